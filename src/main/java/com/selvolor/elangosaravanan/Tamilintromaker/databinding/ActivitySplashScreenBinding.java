/*
 * Binds the splash layout's two views, an ImageView and a VideoView, to final fields so callers
 * need no lookups of their own. inflate builds the tree from R.layout.activity_splash_screen and
 * passes the root to bind, which finds iv_applogo and then v_video and constructs the binding only
 * when both exist.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivApplogo;

  @NonNull
  public final VideoView vVideo;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivApplogo,
      @NonNull VideoView vVideo) {
    this.rootView = rootView;
    this.ivApplogo = ivApplogo;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; any
    // attaching is done by addView just after, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If iv_applogo is missing, the block exits before v_video is checked, so the message always
    // names the first absent id in this order.
    missingId: {
      id = R.id.iv_applogo;
      ImageView ivApplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivApplogo == null) {
        break missingId;
      }

      id = R.id.v_video;
      VideoView vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, ivApplogo, vVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
