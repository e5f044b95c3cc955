/*
 * Binds the activity_landing_page layout: a ConstraintLayout root holding an AnimatedBottomBar, a
 * FrameLayout, a Toolbar, two ImageViews, an AppBarLayout, another ConstraintLayout and a
 * GradientTextView. inflate sends a freshly inflated tree into bind, and bind collects each child
 * by ID before it builds the instance. The container field is not looked up; it is the root
 * itself, so container and getRoot() return the same view. A missing child ends bind with a
 * NullPointerException that names its ID.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedBottomBar animatedBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Toolbar hpToolbar;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final ConstraintLayout llBck;

  @NonNull
  public final GradientTextView tvTitle;

  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedBottomBar animatedBar, @NonNull ConstraintLayout container,
      @NonNull FrameLayout frameContainer, @NonNull Toolbar hpToolbar, @NonNull ImageView ivPrime,
      @NonNull ImageView ivTitle, @NonNull AppBarLayout llAppbar,
      @NonNull ConstraintLayout llBck, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.animatedBar = animatedBar;
    this.container = container;
    this.frameContainer = frameContainer;
    this.hpToolbar = hpToolbar;
    this.ivPrime = ivPrime;
    this.ivTitle = ivTitle;
    this.llAppbar = llAppbar;
    this.llBck = llBck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; when attachToParent is true the root is added to the
    // parent afterwards, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup, so breaking out of this block reports the view that
    // failed. Lookups after it are skipped; for example, tv_title is never searched for when
    // ll_appbar is missing.
    missingId: {
      id = R.id.animated_bar;
      AnimatedBottomBar animatedBar = ViewBindings.findChildViewById(rootView, id);
      if (animatedBar == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout rather than a lookup, so it can never take
      // the missing-ID path; a root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      AppBarLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.ll_bck;
      ConstraintLayout llBck = ViewBindings.findChildViewById(rootView, id);
      if (llBck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView goes in both as the root and, through container, as a field, so both fields refer
      // to one object.
      return new ActivityLandingPageBinding((ConstraintLayout) rootView, animatedBar, container,
          frameContainer, hpToolbar, ivPrime, ivTitle, llAppbar, llBck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name, so a missing hp_toolbar is reported by the package name followed by id/hp_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
