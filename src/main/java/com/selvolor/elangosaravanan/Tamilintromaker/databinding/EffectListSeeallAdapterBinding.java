/*
 * Binds the effect_list_seeall_adapter layout to typed fields: a ConstraintLayout root holding a
 * CardView, two ImageViews, a LottieAnimationView, three TextViews and a GradientTextView. Either
 * inflate overload builds the view tree and passes it to bind, which finds the eight children by
 * id in a fixed order. An instance is built only when all eight are found, so its fields are never
 * null. Each call makes a new binding holding the views of that one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class EffectListSeeallAdapterBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as ConstraintLayout, the type the cast in bind
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivBgTemp;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView llLottieanim;

  @NonNull
  public final TextView tvCategoryname;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final GradientTextView tvVip;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private EffectListSeeallAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCard, @NonNull ImageView ivBgTemp, @NonNull ImageView ivDelete,
      @NonNull LottieAnimationView llLottieanim, @NonNull TextView tvCategoryname,
      @NonNull TextView tvFrame, @NonNull TextView tvNew, @NonNull GradientTextView tvVip) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivBgTemp = ivBgTemp;
    this.ivDelete = ivDelete;
    this.llLottieanim = llLottieanim;
    this.tvCategoryname = tvCategoryname;
    this.tvFrame = tvFrame;
    this.tvNew = tvNew;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectListSeeallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so it only shapes layout params.
   * attachToParent then decides whether addView is called. A true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static EffectListSeeallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.effect_list_seeall_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectListSeeallAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and the block is left, id
    // still names that view for the message below.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_bg_temp;
      ImageView ivBgTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTemp == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_lottieanim;
      LottieAnimationView llLottieanim = ViewBindings.findChildViewById(rootView, id);
      if (llLottieanim == null) {
        break missingId;
      }

      id = R.id.tv_categoryname;
      TextView tvCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryname == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // The last of the eight lookups. Success here means every field passed to the constructor is
      // non-null.
      GradientTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a ConstraintLayout.
      return new EffectListSeeallAdapterBinding((ConstraintLayout) rootView, cvCard, ivBgTemp,
          ivDelete, llLottieanim, tvCategoryname, tvFrame, tvNew, tvVip);
    }
    // For example, if every view through ll_lottieanim is found but tv_categoryname is not, id
    // holds R.id.tv_categoryname and the message ends with package:id/tv_categoryname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
