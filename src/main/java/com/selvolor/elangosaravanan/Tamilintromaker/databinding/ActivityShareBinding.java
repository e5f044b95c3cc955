/*
 * Holds typed references to the views of the activity_share layout, so callers reach them as
 * fields instead of looking each one up. Both inflate overloads build the view tree from
 * R.layout.activity_share and hand its root to bind. bind resolves all twenty-two child views by
 * id in a fixed order and only then calls the private constructor. Because that constructor is
 * private, every instance comes from bind, and each field is set once and never reassigned.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two AdView fields, found under a separate id (adView and adView_new); if either is
   * missing, bind stops just as it does for any other view.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adViewNew;

  @NonNull
  public final Button btnInstallnow;

  @NonNull
  public final ImageView ivImgview;

  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final LinearLayout llBck;

  @NonNull
  public final LinearLayout llFilmobook;

  @NonNull
  public final LinearLayout llMoviefontz;

  @NonNull
  public final LinearLayout llTamilThumbMaker;

  @NonNull
  public final LinearLayout llTypomate;

  @NonNull
  public final LinearLayout llVfxtamilanz;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBck;

  /**
   * Typed as ImageView even though its name starts like the TextView fields, so only ImageView
   * methods are available on it without a cast.
   */
  @NonNull
  public final ImageView tvInstagram;

  @NonNull
  public final TextView tvInstagramDev;

  @NonNull
  public final TextView tvOutpath;

  @NonNull
  public final TextView tvRateus;

  @NonNull
  public final TextView tvRemove;

  /**
   * Held as the app's GradientTextView type, so that class's own methods can be called without a
   * cast; bind's lookup fails with ClassCastException if tv_title belongs to another view class.
   */
  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView tvTwitterDev;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final VideoView vvVideoview;

  /**
   * Stores views that bind has already resolved; it does no lookups or null checks of its own,
   * because bind rejects any missing view before reaching it.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AdView adViewNew, @NonNull Button btnInstallnow, @NonNull ImageView ivImgview,
      @NonNull AppBarLayout llAppbar, @NonNull LinearLayout llBck,
      @NonNull LinearLayout llFilmobook, @NonNull LinearLayout llMoviefontz,
      @NonNull LinearLayout llTamilThumbMaker, @NonNull LinearLayout llTypomate,
      @NonNull LinearLayout llVfxtamilanz, @NonNull Toolbar tbToolbar, @NonNull TextView tvBck,
      @NonNull ImageView tvInstagram, @NonNull TextView tvInstagramDev, @NonNull TextView tvOutpath,
      @NonNull TextView tvRateus, @NonNull TextView tvRemove, @NonNull GradientTextView tvTitle,
      @NonNull TextView tvTwitterDev, @NonNull TextView tvYoutube, @NonNull VideoView vvVideoview) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewNew = adViewNew;
    this.btnInstallnow = btnInstallnow;
    this.ivImgview = ivImgview;
    this.llAppbar = llAppbar;
    this.llBck = llBck;
    this.llFilmobook = llFilmobook;
    this.llMoviefontz = llMoviefontz;
    this.llTamilThumbMaker = llTamilThumbMaker;
    this.llTypomate = llTypomate;
    this.llVfxtamilanz = llVfxtamilanz;
    this.tbToolbar = tbToolbar;
    this.tvBck = tvBck;
    this.tvInstagram = tvInstagram;
    this.tvInstagramDev = tvInstagramDev;
    this.tvOutpath = tvOutpath;
    this.tvRateus = tvRateus;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.tvTwitterDev = tvTwitterDev;
    this.tvYoutube = tvYoutube;
    this.vvVideoview = vvVideoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. attachToRoot stays
    // false so that inflate returns the root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding only when every required view is found; at the first missing view it throws
   * rather than returning a partly filled binding.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.adView;
      // The generic result is cast to the variable's type, so a view that has the right id but the
      // wrong class throws ClassCastException here instead of being reported as missing.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Example: if adView is found but adView_new is not, id holds R.id.adView_new when the break
      // runs, so the exception names adView_new and no later lookups happen.
      id = R.id.adView_new;
      AdView adViewNew = ViewBindings.findChildViewById(rootView, id);
      if (adViewNew == null) {
        break missingId;
      }

      id = R.id.btn_installnow;
      Button btnInstallnow = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallnow == null) {
        break missingId;
      }

      id = R.id.iv_imgview;
      ImageView ivImgview = ViewBindings.findChildViewById(rootView, id);
      if (ivImgview == null) {
        break missingId;
      }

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

      id = R.id.ll_filmobook;
      LinearLayout llFilmobook = ViewBindings.findChildViewById(rootView, id);
      if (llFilmobook == null) {
        break missingId;
      }

      id = R.id.ll_moviefontz;
      LinearLayout llMoviefontz = ViewBindings.findChildViewById(rootView, id);
      if (llMoviefontz == null) {
        break missingId;
      }

      id = R.id.ll_tamil_thumb_maker;
      LinearLayout llTamilThumbMaker = ViewBindings.findChildViewById(rootView, id);
      if (llTamilThumbMaker == null) {
        break missingId;
      }

      id = R.id.ll_typomate;
      LinearLayout llTypomate = ViewBindings.findChildViewById(rootView, id);
      if (llTypomate == null) {
        break missingId;
      }

      id = R.id.ll_vfxtamilanz;
      LinearLayout llVfxtamilanz = ViewBindings.findChildViewById(rootView, id);
      if (llVfxtamilanz == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_bck;
      TextView tvBck = ViewBindings.findChildViewById(rootView, id);
      if (tvBck == null) {
        break missingId;
      }

      id = R.id.tv_instagram;
      ImageView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tv_instagram_dev;
      TextView tvInstagramDev = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramDev == null) {
        break missingId;
      }

      id = R.id.tv_outpath;
      TextView tvOutpath = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpath == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = ViewBindings.findChildViewById(rootView, id);
      if (tvRateus == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twitter_dev;
      TextView tvTwitterDev = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterDev == null) {
        break missingId;
      }

      id = R.id.tv_youtube;
      TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      id = R.id.vv_videoview;
      VideoView vvVideoview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoview == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when the layout's root is
      // another type. The arguments must follow the constructor's parameter order, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityShareBinding((RelativeLayout) rootView, adView, adViewNew, btnInstallnow,
          ivImgview, llAppbar, llBck, llFilmobook, llMoviefontz, llTamilThumbMaker, llTypomate,
          llVfxtamilanz, tbToolbar, tvBck, tvInstagram, tvInstagramDev, tvOutpath, tvRateus,
          tvRemove, tvTitle, tvTwitterDev, tvYoutube, vvVideoview);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
