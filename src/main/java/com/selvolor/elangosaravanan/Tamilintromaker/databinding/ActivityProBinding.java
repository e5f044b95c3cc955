/*
 * Binds the activity_pro layout to an object that exposes its required child views as public final
 * fields. A card, a guideline, a back image, six linear layouts, a recycler list, three text views
 * and a video view are looked up by ID. The inflate overloads create the view tree and then hand
 * its root to bind, which is the only place the private constructor is called. bind checks the
 * fourteen views in a fixed sequence and builds the object only if each one is present. If any
 * view is missing it throws, naming that view.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivityProBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to ConstraintLayout; getRoot returns it so the caller
   * can show or attach the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFeatures;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdv;

  @NonNull
  public final LinearLayout llCustomsearch;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llUnlimitedbg;

  @NonNull
  public final LinearLayout llUnlocktemplates;

  @NonNull
  public final LinearLayout llWatermark;

  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final GradientTextView tvPicktitle;

  @NonNull
  public final TextView tvProtextEng;

  @NonNull
  public final GradientTextView tvUpgradePro;

  @NonNull
  public final VideoView vVideo;

  /**
   * Only assigns fields; every argument has already been checked for null by bind, which is why
   * each field can be marked NonNull.
   */
  private ActivityProBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFeatures,
      @NonNull Guideline guideline3, @NonNull ImageView ivBack, @NonNull LinearLayout llAdv,
      @NonNull LinearLayout llCustomsearch, @NonNull LinearLayout llHd,
      @NonNull LinearLayout llUnlimitedbg, @NonNull LinearLayout llUnlocktemplates,
      @NonNull LinearLayout llWatermark, @NonNull RecyclerView rvPro,
      @NonNull GradientTextView tvPicktitle, @NonNull TextView tvProtextEng,
      @NonNull GradientTextView tvUpgradePro, @NonNull VideoView vVideo) {
    this.rootView = rootView;
    this.cardFeatures = cardFeatures;
    this.guideline3 = guideline3;
    this.ivBack = ivBack;
    this.llAdv = llAdv;
    this.llCustomsearch = llCustomsearch;
    this.llHd = llHd;
    this.llUnlimitedbg = llUnlimitedbg;
    this.llUnlocktemplates = llUnlocktemplates;
    this.llWatermark = llWatermark;
    this.rvPro = rvPro;
    this.tvPicktitle = tvPicktitle;
    this.tvProtextEng = tvProtextEng;
    this.tvUpgradePro = tvUpgradePro;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a parent: the root is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last inflate argument is false on purpose, so the returned view is the new root and not
    // the parent. bind needs that root to find the child views. Attaching happens afterwards
    // through addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID and then looks the view up, so a break from this labeled block
    // leaves id set to the view that failed. Lookups run in declaration order and stop at the
    // first missing view.
    missingId: {
      id = R.id.card_features;
      CardView cardFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cardFeatures == null) {
        break missingId;
      }

      // The guideline takes part in the same required-view check as the visible views; a layout
      // without it fails here even though nothing else depends on it in this class.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_adv;
      LinearLayout llAdv = ViewBindings.findChildViewById(rootView, id);
      if (llAdv == null) {
        break missingId;
      }

      id = R.id.ll_customsearch;
      LinearLayout llCustomsearch = ViewBindings.findChildViewById(rootView, id);
      if (llCustomsearch == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = ViewBindings.findChildViewById(rootView, id);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.ll_unlimitedbg;
      LinearLayout llUnlimitedbg = ViewBindings.findChildViewById(rootView, id);
      if (llUnlimitedbg == null) {
        break missingId;
      }

      id = R.id.ll_unlocktemplates;
      LinearLayout llUnlocktemplates = ViewBindings.findChildViewById(rootView, id);
      if (llUnlocktemplates == null) {
        break missingId;
      }

      id = R.id.ll_watermark;
      LinearLayout llWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llWatermark == null) {
        break missingId;
      }

      id = R.id.rv_pro;
      RecyclerView rvPro = ViewBindings.findChildViewById(rootView, id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.tv_picktitle;
      GradientTextView tvPicktitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicktitle == null) {
        break missingId;
      }

      id = R.id.tv_protext_eng;
      TextView tvProtextEng = ViewBindings.findChildViewById(rootView, id);
      if (tvProtextEng == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_pro;
      GradientTextView tvUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePro == null) {
        break missingId;
      }

      // v_video is the fourteenth and last lookup; it is reached only when the thirteen before it
      // have all been found.
      id = R.id.v_video;
      VideoView vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // Building the object here, after every check, means a caller never receives a partly filled
      // binding; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityProBinding((ConstraintLayout) rootView, cardFeatures, guideline3, ivBack,
          llAdv, llCustomsearch, llHd, llUnlimitedbg, llUnlocktemplates, llWatermark, rvPro,
          tvPicktitle, tvProtextEng, tvUpgradePro, vVideo);
    }
    // Turns the numeric ID into its resource name for the message. If ll_hd and v_video are both
    // missing, ll_hd is reported because it is checked sixth and the check stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
