/*
 * Binds the preview_video layout: a CardView root with four buttons, an expansion header and
 * layout, a close icon, a progress bar, a plain and a gradient text view, an inner
 * ConstraintLayout and an exomedia VideoView. Both inflate overloads create the tree and pass its
 * root to bind, the only path to the private constructor. bind resolves twelve child ids one after
 * another and stops at the first one that is absent, throwing a NullPointerException that names
 * it. Every field of a returned binding therefore refers to a view found in the layout.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code preview_video.xml}.
 */
public final class PreviewVideoBinding implements ViewBinding {
  /**
   * The view bind was given, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull private final CardView rootView;

  @NonNull public final Button btnBecomepro;

  @NonNull public final Button btnEdittemplate;

  @NonNull public final Button btnReplay;

  @NonNull public final Button btnUnlockTemplate;

  @NonNull public final ConstraintLayout cardRoot;

  /**
   * Found under the expansionLayout id; the header is a separate field, found under
   * expansionheader.
   */
  @NonNull public final ExpansionLayout expansionLayout;

  @NonNull public final ExpansionHeader expansionheader;

  @NonNull public final ImageView ivClose;

  @NonNull public final ProgressBar pbProgress;

  @NonNull public final TextView tvTitle;

  /**
   * GradientTextView is a class of this app, so the tv_whypro id must be on a view of that type in
   * the layout.
   */
  @NonNull public final GradientTextView tvWhypro;

  /**
   * The exomedia VideoView, not android.widget.VideoView; the import decides which type the lookup
   * result is assigned to.
   */
  @NonNull public final VideoView vvPreviewvideo;

  /**
   * The arguments come in the same order as the lookups in bind, and the call at the end of bind
   * must match this signature.
   */
  private PreviewVideoBinding(@NonNull CardView rootView, @NonNull Button btnBecomepro,
      @NonNull Button btnEdittemplate, @NonNull Button btnReplay, @NonNull Button btnUnlockTemplate,
      @NonNull ConstraintLayout cardRoot, @NonNull ExpansionLayout expansionLayout,
      @NonNull ExpansionHeader expansionheader, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull GradientTextView tvWhypro,
      @NonNull VideoView vvPreviewvideo) {
    this.rootView = rootView;
    this.btnBecomepro = btnBecomepro;
    this.btnEdittemplate = btnEdittemplate;
    this.btnReplay = btnReplay;
    this.btnUnlockTemplate = btnUnlockTemplate;
    this.cardRoot = cardRoot;
    this.expansionLayout = expansionLayout;
    this.expansionheader = expansionheader;
    this.ivClose = ivClose;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.tvWhypro = tvWhypro;
    this.vvPreviewvideo = vvPreviewvideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.preview_video, parent, false);
    // Requires a non-null parent. The view is added before bind runs, so it stays in the parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The twelve lookups run in field order. E.g. if pb_progress is the only missing id, the first
    // eight succeed, id is left at R.id.pb_progress and the message ends with its resource name.
    missingId: {
      id = R.id.btn_becomepro;
      Button btnBecomepro = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomepro == null) {
        break missingId;
      }

      id = R.id.btn_edittemplate;
      Button btnEdittemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnEdittemplate == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_unlockTemplate;
      Button btnUnlockTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockTemplate == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.expansionheader;
      ExpansionHeader expansionheader = ViewBindings.findChildViewById(rootView, id);
      if (expansionheader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whypro;
      GradientTextView tvWhypro = ViewBindings.findChildViewById(rootView, id);
      if (tvWhypro == null) {
        break missingId;
      }

      id = R.id.vv_previewvideo;
      VideoView vvPreviewvideo = ViewBindings.findChildViewById(rootView, id);
      if (vvPreviewvideo == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup has passed.
      return new PreviewVideoBinding((CardView) rootView, btnBecomepro, btnEdittemplate, btnReplay,
          btnUnlockTemplate, cardRoot, expansionLayout, expansionheader, ivClose, pbProgress,
          tvTitle, tvWhypro, vvPreviewvideo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
