/*
 * Binds the imgbg_adapter layout: a CardView root holding an ImageView and a TextView. It uses the
 * same ids, iv_gif and tv_pro, as the gif adapter binding, which works because each bind searches
 * only under its own root. inflate builds the tree and passes it to bind, which returns a binding
 * only when both views are found.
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

public final class ImgbgAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, unlike the gif adapter binding whose root is a
   * RelativeLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvPro;

  private ImgbgAdapterBinding(@NonNull CardView rootView, @NonNull ImageView ivGif,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgbgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The view is attached with addView when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ImgbgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imgbg_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgbgAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Lookups run in order iv_gif then tv_pro, and id always holds the id of the lookup in
    // progress, so a break reports the first missing one.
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

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new ImgbgAdapterBinding((CardView) rootView, ivGif, tvPro);
    }
    // For example, a tree with iv_gif but no tv_pro gives a message ending in package:id/tv_pro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
