/*
 * Binds the gif_adapter layout: a RelativeLayout root holding the ImageView ivGif and the TextView
 * tvPro. inflate builds the tree and passes it to bind, which finds iv_gif and then tv_pro. It
 * builds the object only when both are found, so neither field is ever null.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class GifAdapterBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvPro;

  private GifAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGif,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root; addView attaches
   * it afterward only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static GifAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each id is stored before its search. If iv_gif is missing, id is R.id.iv_gif and tv_pro is
    // not looked up; if only tv_pro is missing, id is R.id.tv_pro.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new GifAdapterBinding((RelativeLayout) rootView, ivGif, tvPro);
    }
    // The resource name is the full package:id/entry form, such as one ending in id/tv_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
