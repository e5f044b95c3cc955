/*
 * Runs the intro editor screen: two animated text layers, tv_textview and tv_textview2, are drawn
 * over a background that can be a colour, a picked or cropped image, a raw-resource GIF or a
 * video, and the result is exported as an MP4. The is_text1 flag picks which layer every text,
 * size, colour, texture, font and timing control edits. Global holds the state shared with other
 * screens: both texts, the chosen animation indices and durations, and the background and audio
 * paths. onCreate wires the listeners, fills the animation list and the font, gradient and GIF
 * adapters, and starts the first preview through setvideo and setFrstTexture. Preview replays both
 * YoYo entry animations with optional music, and export runs through Loader, a Renderer and, when
 * audio is set, AddAudiovideo before ShareActivity opens. Banner views are hidden for pro users,
 * while the interstitial and rewarded ads are requested in every case.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.RenderEngine;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.Renderer;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Audio.AudioListActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.MagicTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.TimeLineView;
import com.skydoves.colorpickerpreference.ColorEnvelope;
import com.skydoves.colorpickerpreference.ColorListener;
import com.skydoves.colorpickerpreference.ColorPickerView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker.LineColorPicker;
import com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker.OnColorChangedListener;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ShareActivity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

public class Main2Activity extends ABaseActivity implements View.OnClickListener, RewardedVideoAdListener {
    RelativeLayout delete_rl;
    float dX;
    float dY;
    EditText et_entertext;
    String fontpath = "";
    FrameLayout frameLayout2;
    ImageButton main_signature_btn;
    MediaPlayer mediaPlayer_sound;
    MagicTextView tv_textview;
    MagicTextView tv_textview2;
    TextView tv_text1;
    TextView tv_text2;
    VideoView vv_videoview;
    Typeface custom_font;
    /**
     * Folder on external storage from which onCreate loads the starting typeface, as path + "/" +
     * fontpath_name + ".ttf".
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/.TamilIntromakervideo";
    /**
     * Font name taken from the launching intent; it also serves as the file-name prefix in
     * saveGallery. If the resulting .ttf cannot be loaded, the catch block in onCreate leaves the
     * layer's current typeface in place.
     */
    String fontpath_name = "";
    String Edit_image = "";
    private int currentBackgroundColor = -1;
    /**
     * String form of the last gallery image URI picked as a plain background under SELECT_PHOTO.
     */
    String im_uri = "";
    /**
     * Timestamped MP4 path fixed once in onCreate; stop_record hands it to the media scanner.
     */
    String file_path = "";
    ImageView iv_addphoto;
    ImageView iv_bgimg;
    ImageView iv_imageview;
    /**
     * Colour passed to applytexture when a texture is applied; -1 means keep the current text
     * colour. Nothing in this class assigns it after initialisation, so texture calls always pass
     * -1.
     */
    private int colorCodeTextView = -1;
    private int nameDefault = 0;
    private Handler handlerSave;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager_texture;
    private ArrayList<String> listPath = new ArrayList<>();
    /**
     * Index into Global.arrayList_tech of the entry animation for the first text layer.
     * Recycleadpt clicks set it, and setanimation and playanimation read it. Because it is static,
     * its value survives into later instances of this activity; it starts at 0.
     */
    public static int position_new;

    int test_i = 0;
    final Handler handler = new Handler();
    boolean iftimer = false;
    boolean isfrst = false;
    /**
     * Cancelled in onDestroy; no task is scheduled on it in this class.
     */
    Timer t = new Timer();
    Button btn_xaxis, btn_yaxis;
    ScrollView sc_scrolltext;
    ScrollView sv_parent;
    TimerTask mTimerTask;
    /**
     * Request codes that let onActivityResult tell a plain background pick (10) from a texture
     * pick (20). Both must differ from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, or a single
     * result would match two branches.
     */
    private static final int SELECT_PHOTO = 10;
    private static final int SELECT_PHOTO_TEX = 20;
    /**
     * Field named like its class. In expressions, Java resolves the name to this variable, so
     * Recycleadpt.notifyDataSetChanged() inside the adapter refreshes this instance.
     */
    Recycleadpt Recycleadpt;
    TextureAdapter textureAdapter;
    FontsAdapter fontsAdapter;
    GifAdapter gifAdapter;
    LinearLayoutManager linearLayoutManager_gif;
    Animation Leftswipe;
    Animation RightSwipe;
    TextView tv_recodbtn, tv_fonts, tv_text;
    LineColorPicker lc_colorpickerstroke;
    Dialog alertDialogexport;
    LineColorPicker lc_colorpicker;
    /**
     * Set by the SELECT_PHOTO result. The line colour picker passes it to applytexture with
     * "false", and that path ignores the bitmap.
     */
    Bitmap bitmap;
    /**
     * Last bitmap used as the text texture: the default texture.jpg, a bundled gradient, or a
     * gallery pick.
     */
    Bitmap bitmaptexture;
    SeekBar sb_opacity;
    LinearLayout ll_fontsastroke, ll_textproperty, ll_text_views;
    TimeLineView mTimeLineView;
    ColorPickerView ct_colorpicker;
    LinearLayout ll_text, ll_background, ll_animation, signature, ll_bglay, ll_animlay, ll_download;
    TextView tv_texticon, tv_texttext, tv_bgicon, tv_bgtext, tv_animicon, tv_animtext;
    LinearLayout ll_textlay;
    ProgressDialog progressDialog;
    InterstitialAd mInterstitialAd;
    TextView tv_pallte, tv_background, tv_pickcolor;
    SeekBar sb_seekbar, sb_seekbartime, sb_seekstroke, sb_seekxaxis;
    View view_opacity;
    RelativeLayout rl_lay;
    RecyclerView rv_recyclerview, rv_texturerecycle, rv_recyclerviewgif, rv_recyclerfont;
    /**
     * Same role as position_new for the second layer. It starts at 1, so by default the two layers
     * enter with different animations.
     */
    public static int position_new2 = 1;
    LinearLayout ll_music;
    Dialog alert_dialog, alert_dialog_loading, alert_loading;
    int res[] = {R.drawable.gradient_adapter, R.drawable.gradient_attendance, R.drawable.gradient_black};
    /**
     * check_permission requests the whole array at once whenever any one entry is missing.
     */
    String PERMISSIONS[] = {android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.SEND_SMS
    };
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Rows for TextureAdapter filled by AddGradients; each map holds the keys img_path and ispro.
     */
    ArrayList<HashMap<String, String>> arraydrawable = new ArrayList<>();
    TextView tv_time;
    LinearLayoutManager layoutManager;
    /**
     * Whether the active layer's paint uses a bitmap shader. It reaches applytexture as "" +
     * istexture, the string "true" or "false", which is exactly what applytexture compares
     * against.
     */
    boolean istexture = false;
    /**
     * Entry animation durations in milliseconds for the two layers. sb_seekbartime writes progress
     * * 100 into them, so the default 2500 equals progress 25.
     */
    long time = 2500;
    long time2 = 2500;
    int totalDur = 5;
    String msg = "MainAct2";
    String export = "mp4";
    Button btn_play;
    TextView btn_download;
    SessionManager sessionManager;
    /**
     * Running rightward offset in pixels that btn_xaxis adds to the first layer's starting X. It
     * grows by 5 per click and is never reset, so it keeps accumulating across presses.
     */
    int xpos = 0;
    int ypos = 0;
    private RewardedVideoAd mRewardedVideoAd;
    private static final int PERMISSION_REQUEST = 1;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Handles to the running YoYo entry animations of the two layers. Each handle is stopped
     * before a new one starts, so two animators never drive the same view at once.
     */
    private YoYo.YoYoString rope,rope2;
    AdView mAdView;
    /**
     * Set by onRewarded; nothing in this class reads it.
     */
    boolean is_record = false;
    /**
     * Rows for FontsAdapter built by addAssetsImages, with the keys font_path and ispro.
     */
    ArrayList<HashMap<String, String>> fonts_array = new ArrayList<>();
    /**
     * Rows for GifAdapter built by listRaw, with the keys gifname and ispro.
     */
    ArrayList<HashMap<String, String>> gifarray = new ArrayList<>();
    /**
     * Selects which layer the editing controls act on. true means tv_textview and Global.text;
     * false means tv_textview2 and Global.text2. tv_text1 and tv_text2 toggle it.
     */
    boolean is_text1 = true;
    LottieAnimationView ll_lottie;
    TextView tv_record;
    /**
     * Read from the intent in onCreate and compared with equals there, so the launching intent
     * must carry this extra.
     */
    String is_intro = "";

    /**
     * Binds every view, builds the four horizontal lists, fills the shared animation list, and
     * installs the listeners that keep Global, the edit field and both text layers in step. The
     * order matters. The adapters exist before addAssetsImages, AddGradients and listRaw fill
     * their lists. setFrstTexture runs while is_text1 is still true, so the default texture lands
     * on the first layer only. The TextWatcher is attached after the edit field is first filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        sessionManager = new SessionManager(this);
        // Initialises the ads SDK before any banner, interstitial or rewarded request made below.
        MobileAds.initialize(getApplicationContext(),
                getString(R.string.ad_unit_id));
        mAdView = findViewById(R.id.adView);
        // Player for the optional background music. playanimation resets and reloads it on each
        // preview, and onDestroy releases it.
        mediaPlayer_sound = new MediaPlayer();
        frameLayout2 = findViewById(R.id.frameLayout2);
        fontsAdapter = new FontsAdapter(fonts_array);
        gifAdapter = new GifAdapter(gifarray);
        rv_recyclerfont = findViewById(R.id.rv_recyclerfont);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        vv_videoview = findViewById(R.id.vv_videoview);
        btn_play = findViewById(R.id.btn_play);
        ll_lottie = findViewById(R.id.animation_view);
        view_opacity = findViewById(R.id.view_opacity);
        sb_opacity = findViewById(R.id.sb_opacity);
        signature = findViewById(R.id.signature);
        main_signature_btn = findViewById(R.id.main_signature_btn);
        iv_bgimg = findViewById(R.id.iv_bgimg);
        ll_text_views = findViewById(R.id.ll_text_views);
        ll_music = findViewById(R.id.ll_music);
        ll_textproperty = findViewById(R.id.ll_textproperty);
        ll_fontsastroke = findViewById(R.id.ll_fontsastroke);
        progressDialog = new ProgressDialog(this);
        lc_colorpicker = findViewById(R.id.lc_colorpicker);
        lc_colorpickerstroke = findViewById(R.id.lc_colorpickerstroke);
        tv_textview = findViewById(R.id.tv_textview);
        tv_textview2 = findViewById(R.id.tv_textview2);
        tv_recodbtn = findViewById(R.id.tv_recodbtn);
        sb_seekxaxis = findViewById(R.id.sb_seekxaxis);
        tv_record = findViewById(R.id.tv_record);
        tv_pallte = findViewById(R.id.tv_pallte);
        tv_background = findViewById(R.id.tv_background);
        tv_pickcolor = findViewById(R.id.tv_pickcolor);
        sb_seekbar = findViewById(R.id.sb_seekbar);
        sb_seekbartime = findViewById(R.id.sb_seekbartime);
        sb_seekstroke = findViewById(R.id.sb_seekstroke);
        et_entertext = findViewById(R.id.et_entertext);
        rl_lay = findViewById(R.id.rl_lay);
        rv_recyclerview = findViewById(R.id.rv_recylerview);
        rv_recyclerviewgif = findViewById(R.id.rv_recyclerviewgif);
        rv_texturerecycle = findViewById(R.id.rv_texturerecycle);
        delete_rl = findViewById(R.id.delete_rl);
        btn_download = findViewById(R.id.btn_download);
        iv_imageview = findViewById(R.id.iv_imageview);
        iv_addphoto = findViewById(R.id.iv_addphoto);
        ct_colorpicker = findViewById(R.id.ct_colorpicker);
        ll_text = findViewById(R.id.ll_text);
        ll_textlay = findViewById(R.id.ll_textlay);
        ll_bglay = findViewById(R.id.ll_bglay);
        ll_animlay = findViewById(R.id.ll_animlay);
        ll_download = findViewById(R.id.ll_download);
        ll_background = findViewById(R.id.ll_background);
        ll_animation = findViewById(R.id.ll_animation);

        tv_texticon = findViewById(R.id.tv_texticon);
        tv_texttext = findViewById(R.id.tv_texttext);
        tv_bgicon = findViewById(R.id.tv_bgicon);
        tv_bgtext = findViewById(R.id.tv_bgtext);
        tv_animicon = findViewById(R.id.tv_animicon);
        tv_animtext = findViewById(R.id.tv_animtext);
        btn_xaxis = findViewById(R.id.btn_xaxis);
        btn_yaxis = findViewById(R.id.btn_yaxis);
        tv_text = findViewById(R.id.tv_text);
        tv_fonts = findViewById(R.id.tv_fonts);
        mTimeLineView = findViewById(R.id.timeLineView);
        sc_scrolltext = findViewById(R.id.sc_scrolltext);
        sv_parent = findViewById(R.id.sv_parent);
        Recycleadpt = new Recycleadpt(Global.arrayList_tech);
        textureAdapter = new TextureAdapter(arraydrawable);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager_texture = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager_texture.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager_gif = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager_gif.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recyclerview.setLayoutManager(linearLayoutManager);
        rv_recyclerview.setAdapter(Recycleadpt);
        rv_texturerecycle.setLayoutManager(linearLayoutManager_texture);
        rv_texturerecycle.setAdapter(textureAdapter);
        rv_recyclerviewgif.setLayoutManager(linearLayoutManager_gif);
        rv_recyclerviewgif.setAdapter(gifAdapter);
        sc_scrolltext.fullScroll(ScrollView.FOCUS_UP);
        sv_parent.fullScroll(ScrollView.FOCUS_UP);
        RightSwipe = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        Leftswipe = AnimationUtils.loadAnimation(this, R.anim.slide_in_rifht);
        ll_lottie.playAnimation();
        getIntent().hasExtra("is_intro");
        is_intro = getIntent().getStringExtra("is_intro");
        ll_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddMusic();
            }
        });
        // Global.arrayList_tech is emptied and filled on every onCreate, and its order defines the
        // indices held in position_new and position_new2. SlideInLeft sits at 0 and 4,
        // SlideInRight at 1 and 6. The adapter built above holds the same list, so these items
        // show up at its first layout.
        Global.arrayList_tech.clear();
        Global.arrayList_tech.add(Techniques.SlideInLeft);
        Global.arrayList_tech.add(Techniques.SlideInRight);
        Global.arrayList_tech.add(Techniques.BounceIn);
        Global.arrayList_tech.add(Techniques.SlideInUp);
        Global.arrayList_tech.add(Techniques.SlideInLeft);
        Global.arrayList_tech.add(Techniques.SlideInDown);
        Global.arrayList_tech.add(Techniques.SlideInRight);
        Global.arrayList_tech.add(Techniques.RollIn);
        Global.arrayList_tech.add(Techniques.BounceInDown);
        Global.arrayList_tech.add(Techniques.FadeInUp);
        Global.arrayList_tech.add(Techniques.FadeInRight);
        Global.arrayList_tech.add(Techniques.FlipInX);
        Global.arrayList_tech.add(Techniques.FlipInY);
        Global.arrayList_tech.add(Techniques.RotateIn);
        Global.arrayList_tech.add(Techniques.RotateInDownLeft);
        Global.arrayList_tech.add(Techniques.RotateInDownRight);
        Global.arrayList_tech.add(Techniques.ZoomIn);
        Global.arrayList_tech.add(Techniques.ZoomInDown);
        Global.arrayList_tech.add(Techniques.ZoomInUp);
        // setvideo does work only for a video background. It also installs the completion listener
        // for every background type.
        setvideo();
        setFrstTexture();
        signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
            }
        });
        main_signature_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
            }
        });
        // Any is_intro value other than "intro1" starts the overlay at half opacity. For "intro1",
        // the seek bar and overlay keep their layout values.
        if (!is_intro.equals("intro1")) {
            sb_opacity.setProgress(50);
            view_opacity.setAlpha(0.5f);
        }
        sb_opacity.setMax(100);
        sb_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0..100 maps linearly to alpha 0.0..1.0; for example, progress 35 gives
                // alpha 0.35 on the overlay view.
                float range = (float) (progress / 100.0);
                view_opacity.setAlpha(range);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The label starts as Pause because setvideo, called above, has already started playback
        // when the background is a video.
        btn_play.setText("Pause");
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a video background set in Global.bg_img, the button toggles between pausing
                // the video and music and restarting them through setvideo. stop leaves the music
                // player unusable until playanimation resets it. Without a video there is nothing
                // to pause, so each press simply replays both entry animations.
                if (Global.bg_img != "") {
                    if (vv_videoview.isPlaying()) {
                        vv_videoview.pause();
                        mediaPlayer_sound.stop();
                        btn_play.setText("Play");
                    } else {
                        setvideo();
                        btn_play.setText("Pause");
                    }
                } else {
                    playanimation();
                }
            }
        });
        // Pro users see no banner and no upgrade buttons. Other users get the banner made visible
        // at once, and onAdLoaded sets it visible again after the load.
        if (sessionManager.getISpro()) {
            signature.setVisibility(View.GONE);
            main_signature_btn.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
            mAdView.setVisibility(View.VISIBLE);
        }
        isfrst = true;
        check_permission();
        // These run before the listeners for size and duration are attached further down. They
        // only move the thumbs: no text size changes, and the durations stay at their field
        // defaults, with 25 matching 2500 ms.
        sb_seekbar.setProgress(15);
        sb_seekbartime.setProgress(25);
        fontpath_name = getIntent().getStringExtra("fontpath_name");
        Edit_image = getIntent().getStringExtra("Edit_image");
        // The interstitial is requested once here. It is shown on a GIF pick, or in stop_record,
        // whenever it has loaded.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives the rewarded-ad callbacks; of these, only onRewarded does
        // anything.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        requestNewInterstitial();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recyclerfont.setLayoutManager(layoutManager);
        rv_recyclerfont.setAdapter(fontsAdapter);
        loadRewardedVideoAd();
        // X of the first layer, captured during onCreate before the first layout pass. Both
        // btn_xaxis and sb_seekxaxis offset the layer from this fixed value.
        final float startpos = tv_textview.getX();
        tv_textview.getY();
        // Creates the TamilSelvolor folder that file_path and stop_record point into.
        File f = new File(Environment.getExternalStorageDirectory() + "/TamilSelvolor");
        if (!f.exists()) {
            f.mkdirs();
        }
        // Populate the font, texture and GIF lists. Each call appends to its list and then
        // notifies the adapter already attached above.
        addAssetsImages(getApplicationContext(), "tamilfonts");
        AddGradients(getApplicationContext(), "gradients");
        listRaw();
        // Lottie resolves image assets relative to this assets folder, the same gradients folder
        // that AddGradients lists.
        ll_lottie.setImageAssetsFolder("gradients/");
        file_path = "/sdcard/TamilSelvolor/" + "TamilSelvolor" + System.currentTimeMillis() + ".mp4";
        // Switches editing to the first layer and loads its text into the edit field. setText
        // triggers the TextWatcher, which writes that text back to Global.text and tv_textview.
        // is_text1 must therefore be set before setText, or the text would be copied into the
        // other layer.
        tv_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_text1.setBackground(getResources().getDrawable(R.drawable.gradient_buttonnew));
                tv_text2.setBackground(null);
                is_text1 = true;
                if (is_text1) {
                    et_entertext.setText(Global.text);
                } else {
                    et_entertext.setText(Global.text2);
                }
            }
        });
        // Mirror of the tv_text1 handler for the second layer: is_text1 becomes false before
        // setText, so the watcher writes to Global.text2 and tv_textview2.
        tv_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_text2.setBackground(getResources().getDrawable(R.drawable.gradient_buttonnew));
                tv_text1.setBackground(null);
                is_text1 = false;
                if (is_text1) {
                    et_entertext.setText(Global.text);
                } else {
                    et_entertext.setText(Global.text2);
                }
            }
        });
        // Each click moves the first layer 5 px further right of startpos; after three clicks it
        // sits at startpos + 15.
        btn_xaxis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xpos = xpos + 5;
                tv_textview.setX(startpos + xpos);
            }
        });
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_text.setBackground(getResources().getDrawable(R.drawable.gradient_buttonnew));
                tv_fonts.setBackground(null);
                tv_text.setTextColor(getResources().getColor(R.color.white));
                tv_fonts.setTextColor(getResources().getColor(R.color.black));
                ll_textproperty.setVisibility(View.VISIBLE);
                ll_fontsastroke.setVisibility(View.GONE);
            }
        });
        tv_fonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_fonts.setBackground(getResources().getDrawable(R.drawable.gradient_buttonnew));
                tv_text.setBackground(null);
                tv_fonts.setTextColor(getResources().getColor(R.color.white));
                tv_text.setTextColor(getResources().getColor(R.color.black));
                ll_textproperty.setVisibility(View.GONE);
                ll_fontsastroke.setVisibility(View.VISIBLE);
            }
        });
        // Returning false leaves the long press unconsumed, so the click listener also runs on
        // release and one long press moves the layer 10 px in total.
        btn_xaxis.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                xpos = xpos + 5;
                tv_textview.setX(startpos + xpos);
                return false;
            }
        });
        btn_yaxis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Sets an absolute position instead of adding to xpos: X = startpos + progress + 100, so
        // progress 40 puts the layer at startpos + 140. It always moves the first layer, whatever
        // is_text1 says. The next btn_xaxis click puts the layer back at startpos + xpos.
        sb_seekxaxis.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.d("progressseek", "" + i);
                Log.d("startpos", "" + startpos);
                tv_textview.setX(startpos + i + 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_seekstroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int seekvalue, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A palette colour is applied to the active layer. istexture is cleared, and applytexture
        // receives "false", which removes any shader; while a shader is set, it paints over the
        // flat colour. The colour itself is forwarded, so applytexture sets it again after
        // clearing the paint.
        lc_colorpicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                Log.d("slctedcolor", "" + i);
                istexture = false;
                if (is_text1) {
                    tv_textview.setTextColor(i);
                } else {
                    tv_textview2.setTextColor(i);
                }
                applytexture("" + istexture, bitmap, i);
            }
        });
        lc_colorpickerstroke.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int c) {
            }
        });
        // Picks a gallery image as a text texture; the result arrives under SELECT_PHOTO_TEX.
        iv_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGalleryTexture();
            }
        });
        // is_text1 is still true here, so the field shows Global.text. The TextWatcher is attached
        // later, so this setText does not write back.
        if (is_text1) {
            et_entertext.setText(Global.text);
        } else {
            et_entertext.setText(Global.text2);
        }
        // Both layers show the texts already held in Global. Only the first layer gets the font
        // file, and a failure to load it is caught so the screen still opens.
        try {
            tv_textview.setText(Global.text);
            tv_textview2.setText(Global.text2);
            custom_font = Typeface.createFromFile(path + "/" + fontpath_name + ".ttf");
            tv_textview.setTypeface(custom_font);
        } catch (Exception ex) {

        }
        // One Animation instance is shared by the three tab panels below; each tab click restarts
        // it on the panel it shows.
        Animation push_up_in = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        // The three tabs each show one panel (text, background or animation) and recolour the tab
        // icons and labels to mark the selection. ll_text_views is visible for the text and
        // animation tabs and hidden for the background tab.
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_text_views.setVisibility(View.VISIBLE);
                tv_texticon.setBackground(getResources().getDrawable(R.drawable.ic_text_fields_black_24dp));
                tv_texttext.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_bgicon.setBackground(getResources().getDrawable(R.drawable.ic_color_lens_grey));
                tv_bgtext.setTextColor(getResources().getColor(R.color.grey_medium));
                tv_animicon.setBackground(getResources().getDrawable(R.drawable.ic_slow_motion_video_grey));
                tv_animtext.setTextColor(getResources().getColor(R.color.grey_medium));
                ll_textlay.setVisibility(View.VISIBLE);
                ll_bglay.setVisibility(View.GONE);
                ll_animlay.setVisibility(View.GONE);
                ll_textlay.startAnimation(push_up_in);
            }
        });
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_text_views.setVisibility(View.GONE);
                tv_texticon.setBackground(getResources().getDrawable(R.drawable.ic_text_fields_grey));
                tv_texttext.setTextColor(getResources().getColor(R.color.grey_medium));
                tv_bgicon.setBackground(getResources().getDrawable(R.drawable.ic_color_lens_black_24dp));
                tv_bgtext.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tv_animicon.setBackground(getResources().getDrawable(R.drawable.ic_slow_motion_video_grey));
                tv_animtext.setTextColor(getResources().getColor(R.color.grey_medium));
                ll_textlay.setVisibility(View.GONE);
                ll_bglay.setVisibility(View.VISIBLE);
                ll_animlay.setVisibility(View.GONE);
                ll_bglay.startAnimation(push_up_in);
            }
        });
        ll_animation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_text_views.setVisibility(View.VISIBLE);
                tv_texticon.setBackground(getResources().getDrawable(R.drawable.ic_text_fields_grey));
                tv_texttext.setTextColor(getResources().getColor(R.color.grey_medium));
                tv_bgicon.setBackground(getResources().getDrawable(R.drawable.ic_color_lens_grey));
                tv_bgtext.setTextColor(getResources().getColor(R.color.grey_medium));
                tv_animicon.setBackground(getResources().getDrawable(R.drawable.ic_slow_motion_video_black_24dp));
                tv_animtext.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                ll_textlay.setVisibility(View.GONE);
                ll_bglay.setVisibility(View.GONE);
                ll_animlay.setVisibility(View.VISIBLE);
                ll_animlay.startAnimation(push_up_in);
            }
        });
        // Selections in this picker are only logged; nothing is applied to the layers or
        // background.
        ct_colorpicker.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(ColorEnvelope colorEnvelope) {
                Log.d("colorEnvelope", "" + colorEnvelope.getColor());
            }
        });
        tv_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cropper, and the cropped image comes back through onActivityResult
                // under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. The second button-title call
                // replaces the first, so the button reads DONE.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle("Tamil intro maker")
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle("Done")
                        .setCropMenuCropButtonTitle("DONE")
                        .start(Main2Activity.this);
            }
        });
        tv_pallte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour is applied on each selection, before OK, so the dialog buttons have
                // nothing left to do. Clearing Global.bg_img makes the play button and exportvideo
                // treat the background as a still one rather than a video.
                ColorPickerDialogBuilder
                        .with(Main2Activity.this)
                        .setTitle("Choose color")
                        .initialColor(R.color.white)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                iv_imageview.setImageResource(0);
                                iv_imageview.setBackgroundColor(selectedColor);
                                vv_videoview.setVisibility(View.GONE);
                                iv_imageview.setVisibility(View.VISIBLE);
                                Global.bg_img = "";
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });
        // Typing pauses a playing video preview. It also mirrors the edit field into the active
        // layer and its Global text, so the Global copies follow what the layers show.
        et_entertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (vv_videoview.isPlaying()) {
                    vv_videoview.pause();
                    btn_play.setText("Play");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (is_text1) {
                    Global.text = editable.toString();
                    tv_textview.setText(Global.text);
                } else {
                    Global.text2 = editable.toString();
                    tv_textview2.setText(Global.text2);
                }
            }
        });
        // Progress is used directly as the text size; setTextSize(float) interprets it as scaled
        // pixels, so progress 15 gives 15sp on the active layer.
        sb_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (is_text1) {
                    tv_textview.setTextSize(i);
                } else {
                    tv_textview2.setTextSize(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Publishes the starting durations so setanimation and playanimation can read them from
        // Global before the duration bar is ever moved.
        Global.global_time = time;
        Global.global_time2 = time2;
        // Progress becomes milliseconds at 100 per step for the active layer (progress 30 gives
        // 3000 ms). setanimation then replays that layer's entry so the new timing shows at once.
        // Progress 0 gives a zero-length animation.
        sb_seekbartime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                Log.d("progressseek", "" + progress);
                Log.d("progressseektime", "" + time);
                if (is_text1) {
                    time = progress * 100;
                    Global.global_time = time;
                } else {
                    time2 = progress * 100;
                    Global.global_time2 = time2;
                }
                setanimation();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Hides the preview video and stops the music, then exports at size 720.
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vv_videoview.setVisibility(View.GONE);
                if (mediaPlayer_sound.isPlaying()) {
                    mediaPlayer_sound.stop();
                }
                vv_videoview.setVisibility(View.GONE);
                exportvideo(720);
            }
        });
    }

    /**
     * Measures the view with unspecified specs so it takes its content size, lays it out at the
     * origin, builds its drawing cache and returns that cache. The bitmap belongs to the view's
     * cache rather than being a separate copy.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Enables the drawing cache, copies it with Bitmap.createBitmap, then disables it. The copy is
     * taken before disabling, so the returned bitmap stays valid after the cache is cleared.
     */
    public static Bitmap loadBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false); // clear drawing cache
        return b;
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to MovieFonts/Image-<name><millis>.jpg, asks the
     * media scanner to index it, then shows a toast and closes the activity. A write failure is
     * only printed; the toast and finish happen regardless.
     */
    private void saveImage(Bitmap finalBitmap, String image_name) {
        String root = Environment.getExternalStorageDirectory().toString() + "/MovieFonts";
        File myDir = new File(root);
        myDir.mkdirs();
        String fname = "Image-" + image_name + System.currentTimeMillis() + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        Log.i("LOAD", root + fname);
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
        Toast.makeText(getApplicationContext(), "Your Image succesfully saved", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100 into memory and writes those bytes to a file
     * under MovieFonts named from fontpath_name and the current time. The folder must already
     * exist, because createNewFile does not create parent directories; any failure is printed. It
     * then broadcasts a scan request: for the Pictures directory URI on KitKat and later, or
     * media-mounted for external storage on older versions.
     */
    private void saveGallery(Bitmap finalBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/MovieFonts/", fontpath_name + System.currentTimeMillis() + ".png");
        try {
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(stream.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File("file://" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Required by View.OnClickListener; no view registers this activity as its listener, since
     * each view has its own.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Starts the system image picker with SELECT_PHOTO. Exceptions, such as no activity being able
     * to handle the intent, are printed.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, SELECT_PHOTO);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Same picker as openGallery, tagged SELECT_PHOTO_TEX so the result is applied as a text
     * texture.
     */
    private void openGalleryTexture() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, SELECT_PHOTO_TEX);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Handles three independent requests. Each block checks its own request code, so at most one
     * runs for a given result. Background picks clear Global.bg_img and swap the video view for
     * the image view; a texture pick applies the image as a shader on the active layer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            Uri uri = imageReturnedIntent.getData();
            try {
                // Decodes the full image into bitmap; the background view itself is filled from
                // the URI on the line that sets it.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Bitmap.createScaledBitmap(bitmap, 800, 800, true);
                im_uri = "" + uri;
                Global.bg_img = "";
                vv_videoview.setVisibility(View.GONE);
                iv_imageview.setVisibility(View.VISIBLE);
                iv_imageview.setImageURI(uri);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (requestCode == SELECT_PHOTO_TEX && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            Uri uri = imageReturnedIntent.getData();
            try {
                // The picked image becomes the shader bitmap for whichever layer is_text1
                // currently selects.
                bitmaptexture = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                istexture = true;
                applytexture("" + istexture, bitmaptexture, colorCodeTextView);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // The crop result is read before checking resultCode. Any outcome other than success or
        // the cropper's error code, such as a cancel, changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
            if (resultCode == RESULT_OK) {
                Global.bg_img = "";
                iv_imageview.setImageResource(0);
                vv_videoview.setVisibility(View.GONE);
                iv_imageview.setVisibility(View.VISIBLE);
                Uri resultUri = result.getUri();
                // The cropped file's URI goes straight to the image view; the video view is hidden
                // first so the still image shows.
                iv_imageview.setImageURI(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Requests the whole PERMISSIONS array when hasPermissions reports any entry missing.
     */
    private void check_permission() {
        if ((!hasPermissions(getApplicationContext(), PERMISSIONS))) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    /**
     * Returns true below Android M, or when context or permissions is null. Otherwise it returns
     * false at the first permission that is not granted; with storage granted but camera denied,
     * it returns false at the CAMERA entry.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Closes the watermark dialog once the reward is earned and sets is_record. alertDialogexport
     * must already have been created by Watermark.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        alertDialogexport.dismiss();
        is_record = true;
    }

    /**
     * Works on the layer that is_text1 selects. "true" installs a mirrored BitmapShader on the
     * layer's paint and draws it through a software layer. "false" clears paint flags, drops the
     * shader and applies colorCodeTextView unless it is -1. Any other string leaves the layer
     * unchanged.
     */
    void applytexture(String isTexture, Bitmap bitmap, int colorCodeTextView) {
        if (is_text1) {
            if (isTexture.equals("true")) {
                BitmapShader shader;
                // MIRROR tiling repeats the image flipped at each edge, so text larger than the
                // bitmap stays covered.
                shader = new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                tv_textview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_textview.getPaint().setShader(shader);
            } else if (isTexture.equals("false")) {
                Log.d("methodd", "" + colorCodeTextView);
                tv_textview.setPaintFlags(tv_textview.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//remove strike through
                // Every other paint flag is dropped; anti-aliasing is kept.
                tv_textview.setPaintFlags(Paint.ANTI_ALIAS_FLAG);//clear all paint flags but anti-aliasing
                tv_textview.getPaint().setShader(null);
                // With -1 the layer keeps its current text colour; any other value, including a
                // colour from the palette, is set directly.
                if (colorCodeTextView != -1) {
                    tv_textview.setTextColor(colorCodeTextView);
                } else if (colorCodeTextView == 0) {
                    tv_textview.setTextColor(Color.WHITE);
                }
            }
        } else {
            if (isTexture.equals("true")) {
                BitmapShader shader;
                shader = new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                tv_textview2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_textview2.getPaint().setShader(shader);
            } else if (isTexture.equals("false")) {
                Log.d("methodd", "" + colorCodeTextView);
                tv_textview2.setPaintFlags(tv_textview2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//remove strike through
                // Unlike the first layer's branch, this also clears anti-aliasing on the second
                // layer.
                tv_textview2.setPaintFlags(0);//clear all paint flags
                tv_textview2.getPaint().setShader(null);
                if (colorCodeTextView != -1) {
                    tv_textview2.setTextColor(colorCodeTextView);
                } else if (colorCodeTextView == 0) {
                    tv_textview2.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Replays the entry of the active layer only. It stops that layer's previous rope, clears view
     * animations, then plays the technique at the layer's index for its Global duration.
     * stop(true) also resets the view's animated properties, so the new run starts from a clean
     * state. The other layer is left as it is.
     */
    void setanimation() {
        if (is_text1) {
            if (rope != null) {
                rope.stop(true);
            }
            tv_textview.clearAnimation();
            // position_new must be a valid index into Global.arrayList_tech, which onCreate fills
            // with 19 entries, so 0 to 18.
            rope = YoYo.with(Global.arrayList_tech.get(position_new))
                    .duration(Global.global_time)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .playOn(tv_textview);
        } else {
            if (rope2 != null) {
                rope2.stop(true);
            }
            tv_textview2.clearAnimation();
            rope2 = YoYo.with(Global.arrayList_tech.get(position_new2))
                    .duration(Global.global_time2)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .playOn(tv_textview2);
        }
    }

    /**
     * Deletes the direct children of .Fontz_lite but not the folder itself. File.delete fails on
     * non-empty subfolders, so those remain.
     */
    void deletedirectory() {
        String destinationPath = Environment.getExternalStorageDirectory()
                .toString() + "/.Fontz_lite";
        File f = new File(destinationPath);
        if (f.isDirectory()) {
            String[] children = f.list();
            for (int i = 0; i < children.length; i++) {
                new File(f, children[i]).delete();
            }
        }
    }

    /**
     * Shows a non-cancellable, transparent dialog from the loading layout, stored in
     * alert_dialog_loading for stop_record to dismiss. It reassigns mAdView to the dialog's
     * banner, so after this call the field no longer refers to the main layout's banner. That
     * banner hides itself once its ad loads.
     */
    public void Loading() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.loading, null);
        mAdView = alertLayout.findViewById(R.id.adView);
        ProgressBar pd_preview = alertLayout.findViewById(R.id.tv_preview);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.GONE);
            }
        });
        new LinearLayoutManager(getApplicationContext()).setOrientation(LinearLayoutManager.VERTICAL);
        alertbox.setView(alertLayout);
        alert_dialog_loading = alertbox.create();
        alert_dialog_loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert_dialog_loading.show();
    }

    /**
     * After 5 * 1000 ms on the main thread, it closes the loading dialog, shows the interstitial
     * if loaded, asks the media scanner to index file_path and finishes the activity. Loading must
     * have created alert_dialog_loading before the delay ends.
     */
    void stop_record() {
        final int secondsDelayed = 5;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                alert_dialog_loading.dismiss();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file_path.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        File mediaFile = new File(Environment.getExternalStorageDirectory(), "/TamilSelvolor");
                        if (!mediaFile.exists()) {
                            mediaFile.mkdirs();
                        }
                        String fileName = mediaFile + "/video" + System.currentTimeMillis() + ".mp4";
                        Log.i("ExternalStorage", "Scannedmp3 " + "/sdcard/TamilSelvolor/" + "beautiful.m4a" + ":");
                    }
                });

                finish();
                Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
            }
        }, secondsDelayed * 1000);
    }

    /**
     * Offers a rewarded video or a skip. Watching proceeds only when the ad has loaded, and
     * otherwise shows a toast. The dialog is kept in alertDialogexport so both the skip button and
     * onRewarded can dismiss it.
     */
    void Watermark() {
        androidx.appcompat.app.AlertDialog.Builder alertbox = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertbox.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.watermark_dialog, null);
        TextView tv_watchvideo = alertLayout.findViewById(R.id.tv_watchvideo);
        TextView tv_skipvideo = alertLayout.findViewById(R.id.tv_skipvideo);
        tv_watchvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Toast.makeText(getApplicationContext(), "Failed to load ad at this time, Please try again sometime", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_skipvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogexport.dismiss();
            }
        });
        alertbox.setView(alertLayout);
        alertDialogexport = alertbox.create();
        alertDialogexport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogexport.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialogexport.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        alertDialogexport.show();
        // Called after show, this makes the dialog cancelable again, overriding the builder's
        // false.
        alertDialogexport.setCancelable(true);
    }

    /**
     * Requests a rewarded video under the reward unit id from resources; Watermark shows it only
     * after this load has completed.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward_unit_id),
                new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        // Forwards the activity lifecycle to the rewarded-ad instance, as its API expects.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        // Stops the music when the screen leaves the foreground. A later preview reloads it
        // through reset in playanimation.
        if (mediaPlayer_sound.isPlaying()) {
            mediaPlayer_sound.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        // Releases the music player. After release it must not be used, so nothing may touch
        // mediaPlayer_sound after this point.
        mediaPlayer_sound.release();
        t.cancel();
        super.onDestroy();
    }

    /**
     * Lists each entry technique with a looping preview on a sample word and its short name.
     * Tapping a row selects it for the active layer, moves the highlight and replays that layer's
     * entry. It shares Global.arrayList_tech with setanimation and playanimation, so row position
     * equals technique index.
     */
    public class Recycleadpt extends RecyclerView.Adapter<Recycleadpt.ViewHolder> {
        Context context;
        ArrayList<Techniques> arrayList;

        public Recycleadpt(ArrayList<Techniques> arrayList) {
            this.arrayList = arrayList;
            this.context = context;
        }

        @Override
        public Recycleadpt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Recycleadpt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_adapter, parent, false));

        }

        @Override
        public void onBindViewHolder(final Recycleadpt.ViewHolder holder, final int position) {

            try {
                BaseViewAnimator baseViewAnimator = arrayList.get(position).getAnimator();
                Techniques techniques = Techniques.Bounce;
                // The short name comes from the animator's simple class name, split at "Animator";
                // a class named SlideInLeftAnimator would give "SlideInLeft" as parts[0].
                String clazzName = "" + baseViewAnimator.getClass().getName().substring(baseViewAnimator.getClass().getName().lastIndexOf(".") + 1);
                String[] parts = clazzName.split("Animator");
                Log.d("animatorr", "" + parts[0]);
                holder.tv_name.setText(parts[0]);
                // Each later setText replaces the earlier ones, so every preview ends up showing
                // the fixed sample word.
                holder.tv_text.setText(Global.text);
                if (Global.text.equals("")) {
                    holder.tv_text.setText(tv_textview.getText());
                }
                holder.tv_text.setText("தமிழ்");
                // repeat(-1) loops the preview for as long as the row is bound; a rebound row stops
                // the preview its last bind started.
                if (holder.preview != null) holder.preview.stop();
                holder.preview = YoYo.with(arrayList.get(position))
                        .duration(2500)
                        .repeat(-1)
                        .playOn(holder.tv_text);
                // Highlights the row that matches the active layer's index. Switching layers and
                // rebinding therefore moves the highlight to the other layer's choice.
                if (is_text1) {
                    if (position == position_new) {
                        Log.d("clickedpos", String.valueOf(position_new));
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_black));
                    } else {
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_adapter));
                    }
                } else {
                    if (position == position_new2) {
                        Log.d("clickedpos", String.valueOf(position_new));
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_black));
                    } else {
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_adapter));
                    }
                }
                // Stops the layer's running entry, then stores the tapped index in the field and
                // in Global.position_final or position_final2. getAdapterPosition is used because
                // the bound position can be stale after data changes. notifyDataSetChanged rebinds
                // every row so the highlight moves, and setanimation replays the entry.
                holder.ll_animadapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (is_text1) {
                            if (rope != null) {
                                rope.stop(true);
                            }
                            position_new = holder.getAdapterPosition();
                            Global.position_final = position_new;
                            Recycleadpt.notifyDataSetChanged();
                        } else {
                            if (rope2 != null) {
                                rope2.stop(true);
                            }
                            position_new2 = holder.getAdapterPosition();
                            Global.position_final2 = position_new2;
                            Recycleadpt.notifyDataSetChanged();
                        }
                        setanimation();
                    }
                });
            } catch (Exception ex) {
                Log.d("Exception", "" + ex);
            }
        }

        @Override
        public int getItemCount() {
            Log.d("Toparr", "" + arrayList.size());
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_text, tv_new;
            YoYo.YoYoString preview;
            LinearLayout ll_layslect;
            CardView ll_animadapter;
            CardView cv_card;
            ImageView iv_imagiew;

            public ViewHolder(View v) {
                super(v);
                tv_text = v.findViewById(R.id.tv_text);
                tv_name = v.findViewById(R.id.tv_nameanim);
                ll_animadapter = v.findViewById(R.id.ll_animadapter);
                ll_layslect = v.findViewById(R.id.ll_layslect);
            }
        }
    }

    /**
     * Shows each bundled gradient image. Tapping one decodes it again from assets and applies it
     * as the active layer's text texture. The ispro key is present in the rows but not read here.
     */
    public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;
        Bitmap bitmap1;

        public TextureAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public TextureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.d("holderitemviewType", "" + viewType);
            return new TextureAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.texture_adapter, parent, false));

        }

        @Override
        public void onBindViewHolder(final TextureAdapter.ViewHolder holder, final int position) {
            try {
                // bitmap1 is shared by all rows and decoded from assets on every bind, on the main
                // thread. If decoding throws, the bitmap from the previous bind is shown instead.
                bitmap1 = getBitmapFromAssets(arrayList.get(position).get("img_path"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            holder.iv_texture.setImageBitmap(bitmap1);
            Log.d("holderitem", "" + holder.getItemViewType());
            holder.iv_texture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Reads the row at the current adapter position, not the bound one, so the
                        // click uses the right image even after data changes.
                        bitmaptexture = getBitmapFromAssets(arrayList.get(holder.getAdapterPosition()).get("img_path"));
                        istexture = true;
                        applytexture("" + istexture, bitmaptexture, colorCodeTextView);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            Log.d("arrdearablesi", "" + arrayList.size());
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_pincode, tv_area, tv_source;
            TextView tv_name;
            LinearLayout ll_lay;
            ImageView iv_texture;

            public ViewHolder(View v) {
                super(v);
                iv_texture = v.findViewById(R.id.iv_texture);
            }
        }
    }


    /**
     * Lists each raw resource from listRaw as a thumbnail loaded with Glide. Tapping one shows the
     * interstitial when it has loaded and loads the same resource into iv_imageview as the
     * background.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;
        Bitmap b;

        public GifAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public GifAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.d("holderitemviewType", "" + viewType);
            return new GifAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_adapter, parent, false));

        }

        @Override
        public void onBindViewHolder(final GifAdapter.ViewHolder holder, final int position) {

            String gifname = arrayList.get(position).get("gifname");
            String ispro = arrayList.get(position).get("ispro");
            // ispro must be present in each map. listRaw sets it to "yes" for every entry, so each
            // row shows the badge.
            if (ispro.equals("yes")) {
                holder.tv_pro.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pro.setVisibility(View.GONE);
            }
            Uri video_url = Uri.parse("android.resource://" + getPackageName() + "/raw/" + gifname);
            Log.d("gif_pathadapter", "" + ispro);
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(holder.iv_gif);
            Glide.with(getApplicationContext())
                    .load(video_url)
                    .into(imageViewTarget);
            Log.d("holderitem", "" + holder.getItemViewType());
            holder.iv_gif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    String ispro = arrayList.get(holder.getAdapterPosition()).get("ispro");
                    Uri video_url = Uri.parse("android.resource://" + getPackageName() + "/raw/" + arrayList.get(holder.getAdapterPosition()).get("gifname"));
                    DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(iv_imageview);
                    Glide.with(getApplicationContext())
                            .load(video_url)
                            .into(imageViewTarget);

                    Log.d("video_urii", "" + video_url);
                }
            });
        }


        @Override
        public int getItemCount() {
            Log.d("arrdearablesi", "" + arrayList.size());
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_pincode, tv_area, tv_source;
            TextView tv_pro;
            LinearLayout ll_lay;
            ImageView iv_gif;

            public ViewHolder(View v) {
                super(v);
                iv_gif = v.findViewById(R.id.iv_gif);
                tv_pro = v.findViewById(R.id.tv_pro);
            }
        }
    }

    /**
     * Renders a sample word in each bundled font. Pro users may apply any font; other users are
     * sent to ProActivity for rows marked "yes" and can apply the rest.
     */
    public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;

        public FontsAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public FontsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FontsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_adapter, parent, false));

        }

        @Override
        public void onBindViewHolder(final FontsAdapter.ViewHolder holder, final int position) {
            holder.tv_fonttext.setText("தமிழ்");

            String ispro = arrayList.get(position).get("ispro");
            // The crown badge appears only on pro rows for non-pro users.
            if (ispro.equals("yes")) {
                if (sessionManager.getISpro()) {
                    holder.tv_pro.setVisibility(View.GONE);
                } else {
                    holder.tv_pro.setVisibility(View.VISIBLE);
                    holder.tv_pro.setBackground(getResources().getDrawable(R.drawable.ic_crown));
                }
            } else {
                holder.tv_pro.setVisibility(View.GONE);
            }
            // A new Typeface is created from the asset on every bind and on every tap; nothing is
            // cached between them.
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(position).get("font_path"));
            holder.tv_fonttext.setTypeface(typeface);
            holder.ll_layfont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sessionManager.getISpro()) {
                        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                        if (is_text1) {
                            tv_textview.setTypeface(typeface);
                        } else {
                            tv_textview2.setTypeface(typeface);
                        }
                    } else {
                        if (arrayList.get(holder.getAdapterPosition()).get("ispro").equals("yes")) {
                            startActivity(new Intent(getApplicationContext(), ProActivity.class));
                        } else {
                            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                            if (is_text1) {
                                tv_textview.setTypeface(typeface);
                            } else {
                                tv_textview2.setTypeface(typeface);
                            }
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            Log.d("arrauszie", "" + arrayList.size());
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_approve, tv_memberattendance;
            public TextView tv_fonttext, tv_pro;
            RelativeLayout ll_layfont;

            public ViewHolder(View v) {
                super(v);
                tv_fonttext = v.findViewById(R.id.tv_fonttext);
                tv_pro = v.findViewById(R.id.tv_pro);
                ll_layfont = v.findViewById(R.id.ll_layfont);
            }

        }
    }

    /**
     * Lists the asset folder and appends one row per file, with font_path set to folder/file.
     * Files past index 10 are marked pro, so with 15 fonts indices 0..10 are free and 11..14 are
     * pro. fonts_array is not cleared first, so a second call appends duplicates.
     */
    public void addAssetsImages(Context context, String assertsPath) {
        ArrayList<String> pathList = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(assertsPath);
            Log.d("totalfonts", "" + files.length);
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i];
                String imgPath = assertsPath + File.separator + fileName;
                pathList.add(imgPath);
                Log.e("pathList item", assertsPath + File.separator + fileName);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("font_path", assertsPath + File.separator + fileName);
                if (i > 10) {
                    hashMap.put("ispro", "yes");
                } else {
                    hashMap.put("ispro", "no");
                }
                fonts_array.add(hashMap);
            }
            fontsAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as addAssetsImages for the gradients folder, keyed img_path. The folder also
     * supplies setFrstTexture's texture.jpg and Lottie's images, so every file in it becomes a
     * texture row.
     */
    public void AddGradients(Context context, String assertsPath) {
        ArrayList<String> pathList = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(assertsPath);
            Log.d("gradientssize", "" + files.length);
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i];
                String imgPath = assertsPath + File.separator + fileName;
                pathList.add(imgPath);
                Log.e("pathList gardient", assertsPath + File.separator + fileName);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("img_path", assertsPath + File.separator + fileName);
                if (i > 10) {
                    hashMap.put("ispro", "yes");
                } else {
                    hashMap.put("ispro", "no");
                }
                arraydrawable.add(hashMap);
            }
            textureAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the asset by its path and decodes it at full size. A missing name throws IOException
     * to the caller.
     */
    public Bitmap getBitmapFromAssets(String fileName) throws IOException {
        AssetManager am = getAssets();
        InputStream is = am.open(fileName);
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        is.close();
        return bitmap;
    }

    /**
     * Uses reflection over R.raw's public fields, so every raw resource compiled into the app is a
     * candidate. Names starting with "consumer" are skipped, and every other one is marked pro.
     */
    public void listRaw() {
        Field[] fields = R.raw.class.getFields();
        for (int count = 0; count < fields.length; count++) {
            Log.i("RawAsset: ", fields[count].getName());
            if (!fields[count].getName().startsWith("consumer")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("gifname", fields[count].getName());
                hashMap.put("ispro", "yes");
                gifarray.add(hashMap);
            }
        }
        gifAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the export dialog, hides the upgrade button and makes both layers visible so they are
     * part of the render. It then builds a Renderer over frameLayout2 with the background video
     * path, if any, and the target size. Loader must run first because it creates tv_time and
     * alert_loading, which the callbacks below use.
     */
    void exportvideo(int size) {
        Loader();
        main_signature_btn.setVisibility(View.GONE);
        tv_textview2.setVisibility(View.VISIBLE);
        tv_textview.setVisibility(View.VISIBLE);
        File file = new File(Environment.getExternalStorageDirectory() + "/SelvoLor");
        if (!file.exists()) {
            file.mkdirs();
        }
        Renderer renderer = null;
        // A non-empty Global.bg_img means a video background. Paths containing "storage/" are used
        // as they are; any other value is treated as a file name under /SelvoLor/.videos/.
        if (Global.bg_img != "") {
            File videopath = null;
            if (Global.bg_img.contains("storage/")) {
                videopath = new File(Global.bg_img);
            } else {
                videopath = new File(Environment.getExternalStorageDirectory() + "/SelvoLor/" + ".videos/" + "" + Global.bg_img);
            }
            renderer = new Renderer(getApplicationContext(), frameLayout2, iv_imageview, null, null, videopath.toString(), size, tv_textview, tv_textview2);
        } else {
            renderer = new Renderer(this, frameLayout2, iv_imageview, null, null, null, size, tv_textview, tv_textview2);
        }
        // The render output is written under the /SelvoLor folder created at the start of this
        // method.
        renderer.setSource(new File(Environment.getExternalStorageDirectory() + "/SelvoLor"));
        renderer.setInterfaceRenderEngine(new RenderEngine.InterfaceRenderEngine() {
            @Override
            public void onProgressChange(float mProgress) {
                Log.d("onProgressChange", "" + mProgress);
                // Progress is a percentage cast to int, which truncates, so 42.9 shows as "42 %".
                tv_time.setText((int) mProgress + " %");
            }

            // Restores the upgrade button for non-pro users and closes the dialog. It then either
            // muxes the chosen audio into the render, or scans the file and opens ShareActivity
            // with its file URI. Global.AudioFIlepath must not be null, since equals is called on
            // it.
            @Override
            public void onRendered(File file) {
                iv_bgimg.setVisibility(View.GONE);
                if (!sessionManager.getISpro()) {
                    main_signature_btn.setVisibility(View.VISIBLE);
                } else {
                    main_signature_btn.setVisibility(View.GONE);
                }
                Log.d("exportedfile", "" + file.getAbsolutePath());
                alert_loading.dismiss();
                String videopath = "" + file.getAbsolutePath();
                if (!Global.AudioFIlepath.equals("")) {
                    AddAudiovideo(getApplicationContext(), videopath, Global.AudioFIlepath);
                } else {
                    iv_bgimg.setVisibility(View.GONE);
                    alert_loading.dismiss();
                    final Uri uri = Uri.fromFile(file);
                    MediaScannerConnection.scanFile(Main2Activity.this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
                    Intent shareIntent = new Intent(getApplicationContext(), ShareActivity.class);
                    shareIntent.putExtra("filePath", "" + uri);
                    startActivity(shareIntent);
                }
            }
        });
    }

    /**
     * Muxes the rendered video with the chosen audio file into a new timestamped file under
     * /SelvoLor. FFmpeg.execute runs synchronously, so the calling thread waits until muxing
     * finishes. On success the silent render is deleted and the share screen opens. On failure the
     * silent render is kept and only a toast is shown.
     */
    void AddAudiovideo(Context context, String videopath, String audiopath) {
        // The quoted parts are literal, giving "SelvoLor_" + two-digit year, month, day, hour,
        // minute and second + ".mp4". Two exports within the same second produce the same name.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("'SelvoLor_'yyMMddHHmmss'.mp4'").format(new Date());
        String outpath = Environment.getExternalStorageDirectory().toString() + "/SelvoLor/" + timeStamp;
        // -codec copy copies both streams without re-encoding, and -shortest ends the output at
        // the shorter input; a 10 s render with a 180 s song gives a 10 s file.
        String[] complexCommand = {"-i", videopath, "-i", audiopath, "-codec", "copy", "-shortest", outpath};
        int rc = FFmpeg.execute(complexCommand);
        if (rc == RETURN_CODE_SUCCESS) {
            Log.i(Config.TAG, "Command execution completed successfully.");
            alert_loading.dismiss();
            iv_bgimg.setVisibility(View.GONE);
            File filenew = new File(outpath);
            // The result of the delete is only logged; the share screen opens whether or not the
            // silent render was removed.
            boolean deleted = new File(videopath).delete();
            Log.d("removedoldfile", "" + deleted);
            final Uri uri = Uri.fromFile(filenew);
            MediaScannerConnection.scanFile(Main2Activity.this, new String[]{filenew.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
            Intent shareIntent = new Intent(getApplicationContext(), ShareActivity.class);
            shareIntent.putExtra("filePath", "" + uri);
            startActivity(shareIntent);
        } else {

            Log.i(Config.TAG, String.format("Command execution failed with rc=%d and the output below.", rc));
            alert_loading.dismiss();
            iv_bgimg.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Audio failed", Toast.LENGTH_LONG).show();
            Config.printLastCommandOutput(Log.INFO);
        }
    }

    /**
     * Maps an export size to the first layer's text size in sp: 540 gives 6, 720 gives 9, and any
     * other value gives 55.
     */
    public void setSignatureSize(int size) {
        if (size == 540) {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f);
        } else if (size == 720) {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
        } else {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 55f);
        }
    }

    /**
     * Shows the video background when Global.bg_type is "video". Then both text layers stay hidden
     * until the player is prepared, so their entry animations start together with the video.
     */
    void setvideo() {
        if (Global.bg_type.equals("video")) {
            tv_textview.setVisibility(View.GONE);
            tv_textview2.setVisibility(View.GONE);
            iv_imageview.setVisibility(View.GONE);
            vv_videoview.setVisibility(View.VISIBLE);
            // The same URI feeds both the preview player and the timeline strip.
            vv_videoview.setVideoURI(Uri.parse(Global.bg_img));
            vv_videoview.requestFocus();
            mTimeLineView.setVideo(Uri.parse(Global.bg_img));
            Log.d("vv_videoview", "" + vv_videoview.isPlaying());
            // VideoView defers start until the player is prepared. onPrepared then mutes the
            // clip's own audio and starts it, so sound comes only from mediaPlayer_sound through
            // playanimation.
            vv_videoview.start();
            vv_videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setVolume(0, 0);
                    mediaPlayer.start();
                    tv_textview.setVisibility(View.VISIBLE);
                    tv_textview2.setVisibility(View.VISIBLE);
                    playanimation();
                    Log.d("Getcurrentposition", "" + mediaPlayer.getCurrentPosition());
                    Log.d("Getduration", "" + mediaPlayer.getDuration());
                    vv_videoview.getDuration();
                }
            });
        }
        // Installed for every background type. When the clip ends, both layers are shown, the
        // button offers Play again and the music stops.
        vv_videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                tv_textview.setVisibility(View.VISIBLE);
                tv_textview2.setVisibility(View.VISIBLE);
                btn_play.setText("Play");
                if (mediaPlayer_sound.isPlaying()) {
                    mediaPlayer_sound.stop();
                }
            }
        });
    }

    /**
     * Makes Lottie draw every image asset as the first layer's current drawing cache, then plays
     * the animation. The cache is built before the delegate is set, so there is a bitmap to
     * return.
     */
    void setlottie() {
        BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        tv_textview.setDrawingCacheEnabled(true);
        tv_textview.buildDrawingCache();
        ll_lottie.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                return tv_textview.getDrawingCache();
            }
        });
        ll_lottie.playAnimation();
    }

    /**
     * Applies gradients/texture.jpg as the default texture to the active layer, which is the first
     * layer during onCreate.
     */
    void setFrstTexture() {
        try {
            bitmaptexture = getBitmapFromAssets("gradients/texture.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        istexture = true;
        applytexture("" + istexture, bitmaptexture, colorCodeTextView);
    }


    /**
     * Shows the full-screen, non-cancellable export dialog and stores its percentage label in
     * tv_time for the render callback. For pro users it hides mAdView; otherwise it loads the
     * dialog's own banner. The dialog is kept in alert_loading so onRendered and AddAudiovideo can
     * dismiss it.
     */
    void Loader() {
        iv_bgimg.setVisibility(View.VISIBLE);
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.loading_alert, null);
        tv_time = alertLayout.findViewById(R.id.tv_time);
        AdView adView = alertLayout.findViewById(R.id.adView);
        if (sessionManager.getISpro()) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
            adView.setVisibility(View.VISIBLE);
        }
        alertbox.setView(alertLayout);
        alert_loading = alertbox.create();
        alert_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_loading.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        alert_loading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alert_loading.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        Window window = alert_loading.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.CENTER;
        param.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(param);
        alert_loading.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        alert_loading.setCancelable(false);
        alert_loading.show();
    }

    /**
     * Restarts both layers' entries together. When Global.AudioFIlepath is set, it also reloads
     * the music from the start. reset returns the player to idle, so setDataSource is allowed even
     * after stop or an earlier track. prepare is synchronous and blocks until the file is ready.
     * An IOException leaves the music off, but the animations still run.
     */
    void playanimation() {
        Log.d("position_final_main", "" + Global.position_final);
        Log.d("position_final2_main", "" + Global.position_final2);
        if (rope != null) {
            rope.stop(true);
        }
        tv_textview.clearAnimation();
        if (!Global.AudioFIlepath.equals("")) {
            try {
                mediaPlayer_sound.reset();
                mediaPlayer_sound.setDataSource(Global.AudioFIlepath);
                mediaPlayer_sound.prepare();
                mediaPlayer_sound.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        rope = YoYo.with(Global.arrayList_tech.get(position_new))
                .duration(Global.global_time)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .playOn(tv_textview);
        if (rope2 != null) {
            rope2.stop(true);
        }
        tv_textview2.clearAnimation();
        rope2 = YoYo.with(Global.arrayList_tech.get(position_new2))
                .duration(Global.global_time2)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .playOn(tv_textview2);
    }

    /**
     * Dialog to show, remove or choose background music. Removing clears Global.AudioFIlepath and
     * Global.Songname, which playanimation and onRendered then treat as no music. Choosing closes
     * the dialog and opens AudioListActivity.
     */
    public void AddMusic() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setCancelable(true);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.alert_dialoge, null);
        Button btn_addmusic = alertLayout.findViewById(R.id.btn_addmusic);
        TextView tv_songname = alertLayout.findViewById(R.id.tv_songname);
        TextView tv_yes = alertLayout.findViewById(R.id.tv_yes);
        LinearLayout ll_sngname = alertLayout.findViewById(R.id.ll_sngname);
        ImageButton ib_delete = alertLayout.findViewById(R.id.ib_delete);
        if (!Global.AudioFIlepath.equals("")) {
            ll_sngname.setVisibility(View.VISIBLE);
            tv_songname.setText(Global.Songname);
        } else {
            ll_sngname.setVisibility(View.GONE);
        }
        ib_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.AudioFIlepath = "";
                Global.Songname = "";
                ll_sngname.setVisibility(View.GONE);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
            }
        });
        btn_addmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_dialog.dismiss();
                Intent intent_calls = new Intent(getApplicationContext(), AudioListActivity.class);
                startActivity(intent_calls);
            }
        });
        alertbox.setView(alertLayout);
        alert_dialog = alertbox.create();
        // Made non-cancellable after create, overriding the builder's true, so the dialog closes
        // only through tv_yes or btn_addmusic.
        alert_dialog.setCancelable(false);
        alert_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert_dialog.show();
    }
}
