/*
 * Binds the activity_selected_effected_list layout, whose root is a CoordinatorLayout, to an
 * object holding its ad view, toolbar, app bar, recycler list, image views, back row and text
 * views as final fields. Inflating builds the tree and passes its root to bind, which looks up the
 * eleven views in a fixed order. If all are found, the private constructor stores them. If one is
 * missing, bind throws at once with that view's resource name, so no instance is created with
 * missing views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivitySelectedEffectedListBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type; getRoot hands it back as
   * is.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Toolbar hpToolbar;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final LinearLayout llBck;

  @NonNull
  public final RecyclerView rvEffecterecyler;

  @NonNull
  public final TextView tvAppversion;

  @NonNull
  public final TextView tvBck;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView tvWeeklyupdateText;

  private ActivitySelectedEffectedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull Toolbar hpToolbar, @NonNull ImageView ivPrime,
      @NonNull ImageView ivVip, @NonNull AppBarLayout llAppbar, @NonNull LinearLayout llBck,
      @NonNull RecyclerView rvEffecterecyler, @NonNull TextView tvAppversion,
      @NonNull TextView tvBck, @NonNull GradientTextView tvTitle,
      @NonNull TextView tvWeeklyupdateText) {
    this.rootView = rootView;
    this.adView = adView;
    this.hpToolbar = hpToolbar;
    this.ivPrime = ivPrime;
    this.ivVip = ivVip;
    this.llAppbar = llAppbar;
    this.llBck = llBck;
    this.rvEffecterecyler = rvEffecterecyler;
    this.tvAppversion = tvAppversion;
    this.tvBck = tvBck;
    this.tvTitle = tvTitle;
    this.tvWeeklyupdateText = tvWeeklyupdateText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedEffectedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no parent layout parameters; the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedEffectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, because an attaching inflate
    // returns the parent and bind would then search the wrong view. The parent is still passed for
    // layout parameters. It must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_selected_effected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedEffectedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: the break skips the constructor call,
    // and id, set just before each lookup, still names the missing view.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      // The app bar is looked up on its own ID and required; the toolbar found earlier does not
      // depend on this lookup in this class.
      id = R.id.ll_appbar;
      AppBarLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.ll_bck;
      LinearLayout llBck = ViewBindings.findChildViewById(rootView, id);
      if (llBck == null) {
        break missingId;
      }

      id = R.id.rv_effecterecyler;
      RecyclerView rvEffecterecyler = ViewBindings.findChildViewById(rootView, id);
      if (rvEffecterecyler == null) {
        break missingId;
      }

      id = R.id.tv_appversion;
      TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversion == null) {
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

      id = R.id.tv_weeklyupdate_text;
      TextView tvWeeklyupdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyupdateText == null) {
        break missingId;
      }

      // Runs only when all eleven views exist; if the layout root is not a CoordinatorLayout the
      // cast throws ClassCastException.
      return new ActivitySelectedEffectedListBinding((CoordinatorLayout) rootView, adView, hpToolbar,
          ivPrime, ivVip, llAppbar, llBck, rvEffecterecyler, tvAppversion, tvBck, tvTitle,
          tvWeeklyupdateText);
    }
    // Example: if iv_vip and tv_title are both absent, iv_vip is checked fourth and tv_title
    // tenth, so the message reports iv_vip in the package:id/iv_vip form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
