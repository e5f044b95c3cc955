/*
 * Wraps the video_export_alert layout, whose root is a CardView holding three LinearLayouts, six
 * TextViews and three ImageViews, one of them ivClose, and exposes each child as a public final
 * field. The two inflate methods and a direct call to bind all end in bind, which finds every
 * child by id before calling the private constructor. If any child is absent, bind throws instead
 * of returning, so a returned binding always has all twelve views set. Instances share no state.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class VideoExportAlertBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as CardView and returned by getRoot; private so callers cannot
   * replace it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1080p;

  @NonNull
  public final ImageView iv720p;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvHighRes;

  @NonNull
  public final TextView tvMediumRes;

  @NonNull
  public final TextView tvSizeHigh;

  @NonNull
  public final TextView tvSizeMedium;

  @NonNull
  public final TextView tvSizeSmall;

  @NonNull
  public final TextView tvSmallRes;

  /**
   * Private constructor; bind is the only caller and has already checked each argument against
   * null.
   */
  private VideoExportAlertBinding(@NonNull CardView rootView, @NonNull ImageView iv1080p,
      @NonNull ImageView iv720p, @NonNull ImageView ivClose, @NonNull LinearLayout llHigh,
      @NonNull LinearLayout llMedium, @NonNull LinearLayout llSmall, @NonNull TextView tvHighRes,
      @NonNull TextView tvMediumRes, @NonNull TextView tvSizeHigh, @NonNull TextView tvSizeMedium,
      @NonNull TextView tvSizeSmall, @NonNull TextView tvSmallRes) {
    this.rootView = rootView;
    this.iv1080p = iv1080p;
    this.iv720p = iv720p;
    this.ivClose = ivClose;
    this.llHigh = llHigh;
    this.llMedium = llMedium;
    this.llSmall = llSmall;
    this.tvHighRes = tvHighRes;
    this.tvMediumRes = tvMediumRes;
    this.tvSizeHigh = tvSizeHigh;
    this.tvSizeMedium = tvSizeMedium;
    this.tvSizeSmall = tvSizeSmall;
    this.tvSmallRes = tvSmallRes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoExportAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoExportAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout root, not the parent, and
    // bind gets the view it expects; the parent is used only for layout params. With
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.video_export_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoExportAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_1080p;
      ImageView iv1080p = ViewBindings.findChildViewById(rootView, id);
      if (iv1080p == null) {
        break missingId;
      }

      id = R.id.iv_720p;
      ImageView iv720p = ViewBindings.findChildViewById(rootView, id);
      if (iv720p == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_high;
      LinearLayout llHigh = ViewBindings.findChildViewById(rootView, id);
      if (llHigh == null) {
        break missingId;
      }

      id = R.id.ll_medium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.tv_high_res;
      TextView tvHighRes = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRes == null) {
        break missingId;
      }

      id = R.id.tv_medium_res;
      TextView tvMediumRes = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumRes == null) {
        break missingId;
      }

      id = R.id.tv_size_high;
      TextView tvSizeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeHigh == null) {
        break missingId;
      }

      id = R.id.tv_size_medium;
      TextView tvSizeMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeMedium == null) {
        break missingId;
      }

      id = R.id.tv_size_small;
      TextView tvSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSmall == null) {
        break missingId;
      }

      id = R.id.tv_small_res;
      TextView tvSmallRes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallRes == null) {
        break missingId;
      }

      // The cast to CardView runs only after every lookup succeeded, and throws ClassCastException
      // if the root is some other view type.
      return new VideoExportAlertBinding((CardView) rootView, iv1080p, iv720p, ivClose, llHigh,
          llMedium, llSmall, tvHighRes, tvMediumRes, tvSizeHigh, tvSizeMedium, tvSizeSmall,
          tvSmallRes);
    }
    // Only a break reaches here, so id is the resource whose lookup returned null; getResourceName
    // gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
