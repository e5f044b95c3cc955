/*
 * Binds the views of the activity_main2 layout into one object of typed, final references, so
 * callers can reach each widget without their own findViewById calls and casts. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up every required id in a
 * fixed order and calls the private constructor only when all of them are found. Once built, the
 * object holds nothing but these references, which are set once and never change. A missing id
 * makes bind throw a NullPointerException that names that id, so a partly filled binding is never
 * returned.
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker.LineColorPicker;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.MagicTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Each public field matches one id in activity_main2 and has the Java type that its lookup in bind
 * assigns to. The root view is private and is exposed through getRoot, as the ViewBinding
 * interface requires.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to RelativeLayout, so a layout with any
   * other root class fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.adView. Most other fields are camel-case forms of snake-case ids, but this field
   * name and its id are spelled the same.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as TextView although the name starts with btn. The lookup in bind assigns to TextView,
   * so the layout entry only has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnXaxis;

  @NonNull
  public final Button btnYaxis;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final EditText etEntertext;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView ivAddphoto;

  @NonNull
  public final ImageView ivBgimg;

  @NonNull
  public final ImageView ivImageview;

  /**
   * lcColorpicker and lcColorpickerstroke share the project's LineColorPicker type and sit next to
   * each other in the constructor. A swapped argument would still compile but would bind the wrong
   * picker.
   */
  @NonNull
  public final LineColorPicker lcColorpicker;

  @NonNull
  public final LineColorPicker lcColorpickerstroke;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llAnimlay;

  /**
   * Declared as AppBarLayout even though it shares the ll prefix of the LinearLayout fields. The
   * view under ll_appbar must therefore be an AppBarLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppBarLayout llAppbar;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBglay;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFontsastroke;

  @NonNull
  public final LinearLayout llLayparent;

  @NonNull
  public final LinearLayout llMainlay;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTextViews;

  @NonNull
  public final LinearLayout llTextlay;

  @NonNull
  public final LinearLayout llTextproperty;

  @NonNull
  public final ImageButton mainSignatureBtn;

  @NonNull
  public final RelativeLayout rlLay;

  /**
   * Four RecyclerView fields are declared in a row here. Because they share one type, the
   * constructor tells them apart only by argument position.
   */
  @NonNull
  public final RecyclerView rvRecyclerfont;

  @NonNull
  public final RecyclerView rvRecyclerviewgif;

  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final RecyclerView rvTexturerecycle;

  /**
   * Five SeekBar fields follow, with the same rule as the RecyclerViews: they are the same type,
   * so only argument order ties each one to its id.
   */
  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbSeekbar;

  @NonNull
  public final SeekBar sbSeekbartime;

  @NonNull
  public final SeekBar sbSeekstroke;

  @NonNull
  public final SeekBar sbSeekxaxis;

  @NonNull
  public final ScrollView scScrolltext;

  /**
   * Bound to the id signature, which has no type prefix. It is a LinearLayout, while signatureLogo
   * and signatureText below are separate views found under their own ids.
   */
  @NonNull
  public final LinearLayout signature;

  @NonNull
  public final ImageView signatureLogo;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvAnimicon;

  @NonNull
  public final TextView tvAnimtext;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBgicon;

  @NonNull
  public final TextView tvBgtext;

  @NonNull
  public final TextView tvFonts;

  @NonNull
  public final TextView tvPallte;

  @NonNull
  public final TextView tvPickcolor;

  @NonNull
  public final TextView tvRecodbtn;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTexticon;

  @NonNull
  public final TextView tvTexttext;

  /**
   * tvTextview and tvTextview2 use the project's MagicTextView class rather than TextView. A plain
   * TextView in the layout under either id would fail the lookup's cast.
   */
  @NonNull
  public final MagicTextView tvTextview;

  @NonNull
  public final MagicTextView tvTextview2;

  /**
   * Typed as plain View, so any view class under view_opacity is accepted. Callers get only the
   * View API without casting it themselves.
   */
  @NonNull
  public final View viewOpacity;

  @NonNull
  public final VideoView vvVideoview;

  private ActivityMain2Binding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnDownload,
      @NonNull Button btnPlay, @NonNull Button btnXaxis, @NonNull Button btnYaxis,
      @NonNull RelativeLayout deleteRl, @NonNull EditText etEntertext,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView ivAddphoto, @NonNull ImageView ivBgimg,
      @NonNull ImageView ivImageview, @NonNull LineColorPicker lcColorpicker,
      @NonNull LineColorPicker lcColorpickerstroke, @NonNull LinearLayout llAnimation,
      @NonNull LinearLayout llAnimlay, @NonNull AppBarLayout llAppbar,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llBglay,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFontsastroke,
      @NonNull LinearLayout llLayparent, @NonNull LinearLayout llMainlay,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llText,
      @NonNull LinearLayout llTextViews, @NonNull LinearLayout llTextlay,
      @NonNull LinearLayout llTextproperty, @NonNull ImageButton mainSignatureBtn,
      @NonNull RelativeLayout rlLay, @NonNull RecyclerView rvRecyclerfont,
      @NonNull RecyclerView rvRecyclerviewgif, @NonNull RecyclerView rvRecylerview,
      @NonNull RecyclerView rvTexturerecycle, @NonNull SeekBar sbOpacity,
      @NonNull SeekBar sbSeekbar, @NonNull SeekBar sbSeekbartime, @NonNull SeekBar sbSeekstroke,
      @NonNull SeekBar sbSeekxaxis, @NonNull ScrollView scScrolltext,
      @NonNull LinearLayout signature, @NonNull ImageView signatureLogo,
      @NonNull TextView signatureText, @NonNull ScrollView svParent, @NonNull TextView tvAnimicon,
      @NonNull TextView tvAnimtext, @NonNull TextView tvBackground, @NonNull TextView tvBgicon,
      @NonNull TextView tvBgtext, @NonNull TextView tvFonts, @NonNull TextView tvPallte,
      @NonNull TextView tvPickcolor, @NonNull TextView tvRecodbtn, @NonNull TextView tvRecord,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTexticon, @NonNull TextView tvTexttext, @NonNull MagicTextView tvTextview,
      @NonNull MagicTextView tvTextview2, @NonNull View viewOpacity,
      @NonNull VideoView vvVideoview) {
    // Plain assignments with no checks of their own. Null safety here depends entirely on bind
    // having tested each view first.
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.btnXaxis = btnXaxis;
    this.btnYaxis = btnYaxis;
    this.deleteRl = deleteRl;
    this.etEntertext = etEntertext;
    this.frameLayout2 = frameLayout2;
    this.ivAddphoto = ivAddphoto;
    this.ivBgimg = ivBgimg;
    this.ivImageview = ivImageview;
    this.lcColorpicker = lcColorpicker;
    this.lcColorpickerstroke = lcColorpickerstroke;
    this.llAnimation = llAnimation;
    this.llAnimlay = llAnimlay;
    this.llAppbar = llAppbar;
    this.llBackground = llBackground;
    this.llBglay = llBglay;
    this.llDownload = llDownload;
    this.llFontsastroke = llFontsastroke;
    this.llLayparent = llLayparent;
    this.llMainlay = llMainlay;
    this.llMusic = llMusic;
    this.llText = llText;
    this.llTextViews = llTextViews;
    this.llTextlay = llTextlay;
    this.llTextproperty = llTextproperty;
    this.mainSignatureBtn = mainSignatureBtn;
    this.rlLay = rlLay;
    this.rvRecyclerfont = rvRecyclerfont;
    this.rvRecyclerviewgif = rvRecyclerviewgif;
    this.rvRecylerview = rvRecylerview;
    this.rvTexturerecycle = rvTexturerecycle;
    this.sbOpacity = sbOpacity;
    this.sbSeekbar = sbSeekbar;
    this.sbSeekbartime = sbSeekbartime;
    this.sbSeekstroke = sbSeekstroke;
    this.sbSeekxaxis = sbSeekxaxis;
    this.scScrolltext = scScrolltext;
    this.signature = signature;
    this.signatureLogo = signatureLogo;
    this.signatureText = signatureText;
    this.svParent = svParent;
    this.tvAnimicon = tvAnimicon;
    this.tvAnimtext = tvAnimtext;
    this.tvBackground = tvBackground;
    this.tvBgicon = tvBgicon;
    this.tvBgtext = tvBgtext;
    this.tvFonts = tvFonts;
    this.tvPallte = tvPallte;
    this.tvPickcolor = tvPickcolor;
    this.tvRecodbtn = tvRecodbtn;
    this.tvRecord = tvRecord;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTexticon = tvTexticon;
    this.tvTexttext = tvTexttext;
    this.tvTextview = tvTextview;
    this.tvTextview2 = tvTextview2;
    this.viewOpacity = viewOpacity;
    this.vvVideoview = vvVideoview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater creates no LayoutParams for
    // the root from its XML attributes; the caller supplies them when it adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // must receive the layout root. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly. The view is attached before bind runs, so if bind then throws, the inflated tree
      // is already inside parent.
      parent.addView(root);
    }
    // bind receives only the root and does not know whether it was attached. Attaching first does
    // not change which views the lookups find.
    return bind(root);
  }

  /**
   * Can be used on a view that was already inflated from activity_main2 elsewhere; it inflates
   * nothing itself. Lookups run in the order the fields are declared. For example, if both
   * ll_music and tv_text were missing, the exception would name ll_music, because it is checked
   * first.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labelled block used as a forward jump. Any break missingId skips the constructor call and
    // the return and lands at the error code after the block; only getting through every check
    // reaches the successful return.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns a generic type that is assigned straight to AdView here. A view
      // of an unrelated class under this id fails with ClassCastException at this point rather
      // than coming back as null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Every lookup in this
      // method has the same check, so no view in this layout is optional to the binding.
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_xaxis;
      Button btnXaxis = ViewBindings.findChildViewById(rootView, id);
      if (btnXaxis == null) {
        break missingId;
      }

      id = R.id.btn_yaxis;
      Button btnYaxis = ViewBindings.findChildViewById(rootView, id);
      if (btnYaxis == null) {
        break missingId;
      }

      id = R.id.delete_rl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.et_entertext;
      // Same pattern for an EditText. Each block reassigns id before calling findChildViewById,
      // which keeps id correct for the error message if this check breaks out.
      EditText etEntertext = ViewBindings.findChildViewById(rootView, id);
      if (etEntertext == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_addphoto;
      ImageView ivAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddphoto == null) {
        break missingId;
      }

      id = R.id.iv_bgimg;
      ImageView ivBgimg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimg == null) {
        break missingId;
      }

      id = R.id.iv_imageview;
      ImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.lc_colorpicker;
      // The first of the two LineColorPicker lookups. The next block repeats it for the stroke
      // picker under its own id.
      LineColorPicker lcColorpicker = ViewBindings.findChildViewById(rootView, id);
      if (lcColorpicker == null) {
        break missingId;
      }

      id = R.id.lc_colorpickerstroke;
      LineColorPicker lcColorpickerstroke = ViewBindings.findChildViewById(rootView, id);
      if (lcColorpickerstroke == null) {
        break missingId;
      }

      id = R.id.ll_animation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.ll_animlay;
      LinearLayout llAnimlay = ViewBindings.findChildViewById(rootView, id);
      if (llAnimlay == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      // The cast implied by this assignment is where a non-AppBarLayout view under ll_appbar would
      // fail.
      AppBarLayout llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_bglay;
      LinearLayout llBglay = ViewBindings.findChildViewById(rootView, id);
      if (llBglay == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_fontsastroke;
      LinearLayout llFontsastroke = ViewBindings.findChildViewById(rootView, id);
      if (llFontsastroke == null) {
        break missingId;
      }

      id = R.id.ll_layparent;
      LinearLayout llLayparent = ViewBindings.findChildViewById(rootView, id);
      if (llLayparent == null) {
        break missingId;
      }

      id = R.id.ll_mainlay;
      LinearLayout llMainlay = ViewBindings.findChildViewById(rootView, id);
      if (llMainlay == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_text_views;
      LinearLayout llTextViews = ViewBindings.findChildViewById(rootView, id);
      if (llTextViews == null) {
        break missingId;
      }

      id = R.id.ll_textlay;
      LinearLayout llTextlay = ViewBindings.findChildViewById(rootView, id);
      if (llTextlay == null) {
        break missingId;
      }

      id = R.id.ll_textproperty;
      LinearLayout llTextproperty = ViewBindings.findChildViewById(rootView, id);
      if (llTextproperty == null) {
        break missingId;
      }

      id = R.id.main_signature_btn;
      // The only ImageButton in the binding. An ImageButton is also an ImageView, but the field
      // keeps the narrower type that callers expect.
      ImageButton mainSignatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainSignatureBtn == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      RelativeLayout rlLay = ViewBindings.findChildViewById(rootView, id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.rv_recyclerfont;
      RecyclerView rvRecyclerfont = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerfont == null) {
        break missingId;
      }

      id = R.id.rv_recyclerviewgif;
      RecyclerView rvRecyclerviewgif = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewgif == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.rv_texturerecycle;
      RecyclerView rvTexturerecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvTexturerecycle == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sb_seekbar;
      SeekBar sbSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sbSeekbar == null) {
        break missingId;
      }

      id = R.id.sb_seekbartime;
      SeekBar sbSeekbartime = ViewBindings.findChildViewById(rootView, id);
      if (sbSeekbartime == null) {
        break missingId;
      }

      id = R.id.sb_seekstroke;
      SeekBar sbSeekstroke = ViewBindings.findChildViewById(rootView, id);
      if (sbSeekstroke == null) {
        break missingId;
      }

      id = R.id.sb_seekxaxis;
      SeekBar sbSeekxaxis = ViewBindings.findChildViewById(rootView, id);
      if (sbSeekxaxis == null) {
        break missingId;
      }

      id = R.id.sc_scrolltext;
      ScrollView scScrolltext = ViewBindings.findChildViewById(rootView, id);
      if (scScrolltext == null) {
        break missingId;
      }

      id = R.id.signature;
      // This lookup and the two after it resolve separate ids. Finding the signature container
      // does not also bind its logo and text; each one is checked on its own.
      LinearLayout signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_logo;
      ImageView signatureLogo = ViewBindings.findChildViewById(rootView, id);
      if (signatureLogo == null) {
        break missingId;
      }

      id = R.id.signature_text;
      TextView signatureText = ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      ScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tv_animicon;
      TextView tvAnimicon = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimicon == null) {
        break missingId;
      }

      id = R.id.tv_animtext;
      TextView tvAnimtext = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimtext == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_bgicon;
      TextView tvBgicon = ViewBindings.findChildViewById(rootView, id);
      if (tvBgicon == null) {
        break missingId;
      }

      id = R.id.tv_bgtext;
      TextView tvBgtext = ViewBindings.findChildViewById(rootView, id);
      if (tvBgtext == null) {
        break missingId;
      }

      id = R.id.tv_fonts;
      TextView tvFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvFonts == null) {
        break missingId;
      }

      id = R.id.tv_pallte;
      TextView tvPallte = ViewBindings.findChildViewById(rootView, id);
      if (tvPallte == null) {
        break missingId;
      }

      id = R.id.tv_pickcolor;
      TextView tvPickcolor = ViewBindings.findChildViewById(rootView, id);
      if (tvPickcolor == null) {
        break missingId;
      }

      id = R.id.tv_recodbtn;
      TextView tvRecodbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecodbtn == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_texticon;
      TextView tvTexticon = ViewBindings.findChildViewById(rootView, id);
      if (tvTexticon == null) {
        break missingId;
      }

      id = R.id.tv_texttext;
      TextView tvTexttext = ViewBindings.findChildViewById(rootView, id);
      if (tvTexttext == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      // Requires the project's MagicTextView class at tv_textview. The next block applies the same
      // requirement to tv_textview2.
      MagicTextView tvTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview == null) {
        break missingId;
      }

      id = R.id.tv_textview2;
      MagicTextView tvTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview2 == null) {
        break missingId;
      }

      id = R.id.view_opacity;
      // Since the target type is View, this lookup can fail only when the id is absent, never
      // because of a wrong class.
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      id = R.id.vv_videoview;
      // The last required lookup. If it passes, every local variable above is non-null and the
      // constructor call below is reached.
      VideoView vvVideoview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoview == null) {
        break missingId;
      }

      // Reached only when every check in the block has passed. The cast requires the layout's root
      // element to be a RelativeLayout, matching the type of getRoot.
      return new ActivityMain2Binding((RelativeLayout) rootView, adView, animationView, btnDownload,
          btnPlay, btnXaxis, btnYaxis, deleteRl, etEntertext, frameLayout2, ivAddphoto, ivBgimg,
          ivImageview, lcColorpicker, lcColorpickerstroke, llAnimation, llAnimlay, llAppbar,
          llBackground, llBglay, llDownload, llFontsastroke, llLayparent, llMainlay, llMusic,
          llText, llTextViews, llTextlay, llTextproperty, mainSignatureBtn, rlLay, rvRecyclerfont,
          rvRecyclerviewgif, rvRecylerview, rvTexturerecycle, sbOpacity, sbSeekbar, sbSeekbartime,
          sbSeekstroke, sbSeekxaxis, scScrolltext, signature, signatureLogo, signatureText,
          svParent, tvAnimicon, tvAnimtext, tvBackground, tvBgicon, tvBgtext, tvFonts, tvPallte,
          tvPickcolor, tvRecodbtn, tvRecord, tvText, tvText1, tvText2, tvTexticon, tvTexttext,
          tvTextview, tvTextview2, viewOpacity, vvVideoview);
    }
    // The id still holds the last id assigned before the break, which is the one that failed.
    // getResourceName gives the full "package:type/entry" form, so a missing adView reports
    // "Missing required view with ID: com.selvolor.elangosaravanan.Tamilintromaker:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate get an exception rather than a null binding for an incomplete
    // layout. concat only appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
