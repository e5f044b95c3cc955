/*
 * Binds the new_update_alert layout: a CardView root holding two buttons, a close icon, two text
 * views, an inner ConstraintLayout and a Lottie animation view. Callers get a binding from either
 * inflate overload, or from bind on an already inflated view, and every path ends in bind. bind
 * checks seven child ids in a fixed order before it calls the private constructor. A missing id
 * stops binding with a NullPointerException that carries the id's resource name, so bind never
 * returns a half-filled binding.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code new_update_alert.xml}.
 */
public final class NewUpdateAlertBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot. It is the view passed to bind, cast only after all lookups
   * have passed.
   */
  @NonNull private final CardView rootView;

  @NonNull public final Button btnLater;

  @NonNull public final Button btnUpdateNow;

  @NonNull public final ConstraintLayout cardRoot;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUpdateMsg;

  /**
   * Typed as a LottieAnimationView and found under the vv_previewvideo id.
   */
  @NonNull public final LottieAnimationView vvPreviewvideo;

  private NewUpdateAlertBinding(@NonNull CardView rootView, @NonNull Button btnLater,
      @NonNull Button btnUpdateNow, @NonNull ConstraintLayout cardRoot, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateMsg,
      @NonNull LottieAnimationView vvPreviewvideo) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdateNow = btnUpdateNow;
    this.cardRoot = cardRoot;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvUpdateMsg = tvUpdateMsg;
    this.vvPreviewvideo = vvPreviewvideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, and
    // bind needs that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.new_update_alert, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUpdateAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_later, btn_update_now, card_root, iv_close, tv_title,
    // tv_update_msg, vv_previewvideo. If both iv_close and tv_title were missing, only iv_close
    // would be reported.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.vv_previewvideo;
      LottieAnimationView vvPreviewvideo = ViewBindings.findChildViewById(rootView, id);
      if (vvPreviewvideo == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // after every child was found.
      return new NewUpdateAlertBinding((CardView) rootView, btnLater, btnUpdateNow, cardRoot,
          ivClose, tvTitle, tvUpdateMsg, vvPreviewvideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
