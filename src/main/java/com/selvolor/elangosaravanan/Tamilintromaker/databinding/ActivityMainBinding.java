/*
 * Wraps an inflated activity_main view tree and exposes each required widget as a typed final
 * field, so callers reach views without repeated id lookups or casts. Both inflate overloads lead
 * to bind, which looks up every id below the root in a fixed order and passes the results to the
 * private constructor. If any id is absent, bind stops at that lookup and throws a
 * NullPointerException naming the resource, so no instance ever holds a null field. The root must
 * be a RelativeLayout, and rlLay is that same root object rather than a separate child.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Holds only references assigned once in the constructor, with no other state. An instance stays
 * tied to the one view tree it was bound to, so a freshly inflated or re-inflated tree needs a new
 * call to bind or inflate.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and the same instance stored in rlLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.adView. Its declared type must match the class of the view at that id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout addEffects;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewBg;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button btnChnageimg;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final View darkenLayer;

  /**
   * The four EditText fields come from ids et_edittext1 to et_edittext4 and are bound in numeric
   * order, so if several are absent the lowest-numbered one is reported.
   */
  @NonNull
  public final EditText etEdittext1;

  @NonNull
  public final EditText etEdittext2;

  @NonNull
  public final EditText etEdittext3;

  @NonNull
  public final EditText etEdittext4;

  @NonNull
  public final LinearLayout exLayoutBg;

  @NonNull
  public final LinearLayout exLayoutText;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView ivBgimg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llParenttext;

  @NonNull
  public final LinearLayout llShapecolor;

  @NonNull
  public final LinearLayout llSnow;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTextCustomize;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageButton mainSignatureBtn;

  @NonNull
  public final RelativeLayout rlAdview;

  /**
   * Not looked up by id. bind stores rootView itself here, so rlLay and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final RecyclerView rvRecyclerfont;

  /**
   * Typed as AppCompatSeekBar, like sbPositionx, sbPositiony, scaleSeekBar and scaleSeekBarBlurr.
   * The widget at sb_opacity must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSeekBar sbOpacity;

  /**
   * Declared as the framework SeekBar, unlike the other seek bars, so any SeekBar subclass at
   * sb_play satisfies the lookup.
   */
  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final AppCompatSeekBar sbPositionx;

  @NonNull
  public final AppCompatSeekBar sbPositiony;

  @NonNull
  public final SwitchCompat scIspro;

  @NonNull
  public final AppCompatSeekBar scaleSeekBar;

  /**
   * Bound from the id scaleSeekBar_blurr; the field name is that id with the underscore removed
   * and the next letter capitalised.
   */
  @NonNull
  public final AppCompatSeekBar scaleSeekBarBlurr;

  @NonNull
  public final LinearLayout signature;

  @NonNull
  public final ImageView signatureLogo;

  @NonNull
  public final TextView signatureText2;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final TextView tvBgicon;

  /**
   * Typed as the app's own GradientTextView, as are tvExtext, tvMusic and tvTexttext. A plain
   * TextView at that id would fail the cast in bind.
   */
  @NonNull
  public final GradientTextView tvBgtext;

  @NonNull
  public final TextView tvDownloadicon;

  @NonNull
  public final GradientTextView tvExtext;

  @NonNull
  public final GradientTextView tvMusic;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTexticon;

  @NonNull
  public final GradientTextView tvTexttext;

  /**
   * The viewEt and viewShape fields are typed only as View, so any widget class at those ids is
   * accepted.
   */
  @NonNull
  public final View viewEt1;

  @NonNull
  public final View viewEt2;

  @NonNull
  public final View viewEt3;

  @NonNull
  public final View viewEt4;

  @NonNull
  public final View viewShape;

  @NonNull
  public final View viewShape2;

  @NonNull
  public final View viewShape3;

  @NonNull
  public final VideoView vvVideoview;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Many parameters share a type (View, LinearLayout, AppCompatSeekBar), so swapping two arguments
   * in the call in bind would still compile but would silently bind the wrong widget. Keep this
   * list and that call in the same order.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout addEffects, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewBg, @NonNull LinearLayout bannerContainer,
      @NonNull Button btnChnageimg, @NonNull Button btnDownload, @NonNull Button btnPlay,
      @NonNull View darkenLayer, @NonNull EditText etEdittext1, @NonNull EditText etEdittext2,
      @NonNull EditText etEdittext3, @NonNull EditText etEdittext4,
      @NonNull LinearLayout exLayoutBg, @NonNull LinearLayout exLayoutText,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView ivBgimg, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llExport, @NonNull LinearLayout llLay, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llParenttext, @NonNull LinearLayout llShapecolor,
      @NonNull LinearLayout llSnow, @NonNull LinearLayout llText,
      @NonNull LinearLayout llTextCustomize, @NonNull ImageView mainImageView,
      @NonNull ImageButton mainSignatureBtn, @NonNull RelativeLayout rlAdview,
      @NonNull RelativeLayout rlLay, @NonNull RecyclerView rvRecyclerfont,
      @NonNull AppCompatSeekBar sbOpacity, @NonNull SeekBar sbPlay,
      @NonNull AppCompatSeekBar sbPositionx, @NonNull AppCompatSeekBar sbPositiony,
      @NonNull SwitchCompat scIspro, @NonNull AppCompatSeekBar scaleSeekBar,
      @NonNull AppCompatSeekBar scaleSeekBarBlurr, @NonNull LinearLayout signature,
      @NonNull ImageView signatureLogo, @NonNull TextView signatureText2,
      @NonNull Spinner spCategory, @NonNull TextView tvBgicon,
      @NonNull GradientTextView tvBgtext, @NonNull TextView tvDownloadicon,
      @NonNull GradientTextView tvExtext, @NonNull GradientTextView tvMusic,
      @NonNull TextView tvSize, @NonNull TextView tvTexticon,
      @NonNull GradientTextView tvTexttext, @NonNull View viewEt1, @NonNull View viewEt2,
      @NonNull View viewEt3, @NonNull View viewEt4, @NonNull View viewShape,
      @NonNull View viewShape2, @NonNull View viewShape3, @NonNull VideoView vvVideoview) {
    // Assigns each field exactly once. The fields are final and public, so callers read them
    // directly and cannot reassign them.
    this.rootView = rootView;
    this.adView = adView;
    this.addEffects = addEffects;
    this.animationView = animationView;
    this.animationViewBg = animationViewBg;
    this.bannerContainer = bannerContainer;
    this.btnChnageimg = btnChnageimg;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.darkenLayer = darkenLayer;
    this.etEdittext1 = etEdittext1;
    this.etEdittext2 = etEdittext2;
    this.etEdittext3 = etEdittext3;
    this.etEdittext4 = etEdittext4;
    this.exLayoutBg = exLayoutBg;
    this.exLayoutText = exLayoutText;
    this.frameLayout2 = frameLayout2;
    this.ivBgimg = ivBgimg;
    this.ivPlay = ivPlay;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llCategory = llCategory;
    this.llControl = llControl;
    this.llExport = llExport;
    this.llLay = llLay;
    this.llMusic = llMusic;
    this.llParenttext = llParenttext;
    this.llShapecolor = llShapecolor;
    this.llSnow = llSnow;
    this.llText = llText;
    this.llTextCustomize = llTextCustomize;
    this.mainImageView = mainImageView;
    this.mainSignatureBtn = mainSignatureBtn;
    this.rlAdview = rlAdview;
    this.rlLay = rlLay;
    this.rvRecyclerfont = rvRecyclerfont;
    this.sbOpacity = sbOpacity;
    this.sbPlay = sbPlay;
    this.sbPositionx = sbPositionx;
    this.sbPositiony = sbPositiony;
    this.scIspro = scIspro;
    this.scaleSeekBar = scaleSeekBar;
    this.scaleSeekBarBlurr = scaleSeekBarBlurr;
    this.signature = signature;
    this.signatureLogo = signatureLogo;
    this.signatureText2 = signatureText2;
    this.spCategory = spCategory;
    this.tvBgicon = tvBgicon;
    this.tvBgtext = tvBgtext;
    this.tvDownloadicon = tvDownloadicon;
    this.tvExtext = tvExtext;
    this.tvMusic = tvMusic;
    this.tvSize = tvSize;
    this.tvTexticon = tvTexticon;
    this.tvTexttext = tvTexttext;
    this.viewEt1 = viewEt1;
    this.viewEt2 = viewEt2;
    this.viewEt3 = viewEt3;
    this.viewEt4 = viewEt4;
    this.viewShape = viewShape;
    this.viewShape2 = viewShape2;
    this.viewShape3 = viewShape3;
    this.vvVideoview = vvVideoview;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater has no container from which to build layout params for the
   * root's layout_ attributes. Those params are dropped, and the caller attaches the root wherever
   * it needs to.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the returned view is the layout's own
    // RelativeLayout root. With true, LayoutInflater would return parent instead, and bind would
    // search the parent and then fail to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is attached here only after inflation, which keeps root
    // pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from a layout with these ids, not only one from
   * inflate. Each lookup searches only below rootView, which is why rootView itself is cast
   * directly for rlLay rather than searched for.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being attempted, so after a break it names exactly the
    // view that was missing. For example, if only et_edittext3 is absent, the first eleven lookups
    // succeed, id is set to R.id.et_edittext3, and the twelfth lookup breaks out.
    int id;
    // Any break leaves this block and falls through to the throw after it. The only normal exit is
    // the return at the end of the block, reached when every lookup found a view.
    missingId: {
      id = R.id.adView;
      // A null result means no view with this id exists below rootView. A view that exists but has
      // the wrong class does not produce null; it throws ClassCastException on this assignment.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and stop at the first gap. When several ids are missing,
      // only the earliest in this sequence appears in the exception message.
      id = R.id.add_effects;
      ConstraintLayout addEffects = ViewBindings.findChildViewById(rootView, id);
      if (addEffects == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_bg;
      LottieAnimationView animationViewBg = ViewBindings.findChildViewById(rootView, id);
      if (animationViewBg == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_chnageimg;
      Button btnChnageimg = ViewBindings.findChildViewById(rootView, id);
      if (btnChnageimg == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.darken_layer;
      View darkenLayer = ViewBindings.findChildViewById(rootView, id);
      if (darkenLayer == null) {
        break missingId;
      }

      id = R.id.et_edittext1;
      EditText etEdittext1 = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext1 == null) {
        break missingId;
      }

      id = R.id.et_edittext2;
      EditText etEdittext2 = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext2 == null) {
        break missingId;
      }

      id = R.id.et_edittext3;
      EditText etEdittext3 = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext3 == null) {
        break missingId;
      }

      id = R.id.et_edittext4;
      EditText etEdittext4 = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext4 == null) {
        break missingId;
      }

      id = R.id.ex_layout_bg;
      LinearLayout exLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (exLayoutBg == null) {
        break missingId;
      }

      id = R.id.ex_layout_text;
      LinearLayout exLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (exLayoutText == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_bgimg;
      ImageView ivBgimg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_parenttext;
      LinearLayout llParenttext = ViewBindings.findChildViewById(rootView, id);
      if (llParenttext == null) {
        break missingId;
      }

      id = R.id.ll_shapecolor;
      LinearLayout llShapecolor = ViewBindings.findChildViewById(rootView, id);
      if (llShapecolor == null) {
        break missingId;
      }

      id = R.id.ll_snow;
      LinearLayout llSnow = ViewBindings.findChildViewById(rootView, id);
      if (llSnow == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_text_customize;
      LinearLayout llTextCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llTextCustomize == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.main_signature_btn;
      ImageButton mainSignatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSignatureBtn == null) {
        break missingId;
      }

      id = R.id.rl_adview;
      RelativeLayout rlAdview = ViewBindings.findChildViewById(rootView, id);
      if (rlAdview == null) {
        break missingId;
      }

      // Casts the root instead of searching for it. If the root is not a RelativeLayout, bind
      // throws ClassCastException here, before the remaining lookups run and without reaching the
      // missing-id message.
      RelativeLayout rlLay = (RelativeLayout) rootView;

      // Binding continues here after the root cast, with rv_recyclerfont next in the sequence.
      id = R.id.rv_recyclerfont;
      RecyclerView rvRecyclerfont = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerfont == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      AppCompatSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sb_play;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.sb_positionx;
      AppCompatSeekBar sbPositionx = ViewBindings.findChildViewById(rootView, id);
      if (sbPositionx == null) {
        break missingId;
      }

      id = R.id.sb_positiony;
      AppCompatSeekBar sbPositiony = ViewBindings.findChildViewById(rootView, id);
      if (sbPositiony == null) {
        break missingId;
      }

      // SwitchCompat is the AppCompat switch class, so a framework Switch at sc_ispro would fail
      // the cast.
      id = R.id.sc_ispro;
      SwitchCompat scIspro = ViewBindings.findChildViewById(rootView, id);
      if (scIspro == null) {
        break missingId;
      }

      id = R.id.scaleSeekBar;
      AppCompatSeekBar scaleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleSeekBar == null) {
        break missingId;
      }

      id = R.id.scaleSeekBar_blurr;
      AppCompatSeekBar scaleSeekBarBlurr = ViewBindings.findChildViewById(rootView, id);
      if (scaleSeekBarBlurr == null) {
        break missingId;
      }

      id = R.id.signature;
      LinearLayout signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_logo;
      ImageView signatureLogo = ViewBindings.findChildViewById(rootView, id);
      if (signatureLogo == null) {
        break missingId;
      }

      id = R.id.signature_text2;
      TextView signatureText2 = ViewBindings.findChildViewById(rootView, id);
      if (signatureText2 == null) {
        break missingId;
      }

      id = R.id.sp_category;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tv_bgicon;
      TextView tvBgicon = ViewBindings.findChildViewById(rootView, id);
      if (tvBgicon == null) {
        break missingId;
      }

      id = R.id.tv_bgtext;
      GradientTextView tvBgtext = ViewBindings.findChildViewById(rootView, id);
      if (tvBgtext == null) {
        break missingId;
      }

      id = R.id.tv_downloadicon;
      TextView tvDownloadicon = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadicon == null) {
        break missingId;
      }

      id = R.id.tv_extext;
      GradientTextView tvExtext = ViewBindings.findChildViewById(rootView, id);
      if (tvExtext == null) {
        break missingId;
      }

      id = R.id.tv_music;
      GradientTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_texticon;
      TextView tvTexticon = ViewBindings.findChildViewById(rootView, id);
      if (tvTexticon == null) {
        break missingId;
      }

      id = R.id.tv_texttext;
      GradientTextView tvTexttext = ViewBindings.findChildViewById(rootView, id);
      if (tvTexttext == null) {
        break missingId;
      }

      id = R.id.view_et1;
      View viewEt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEt1 == null) {
        break missingId;
      }

      id = R.id.view_et2;
      View viewEt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEt2 == null) {
        break missingId;
      }

      id = R.id.view_et3;
      View viewEt3 = ViewBindings.findChildViewById(rootView, id);
      if (viewEt3 == null) {
        break missingId;
      }

      id = R.id.view_et4;
      View viewEt4 = ViewBindings.findChildViewById(rootView, id);
      if (viewEt4 == null) {
        break missingId;
      }

      id = R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      id = R.id.view_shape2;
      View viewShape2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShape2 == null) {
        break missingId;
      }

      id = R.id.view_shape3;
      View viewShape3 = ViewBindings.findChildViewById(rootView, id);
      if (viewShape3 == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after this check means all lookups have returned
      // non-null views.
      id = R.id.vv_videoview;
      VideoView vvVideoview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoview == null) {
        break missingId;
      }

      // Every local here is non-null, so the resulting binding never exposes a null field.
      // rootView is cast again, which succeeds because the same cast already succeeded for rlLay.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, addEffects, animationView,
          animationViewBg, bannerContainer, btnChnageimg, btnDownload, btnPlay, darkenLayer,
          etEdittext1, etEdittext2, etEdittext3, etEdittext4, exLayoutBg, exLayoutText,
          frameLayout2, ivBgimg, ivPlay, llBackground, llBottom, llCategory, llControl, llExport,
          llLay, llMusic, llParenttext, llShapecolor, llSnow, llText, llTextCustomize,
          mainImageView, mainSignatureBtn, rlAdview, rlLay, rvRecyclerfont, sbOpacity, sbPlay,
          sbPositionx, sbPositiony, scIspro, scaleSeekBar, scaleSeekBarBlurr, signature,
          signatureLogo, signatureText2, spCategory, tvBgicon, tvBgtext, tvDownloadicon, tvExtext,
          tvMusic, tvSize, tvTexticon, tvTexttext, viewEt1, viewEt2, viewEt3, viewEt4, viewShape,
          viewShape2, viewShape3, vvVideoview);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message is
    // readable. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing rather than returning null, so callers never receive
    // a partly filled binding and need not null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
