/*
 * Binds the loading_alert layout: a LinearLayout root holding an AdView from the Google Mobile Ads
 * library and the TextView tvTime. inflate builds the tree and passes it to bind, which looks up
 * adView and then tv_time. It builds the object only when both are found, so callers can use
 * either field without a null check.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class LoadingAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView tvTime;

  private LoadingAlertBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adView = adView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params while inflating. The view is added with addView
   * afterward if attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The id is stored before each lookup, so if adView is missing, id is R.id.adView and tv_time
    // is never searched.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new LoadingAlertBinding((LinearLayout) rootView, adView, tvTime);
    }
    // Converts the stored id to its full package:id/entry name, for example one ending in
    // id/tv_time when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
