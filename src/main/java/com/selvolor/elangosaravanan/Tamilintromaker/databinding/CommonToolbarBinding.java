/*
 * Binds the common_toolbar layout, whose root is a LinearLayout, to typed references for its
 * Toolbar, two ImageViews, a LinearLayout, a TextView and a GradientTextView title. inflate
 * creates the tree and delegates to bind. bind resolves the six children by id in order and calls
 * the private constructor only when all of them exist. A missing id ends bind with an exception
 * naming it, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class CommonToolbarBinding implements ViewBinding {
  /**
   * The root LinearLayout; llBck has the same type but is a separate child found by the ll_bck id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The appcompat Toolbar, found under hp_toolbar, not the framework Toolbar class.
   */
  @NonNull
  public final Toolbar hpToolbar;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBck;

  @NonNull
  public final TextView tvBck;

  /**
   * Held as the app's GradientTextView type; the lookup casts to it and throws ClassCastException
   * if tv_title belongs to another view class.
   */
  @NonNull
  public final GradientTextView tvTitle;

  private CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar hpToolbar,
      @NonNull ImageView ivPrime, @NonNull ImageView ivVip, @NonNull LinearLayout llBck,
      @NonNull TextView tvBck, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.hpToolbar = hpToolbar;
    this.ivPrime = ivPrime;
    this.ivVip = ivVip;
    this.llBck = llBck;
    this.tvBck = tvBck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, matching a call with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    // addView runs only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if hp_toolbar, iv_prime and iv_vip are found but ll_bck is not, id is R.id.ll_bck
    // at the break, and tv_bck and tv_title are never looked up.
    missingId: {
      id = R.id.hp_toolbar;
      Toolbar hpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hpToolbar == null) {
        break missingId;
      }

      id = R.id.iv_prime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_bck;
      LinearLayout llBck = ViewBindings.findChildViewById(rootView, id);
      if (llBck == null) {
        break missingId;
      }

      id = R.id.tv_bck;
      TextView tvBck = ViewBindings.findChildViewById(rootView, id);
      if (tvBck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type; the
      // arguments must follow the constructor's parameter order, since ivPrime and ivVip share a
      // type.
      return new CommonToolbarBinding((LinearLayout) rootView, hpToolbar, ivPrime, ivVip, llBck,
          tvBck, tvTitle);
    }
    // getResourceName maps the failing id to its full resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
