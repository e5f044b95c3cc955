/*
 * Lets the user build a two-layer text intro over a background that may be a solid colour, a
 * cropped gallery image, a bundled GIF or a video, and exports it as MP4. Most editing controls
 * act on tv_textview when is_text1 is true and on tv_textview2 otherwise. The edits are kept in
 * static Global fields that playanimation, setanimation and the adapters read, and onCreate fills
 * Global.arrayList_tech before any animation plays. Export runs Loader, then a Renderer over
 * frameLayout2, then either AddAudiovideo's FFmpeg mux or a direct hand-off to ShareActivity.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.UI;

import android.Manifest;
import android.animation.Animator;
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
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selvolor.elangosaravanan.Tamilintromaker.Audio.AudioListActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker.LineColorPicker;
import com.selvolor.elangosaravanan.Tamilintromaker.ColorPicker.OnColorChangedListener;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.MagicTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.RenderEngine;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.Renderer;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Main2Activity extends ABaseActivity implements View.OnClickListener {
    String fontpath = "";
    /**
     * Folder under the external storage root from which onCreate loads the first layer's starting
     * font, as path + "/" + fontpath_name + ".ttf". setvideo declares a local of the same name
     * that shadows this field inside it.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/.TamilIntromakervideo";
    TextView tv_text1 , tv_text2;
    String fontpath_name = "";
    /**
     * Index into Global.arrayList_tech of the first layer's animation. Recycleadpt taps write it,
     * and playanimation, setanimation and the picker highlight read it. Because it is static, it
     * keeps its value when a new instance of this activity is created in the same process.
     */
    public static int position_new =0;
    /**
     * Same role as position_new for the second layer. It starts at 1 so the two layers default to
     * different list entries.
     */
    public static int position_new2 =1;
    String Edit_image = "";
    Button  btn_xaxis, btn_yaxis;
    private int currentBackgroundColor = 0xffffffff;
    String im_uri = "";
    /**
     * Colour code passed to applytexture, where -1 means keep the current text colour. It is only
     * ever passed together with the flag "true", and that branch does not use the code.
     */
    private int colorCodeTextView = -1;

    private int nameDefault = 0;
    private ArrayList<String> listPath = new ArrayList<String>();
    SessionManager sessionManager;
    SeekBar sb_seekbar, sb_seekstroke, sb_seekbartime, sb_seekxaxis ,sb_opacity;
    TextView tv_time,tv_recodbtn, tv_pickcolor, tv_bgicon, tv_bgtext, tv_animicon, tv_animtext, tv_text, tv_fonts, tv_texticon, tv_texttext, tv_record, tv_pallte, tv_background, btn_download;
    EditText et_entertext;
    int test_i = 0;
    final Handler handler = new Handler();
    boolean iftimer = false;
    boolean isfrst = false;
    Timer t = new Timer();
    int res[] = {R.drawable.gradient_adapter, R.drawable.gradient_attendance,R.drawable.gradient_black};
    View view_opacity ;
    /**
     * Requested as one batch by check_permission. hasPermissions fails on the first entry that is
     * not granted, so if any single entry is denied, the whole list is requested again on every
     * onCreate.
     */
    String PERMISSIONS[] = new String[]{
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS,
            "android.permission.READ_MEDIA_AUDIO",
    };
    AdView mAdView;
    /**
     * alert_dialog is the dialog AddMusic builds, and alert_loading is the export dialog Loader
     * builds. The render and mux callbacks dismiss alert_loading, so Loader has to run before
     * them.
     */
    Dialog alertDialogexport, alert_dialog, alert_dialog_loading, alert_loading;
    ImageView iv_bgimg,iv_imageview, iv_addphoto;
    RecyclerView rv_recyclerview, rv_recyclerviewgif, rv_texturerecycle, rv_recyclerfont;
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    ArrayList<HashMap<String, String>> arraydrawable = new ArrayList<>();
    /**
     * bitmap holds the last background image loaded through SELECT_PHOTO. bitmaptexture holds the
     * image currently used as the text shader.
     */
    Bitmap bitmap, bitmaptexture;
    /**
     * Turned into the string "true" or "false" and passed as applytexture's flag. True means the
     * text is painted with bitmaptexture rather than a flat colour.
     */
    boolean istexture = false;
    TimerTask mTimerTask;
    Animation RightSwipe, Leftswipe;
    RelativeLayout rl_lay, delete_rl;
    LinearLayout ll_download, ll_music, ll_text, ll_textlay, ll_bglay, ll_animlay, ll_background, ll_animation, ll_fontsastroke;
    ImageButton main_signature_btn;
    LinearLayout ll_text_views, ll_textproperty;
    /**
     * Animation durations in ms for layer one and layer two. 2500 matches the time seek bar's
     * starting progress of 25, because progress is multiplied by 100. onCreate copies both into
     * Global.global_time and global_time2, which the YoYo calls read.
     */
    long time = 2500;
    long time2 = 2500;
    Recycleadpt Recycleadpt;
    TextureAdapter textureAdapter;
    LineColorPicker lc_colorpicker, lc_colorpickerstroke;
    LinearLayoutManager layoutManager;
    Typeface custom_font;
    private RelativeLayout.LayoutParams layoutParams;
    LottieAnimationView ll_lottie;
    LinearLayoutManager linearLayoutManager, linearLayoutManager_texture, linearLayoutManager_gif;
    int totalDur = 5;
    String msg = "MainAct2";
    String export = "mp4";
    private Handler handlerSave;
    float dX, dY;
    MagicTextView tv_textview,tv_textview2;
    Button btn_play;
    LinearLayout signature;
    ScrollView sc_scrolltext, sv_parent;
    GifAdapter gifAdapter;
    /**
     * Request codes handled in onActivityResult: 10 loads a background photo and 20 loads a text
     * texture. 1005 (further down) sends the pick to UCrop, whose result comes back under
     * UCrop.REQUEST_CROP.
     */
    private static final int SELECT_PHOTO = 10;
    private static final int SELECT_PHOTO_TEX = 20;
    ProgressDialog progressDialog;
    MediaPlayer mediaPlayer_sound;
    /**
     * Horizontal offset in px that btn_xaxis adds to tv_textview's stored starting x, growing by 5
     * per press.
     */
    int xpos = 0;
    int ypos = 0;
    Utility utility;
    FontsAdapter fontsAdapter;
    VideoView vv_videoview;
    /**
     * Handles of the YoYo run currently playing on each layer, null until the first run. They are
     * kept so a replay can stop the previous run, resetting the view, before starting another.
     */
    private YoYo.YoYoString rope;
    private YoYo.YoYoString rope2;
    String file_path = "";
    boolean is_record = false;
    ArrayList<HashMap<String, String>> fonts_array = new ArrayList<>();
    ArrayList<HashMap<String, String>> gifarray = new ArrayList<>();
    /**
     * Picks the layer that the text controls edit: true targets tv_textview and Global.text, false
     * targets tv_textview2 and Global.text2. Only the tv_text1 and tv_text2 buttons change it.
     */
    boolean is_text1 = true;
    /**
     * Holds the "is_intro" extra when present and stays empty otherwise. The value "intro1" skips
     * the half-opacity default for the overlay.
     */
    String is_intro = "";
    private static final int PERMISSION_REQUEST = 1;
    FrameLayout frameLayout2;
    private static final int REQUEST_OPEN_GALLERY = 1005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        View v = findViewById(android.R.id.content);
        Utility.utility.controlEdgetoEdge(v);

        sessionManager = new SessionManager(Main2Activity.this);
        MobileAds.initialize(getApplicationContext());
        mAdView = findViewById(R.id.adView);
        // One player for the chosen soundtrack. It is shared by playanimation, the play button,
        // the video completion handler, the download click and onPause, and onDestroy releases it.
        mediaPlayer_sound = new MediaPlayer();
        frameLayout2 = findViewById(R.id.frameLayout2);

        // Both adapters keep the very list objects passed here. The rows that addAssetsImages and
        // listRaw add later therefore appear once those methods call notifyDataSetChanged.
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
        utility = new Utility(Main2Activity.this);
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

        ll_text = findViewById(R.id.ll_text);
        ll_textlay = findViewById(R.id.ll_textlay);
        ll_bglay = findViewById(R.id.ll_bglay);
        ll_animlay= findViewById(R.id.ll_animlay);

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
        sc_scrolltext = findViewById(R.id.sc_scrolltext);
        sv_parent = findViewById(R.id.sv_parent);

        // Recycleadpt keeps a reference to Global.arrayList_tech, which is cleared and refilled
        // below. The picker therefore shows the refilled list, not whatever the list held before.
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

        sc_scrolltext.fullScroll(View.FOCUS_UP);
        sv_parent.fullScroll(View.FOCUS_UP);
        RightSwipe = AnimationUtils.loadAnimation(Main2Activity.this, R.anim.slide_in_left);
        Leftswipe = AnimationUtils.loadAnimation(Main2Activity.this, R.anim.slide_in_rifht);

        ll_lottie.playAnimation();
        Intent intent = getIntent();
        if (intent.hasExtra("is_intro")) {
            is_intro = getIntent().getStringExtra("is_intro");
        }
        ll_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMusic();
            }
        });


        // Order matters. Index 0 is layer 1's default (position_new = 0) and index 1 is layer 2's
        // default (position_new2 = 1). Reordering changes the defaults and the meaning of any
        // stored Global.position_final or Global.position_final2. The list is emptied first, so
        // each opening lists each animation once.
        Global.arrayList_tech.clear();
        // SlideInLeft and SlideInRight each appear twice, at indices 0 and 4 and at 1 and 6, so
        // two cards each preview the same technique. A selection is stored by index, not by
        // technique.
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


        // For a video bg_type, setvideo hides both text views until the video is prepared or
        // finishes. Without a video they stay shown.
        setvideo();
        // Runs while is_text1 is still true, so only the first layer starts with the bundled
        // texture. The second layer keeps its layout colour until edited.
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


        // The seek bar's max is set to 100 only afterwards, so progress 50 relies on the default
        // maximum, which for a SeekBar is also 100. Alpha 0.5 matches that position.
        if(!is_intro.equals("intro1")) {
            sb_opacity.setProgress(50);
            view_opacity.setAlpha((float) 0.5);
        }
        sb_opacity.setMax(100);
        sb_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pos, boolean fromUser) {

                // Maps progress 0 to 100 onto alpha 0.0 to 1.0 for the overlay view; for example,
                // progress 35 gives alpha 0.35.
                view_opacity.setAlpha(pos / (float) 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts as "Pause" because setvideo above may already be playing the background video.
        btn_play.setText("Pause");
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Global.bg_img is reset to "" whenever a colour, photo, crop or GIF becomes the
                // background, so this branch serves a video background. It either pauses the video
                // and audio, or restarts the video through setvideo, whose prepared handler starts
                // the audio and text again. Otherwise the click just replays both text animations
                // and the audio.
                if (Global.bg_img != "") {
                    if (vv_videoview.isPlaying()) {
                        vv_videoview.pause();
                        // After stop the player cannot start again until it is prepared.
                        // playanimation handles this with reset, setDataSource and prepare before
                        // each start.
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
        // Pro sessions hide both watermark buttons and the banner. For other sessions the banner
        // is loaded and made visible at once, and again in onAdLoaded.
        if (sessionManager.getISpro()) {
            signature.setVisibility(View.GONE);
            main_signature_btn.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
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
        // Size 15 and duration 25 × 100 = 2500 ms are set before the matching listeners are
        // attached further down. These calls therefore neither resize the text nor start an
        // animation.
        sb_seekbar.setProgress(15);
        sb_seekbartime.setProgress(25);
        // Either extra is null when absent. A null fontpath_name concatenates as "null" in the
        // font path below, and the failure of that lookup is swallowed.
        fontpath_name = getIntent().getStringExtra("fontpath_name");
        Edit_image = getIntent().getStringExtra("Edit_image");
        requestNewInterstitial();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recyclerfont.setLayoutManager(layoutManager);
        rv_recyclerfont.setAdapter(fontsAdapter);
        // Read once during onCreate. The x-axis button and seek bar position tv_textview relative
        // to this stored value, not relative to the view's current x.
        final float startpos = tv_textview.getX();
        float startypos = tv_textview.getY();
        File folder = new File(Environment.getExternalStorageDirectory() + "/TamilSelvolor");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Fills fonts_array from assets/tamilfonts, then textures from assets/gradients, then GIFs
        // from res/raw. Each step ends with notifyDataSetChanged on its adapter.
        addAssetsImages(getApplicationContext(), "tamilfonts");

        AddGradients(getApplicationContext(), "gradients");

        listRaw();

        ll_lottie.setImageAssetsFolder("gradients/");
        file_path = "/sdcard/TamilSelvolor/TamilSelvolor" + System.currentTimeMillis() + ".mp4";

        tv_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Makes the first layer the editing target and loads Global.text into the editor.
                // setText triggers the TextWatcher below, which pauses a playing video and writes
                // the same text back to Global.text.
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

        tv_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same switch for the second layer, loading Global.text2 into the editor and
                // through the watcher back into Global.text2.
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

        btn_xaxis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click adds 5 to xpos and places tv_textview at startpos + xpos; three
                // clicks give startpos + 15.
                xpos += 5;
                tv_textview.setX(startpos + xpos);
            }
        });

        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                tv_fonts.setBackground(getResources().getDrawable(R.drawable.gradient_buttonnew));
                tv_text.setBackground(null);
                tv_fonts.setTextColor(getResources().getColor(R.color.white));
                tv_text.setTextColor(getResources().getColor(R.color.black));
                ll_textproperty.setVisibility(View.GONE);
                ll_fontsastroke.setVisibility(View.VISIBLE);
            }
        });


        // onLongClick returns false, so the press is not consumed and the click listener also runs
        // on release. A long press therefore moves the view 10 px.
        btn_xaxis.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                xpos += 5;
                tv_textview.setX(startpos + xpos);
                return false;
            }
        });

        btn_yaxis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        sb_seekxaxis.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Sets an absolute x of startpos + i + 100, so progress 0 gives startpos + 100.
                // This replaces any btn_xaxis offset for now, but xpos keeps its count for the
                // next click.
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        lc_colorpicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                // A flat colour turns texturing off. applytexture with flag "false" drops the
                // shader, because a BitmapShader on the paint supplies the text colour and would
                // hide the one just set; it then applies i again.
                istexture = false;
                if (is_text1) {
                    tv_textview.setTextColor(i);
                } else {
                    tv_textview2.setTextColor(i);
                }
                applytexture(istexture + "", bitmap, i);
            }
        });

        lc_colorpickerstroke.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {

            }
        });

        iv_addphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGalleryTexture();
            }
        });

        // Runs before the TextWatcher is attached below, so filling the editor here does not write
        // back to Global.
        if (is_text1) {
            et_entertext.setText(Global.text);
        } else {
            et_entertext.setText(Global.text2);
        }

        try {
            tv_textview.setText(Global.text);
            tv_textview2.setText(Global.text2);

            // Any failure building the typeface, such as a missing file, is caught, and
            // tv_textview keeps its layout font. The two setText calls above have already taken
            // effect by then.
            custom_font = Typeface.createFromFile(path + "/" + fontpath_name + ".ttf");
            tv_textview.setTypeface(custom_font);
        } catch (Exception e) {
            // font not found
        }

        final Animation push_up_in = AnimationUtils.loadAnimation(Main2Activity.this, R.anim.push_up_in);

        // Each of the three bottom tabs shows one panel (ll_textlay, ll_bglay or ll_animlay),
        // hides the other two, highlights its own icon and label, and slides the shown panel in
        // with push_up_in. Only the background tab also hides ll_text_views.
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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

        tv_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked image is not shown directly; onActivityResult passes it to UCrop
                // first.
                pickFromGallery(REQUEST_OPEN_GALLERY);
            }
        });

        tv_pallte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ColorPickerDialogBuilder
                        .with(Main2Activity.this)
                        .setTitle("Choose color")
                        .initialColor(R.color.white)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // The colour is applied on every selection inside the dialog, so the
                            // ok and cancel buttons add nothing. setImageResource(0) clears any
                            // photo or GIF so the colour shows. Clearing Global.bg_img stops the
                            // play button and export from treating the background as a video.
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
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });


        et_entertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit, including a programmatic setText, pauses a playing background video.
                if (vv_videoview.isPlaying()) {
                    vv_videoview.pause();
                    btn_play.setText("Play");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


                // The editor content is stored in the active layer's Global text field and shown
                // on that layer's view, so the Global text fields follow what the layers display.
                if (is_text1) {
                    Global.text = editable.toString();
                    tv_textview.setText(Global.text);
                } else {
                    Global.text2 = editable.toString();
                    tv_textview2.setText(Global.text2);
                }
            }
        });


        sb_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (is_text1) {
                    // Progress is used directly as a size in sp, the unit setTextSize(float)
                    // assumes. It starts at 15, and progress 0 gives size 0.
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

        Global.global_time = time;
        Global.global_time2 = time2;
        sb_seekbartime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (is_text1) {
                    // Progress i becomes i × 100 ms for the active layer; for example, 40 gives
                    // 4000 ms. setanimation then replays that layer at once so the new duration is
                    // visible.
                    time = i * 100;
                    Global.global_time = time;
                } else {
                    time2 = i * 100;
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


        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the preview video and stops the audio before exporting at 720, which
                // Renderer receives as its bitRate argument.
                vv_videoview.setVisibility(View.GONE);
                if (mediaPlayer_sound.isPlaying()) {
                    mediaPlayer_sound.stop();
                }
                vv_videoview.setVisibility(View.GONE);
                exportvideo(720);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Reads the image into bitmap, records its URI in im_uri and shows it as the background;
        // clearing Global.bg_img ends any video background. A read error is printed and the
        // background stays as it was.
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK && null != resultIntent && null != resultIntent.getData()) {
            Uri selectedImage = resultIntent.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);

                Bitmap.createScaledBitmap(bitmap, 800, 800, true);

                im_uri = selectedImage + "";
                Global.bg_img = "";
                vv_videoview.setVisibility(View.GONE);
                iv_imageview.setVisibility(View.VISIBLE);
                iv_imageview.setImageURI(selectedImage);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // The picked image becomes the active layer's texture. istexture is set only after the
        // bitmap loads, so a read error leaves texturing as it was.
        if (requestCode == SELECT_PHOTO_TEX && resultCode == RESULT_OK && null != resultIntent && null != resultIntent.getData()) {
            Uri selectedImage = resultIntent.getData();
            try {
                bitmaptexture = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                istexture = true;
                applytexture(istexture + "", bitmaptexture, colorCodeTextView);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Writes the crop to a PNG under the cache dir, with a random name from
        // utility.getRandomNumber, and starts UCrop; the cropped file comes back under
        // UCrop.REQUEST_CROP. resultCode is not checked here, so a cancelled pick with no data
        // shows the "Something went wrong" toast.
        if (requestCode == REQUEST_OPEN_GALLERY) {
            final Uri selectedUri = resultIntent != null ? resultIntent.getData() : null;
            if (selectedUri != null) {
                String utCrop = utility.getRandomNumber() + ".png";
                File file = new File(getCacheDir(), utCrop);
                UCrop uCrop = UCrop.of(selectedUri, Uri.fromFile(file));
                UCrop.Options options = new UCrop.Options();
                options.setFreeStyleCropEnabled(true);
                // Gesture sets for UCrop's scale, rotate and aspect-ratio tabs, in that order:
                // scaling only, rotating only, and none.
                options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                uCrop.withOptions(options);
                uCrop.start(this);
            } else {
                Toast.makeText(Main2Activity.this, "Something went wrong: ", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = resultIntent != null ? UCrop.getOutput(resultIntent) : null;
            if (resultUri != null) {
                Global.bg_img = "";
                iv_imageview.setImageResource(0);

                vv_videoview.setVisibility(View.GONE);
                iv_imageview.setVisibility(View.VISIBLE);
                iv_imageview.setImageURI(resultUri);
            } else {
                Toast.makeText(Main2Activity.this, "Cropping failed: ", Toast.LENGTH_LONG).show();
            }
        }


    }

    /**
     * Uses ACTION_PICK on external images, and the result arrives as SELECT_PHOTO_TEX. A failure
     * to launch, such as no app handling the intent, is printed and nothing else happens.
     */
    private void openGalleryTexture() {
        try {
            Intent in1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(in1, SELECT_PHOTO_TEX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row per file in the asset folder imgPath to fonts_array, with the file's path as
     * font_path. Rows from index 11 on are marked ispro "yes"; with 15 fonts, indices 0 to 10 are
     * free and 11 to 14 are pro. Each call appends, so a second call would list every font twice.
     * A listing error is printed and fonts_array is left unchanged.
     */
    public void addAssetsImages(Context context, String imgPath) {
        List<String> pathList = new ArrayList<>();
        try {
            String[] fileNames = context.getAssets().list(imgPath);
            for (int i = 0; i < fileNames.length; i++) {
                String fileName = fileNames[i];
                String imagePath = imgPath + File.separator + fileName;

                pathList.add(imagePath);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("font_path", imgPath + File.separator + fileName);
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
     * Same scheme as addAssetsImages, for the texture picker. Rows go to arraydrawable under
     * img_path with the same index-11 cut-off for ispro, and every path is logged.
     */
    public void AddGradients(Context context, String imgPath) {
        List<String> pathList = new ArrayList<>();
        try {
            String[] fileNames = context.getAssets().list(imgPath);
            for (int i = 0; i < fileNames.length; i++) {
                String fileName = fileNames[i];
                String imagePath = imgPath + File.separator + fileName;
                pathList.add(imagePath);
                Log.e("pathList gardient", imagePath + "");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("img_path", imgPath + File.separator + fileName);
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
     * The flag is a boolean written as text. "true" paints the active layer with b tiled in MIRROR
     * mode, switches that view to a software layer for the shader, and ignores code. "false"
     * resets the paint flags, removes the shader and applies code as the text colour unless it is
     * -1; 0 is applied as transparent. Any other flag does nothing.
     */
    void applytexture(String flag, Bitmap b, int code) {
        if (is_text1) {
            if (flag.equals("true")) {
                BitmapShader shader = new BitmapShader(b, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                tv_textview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_textview.getPaint().setShader(shader);
            } else if (flag.equals("false")) {
                tv_textview.setPaintFlags(tv_textview.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                // Clears every paint flag but anti-aliasing before the shader is removed.
                tv_textview.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                tv_textview.getPaint().setShader(null);
                if (code != -1) {
                    tv_textview.setTextColor(code);
                } else if (code == 0) {
                    tv_textview.setTextColor(Color.WHITE);
                }
            }
        } else {
            if (flag.equals("true")) {
                BitmapShader shader = new BitmapShader(b, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                tv_textview2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_textview2.getPaint().setShader(shader);
            } else if (flag.equals("false")) {
                tv_textview2.setPaintFlags(tv_textview2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tv_textview2.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                tv_textview2.getPaint().setShader(null);
                if (code != -1) {
                    tv_textview2.setTextColor(code);
                } else if (code == 0) {
                    tv_textview2.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Replays only the active layer. Its previous run is stopped with reset and any view Animation
     * is cleared. The technique at position_new or position_new2 then plays for Global.global_time
     * or global_time2 ms with an accelerate-decelerate curve. Unlike playanimation, it leaves the
     * other layer and the audio alone.
     */
    void setanimation() {

        if (is_text1) {
            if (rope != null) {
                rope.stop(true);
            }
            tv_textview.clearAnimation();
            rope = YoYo.with(Global.arrayList_tech.get(position_new))
                    .duration(Global.global_time)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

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
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .playOn(tv_textview2);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        // Stops the soundtrack when the screen is left. playanimation prepares the track afresh,
        // so a later replay starts from the beginning.
        if (mediaPlayer_sound.isPlaying()) {
            mediaPlayer_sound.stop();
        }
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // The player is released here, so nothing may use mediaPlayer_sound after onDestroy; the
        // Timer t is cancelled with it.
        mediaPlayer_sound.release();
        t.cancel();
        super.onDestroy();
    }


    /**
     * Starts the background video preview when bg_type is "video", hiding the text until the video
     * is prepared. In every case it also installs the completion handler that shows the text and
     * stops the audio.
     */
    void setvideo() {
        if (Global.bg_type.equals("video")) {
            tv_textview.setVisibility(View.GONE);
            tv_textview2.setVisibility(View.GONE);
            iv_imageview.setVisibility(View.GONE);
            vv_videoview.setVisibility(View.VISIBLE);

            // bg_img is parsed as a URI as it stands here, while exportvideo resolves a bare name
            // against the app's Downloads folder.
            String path = Global.bg_img;
            vv_videoview.setVideoURI(Uri.parse(path));
            vv_videoview.requestFocus();
            vv_videoview.start();
            vv_videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The video's own sound is muted, so only mediaPlayer_sound plays.
                    // playanimation starts it together with both text animations once the text is
                    // visible again.
                    mp.setVolume(0, 0);
                    mp.start();
                    tv_textview.setVisibility(View.VISIBLE);
                    tv_textview2.setVisibility(View.VISIBLE);

                    playanimation();
                }
            });
        }
        vv_videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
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
     * Every image asset the Lottie animation requests is served tv_textview's drawing cache. Image
     * layers therefore show the text as it was drawn when the asset was fetched.
     */
    void setlottie() {
        final Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        tv_textview.setDrawingCacheEnabled(true);
        tv_textview.buildDrawingCache();

        ll_lottie.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {

                return tv_textview.getDrawingCache();
            }
        });
        ll_lottie.playAnimation();
    }

    /**
     * Loads assets/gradients/texture.jpg and applies it as the active layer's texture. On a read
     * error the exception is printed and bitmaptexture is set to null.
     */
    void setFrstTexture() {
        Bitmap b = null;
        try {
            b = getBitmapFromAssets("gradients/texture.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmaptexture = b;
        istexture = true;
        applytexture(istexture + "", bitmaptexture, colorCodeTextView);
    }

    /**
     * Builds and shows the full-screen, non-cancellable export dialog. Its tv_time view is stored
     * in the field so exportvideo's progress callback can write into it, which is why exportvideo
     * calls this first. The dialog's own banner is loaded only for non-pro sessions. iv_bgimg
     * stays visible until the render or mux callbacks hide it.
     */
    void Loader() {
        iv_bgimg.setVisibility(View.VISIBLE);
        AlertDialog.Builder alert = new AlertDialog.Builder(Main2Activity.this);
        alert.setCancelable(false);
        View view1 = getLayoutInflater().inflate(R.layout.loading_alert, null);

        tv_time = view1.findViewById(R.id.tv_time);
        final AdView adView = view1.findViewById(R.id.adView);
        if (sessionManager.getISpro()) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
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
        alert.setView(view1);
        alert_loading = alert.create();
        // requestWindowFeature is called before show, because a window feature can only be
        // requested before the dialog's content is installed.
        alert_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_loading.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alert_loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alert_loading.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        Window window = alert_loading.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears blur-behind so the content under the transparent dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alert_loading.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alert_loading.setCancelable(false);
        alert_loading.show();
    }

    /**
     * Restarts both layers, whereas setanimation restarts only the active one. If a soundtrack is
     * set, the shared player is reset, prepared synchronously and started first; an IOException is
     * printed and the animations still run. Each layer's previous YoYo run is stopped with reset
     * before its technique plays for its Global duration.
     */
    void playanimation() {

        if (rope != null) {
            rope.stop(true);
        }
        tv_textview.clearAnimation();
        if (!Global.AudioFIlepath.equals("")) {

            try {
                // reset returns the player to the idle state from any state, including after stop,
                // and setDataSource requires the idle state.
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
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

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
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(tv_textview2);

    }


    /**
     * Opens the Loader dialog, hides the watermark button during the render, makes both layers
     * visible in case setvideo hid them, and creates DCIM/TamilSelvolor for the result. A Renderer
     * built over frameLayout2, iv_imageview and the two layers then renders the scene, using a
     * video file when Global.bg_img is set. Its callbacks report progress and the finished file.
     */
    void exportvideo(final int bitRate) {
        Loader();
        main_signature_btn.setVisibility(View.GONE);
        tv_textview2.setVisibility(View.VISIBLE);
        tv_textview.setVisibility(View.VISIBLE);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/TamilSelvolor");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        Renderer renderer = null;
        if (Global.bg_img != "") {
            // bg_img may be a full path or a bare name. A bare name is resolved under the app's
            // Downloads dir in TamilSelvolor/.videos/.
            File videopath = new File(Global.bg_img).isAbsolute() ? new File(Global.bg_img) : new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/TamilSelvolor/.videos/" + Global.bg_img);
            renderer = new Renderer(Main2Activity.this, frameLayout2, iv_imageview, null, null, videopath.toString(), bitRate, tv_textview, tv_textview2);
        } else {
            renderer = new Renderer(Main2Activity.this, frameLayout2, iv_imageview, null, null, null, bitRate, tv_textview, tv_textview2);
        }
        renderer.setSource(Utility.GetFilePath());
        renderer.setInterfaceRenderEngine(new RenderEngine.InterfaceRenderEngine() {
            @Override
            public void onProgressChange(float mProgress) {
                // mProgress is a percentage that is truncated for display, so 42.7 shows as "42
                // %".
                tv_time.setText((int) mProgress + " %");
            }

            // Restores the watermark button for non-pro sessions and closes the dialog. With a
            // soundtrack, the rendered file goes to AddAudiovideo, which writes the final file and
            // deletes the rendered one on success. Without one, the rendered file itself is
            // scanned into the media store and opened in ShareActivity.
            @Override
            public void onRendered(File file) {
                iv_bgimg.setVisibility(View.GONE);
                if (sessionManager.getISpro()) {
                    main_signature_btn.setVisibility(View.GONE);
                } else {
                    main_signature_btn.setVisibility(View.VISIBLE);
                }
                alert_loading.dismiss();
                String videoPath = file.getAbsolutePath();
                if (!Global.AudioFIlepath.equals("")) {
                    AddAudiovideo(getApplicationContext(), videoPath, Global.AudioFIlepath);
                } else {
                    iv_bgimg.setVisibility(View.GONE);
                    alert_loading.dismiss();
                    Uri uri = Uri.fromFile(file);
                    // The scan makes the new file visible to gallery apps; the completion callback
                    // is empty.
                    MediaScannerConnection.scanFile(Main2Activity.this, new String[]{file.toString()},
                            null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                    Intent share_intent = new Intent(getApplicationContext(), ShareActivity.class);
                    share_intent.putExtra("filePath", uri + "");
                    startActivity(share_intent);
                }
            }
        });
    }

    /**
     * Muxes video and audio with FFmpeg into DCIM/TamilSelvolor, using the arguments -i video -i
     * audio -codec copy -shortest output. "-codec copy" copies both streams without re-encoding,
     * so the audio must already use a codec that MP4 can hold. "-shortest" cuts the output at the
     * end of the shorter input.
     */
    void AddAudiovideo(Context context, String vidoepath, String AudioPath) {

        String[] str = new String[8];
        str[0] = "-i";
        str[1] = vidoepath;
        str[2] = "-i";
        str[3] = AudioPath;
        str[4] = "-codec";
        str[5] = "copy";
        str[6] = "-shortest";
        // Output names are "TamilSelvolor_" followed by twelve digits (yyMMddHHmmss) and ".mp4".
        // Two exports within the same second produce the same name.
        SimpleDateFormat formatter = new SimpleDateFormat("'TamilSelvolor_'yyMMddHHmmss'.mp4'");
        Date date1 = new Date();
        String mydate = formatter.format(date1);
        str[7] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/TamilSelvolor/" + mydate;
        // executeWithArguments runs FFmpeg synchronously, so the calling thread waits until the
        // mux ends.
        FFmpegSession s = FFmpegKit.executeWithArguments(str);

        // On success the video-only input is deleted, and the muxed file is scanned and shared. On
        // failure the input is kept, nothing is shared, and a toast reports the error.
        if (ReturnCode.isSuccess(s.getReturnCode())) {
            alert_loading.dismiss();
            iv_bgimg.setVisibility(View.GONE);

            File file = new File(str[7]);
            File file2 = new File(vidoepath);
            file2.delete();
            Uri uri = Uri.fromFile(file);

            MediaScannerConnection.scanFile(Main2Activity.this, new String[]{file.toString()},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            Intent share_intent = new Intent(getApplicationContext(), ShareActivity.class);
            share_intent.putExtra("filePath", uri + "");
            startActivity(share_intent);

        } else {
            alert_loading.dismiss();
            iv_bgimg.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Audio failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets tv_textview's size in sp from bitRate: 540 gives 6, 720 gives 9, and any other value
     * gives 55, that is 9 + 46.
     */
    public void setSignatureSize(int bitRate) {

        if (bitRate == 540) {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        } else if (bitRate == 720) {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        } else {
            tv_textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9 + 46);
        }

    }

    /**
     * ------------------------------------AD REQUEST-----------------------------------------
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
    }

    //.................................check the permissions................................//
    private void check_permission() {
        // Requests the whole PERMISSIONS list when any entry is missing; the reply comes back
        // under PERMISSION_REQUEST (1).
        if (!hasPermissions(getApplicationContext(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so the method returns true there. It
     * also returns true for a null context or array and for an empty array. Otherwise it returns
     * false at the first permission that is not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the music dialog. When Global.AudioFIlepath is set, the song name from Global.Songname
     * is shown with a delete button that clears both fields. Add music closes the dialog and opens
     * AudioListActivity. The builder allows cancelling, but the created dialog is set
     * non-cancellable, so it closes only through its yes or add music buttons.
     */
    public void AddMusic() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Main2Activity.this);
        alert.setCancelable(true);

        View view1 = getLayoutInflater().inflate(R.layout.alert_dialoge, null);

        Button btn_addmusic = view1.findViewById(R.id.btn_addmusic);
        final TextView tv_songname = view1.findViewById(R.id.tv_songname);
        TextView tv_yes = view1.findViewById(R.id.tv_yes);
        final LinearLayout ll_sngname = view1.findViewById(R.id.ll_sngname);
        ImageButton ib_delete = view1.findViewById(R.id.ib_delete);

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
        tv_yes.setOnClickListener(new

                                          View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  alert_dialog.dismiss();
                                              }
                                          });
        btn_addmusic.setOnClickListener(new

                                                View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alert_dialog.dismiss();
                                                        // Open the audio list to pick a song
                                                        Intent intent = new Intent(getApplicationContext(), AudioListActivity.class);
                                                        startActivity(intent);
                                                    }
                                                });


        alert.setView(view1);
        alert_dialog = alert.create();
        alert_dialog.setCancelable(false);
        alert_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alert_dialog.show();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Opens a chooser, titled with the app name, for openable content narrowed to JPEG and PNG.
     * The result returns to onActivityResult under requestCode.
     */
    private void pickFromGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);

        // Launching the Intent
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), requestCode);
    }

    /**
     * Shows the raw GIF resources found by listRaw as animated Glide thumbnails, with a pro badge
     * when the row's ispro is "yes". A tap loads that GIF into iv_imageview as the background,
     * hides the video and clears Global.bg_img.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;
        Bitmap b;

        public GifAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_adapter, parent, false);
            return new GifAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final GifAdapter.ViewHolder holder, int position) {

            String gifName = arrayList.get(position).get("gifname");
            if (arrayList.get(position).get("ispro").equals("yes")) {
                holder.tv_pro.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pro.setVisibility(View.GONE);
            }
            // An android.resource URI of the form package/raw/name resolves a raw resource by its
            // entry name, which is the field name listRaw stored.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + gifName);
            Glide.with(Main2Activity.this)
                    .asGif()
                    .load(uri)
                    .into(holder.iv_gif);

            holder.iv_gif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String s = arrayList.get(holder.getAdapterPosition()).get("ispro");
                    // getAdapterPosition is read at tap time rather than using the bound position,
                    // so a row that moved since binding still opens its own GIF.
                    Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + arrayList.get(holder.getAdapterPosition()).get("gifname"));
                    Global.bg_img = "";
                    vv_videoview.setVisibility(View.GONE);
                    iv_imageview.setVisibility(View.VISIBLE);
                    Glide.with(Main2Activity.this)
                            .asGif()
                            .load(uri)
                            .into(iv_imageview);
                }
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_gif;
            LinearLayout ll_lay;
            TextView tv_pro;
            TextView tv_pincode;
            TextView tv_area;
            TextView tv_source;

            public ViewHolder(View itemView) {
                super(itemView);

                iv_gif = itemView.findViewById(R.id.iv_gif);
                tv_pro = itemView.findViewById(R.id.tv_pro);
            }
        }
    }

    /**
     * Shows the gradient asset images. A tap decodes that asset again into bitmaptexture and
     * applies it as the active layer's texture, following the same path as a gallery texture.
     */
    public class TextureAdapter extends RecyclerView.Adapter<TextureAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;
        Bitmap b;

        public TextureAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.texture_adapter, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {
                // Every bind decodes the asset on the main thread into the adapter's shared field
                // b. If the decode throws, b keeps the previous row's bitmap and that image is
                // shown instead.
                b = getBitmapFromAssets(arrayList.get(position).get("img_path"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            holder.iv_texture.setImageBitmap(b);

            holder.iv_texture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        bitmaptexture = getBitmapFromAssets(arrayList.get(holder.getAdapterPosition()).get("img_path"));
                        istexture = true;
                        applytexture(istexture + "", bitmaptexture, colorCodeTextView);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_texture;
            LinearLayout ll_lay;
            TextView tv_name;
            TextView tv_pincode;
            TextView tv_area;
            TextView tv_source;

            public ViewHolder(View itemView) {
                super(itemView);

                iv_texture = itemView.findViewById(R.id.iv_texture);

            }
        }
    }

    /**
     * open throws IOException for a missing asset, while decodeStream returns null for data it
     * cannot decode, so callers may get null without an exception.
     */
    public Bitmap getBitmapFromAssets(String fileName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream is = assetManager.open(fileName);
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        is.close();
        return bitmap;
    }

    /**
     * Enumerates R.raw's fields by reflection, one per raw resource, and adds every name not
     * starting with "consumer" to gifarray, always with ispro "yes". getFields returns fields in
     * no particular order, so the GIF list order is not tied to the resource folder.
     */
    public void listRaw() {

        final Field[] fields = R.raw.class.getFields();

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
     * Animation picker over Global.arrayList_tech. Each card shows the technique's name and loops
     * that technique on a fixed sample string. The card whose index matches the active layer's
     * selection gets the gradient_black background, and the others get gradient_adapter.
     */
    public class Recycleadpt extends RecyclerView.Adapter<Recycleadpt.ViewHolder> {

        Context context;
        ArrayList<Techniques> arrayList;

        public Recycleadpt(ArrayList<Techniques> arrayList) {
            this.arrayList = arrayList;
            context = context;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            try {

                BaseViewAnimator baseViewAnimator = arrayList.get(position).getAnimator();
                Techniques techniques = Techniques.Bounce;

                // The label is cut from the animator's class name: the package prefix is dropped
                // at the last dot and the text before "Animator" is kept, so SlideInLeftAnimator
                // becomes "SlideInLeft".
                String clazzName = baseViewAnimator.getClass().getName();
                clazzName = clazzName.substring(clazzName.lastIndexOf(".") + 1);

                String[] parts = clazzName.split("Animator");

                holder.tv_name.setText(parts[0]);

                // Only the last of these three setText calls stays visible, so every card previews
                // the same fixed sample string whatever Global.text holds.
                holder.tv_text.setText(Global.text);
                if (Global.text.equals("")) {
                    holder.tv_text.setText(tv_textview.getText());
                }
                holder.tv_text.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
                // A rebound card stops the preview its last bind started.
                if (holder.preview != null) holder.preview.stop();
                // repeat(-1) loops the preview until it is stopped, at 2500 ms per cycle
                // regardless of the duration chosen for the layers.
                holder.preview = YoYo.with((arrayList.get(position)))
                        .duration(2500)
                        .repeat(-1)
                        .playOn(holder.tv_text);

                if (is_text1) {
                    if (position == position_new) {

                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_black));
                    } else {
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_adapter));
                    }
                } else {
                    if (position == position_new2) {
                    holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_black));
                    } else {
                        holder.ll_layslect.setBackground(getResources().getDrawable(R.drawable.gradient_adapter));
                    }
                }

                holder.ll_animadapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops the active layer's current run and stores the tapped index for
                        // that layer in both the static field and Global. It then rebinds every
                        // card so the highlight moves, and replays the layer through setanimation.
                        // Rebinding also restarts each visible card's preview.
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
            } catch (Exception e) {
                Log.d("Exception", "" + e);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_adapter, parent, false);
            return new ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            ImageView iv_imagiew;
            CardView ll_animadapter;
            TextView tv_text, tv_new;
            CardView cv_card;
            LinearLayout ll_layslect;
            YoYo.YoYoString preview;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_text = itemView.findViewById(R.id.tv_text);
                tv_name = itemView.findViewById(R.id.tv_nameanim);
                ll_animadapter = itemView.findViewById(R.id.ll_animadapter);
                ll_layslect = itemView.findViewById(R.id.ll_layslect);
            }
        }
    }

    /**
     * Shows each bundled font as a sample rendered in that font, with a crown on pro fonts for
     * non-pro sessions. A tap applies the font to the active layer, but a non-pro session tapping
     * a pro font opens ProActivity instead.
     */
    public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;


        public FontsAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_adapter, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.tv_fonttext.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd");
            if (arrayList.get(position).get("ispro").equals("yes")) {
                if (sessionManager.getISpro()) {
                    holder.tv_pro.setVisibility(View.GONE);
                } else {

                    holder.tv_pro.setVisibility(View.VISIBLE);
                    holder.tv_pro.setBackground(getResources().getDrawable(R.drawable.ic_crown));
                }
            } else {
                holder.tv_pro.setVisibility(View.GONE);
            }

            // The typeface is created from the asset on every bind, and again on each tap for the
            // chosen row.
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(position).get("font_path"));
            holder.tv_fonttext.setTypeface(typeface);
            holder.ll_layfont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sessionManager.getISpro()) {
                        //pro user

                        Typeface typeface1 = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                        if (is_text1) {
                            tv_textview.setTypeface(typeface1);
                        } else {
                            tv_textview2.setTypeface(typeface1);
                        }
                    } else {
                        //Normal
                        if (arrayList.get(holder.getAdapterPosition()).get("ispro").equals("yes")) {
                            Intent intent = new Intent(getApplicationContext(), ProActivity.class);
                            startActivity(intent);
                        } else {
                            Typeface typeface1 = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                            if (is_text1) {
                                tv_textview.setTypeface(typeface1);
                            } else {
                                tv_textview2.setTypeface(typeface1);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_memberattendance;
            public TextView tv_fonttext;
            public TextView tv_approve;
            RelativeLayout ll_layfont;
            public TextView tv_pro;

            public ViewHolder(View v) {
                super(v);
                tv_fonttext = v.findViewById(R.id.tv_fonttext);
                tv_pro = v.findViewById(R.id.tv_pro);
                ll_layfont = v.findViewById(R.id.ll_layfont);
            }
        }
    }
}
