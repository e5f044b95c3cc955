/*
 * Binds the dialog_background layout to typed fields: a LinearLayout root holding a ChipView, a
 * search EditText, a ProgressBar, three RecyclerViews and five TextViews. Callers either call
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree they
 * already have. bind looks up each of the eleven children by id in a fixed order and builds the
 * object only when all of them are found, so every public field is non-null afterward.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.plumillonforge.android.chipview.ChipView;

public final class DialogBackgroundBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipView cgGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvRecyclerviewGyfcat;

  @NonNull
  public final RecyclerView rvRecyclerviewImage;

  @NonNull
  public final RecyclerView rvRecylerviewBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGif;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideopick;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ChipView cgGroup,
      @NonNull EditText etSearch, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvRecyclerviewGyfcat, @NonNull RecyclerView rvRecyclerviewImage,
      @NonNull RecyclerView rvRecylerviewBg, @NonNull TextView tvCancel, @NonNull TextView tvGif,
      @NonNull TextView tvImage, @NonNull TextView tvVideo, @NonNull TextView tvVideopick) {
    this.rootView = rootView;
    this.cgGroup = cgGroup;
    this.etSearch = etSearch;
    this.pbProgress = pbProgress;
    this.rvRecyclerviewGyfcat = rvRecyclerviewGyfcat;
    this.rvRecyclerviewImage = rvRecyclerviewImage;
    this.rvRecylerviewBg = rvRecylerviewBg;
    this.tvCancel = tvCancel;
    this.tvGif = tvGif;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.tvVideopick = tvVideopick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not added to
   * any.
   */
  @NonNull
  public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params and the inflater returns the layout's own root rather than the parent. The view
   * is then added with addView, so bind receives the same root either way. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Before each search the code stores that view's id in id, so a break leaves id naming the
    // view that was not found, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.cg_group;
      ChipView cgGroup = ViewBindings.findChildViewById(rootView, id);
      if (cgGroup == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_gyfcat;
      RecyclerView rvRecyclerviewGyfcat = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewGyfcat == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_image;
      RecyclerView rvRecyclerviewImage = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewImage == null) {
        break missingId;
      }

      id = R.id.rv_recylerview_bg;
      RecyclerView rvRecylerviewBg = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerviewBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_videopick;
      TextView tvVideopick = ViewBindings.findChildViewById(rootView, id);
      if (tvVideopick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogBackgroundBinding((LinearLayout) rootView, cgGroup, etSearch, pbProgress,
          rvRecyclerviewGyfcat, rvRecyclerviewImage, rvRecylerviewBg, tvCancel, tvGif, tvImage,
          tvVideo, tvVideopick);
    }
    // Reached only through a break. For example, if cg_group is found but et_search is not, id
    // still holds R.id.et_search, and the message ends with the full resource name of the form
    // package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
