/*
 * Wraps the video_download_alert layout, whose root is a CardView holding three LinearLayouts, six
 * TextViews and three ImageViews, and exposes each child as a public final field. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated root to bind.
 * Both routes end in bind, which looks up every child by id and hands them all to the private
 * constructor. An instance therefore exists only when all twelve children were found, so its
 * fields need no null checks. Instances hold no shared state.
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

public final class VideoDownloadAlertBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and reached through getRoot, which returns it typed as
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1080pv;

  @NonNull
  public final ImageView iv720pv;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final ImageView proResLock;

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
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check.
   */
  private VideoDownloadAlertBinding(@NonNull CardView rootView, @NonNull ImageView iv1080pv,
      @NonNull ImageView iv720pv, @NonNull LinearLayout llHigh, @NonNull LinearLayout llMedium,
      @NonNull LinearLayout llSmall, @NonNull ImageView proResLock, @NonNull TextView tvHighRes,
      @NonNull TextView tvMediumRes, @NonNull TextView tvSizeHigh, @NonNull TextView tvSizeMedium,
      @NonNull TextView tvSizeSmall, @NonNull TextView tvSmallRes) {
    this.rootView = rootView;
    this.iv1080pv = iv1080pv;
    this.iv720pv = iv720pv;
    this.llHigh = llHigh;
    this.llMedium = llMedium;
    this.llSmall = llSmall;
    this.proResLock = proResLock;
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
  public static VideoDownloadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is always false here, so the
    // inflater returns the layout root itself rather than the parent, and bind receives the right
    // view. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.video_download_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_1080pv;
      ImageView iv1080pv = ViewBindings.findChildViewById(rootView, id);
      if (iv1080pv == null) {
        break missingId;
      }

      id = R.id.iv_720pv;
      ImageView iv720pv = ViewBindings.findChildViewById(rootView, id);
      if (iv720pv == null) {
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

      id = R.id.pro_res_lock;
      ImageView proResLock = ViewBindings.findChildViewById(rootView, id);
      if (proResLock == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a CardView; that
      // check happens only after all twelve lookups succeed.
      return new VideoDownloadAlertBinding((CardView) rootView, iv1080pv, iv720pv, llHigh,
          llMedium, llSmall, proResLock, tvHighRes, tvMediumRes, tvSizeHigh, tvSizeMedium,
          tvSizeSmall, tvSmallRes);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
