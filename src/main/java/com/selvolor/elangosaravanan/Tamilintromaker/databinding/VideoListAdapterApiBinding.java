/*
 * Binds the video_list_adapter_api layout: its CardView root is exposed both through getRoot and
 * as the public cvCard field, together with two ImageViews and a TextView found by id. Both
 * inflate methods end in bind, which builds an instance only when all three children are present
 * and otherwise throws a NullPointerException naming the first one not found.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class VideoListAdapterApiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind passes the one root view for both.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final ImageView vvVideo;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private VideoListAdapterApiBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
      @NonNull ImageView ivPro, @NonNull TextView tvFrame, @NonNull ImageView vvVideo) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivPro = ivPro;
    this.tvFrame = tvFrame;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListAdapterApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListAdapterApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; addView then attaches
    // it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_list_adapter_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListAdapterApiBinding bind(@NonNull View rootView) {
    // The root card doubles as the cvCard view.
    CardView cvCard = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than a missing-view error.
    int id;
    missingId: {
      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.vv_video;
      ImageView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      return new VideoListAdapterApiBinding((CardView) rootView, cvCard, ivPro, tvFrame, vvVideo);
    }
    // id still holds the last attempted lookup, which is the one that returned null;
    // getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
