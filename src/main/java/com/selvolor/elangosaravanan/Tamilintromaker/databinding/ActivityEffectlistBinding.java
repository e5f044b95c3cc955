/*
 * Binds the activity_effectlist layout, whose RelativeLayout root holds an AdView, a LinearLayout,
 * two buttons, another RelativeLayout, two RecyclerViews, a TextView and an included toolbar
 * wrapped as a CommonToolbarBinding. Both inflate overloads end in bind, which finds the nine
 * children in a fixed order and returns an instance that holds them in final fields. An instance
 * is therefore only created when every lookup succeeded. The first absent ID stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivityEffectlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button btnNested;

  @NonNull
  public final Button btnTemp;

  @NonNull
  public final CommonToolbarBinding llLay;

  @NonNull
  public final RelativeLayout rlAdview;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvSeeallrecyle;

  @NonNull
  public final TextView tvCatname;

  private ActivityEffectlistBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout bannerContainer, @NonNull Button btnNested, @NonNull Button btnTemp,
      @NonNull CommonToolbarBinding llLay, @NonNull RelativeLayout rlAdview,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvSeeallrecyle,
      @NonNull TextView tvCatname) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerContainer = bannerContainer;
    this.btnNested = btnNested;
    this.btnTemp = btnTemp;
    this.llLay = llLay;
    this.rlAdview = rlAdview;
    this.rvCategories = rvCategories;
    this.rvSeeallrecyle = rvSeeallrecyle;
    this.tvCatname = tvCatname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added to the
    // parent just after inflation, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_effectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id on the view that was
    // missing. For example, if btn_temp is absent the search stops with id equal to R.id.btn_temp,
    // and the later lookups for ll_lay through tv_catname never run.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_nested;
      Button btnNested = ViewBindings.findChildViewById(rootView, id);
      if (btnNested == null) {
        break missingId;
      }

      id = R.id.btn_temp;
      Button btnTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnTemp == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      View llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }
      // ll_lay is the root of an included layout, so it is handed to CommonToolbarBinding.bind and
      // the field keeps the nested binding, not the View.
      CommonToolbarBinding binding_llLay = CommonToolbarBinding.bind(llLay);

      id = R.id.rl_adview;
      RelativeLayout rlAdview = ViewBindings.findChildViewById(rootView, id);
      if (rlAdview == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_seeallrecyle;
      RecyclerView rvSeeallrecyle = ViewBindings.findChildViewById(rootView, id);
      if (rvSeeallrecyle == null) {
        break missingId;
      }

      id = R.id.tv_catname;
      TextView tvCatname = ViewBindings.findChildViewById(rootView, id);
      if (tvCatname == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a RelativeLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityEffectlistBinding((RelativeLayout) rootView, adView, bannerContainer,
          btnNested, btnTemp, binding_llLay, rlAdview, rvCategories, rvSeeallrecyle, tvCatname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing btn_temp is reported as
    // Missing required view with ID: followed by the package name and id/btn_temp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
