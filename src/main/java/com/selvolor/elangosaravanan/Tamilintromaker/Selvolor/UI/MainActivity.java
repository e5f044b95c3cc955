/*
 * Edits one Lottie title template and exports it as a video. onCreate reads the template's text
 * layer names and effect name from the launching intent, and GetIntentsAndSet reads its saved
 * colors, shapes, position, scale, opacity, font and background. Once the composition loads,
 * initialcolor_change applies those values through Lottie value callbacks and a TextDelegate; user
 * edits to text, colors, font, scale and position go through the same channels. The background can
 * be a downloaded or gallery video, a searched or cropped image, or a scraped texture, and music
 * comes from the global audio path. Export hands the views to Renderer, muxes music with FFmpegKit
 * when set, then opens ShareActivity, showing an interstitial first for users without the pro
 * subscription that checkAndEnablePro records in SessionManager.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.TextDelegate;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.selvolor.elangosaravanan.Tamilintromaker.Audio.AudioListActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.ImageAdapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.Video_Adapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.RenderEngine;
import com.selvolor.elangosaravanan.Tamilintromaker.Render.Renderer;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.EffectsList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.TitleList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel.ImageList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel.Photo;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.APIINTERFACE;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.API_client;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Tag;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ShareActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityMainBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.DialogBackgroundBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.VideoDownloadAlertBinding;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.VideoExportAlertBinding;
import com.ixuea.android.downloader.DownloadService;
import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.plumillonforge.android.chipview.Chip;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Request;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own billing listener, as the click target of the video and image result adapters,
 * and as the Utility callback that cancels a running download when the progress dialog is closed.
 */
public class MainActivity extends ABaseActivity implements PurchasesUpdatedListener, ImageAdapter.RecyclerImageClick, Video_Adapter.RecylerVideoclick, Utility.UtilityCallback {

    /**
     * All of these are requested together by checkpermisison; hasPermissions stops at the first
     * one not granted, so a single missing permission causes the whole array to be requested
     * again.
     */
    String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
    private static final int PERMISSION_REQUEST = 2;
    /**
     * Logo picks use REQUEST_OPEN_GALLERY and background picks use REQUEST_OPEN_GALLERY_BG; both
     * then start UCrop, whose result comes back under UCrop.REQUEST_CROP, and SELECT_VIDEO is the
     * system video picker.
     */
    private static final int REQUEST_OPEN_GALLERY = 1005;
    private static final int REQUEST_OPEN_GALLERY_BG = 1006;
    private static final int SELECT_VIDEO = 1;
    private static final String TAG = MainActivity.TAG;
    /**
     * Composition size, replaced by the "w" and "h" read in retrivefromjson; the position setters
     * use these as the fallback for the axis not yet set, and the position sliders derive their
     * maximum from them.
     */
    private float animHeight = 1080, animWidth = 1920;
    String Effect_name = "";
    String local_path = "";
    String is_position = "";
    String bg_url = "";
    /**
     * Names of up to four text layers, taken from the intent; SetEditTexts passes them as the key
     * for TextDelegate replacements, color key paths use them as layer names, and an empty name
     * hides the matching field and swatch.
     */
    String edittext1 = "", edittext12 = "", edittext13 = "", edittext14 = "";
    /**
     * Initial text colors from the intent as hex strings; initialcolor_change feeds each to
     * Color.parseColor once the composition has loaded, and an empty value leaves the layer's own
     * color.
     */
    String color1 = "", color2 = "", color3 = "", color4 = "";
    String color_shape = "";
    String color_shape2 = "";
    String color_shape3 = "";
    /**
     * Saved scale, position and opacity from the intent, kept as strings and parsed in
     * initialcolor_change; "null" is treated as absent for the positions because saved templates
     * write unset floats that way.
     */
    String Scale = "";
    String X_position = "";
    String Y_position = "";
    String Opacity = "";
    /**
     * Video search results, one map per hit holding url, height and size for each rendition plus
     * the thumbnail and id; Video_Adapter is built on this same list, so clearing or appending
     * here changes what it shows.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Filled by GetImages with the URL and author fields of each hit.
     */
    ArrayList<HashMap<String,String>> Images_array = new ArrayList<>();
    /**
     * Photos from the image search; ImageAdapter is built on this list, so GetPexelImages appends
     * to it and the callers clear it before loading page one.
     */
    ArrayList<Photo> PexelImagesArrayList = new ArrayList<>();
    /**
     * Texture entries with one "image_path" key, replaced as a whole by getTextures and shown by
     * GyfcatAdapter.
     */
    ArrayList<HashMap<String,String>> Gycats_array = new ArrayList<>();
    /**
     * Last scale slider progress and last opacity slider value, kept only so getTemplate can save
     * them.
     */
    private int temp_scalesize=0;
    private int temp_opacity =0;
    /**
     * Background video reference: a full storage path after a gallery pick, or a bare file name
     * for a downloaded video that exportvideo resolves under the app's download folder; image and
     * texture picks set it to "".
     */
    String video_url = "";
    /**
     * Background image URL or path, source video URL and cached file name, recorded so getTemplate
     * can save the background with the template.
     */
    String selected_imagepath = "";
    String selected_videopath = "";
    String selected_videoID="";
    /**
     * Tracks which tab of the background dialog is active: search, chips and the gallery button
     * load videos when true and images when false.
     */
    boolean isvideo = true;
    /**
     * Set only while a background image is being picked and cropped, so the shared crop result is
     * routed to the main image view instead of the logo layer.
     */
    boolean is_bg_image = false;
    /**
     * Recorded by the play button when it pauses; playing again starts the animation the same way
     * in both branches.
     */
    boolean ispause = false;
    /**
     * Current text and shape colors as #RRGGBB strings, defaulting to white; the color callbacks
     * update them as frames are drawn and getTemplate saves them.
     */
    String editext_color1 = "#ffffff";
    String editext_color2 = "#ffffff";
    String editext_color3 = "#ffffff";
    String editext_color4 = "#ffffff";
    String shape_color = "#ffffff";
    String shape_color2 = "#ffffff";
    String shape_color3 = "#ffffff";
    /**
     * Template metadata chosen on screen with the pro switch and the category spinner, saved into
     * the template by getTemplate.
     */
    boolean isTemplatePro=false;
    String templateCategory="";
    String templateCategoryId="";
    /**
     * Search terms offered as chips in the background dialog; a tapped chip becomes chip_txt, so
     * later paging asks for the same term.
     */
    String[] chipNameList={"abstract","nature","Background","Tunnel","Birthday","Health","scifi","Christmas","City","Cartoon","Technology","tamil","beauty","car",
            "animals","earth","love","forest","food","festival","diwali","Nature","business","Sports","Fashion","Sky","Energy","Texture","Flare","Game","Black"};
    /**
     * Names of up to three layers whose color can be tinted; when Shape1 is absent its key path
     * falls back to "**", which tints every layer.
     */
    String Shape1 = "", Shape2 = "", Shape3 = "";
    String is_intro = "";
    String is_logo = "";
    boolean is_alrdy = false;
    /**
     * Size of the first image asset in the composition, read by retrivefromjson; setLogo scales
     * the cropped logo to this size, and 100x100 is used when no assets are listed.
     */
    String img_width = "100", img_height = "100";
    MediaPlayer mediaPlayer;
    TextDelegate textDelegate;
    LottieComposition lottieComposition;
    private ActivityMainBinding binding;
    private DialogBackgroundBinding dialogBackgroundBinding;
    /**
     * Scroll bookkeeping for infinite paging, one set for the image grid and one for the video
     * grid.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    int pastVisiblesItems_video, visibleItemCount_video, totalItemCount_video;
    SessionManager sessionManager;
    FontsAdapter fontsAdapter;
    LinearLayoutManager layoutManager;
    Video_Adapter videoAdapter;
    ImageAdapter imageAdapter;
    GyfcatAdapter gyfcatAdapter;
    private BillingClient billingClient;
    private Fetch fetch;
    GridLayoutManager gridLayoutManager, gridLayoutManager_image,gridLayoutManager_gif;
    Utility utility;
    TextView tv_time;
    InterstitialAd mInterstitialAd;
    /**
     * alertbg is the background picker; alert_resolution holds whichever resolution dialog was
     * built last, so exportvideo and the download buttons dismiss that one.
     */
    Dialog alertbg,alert_loading,alert_dialog,alert_resolution;
    ArrayList<HashMap<String, String>> fonts_array = new ArrayList<>();
    DownloadInfo downloadInfo;
    DownloadManager downloadManager;
    VideoView video_view;
    /**
     * URI of the last exported file; the interstitial's callbacks read it, so it must be set
     * before the ad is shown.
     */
    private Uri outputURI;
    private String selectedVideoPath;
    String Changetext1 = "", Changetext2 = "", Changetext3 = "", Changetext4 = "";
    /**
     * Reference density for fixPointF: saved positions are treated as laid out at 420 dpi and
     * scaled to the device.
     */
    int DPI=420;
    /**
     * Page counters for image and video search; GetPexelImages and GetVideos reset them when asked
     * for page "1", and the scroll listeners increment them.
     */
    int page = 1, page_video = 1;
    /**
     * A false flag means a page request is in flight and blocks further paging; it is set back to
     * true as results arrive.
     */
    private boolean loading = true,loading_video=true;
    /**
     * chip_txt is the search term used by paging, defaultFontPath is the asset path every font
     * request gets, and templateId names the rendered file and saved snapshot.
     */
    String chip_txt="Background",defaultFontPath="tamilfonts/Tamil070.ttf",templateId="";
    private Request request;


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before adInit and everything below, since most helpers reach
        // views through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loading the interstitial first gives it time to be ready by the time an export finishes.
        adInit();
        Utility.utility.controlEdgetoEdge(binding.getRoot());
        sessionManager = new SessionManager(getApplicationContext());
        utility = new Utility(this);
        utility.SetInterface(this);

        // Text replacements typed into the four fields go through this delegate, so it has to be
        // attached before SetEditTexts installs the watchers.
        textDelegate = new TextDelegate(binding.animationView);
        binding.animationView.setTextDelegate(textDelegate);
        binding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.animationViewBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Fetch is configured to run up to three downloads at once and to check for an existing
        // file before downloading.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .enableFileExistChecks(true) // Enable checking if file exists before download
                .build();

        fetch = Fetch.Impl.getInstance(fetchConfiguration); // Initialize Fetch

        // These extras must be read before GetIntentsAndSet, which hides the text fields whose
        // layer name is empty.
        Effect_name = getIntent().getStringExtra("Effect_name");
        edittext1 = getIntent().getStringExtra("edittext1");
        edittext12 = getIntent().getStringExtra("edittext12");
        edittext13 = getIntent().getStringExtra("edittext13");
        edittext14 = getIntent().getStringExtra("edittext14");


        // checkAndEnablePro builds a client in the same way and starts its connection.
        billingClient = BillingClient.newBuilder(this.getApplicationContext())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this).build();

        tectcolor_change();
        // The billing query answers asynchronously, so CheckProUser and other getISpro checks
        // during onCreate may read the flag stored by an earlier run.
        checkAndEnablePro();
        // The font list is shown in a horizontal strip; AddFonts fills fonts_array and notifies
        // this adapter.
        fontsAdapter = new FontsAdapter(fonts_array);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRecyclerfont.setLayoutManager(layoutManager);
        binding.rvRecyclerfont.setAdapter(fontsAdapter);
        AddFonts(getApplicationContext(), "tamilfonts");

        binding.btnChnageimg.setOnClickListener(v -> {
            is_bg_image = false; // the crop that follows is the logo's
            pickFromGallery(REQUEST_OPEN_GALLERY);
        });

        binding.llSnow.setVisibility(View.GONE);

        binding.llCategory.setVisibility(View.GONE);

        // Only records the choice; getTemplate writes it into the saved template as "true" or
        // "false".
        binding.scIspro.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isTemplatePro = true;
            } else {
                isTemplatePro = false;
            }
        });

        // The spinner position is saved as the category id and the item text as the category name.
        binding.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
              templateCategory= binding.spCategory.getSelectedItem().toString();
              templateCategoryId=String.valueOf(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Must run before the composition is chosen below: it fills local_path, and its
        // retrivefromjson call needs Effect_name or local_path to read the composition size.
        GetIntentsAndSet();
        SetEditTexts();
        // Listeners for play, scale and position are installed before the composition loads, so
        // they are ready when initialcolor_change moves the sliders.
        Playbutton();
        ChnageScaleAndPosition();
        CheckProUser();
        Analytics();

        binding.signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
            }
        });

        binding.mainSignatureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
            }
        });

        // Switches the lower panel to the text controls.
        binding.llText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.exLayoutBg.setVisibility(View.GONE);
                binding.exLayoutText.setVisibility(View.VISIBLE);
            }
        });

        // Pauses playback so the preview and music do not run behind the dialog, then opens the
        // picker on the video tab.
        binding.llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.animationView.isAnimating()) {
                    binding.animationView.pauseAnimation();
                    binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                // Choose_bg loads videos first, so the flag is reset to match that tab.
                isvideo = true;
                Choose_bg();
                // Without a connection the dialog still opens; only a toast is shown.
                if (utility.isConnectingToInternet()) {

                } else {
                    utility.toast("No internet connection!!");
                }
            }
        });

        // An empty local_path loads the composition from the assets named by Effect_name;
        // otherwise the JSON file at local_path is parsed, and a missing file is only logged,
        // leaving the view without a composition.
        if (local_path.isEmpty()) {
            binding.animationView.setAnimation(Effect_name);
        } else {
            try {
                LottieCompositionFactory.fromJsonInputStream(new FileInputStream(local_path), null).addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        binding.animationView.setComposition(result);
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        binding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No looping, so onAnimationEnd in setLottie runs after one pass and stops the music.
        binding.animationView.loop(false);
        // Image layers in compositions that bundle their images are looked up under this assets
        // folder.
        binding.animationView.setImageAssetsFolder("texts/");

        // Every font family the composition asks for gets the font at defaultFontPath; if that
        // asset fails to load, the path is reset to the default Tamil font and loaded again.
        binding.animationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                try {
                    return Typeface.createFromAsset(getApplicationContext().getAssets(),defaultFontPath);

                } catch (Exception e) {
                    defaultFontPath="tamilfonts/Tamil070.ttf";
                    return Typeface.createFromAsset(getApplicationContext().getAssets(), defaultFontPath);
                }
            }
        });


        // MusicThings creates the MediaPlayer that setLottie's listener and the pause handlers
        // call, so it must run before any playback can start.
        MusicThings();
        setLottie();
        final LottieDrawable drawable = new LottieDrawable();
        // Asks for the permissions only when at least one of them is missing.
        checkpermisison();
        drawable.setColorFilter(Color.argb(155, 185, 185, 185), PorterDuff.Mode.SRC_ATOP);

        binding.animationView.enableMergePathsForKitKatAndAbove(true);
        binding.animationViewBg.enableMergePathsForKitKatAndAbove(true);

        // Mirrors playback on the seek bar as a percentage; for example an animated fraction of
        // 0.425 becomes 42 after the cast.
        binding.animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) (animation.getAnimatedFraction() * 100f);
                binding.sbPlay.setProgress(progress);
            }
        });

        // Runs when a composition is set: switches to software rendering, logs every resolvable
        // key path, which shows the layer names templates use, then applies the intent values that
        // need layers to exist.
        binding.animationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                lottieComposition = composition;
                binding.animationView.setRenderMode(RenderMode.SOFTWARE);
                for (KeyPath keypath : binding.animationView.resolveKeyPath(new KeyPath("**"))) {
                    Log.d(TAG, "" + keypath);
                }
                // Colors, scale and position can only be applied through key paths once the
                // composition is loaded, which is why this runs here.
                initialcolor_change();
            }
        });

        // Export also pauses the preview and music first, then asks for the output resolution.
        binding.llExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.animationView.isAnimating()) {
                    binding.animationView.pauseAnimation();
                    binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                Export_resolution();
            }
        });
    }

    /**
     * Requests the whole PERMISSIONS array under PERMISSION_REQUEST when hasPermissions reports
     * any missing.
     */
    private void checkpermisison() {
        if (!hasPermissions(getApplicationContext(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }


    /**
     * Returns true below Android M or when the context or list is null, since no runtime check is
     * done then; otherwise it returns false at the first permission not granted.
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


    @Override
    public void imageadapterclick(String path) {
        this.selected_imagepath = path;
        this.selected_videopath = "";
        video_url = "";
        alertbg.dismiss();
        binding.vvVideoview.setVisibility(View.GONE);
        binding.animationViewBg.setVisibility(View.GONE);
        binding.mainImageView.setVisibility(View.VISIBLE);
        utility.LoadImage(selected_imagepath, binding.mainImageView);
    }

    /**
     * Fetches one page of video hits for the search term and appends a map per hit to arrayList;
     * page "1" starts from an empty list, and the next page is requested by the video grid's
     * scroll listener.
     */
    public void GetVideos(String pagenumber, String chip_txt) {
        // A first page starts the list and its paging afresh.
        if (pagenumber.equals("1")) { arrayList.clear(); page_video = 1; }
        APIINTERFACE apiinterface = API_client.PIXABAYVIDEOS().create(APIINTERFACE.class);
        dialogBackgroundBinding.pbProgress.setVisibility(View.VISIBLE);
        apiinterface.Get_pixabay(pagenumber, chip_txt).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The body can be read only once, so it is captured as a string before
                        // parsing.
                        String jsonData = response.body().string();
                        JSONObject json = new JSONObject(jsonData);
                        dialogBackgroundBinding.pbProgress.setVisibility(View.GONE);
                        dialogBackgroundBinding.rvRecylerviewBg.setVisibility(View.VISIBLE);
                        // Each hit must carry large, small, medium and tiny renditions;
                        // getJSONObject throws otherwise, and since the catch is outside the loop
                        // the remaining hits of that page are skipped without notifying the
                        // adapter.
                        JSONArray contacts = json.getJSONArray("hits");
                        for (int i = 0; i < contacts.length(); i++) {
                            JSONObject c = contacts.getJSONObject(i);
                            String ID = c.getString("id");
                            JSONObject videos = c.getJSONObject("videos");
                            JSONObject large = videos.getJSONObject("large");
                            JSONObject small = videos.getJSONObject("small");
                            JSONObject medium = videos.getJSONObject("medium");
                            JSONObject tiny = videos.getJSONObject("tiny");

                            String video_url_large = large.getString("url");
                            String height_large = large.getString("height");
                            String size_large = large.getString("size");
                            String thumbnail = large.getString("thumbnail");
                            String video_url_small = small.getString("url");
                            String height_small = small.getString("height");
                            String size_small = small.getString("size");
                            String video_url_medium = medium.getString("url");
                            String height_medim = medium.getString("height");
                            String size_medium = medium.getString("size");
                            String thumbnail_medium = medium.getString("thumbnail");
                            String video_url_tiny = tiny.getString("url");
                            String height_tiny = tiny.getString("height");
                            String size_tiny = tiny.getString("size");

                            // Keys are read back by Video_Adapter through its click callback; the
                            // medium rendition's thumbnail URL is stored under picture_id.
                            HashMap<String, String> video_details = new HashMap<>();
                            video_details.put("video_url_large", "" + video_url_large);
                            video_details.put("video_url_small", "" + video_url_small);
                            video_details.put("video_url_medium", "" + video_url_medium);
                            video_details.put("video_url_tiny", "" + video_url_tiny);
                            video_details.put("height_large", "" + height_large);
                            video_details.put("size_large", "" + size_large);
                            video_details.put("height_small", "" + height_small);
                            video_details.put("size_small", "" + size_small);
                            video_details.put("height_medium", "" + height_medim);
                            video_details.put("size_medium", "" + size_medium);
                            video_details.put("height_tiny", "" + height_tiny);
                            video_details.put("size_tiny", "" + size_tiny);
                            video_details.put("picture_id", "" + thumbnail_medium);
                            video_details.put("id", "" + ID);
                            arrayList.add(video_details);
                            // Re-enabling paging per item means any hit that parsed lets the next
                            // scroll request another page.
                            loading_video = true;

                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A later scroll may ask for the page again.
                dialogBackgroundBinding.pbProgress.setVisibility(View.GONE);
                loading_video = true;
            }
        });
    }


    /**
     * Fetches one page of image hits and appends their URLs, author and download count to
     * Images_array; the grid shown in the dialog is bound to PexelImagesArrayList instead.
     */
    public void GetImages(String pagenumber, String chip_txt) {
        APIINTERFACE apiinterface = API_client.ImageAPI().create(APIINTERFACE.class);
        dialogBackgroundBinding.pbProgress.setVisibility(View.VISIBLE);
        apiinterface.Get_pixabay(pagenumber, chip_txt).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String jsonData = response.body().string();
                        JSONObject json = new JSONObject(jsonData);
                        dialogBackgroundBinding.pbProgress.setVisibility(View.GONE);
                        JSONArray contacts = json.getJSONArray("hits");
                        for (int i = 0; i < contacts.length(); i++) {
                            JSONObject c = contacts.getJSONObject(i);
                            // Concatenating with "" turns each JSON value, whatever its type, into
                            // a string; get still throws JSONException when a key is missing.
                            String largeImageURL = "" + c.get("largeImageURL");
                            String webformatURL = "" + c.get("webformatURL");
                            String previewURL = "" + c.get("previewURL");
                            String user = "" + c.get("user");
                            String downloads = "" + c.get("downloads");
                            String pageURL = "" + c.get("pageURL");
                            HashMap<String, String> imagedetails = new HashMap<>();
                            imagedetails.put("largeImageURL", "" + largeImageURL);
                            imagedetails.put("webformatURL", "" + webformatURL);
                            imagedetails.put("previewURL", "" + previewURL);
                            imagedetails.put("downloads", "" + downloads);
                            imagedetails.put("user", "" + user);
                            imagedetails.put("pageURL", "" + pageURL);
                            Images_array.add(imagedetails);
                            loading = true;

                        }
                        dialogBackgroundBinding.rvRecyclerviewImage.setVisibility(View.VISIBLE);
                        imageAdapter.notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Moves the composition by setting TRANSFORM_POSITION on the first resolved key path; the Y
     * value comes from yFrame, or from animHeight before any Y is set, so moving X to 500 first
     * gives the point (500, animHeight).
     */
    private void setPositionX(float x) {
        List<KeyPath> keyPaths = binding.animationView.resolveKeyPath(new KeyPath("**"));

        xFrame = x;
        try {
            // With no composition loaded the key path list is empty, get(0) throws, and the catch
            // shows a toast instead.
            binding.animationView.addValueCallback(keyPaths.get(0), LottieProperty.TRANSFORM_POSITION, new LottieValueCallback<PointF>(new PointF(x, (yFrame != null ? yFrame : animHeight))));
        } catch (IndexOutOfBoundsException e) {
            Toast.makeText(getApplicationContext(), "Something went wrong while setting X axis", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of setPositionX: X comes from xFrame, or from animWidth until an X has been set, so
     * the two sliders never reset each other's axis.
     */
    private void setPositionY(float y) {
        List<KeyPath> keyPaths = binding.animationView.resolveKeyPath(new KeyPath("**"));

        yFrame = y;
        try {
            binding.animationView.addValueCallback(keyPaths.get(0), LottieProperty.TRANSFORM_POSITION, new LottieValueCallback<PointF>(new PointF((xFrame != null ? xFrame : animWidth), y)));
        } catch (IndexOutOfBoundsException e) {
            Toast.makeText(getApplicationContext(), "Something went wrong while setting Y axis", Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Null until a position slider moves or a saved position is restored; getTemplate stores them with
 * String.valueOf, so an unset axis is saved as "null".
 */
private Float yFrame, xFrame;

    /**
     * Builds a new background picker each time it is called, with fresh adapters and grid managers
     * over the activity's shared result lists, then shows it full screen and loads the first page
     * of videos.
     */
    void Choose_bg() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setCancelable(false);
        LayoutInflater infalter = getLayoutInflater();
        // A new binding per opening; the search, paging and result callbacks reach the current
        // dialog through this field.
        dialogBackgroundBinding = DialogBackgroundBinding.inflate(getLayoutInflater());
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // Adapters are rebuilt each time but share the activity's lists; the video list restarts
        // with the first page loaded below.
        videoAdapter = new Video_Adapter(arrayList, getApplicationContext(), this);
        gridLayoutManager_image = new GridLayoutManager(getApplicationContext(), 3);
        imageAdapter = new ImageAdapter(PexelImagesArrayList, getApplicationContext(), this);

        gridLayoutManager_gif = new GridLayoutManager(getApplicationContext(), 2);
        gyfcatAdapter = new GyfcatAdapter(Gycats_array);
        // The free-text search field is shown only to pro users; others browse through the chips.
        if (!sessionManager.getISpro()) {
            dialogBackgroundBinding.etSearch.setVisibility(View.GONE);
        } else {
            dialogBackgroundBinding.etSearch.setVisibility(View.VISIBLE);
        }

        // The search key stores the typed term in chip_txt so paging continues with it, empties
        // the active tab's list and loads page one.
        dialogBackgroundBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    chip_txt=dialogBackgroundBinding.etSearch.getText().toString();
                    if (isvideo) {
                        arrayList.clear();
                        GetVideos("1", dialogBackgroundBinding.etSearch.getText().toString());
                    } else {
                        Images_array.clear();
                        PexelImagesArrayList.clear();
                        GetPexelImages("1", dialogBackgroundBinding.etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });


        // Image-tab paging goes through GetPexelImages, which fills PexelImagesArrayList.
        dialogBackgroundBinding.rvRecyclerviewImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the last visible cell reaches the item count; for
                // example with 9 cells visible from position 12 in a 21-item grid, 9 + 12 = 21 >=
                // 21 triggers page++.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = gridLayoutManager_image.getChildCount();
                    totalItemCount = gridLayoutManager_image.getItemCount();
                    pastVisiblesItems = gridLayoutManager_image.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            page++;
                            utility.snack("Loading more..");
                            GetPexelImages("" + page, chip_txt);
                        }
                    }
                }
            }
        });


        // Same paging rule for the two-column video grid, using its own counters and loading_video
        // flag so the two tabs page independently.
        dialogBackgroundBinding.rvRecylerviewBg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount_video = gridLayoutManager.getChildCount();
                    totalItemCount_video = gridLayoutManager.getItemCount();
                    pastVisiblesItems_video = gridLayoutManager.findFirstVisibleItemPosition();
                    if (loading_video) {
                        if ((visibleItemCount_video + pastVisiblesItems_video) >= totalItemCount_video) {
                            loading_video = false;
                            page_video++;
                            utility.snack("Loading more..");
                            GetVideos("" + page_video, chip_txt);
                        }
                    }
                }
            }
        });

        // On the video tab this opens the system video picker; on the image tab it flags the pick
        // as a background so the crop result is routed to the main image.
        dialogBackgroundBinding.tvVideopick.setOnClickListener(v -> {
            if (isvideo) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI), SELECT_VIDEO);
            } else {
                is_bg_image = true;
                pickFromGallery(REQUEST_OPEN_GALLERY_BG);
            }
        });

        dialogBackgroundBinding.rvRecylerviewBg.setAdapter(videoAdapter);
        dialogBackgroundBinding.rvRecylerviewBg.setLayoutManager(gridLayoutManager);
        dialogBackgroundBinding.rvRecyclerviewImage.setAdapter(imageAdapter);
        dialogBackgroundBinding.rvRecyclerviewImage.setLayoutManager(gridLayoutManager_image);

        dialogBackgroundBinding.rvRecyclerviewGyfcat.setAdapter(gyfcatAdapter);
        dialogBackgroundBinding.rvRecyclerviewGyfcat.setLayoutManager(gridLayoutManager_gif);


        // Chip labels are wrapped in Tag objects, the Chip implementation the chip group takes.
        List<Chip> chipList = new ArrayList<>();
        for (String s : chipNameList) {
            chipList.add(new Tag(s));
        }
        dialogBackgroundBinding.cgGroup.setChipList(chipList);

        dialogBackgroundBinding.tvCancel.setOnClickListener(v -> {
            alertbg.dismiss();
        });


        // A tapped chip becomes chip_txt and reloads page one of the active tab, clearing its list
        // first; without a connection only a toast is shown and the lists keep their content.
        dialogBackgroundBinding.cgGroup.setOnChipClickListener(chip -> {
            chip_txt = chip.getText();
            if (utility.isConnectingToInternet()) {
                if (isvideo) {
                    arrayList.clear();
                    GetVideos("1", chip.getText());


                } else {
                    PexelImagesArrayList.clear();
                    GetPexelImages("1", chip.getText());
                }
            } else {
                utility.toast("No internet connection");
            }
        });

      // Each opening starts again at "Background", chip_txt's default, so paging asks for the
      // same term.
      chip_txt = "Background";
      GetVideos("1", "Background");

        // Reloads page one of videos for the current term, then switches highlight and visibility
        // to the video grid.
        dialogBackgroundBinding.tvVideo.setOnClickListener(v -> {
            isvideo = true;
            GetVideos("1", chip_txt);
            dialogBackgroundBinding.tvImage.setBackground(null);
            dialogBackgroundBinding.tvGif.setBackground(null);
            dialogBackgroundBinding.tvVideo.setBackground(getResources().getDrawable(R.drawable.bg_black_gradient));
            dialogBackgroundBinding.rvRecyclerviewImage.setVisibility(View.GONE);
            dialogBackgroundBinding.rvRecylerviewBg.setVisibility(View.VISIBLE);
            dialogBackgroundBinding.rvRecyclerviewGyfcat.setVisibility(View.GONE);
            dialogBackgroundBinding.cgGroup.setVisibility(View.VISIBLE);
        });

        // The texture tab hides the chips because textures come from one scraped page rather than
        // a search.
        dialogBackgroundBinding.tvGif.setOnClickListener(v -> {
            dialogBackgroundBinding.cgGroup.setVisibility(View.GONE);
            getTextures();
            dialogBackgroundBinding.tvImage.setBackground(null);
            dialogBackgroundBinding.tvVideo.setBackground(null);
            dialogBackgroundBinding.tvGif.setBackground(getResources().getDrawable(R.drawable.bg_black_gradient));
            dialogBackgroundBinding.rvRecyclerviewImage.setVisibility(View.GONE);
            dialogBackgroundBinding.rvRecylerviewBg.setVisibility(View.GONE);
            dialogBackgroundBinding.rvRecyclerviewGyfcat.setVisibility(View.VISIBLE);
        });
        // Clears the photo list before loading page one so results of an earlier term are not
        // kept.
        dialogBackgroundBinding.tvImage.setOnClickListener(v -> {
            PexelImagesArrayList.clear();
            isvideo = false;
            dialogBackgroundBinding.tvVideo.setBackground(null);
            dialogBackgroundBinding.tvGif.setBackground(null);
            dialogBackgroundBinding.tvImage.setBackground(getResources().getDrawable(R.drawable.bg_black_gradient));
            GetPexelImages("1", chip_txt);
            dialogBackgroundBinding.rvRecyclerviewImage.setVisibility(View.VISIBLE);
            dialogBackgroundBinding.rvRecylerviewBg.setVisibility(View.GONE);
            dialogBackgroundBinding.rvRecyclerviewGyfcat.setVisibility(View.GONE);
            dialogBackgroundBinding.cgGroup.setVisibility(View.VISIBLE);
        });
        alert.setView(dialogBackgroundBinding.getRoot());
        alertbg = alert.create();
        alertbg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Layout is set both before and after the attributes change so the dialog stays full
        // screen with a transparent window around the card.
        alertbg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertbg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alertbg.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertbg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertbg.show();
        // Made cancelable only after showing, so back or an outside touch closes it while the
        // builder's setting kept it open during creation.
        alertbg.setCancelable(true);
    }


    /**
     * Wires each swatch to a color picker: text swatches target "**" plus their layer name, and
     * the shape swatches target the named shape layer with everything under it, or every layer
     * when the name is absent.
     */
    void tectcolor_change() {

        binding.viewEt1.setOnClickListener(v -> {
            changeTextColor(new String[]{"**", edittext1}, binding.viewEt1, editext_color1);
        });
        binding.viewEt2.setOnClickListener(v -> {
            changeTextColor(new String[]{"**", edittext12}, binding.viewEt2, editext_color2);
        });

        binding.viewEt3.setOnClickListener(v -> {
            changeTextColor(new String[]{"**", edittext13}, binding.viewEt3, editext_color3);
        });

        binding.viewEt4.setOnClickListener(v -> {
            changeTextColor(new String[]{"**", edittext14}, binding.viewEt4, editext_color4);
        });

        binding.viewShape.setOnClickListener(v -> {
            // isPresent rejects null, empty and "null", so templates saved without a shape name
            // fall back to the all-layers key path.
            ChangeShapeColor(isPresent(Shape1) ? new String[]{"**", Shape1, "**"} : new String[]{"**"}, binding.viewShape, shape_color);
        });


        binding.viewShape2.setOnClickListener(v -> {
            ChangeShapeColor(isPresent(Shape2) ? new String[]{"**", Shape2, "**"} : new String[]{"**"}, binding.viewShape2, shape_color2);
        });


        binding.viewShape3.setOnClickListener(v -> {
            ChangeShapeColor(isPresent(Shape3) ? new String[]{"**", Shape3, "**"} : new String[]{"**"}, binding.viewShape3, shape_color3);
        });
    }

    /**
     * Shows a color picker with presets, custom colors and alpha; a chosen color paints the swatch
     * and is applied to the key path's COLOR property.
     */
    private void changeTextColor(String[] keyPath, View view, String color) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setAllowPresets(true)
                .setAllowCustom(true)
                .setShowAlphaSlider(true);

        ColorPickerDialog colorPickerDialog = builder.create();
        colorPickerDialog.show(getSupportFragmentManager(), "color-picker-dialog");
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                view.setBackgroundColor(color);
                // Only the low 24 bits go into the hex string, so 0x80FF0000 becomes "#FF0000":
                // the color given to Lottie keeps its alpha, but the saved string drops it.
                String hexColor = String.format("#%06X", (0xFFFFFF & color));
                //for text chnage
                binding.animationView.addValueCallback(new KeyPath(keyPath), LottieProperty.COLOR, new LottieValueCallback<Integer>() {
                    @Override
                    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                        // The matching editext_color field is written inside getValue, so it
                        // changes only when Lottie next evaluates the callback during drawing.
                        if (view == binding.viewEt1) {
                            editext_color1 = hexColor;
                        } else if (view == binding.viewEt2) {
                            editext_color2 = hexColor;
                        } else if (view == binding.viewEt3) {
                            editext_color3 = hexColor;
                        } else if (view == binding.viewEt4) {
                            editext_color4 = hexColor;
                        }
                        return color;
                    }
                });

            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });

    }

    /**
     * Like changeTextColor but applies a COLOR_FILTER, so every pixel of the matched layers is
     * tinted rather than only text fills.
     */
    void ChangeShapeColor(String[] keyPath, View view, String initialcolor) {

        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setAllowPresets(true)
                .setAllowCustom(true)
                .setShowAlphaSlider(true);

        ColorPickerDialog colorPickerDialog = builder.create();
        colorPickerDialog.show(getSupportFragmentManager(), "color-picker-dialog");
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                view.setBackgroundColor(color);
                String hexColor = String.format("#%06X", (0xFFFFFF & color));
                // SRC_ATOP keeps each pixel's alpha and replaces its color, so the shape keeps its
                // outline and transparency in the new color.
                binding.animationView.addValueCallback(new KeyPath(keyPath), LottieProperty.COLOR_FILTER, frameInfo -> {
                    if (binding.viewShape.equals(view)) {
                        shape_color = hexColor;
                    } else if (binding.viewShape2.equals(view)) {
                        shape_color2 = hexColor;
                    } else if (binding.viewShape3.equals(view)) {
                        shape_color3 = hexColor;
                    }
                    return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                });
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
    }


    /**
     * Shows a dialog for downloading a searched video at one of three renditions; each button
     * checks the cache first, downloads when missing and online, and otherwise plays the cached
     * file.
     */
    void Choose_resolution(String video_url_small, String video_url_large, String video_url_medium, String size_small, String size_medim, String size_large, String video_id) {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setCancelable(false);
        VideoDownloadAlertBinding binding = VideoDownloadAlertBinding.inflate(getLayoutInflater());

        // The crown marks on the two larger sizes are hidden for pro users, since those sizes are
        // locked only for others.
        if (sessionManager.getISpro()) {
            binding.iv1080pv.setVisibility(View.INVISIBLE);
            binding.iv720pv.setVisibility(View.INVISIBLE);
        } else {
            binding.iv1080pv.setVisibility(View.VISIBLE);
            binding.iv720pv.setVisibility(View.VISIBLE);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("'TamilSelvolor_'yyMMddHHmmss'.mp4'");
        Date dNow = new Date();
        String currentDateandTime = sdf.format(dNow);


        // 1080p is available only to pro users; others are sent to ProActivity and nothing is
        // downloaded.
        binding.llHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name combines video_id and the resolution, so each size is cached
                // separately.
                String fileName = "" + video_id + "_1080.mp4";
                alertbg.dismiss();
                alert_resolution.dismiss();
                // checkFile_isexists returns "" when the file is not cached, which the test below
                // treats as needing a download.
                String already_exists = checkFile_isexists(fileName);
                if (sessionManager.getISpro()) {
                    if (already_exists.equals("")) {
                        if (utility.isConnectingToInternet()) {
                            downloadfromserver(video_url_large, fileName);
                        } else {
                            utility.toast("No internet connection");
                        }
                    } else {
                        Set_video_if_EXISITS(already_exists);
                        video_url = fileName;
                        selected_imagepath = "";
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ProActivity.class));
                }
            }
        });
        // Same flow as 1080p with the medium rendition and a "_720.mp4" file name.
        binding.llMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertbg.dismiss();
                alert_resolution.dismiss();
                String fileName = "" + video_id + "_720.mp4";
                String already_exists = checkFile_isexists(fileName);

                if (sessionManager.getISpro()) {


                    if (already_exists.equals("")) {
                        if (utility.isConnectingToInternet()) {
                            downloadfromserver(video_url_medium, fileName);
                        } else {
                            utility.toast("No internet connection");
                        }
                    } else {
                        Set_video_if_EXISITS(already_exists);
                        video_url = fileName;
                        selected_imagepath = "";
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ProActivity.class));
                }
            }
        });

        // The smallest rendition has no pro check, so every user can take it.
        binding.llSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertbg.dismiss();
                alert_resolution.dismiss();

                // The cache name here is the id followed directly by "540.mp4".
                String fileName = "" + video_id + "540.mp4";
                String already_exists = checkFile_isexists(fileName);

                if (already_exists.equals("")) {
                    if (utility.isConnectingToInternet()) {
                        downloadfromserver(video_url_small, fileName);
                    } else {
                        utility.toast("No internet connection");
                    }
                } else {
                    Set_video_if_EXISITS(already_exists);
                    video_url = fileName;
                    selected_imagepath = "";
                }
            }
        });

        // The sizes arrive as byte counts in strings; Long.parseLong throws on any non-numeric
        // value, and Utility formats the result for display.
        binding.tvSizeSmall.setText("" + Utility.getStringSizeLengthFile(Long.parseLong(size_small)));
        binding.tvSizeMedium.setText("" + Utility.getStringSizeLengthFile(Long.parseLong(size_medim)));
        binding.tvSizeHigh.setText("" + Utility.getStringSizeLengthFile(Long.parseLong(size_large)));
        alert.setView(binding.getRoot());
        alert_resolution = alert.create();
        alert_resolution.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alert_resolution.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.show();
        alert_resolution.setCancelable(true);
    }

    /**
     * Asks for the export resolution: 540 is open to everyone, while 720 and 1080 render only for
     * pro users and send others to ProActivity.
     */
    void Export_resolution() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        alert.setCancelable(false);
        VideoExportAlertBinding binding = VideoExportAlertBinding.inflate(getLayoutInflater());
        CardView layout = binding.getRoot();
        if (sessionManager.getISpro()) {
            binding.iv1080p.setVisibility(View.INVISIBLE);
            binding.iv720p.setVisibility(View.INVISIBLE);
        } else {
            binding.iv1080p.setVisibility(View.VISIBLE);
            binding.iv720p.setVisibility(View.VISIBLE);
        }

        binding.ivClose.setOnClickListener(v -> {
            alert_resolution.dismiss();
        });

        // Each choice calls exportvideo, which dismisses this dialog through alert_resolution.
        binding.llSmall.setOnClickListener(v -> {
            exportvideo(540);
        });
        binding.llMedium.setOnClickListener(v -> {
            if (sessionManager.getISpro()) {
                exportvideo(720);

            } else
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
        });
        binding.llHigh.setOnClickListener(v -> {
            if (sessionManager.getISpro()) {
                exportvideo(1080);
            } else
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
        });

        alert.setView(layout);
        alert_resolution = alert.create();
        alert_resolution.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alert_resolution.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.show();
        alert_resolution.setCancelable(true);
    }

    /**
     * Renders the current preview into a video at the chosen height, shows progress in the loading
     * dialog, then finishes in onRendered.
     */
    void exportvideo(int res) {
        alert_resolution.dismiss();
        // Loader sets tv_time, which onProgressChange writes to, so it has to run before rendering
        // starts.
        Loader();
        binding.vvVideoview.setVisibility(View.GONE);
        binding.mainSignatureBtn.setVisibility(View.GONE);
        // The final file ends up in DCIM/TamilSelvolor; the folder is created here if missing.
        File f = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/TamilSelvolor");

        if (!f.exists()) {
            f.mkdirs(); //create folder
        }
        // The branch below passes the background video file to Renderer; the else branch passes
        // null, so only the image, background animation and title views are rendered.
        Renderer renderer = null;
        if (video_url != "") {
            File destFile = null;
                // A gallery pick stores a full file path in video_url, which contains "storage/".
                // Downloads store only a file name, which is resolved under the app's
                // Downloads/TamilSelvolor/.videos folder.
                if (video_url.contains("storage/")) {
                    destFile = new File(video_url);
                } else
                    destFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/TamilSelvolor/.videos/" + video_url);

                renderer = new Renderer(getApplicationContext(), binding.frameLayout2, binding.mainImageView, binding.animationViewBg, binding.animationView, destFile.toString(), res);

        } else {
            renderer = new Renderer(getApplicationContext(), binding.frameLayout2, binding.mainImageView, binding.animationViewBg, binding.animationView, null, res);
        }

        // Rendering starts from the file given by Utility.GetFilePath, and templateId is given to
        // the renderer as the file name.
        File mFileTemp = Utility.GetFilePath();
        renderer.setFileName(templateId);
        renderer.setSource(mFileTemp);
        renderer.setInterfaceRenderEngine(new RenderEngine.InterfaceRenderEngine() {
            @Override
            public void onProgressChange(float progress) {
                // The percentage is cut to an integer, so 37.8 shows as "37 %".
                tv_time.setText((int) progress + " %");

            }

            @Override
            public void onRendered(File file) {
                // The signature button, hidden during rendering, comes back for users without pro.
                if (sessionManager.getISpro()) {
                    binding.mainSignatureBtn.setVisibility(View.GONE);
                } else
                    binding.mainSignatureBtn.setVisibility(View.VISIBLE);

                String path = "" + file.getAbsolutePath();

                if (video_url != "") {
                    binding.vvVideoview.setVisibility(View.VISIBLE);
                }
                // With music chosen, AddAudiovideo muxes it in and takes over dismissing the
                // dialog, scanning and sharing; the branch below handles silent exports.
                if (!Global.AudioFIlepath.equals("")) {
                    AddAudiovideo(getApplicationContext(), path, Global.AudioFIlepath);
                } else {
                    binding.ivBgimg.setVisibility(View.GONE);
                    alert_loading.dismiss();
                    // Stored in the field before any ad is shown, because the interstitial's
                    // callbacks open ShareActivity with this field.
                    Uri outputURI = Uri.fromFile(file);
                    MainActivity.this.outputURI = outputURI;
                    String[] filesTobeScanned = {file.toString()};
                    // The scan makes the new file visible to gallery apps; nothing waits for it to
                    // finish.
                    MediaScannerConnection.scanFile(MainActivity.this, filesTobeScanned, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
                    // Pro users go straight to sharing; others see the loaded interstitial, whose
                    // dismiss or failure callback opens sharing, or share at once when none is
                    // loaded.
                    if (sessionManager.getISpro()) {
                        movetoShareActivity(outputURI);
                    } else {
                        if (mInterstitialAd != null)
                            mInterstitialAd.show(MainActivity.this);
                        else {
                            requestNewInterstitial();
                            movetoShareActivity(outputURI);
                        }

                    }
                }


            }
        });
    }

    /**
     * ShareActivity receives the file URI as a string extra named "filePath".
     */
    private void movetoShareActivity(Uri outputURI) {
        Intent i = new Intent(getApplicationContext(), ShareActivity.class);
        i.putExtra("filePath", "" + outputURI);
        startActivity(i);
    }

    /**
     * Shows the non-cancelable render progress dialog with a banner ad for users without pro, and
     * dims the screen behind it with ivBgimg until the export finishes.
     */
    void Loader() {
        binding.ivBgimg.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.loading_alert, null);
        // tv_time is replaced on each export, so progress always goes to the dialog currently
        // shown.
        tv_time = view.findViewById(R.id.tv_time);

        AdView mAdView = view.findViewById(R.id.adView);
        if (sessionManager.getISpro())
            mAdView.setVisibility(View.GONE);
        else {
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

        builder.setView(view);
        alert_loading = builder.create();
        alert_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_loading.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alert_loading.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alert_loading.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_loading.setCancelable(false);
        alert_loading.show();
    }


    /**
     * Connects to Play Billing and, once setup succeeds, stores in SessionManager whether any
     * subscription purchase is in the PURCHASED state; pending purchases count as not pro.
     */
    public void checkAndEnablePro() {

        billingClient = BillingClient.newBuilder(this.getApplicationContext())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this).build();
        final BillingClientStateListener[] billingClientStateListener = new BillingClientStateListener[1];
        billingClientStateListener[0] = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The query runs only after a successful setup; on any other response the stored
                // pro flag keeps its previous value.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse
                                    (BillingResult result, List<Purchase> list) {
                                boolean hasPurchased = false;
                                // One purchased subscription is enough to mark the user pro, so
                                // the loop stops at the first.
                                for (Purchase purchase : list) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        hasPurchased = true;
                                        break;
                                    }
                                }
                                if (hasPurchased) {
                                    sessionManager.setIsPro(true);
                                } else {
                                    sessionManager.setIsPro(false);
                                }
                                Log.d(TAG, "onQueryPurchasesResponse: " + list);
                            }
                        });
                    } catch (NullPointerException e) {
                    }
                }
            }

            // Nothing is done on disconnect, so the flag from the last successful query stays in
            // place.
            @Override
            public void onBillingServiceDisconnected() {

            }
        };
        billingClient.startConnection(billingClientStateListener[0]);
    }


    /**
     * Purchase updates are not acted on here; pro status on this screen comes from the query in
     * checkAndEnablePro.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }

    /**
     * Handles the two crop flows and the video pick: a logo pick goes through a free crop to
     * setLogo, a background pick through a 16:9 crop to the main image view, and a picked video
     * becomes the looping background.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_OPEN_GALLERY) {
                Uri sourceUri = data.getData();
                if (sourceUri != null) {
                    // The cropped PNG goes to the cache directory under a random name, so each
                    // crop writes a new file.
                    String name = "" + utility.getRandomNumber() + ".png";
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), name));

                    // Initialize UCrop
                    UCrop uCrop = UCrop.of(sourceUri, destinationUri);

                    // Set options
                    UCrop.Options options = new UCrop.Options();
                    options.setFreeStyleCropEnabled(true);//set freestyle cropping
                    // One gesture setting per UCrop tab: the scale tab allows scaling, the rotate
                    // tab rotation, and the aspect ratio tab no gestures.
                    options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ROTATE,UCropActivity.NONE);//set cropping gesture
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                    uCrop.withOptions(options);
                    uCrop.start(MainActivity.this);
                } else {
                    Toast.makeText(this, "Something went wrong: ", Toast.LENGTH_LONG).show();
                }
            }
            else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped image URI is read from the result intent.
                Uri croppedUri = UCrop.getOutput(data);
                // Logo and background crops share UCrop.REQUEST_CROP, and this flag tells them
                // apart. It is cleared on the background path and when a logo pick starts.
                if (!is_bg_image) {
                if (croppedUri != null) {
                        setLogo(croppedUri);
                } else {
                    Toast.makeText(this, "Cropping failed: ", Toast.LENGTH_LONG).show();
                }
            }
                else {
                    // A cropped background replaces any video: video_url is cleared so export
                    // renders the image, and the flag is reset for the next crop.
                    video_url="";
                    alertbg.dismiss();
                    binding.vvVideoview.setVisibility(View.GONE);
                    binding.animationViewBg.setVisibility(View.GONE);
                    binding.mainImageView.setVisibility(View.VISIBLE);
                    binding.mainImageView.setImageURI(croppedUri);
                    is_bg_image = false;
                }

            } else if (requestCode == REQUEST_OPEN_GALLERY_BG) {
                // Background images are cropped at a 16:9 starting ratio to match a landscape
                // frame; freestyle cropping still lets the user change it.
                Uri sourceUri = data.getData();
                if (sourceUri != null) {
                    String name = "" + utility.getRandomNumber() + ".png";
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), name));

                    // The same cache-file scheme as the logo crop; only the starting aspect ratio
                    // differs.
                    UCrop uCrop = UCrop.of(sourceUri, destinationUri).withAspectRatio(16, 9);
                    UCrop.Options options = new UCrop.Options();
                    options.setFreeStyleCropEnabled(true);//set freestyle cropping
                    options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ROTATE,UCropActivity.NONE);
                    options.setCompressionFormat(Bitmap.CompressFormat.PNG);

                    uCrop.withOptions(options);
                    uCrop.start(MainActivity.this);
                } else {
                    Toast.makeText(this, "Something went wrong: " , Toast.LENGTH_LONG).show();
                }
            }
        }

            // Checked outside the RESULT_OK block, so it repeats the result check itself.
            if (requestCode == SELECT_VIDEO && resultCode == RESULT_OK) {

                // The file path from the MediaStore DATA column becomes video_url; exportvideo
                // recognises it as a full path because it contains "storage/".
                selectedVideoPath = getPath(data.getData());
                alertbg.dismiss();
                video_url = selectedVideoPath;
                binding.vvVideoview.setVisibility(View.VISIBLE);

                binding.vvVideoview.setVideoURI(data.getData());
                binding.vvVideoview.requestFocus();
                binding.vvVideoview.start();
                // The preview is muted and looped; sound in the export comes only from the chosen
                // music.
                binding.vvVideoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setVolume(0f, 0f);
                        mp.start();
                        mp.setLooping(true);
                    }
                });

                // When no file path can be resolved the activity is closed after the preview has
                // already been started.
                if (selectedVideoPath == null) {
                    finish();
                    return;
                }

            }

    }
    /**
     * Loads the cropped logo, scales it to the composition's image asset size and puts it into the
     * "image_0" layer, then plays the animation to show it.
     */
    void setLogo(Uri croppedUri)
    {
        try
        {
            InputStream logoStream = getContentResolver().openInputStream(croppedUri);
            Bitmap croppedBitmap = BitmapFactory.decodeStream(logoStream);
            logoStream.close();
            // Scaling is not proportional: a 400x300 crop with a 512x512 asset becomes 512x512;
            // Integer.parseInt throws if the asset size is not a whole number.
            Bitmap selectedImageFinal = Bitmap.createScaledBitmap(croppedBitmap,
                    Integer.parseInt(img_width),
                    Integer.parseInt(img_height),
                    false);
            Drawable d = new BitmapDrawable(getResources(), croppedBitmap);

            // Lottie calls this listener at once when a composition is already set, and the
            // listener stays registered, so the logo is applied again if a composition loads
            // later.
            binding.animationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    binding.animationView.updateBitmap("image_0", selectedImageFinal);

                }
            });
            binding.animationView.playAnimation();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }



    /**
     * Looks for a cached download by exact file name in the app's Downloads/TamilSelvolor/.videos
     * folder and returns its full path, or "" when the folder or the file is missing.
     */
    public String checkFile_isexists(String fileName) {
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/TamilSelvolor/.videos/";
        File directory = new File(path);
        String filepath = "";
        // Without the folder nothing can be cached yet, and filepath stays "".
        if (directory.exists()) {
            directory.mkdirs(); //create folder
            File videoDownload = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/TamilSelvolor/.videos/");
            File[] videoFiles = videoDownload.listFiles();
            for (int i = 0; i < videoFiles.length; i++) {
                String videoName = videoFiles[i].getName();
                // filepath is filled only on an exact name match, so "123_720.mp4" does not match
                // a cached "123_1080.mp4".
                if (videoName.equals(fileName)) {
                    filepath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/TamilSelvolor/.videos/" + fileName;
                    is_alrdy = true;
                }
            }
        }

        if (!is_alrdy) {
            filepath = "";
        }

        return filepath;
    }

    /**
     * Plays a cached video as the muted, looping background.
     */
    void Set_video_if_EXISITS(String video_path) {
        Uri outputURI = Uri.parse(video_path);
        binding.vvVideoview.setVisibility(View.VISIBLE);
        binding.vvVideoview.setVideoURI(outputURI);
        binding.vvVideoview.requestFocus();
        binding.vvVideoview.start();
        binding.vvVideoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0f, 0f);
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    /**
     * Reads the whole composition file at local_path into a string; on an IO error it returns "",
     * which makes the JSONObject in retrivefromjson throw an exception that is caught there.
     */
    public String loadJSONFromAsset_local() {
        String json = null;
        try {
            File file = new File(local_path);
            FileInputStream fis = new FileInputStream(file);
            // available() sizes the buffer from what the stream reports, and one read fills it.
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }


    /**
     * Reads the asset named by Effect_name into a string, returning null when the asset cannot be
     * opened.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open(Effect_name);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Reads the composition's own size and its first image asset's size; a local_path from the
     * intent selects the file reader, and otherwise the asset named Effect_name is read.
     */
    void retrivefromjson() {
        try {
            JSONObject obj;
            if (local_path != "") {
                obj = new JSONObject(loadJSONFromAsset_local());
            } else {
                obj = new JSONObject(loadJSONFromAsset());
            }
            // A composition with "w" 1920 and "h" 1080 gives animWidth 1920 and animHeight 1080; a
            // missing key throws and leaves the defaults, which are the same values.
            String width = obj.getString("w");
            String height = obj.getString("h");
            if (width != null && height != null) {
                animWidth = Float.parseFloat(width);
                animHeight = Float.parseFloat(height);
            }
            // Only the first asset is read, and its "w" and "h" become the logo size setLogo
            // scales to; templates whose first asset is a precomposition without "w" throw here.
            if (obj.has("assets")) {
                JSONArray assets = obj.getJSONArray("assets");
                JSONObject firstAsset = assets.getJSONObject(0);
                String img_width = firstAsset.getString("w");
                String img_height = firstAsset.getString("h");
                this.img_width = img_width;
                this.img_height = img_height;
                binding.tvSize.setText("Recommended size : " + img_width + "x" + img_height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column of the first row; a
     * null cursor gives null.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }


    /**
     * Lists an assets folder into Gycats_array entries, marking indexes above 10 as pro, so the
     * first eleven files are free; files in a folder named "gradients" are not added.
     */
    public void AddGradients(Context context, String folderName) {

        List<String> assets = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(folderName);
            for (int i = 0; i < files.length; i++) {
                String filename = files[i];
                assets.add(folderName + File.separator + filename);
                HashMap<String, String> images_details = new HashMap<>();
                images_details.put("img_path",  folderName + File.separator + filename);
                if(i>10)images_details.put("ispro", "yes");
                else images_details.put("ispro", "no");
                if (!folderName.equals("gradients")) {
                    Gycats_array.add(images_details);
                    gyfcatAdapter.notifyDataSetChanged();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches one page of photos for the term with the key from Global and appends them to
     * PexelImagesArrayList; page "1" resets the counter, while clearing the list is left to the
     * callers.
     */
    public void GetPexelImages(String pagenumber, String chip_txt){
        if (pagenumber.equals("1")) page = 1;
        dialogBackgroundBinding.pbProgress.setVisibility(View.VISIBLE);
        APIINTERFACE apiService = API_client.PexelsImage().create(APIINTERFACE.class);
        Call<ImageList> call = apiService.Get_pexelsImages(pagenumber,chip_txt,Global.PexelAPAIKEY);
        call.enqueue(new Callback<ImageList>() {
            @Override
            public void onResponse(Call<ImageList> call, Response<ImageList> response) {
                dialogBackgroundBinding.pbProgress.setVisibility(View.GONE);
                // Paging is re-enabled for each photo, so an empty page leaves loading false and
                // stops further paging until a new search.
                if(response.isSuccessful())
                {  for (Photo photo : response.body().getPhotos()) {
                    PexelImagesArrayList.add(photo);
                    loading=true;
                }
                    imageAdapter.notifyDataSetChanged();
                }
                else utility.snackred("Something went wrong!!");
            }

            @Override
            public void onFailure(Call<ImageList> call, Throwable t) {
                dialogBackgroundBinding.pbProgress.setVisibility(View.GONE);
                utility.snackred("Something went wrong!!");
            }
        });


    }

    @Override
    public void video_itemclicked(String videourlSmall, String videourlLarge, String videourlMedium, String size_large, String size_small, String size_medium, String id) {
        // The adapter's size order differs from Choose_resolution: it passes large, small and
        // medium, while Choose_resolution takes small, medium and large.
        Choose_resolution(videourlSmall, videourlLarge, videourlMedium, size_small, size_medium, size_large, id);
    }


    /**
     * Decodes a bitmap from the app's assets; BitmapFactory returns null when the file is not an
     * image.
     */
    public Bitmap getBitmapFromAssets(String fileName) throws IOException {
        AssetManager assetManager = getAssets();

        InputStream is = assetManager.open(fileName);
        return BitmapFactory.decodeStream(is);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }

    @Override
    public void IsProUser(boolean isPro) {

    }

    @Override
    public void ImageLoaded() {

    }

    @Override
    public void ImageLoadeFailed() {

    }


    /**
     * Stores the chosen typeface in Global and applies it to every layer's TYPEFACE; the callback
     * reads Global.Fontanem on each evaluation, so a later font choice replaces it without another
     * callback.
     */
    public void Changefonts(Typeface fontanem, int font_pos) {
        Global.Fontanem = fontanem;
        Global.font_position = font_pos;
        binding.animationView.addValueCallback(new KeyPath("**"), LottieProperty.TYPEFACE, new LottieValueCallback<Typeface>() {
            @Override
            public Typeface getValue(LottieFrameInfo<Typeface> frameInfo) {
                return Global.Fontanem;
            }
        });
    }

    /**
     * Lists the font folder into fonts_array, which FontsAdapter displays; indexes 0 to 8, the
     * first nine fonts, are free and the rest are marked pro.
     */
    public void AddFonts(Context context, String folderName) {

        List<String> assets = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(folderName);
            // Clearing first keeps a repeated call from listing the fonts twice.
            fonts_array.clear();
            for (int i = 0; i < files.length; i++) {
                String filename = files[i];
                assets.add(folderName + File.separator + filename);
                HashMap<String, String> images_details = new HashMap<>();
                images_details.put("font_path",  folderName + File.separator + filename);
                if(i>8)images_details.put("ispro", "yes");
                else images_details.put("ispro", "no");
                fonts_array.add(images_details);

            }
            fontsAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows each font in its own typeface, marks pro fonts with a crown for users without pro, and
     * applies a tapped font if the user may use it.
     */
    public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;


        public FontsAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FontsAdapter.ViewHolder holder, int position) {
            // Each bind loads the typeface from assets again, once per visible row.
            Typeface Tamil_Fonts = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(position).get("font_path"));
            holder.tv_fonttext.setTypeface(Tamil_Fonts);
            if (arrayList.get(position).get("ispro").equals("yes"))
            {
                if(sessionManager.getISpro())holder.tv_pro.setVisibility(View.GONE);
                else
                {
                    holder.tv_pro.setVisibility(View.VISIBLE);
                    holder.tv_pro.setBackground(getResources().getDrawable(R.drawable.ic_crown));
                }
            }
            else
            {
                holder.tv_pro.setVisibility(View.GONE);
            }

            holder.ll_layfont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is stored before the pro check, so a locked font tapped by a free
                    // user still becomes the path the font delegate and getTemplate use.
                    defaultFontPath=arrayList.get(holder.getAdapterPosition()).get("font_path");

                    // Pro users may pick any font; others get ProActivity for a pro font and the
                    // font applied otherwise.
                    if (sessionManager.getISpro())
                    {
                        Typeface Tamil_Fonts = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                        Changefonts(Tamil_Fonts, holder.getAdapterPosition());
                    }
                    else
                        {
                     if (arrayList.get(holder.getAdapterPosition()).get("ispro").equals("yes")) {
                          startActivity(new Intent(getApplicationContext(), ProActivity.class));}else {
                         Typeface Tamil_Fonts = Typeface.createFromAsset(getApplicationContext().getAssets(), arrayList.get(holder.getAdapterPosition()).get("font_path"));
                         Changefonts(Tamil_Fonts, holder.getAdapterPosition());
                     }
                    }
                }
            });
        }

        @NonNull
        @Override
        public FontsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new FontsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.font_adapter, parent, false));

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_approve, tv_memberattendance;
            public TextView tv_fonttext,tv_pro;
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
     * Applies the template values read from the intent once the composition has loaded: texts,
     * text and shape colors, scale, position and darkening opacity.
     */
    void initialcolor_change() {

        // Setting the field text fires SetEditTexts' watcher, which puts the saved text into the
        // composition through the TextDelegate.
        if (Changetext1 != null && !Changetext1.equals(""))
            binding.etEdittext1.setText(Changetext1);
        if (Changetext2 != null && !Changetext2.equals(""))
            binding.etEdittext2.setText(Changetext2);
        if (Changetext3 != null && !Changetext3.equals(""))
            binding.etEdittext3.setText(Changetext3);
        if (Changetext4 != null && !Changetext4.equals(""))
            binding.etEdittext4.setText(Changetext4);

        // The callback repaints the swatch and records the color on each evaluation;
        // Color.parseColor throws on a value that is not a valid color string.
        if (color1 != null && !color1.equals("")) {
            binding.animationView.addValueCallback(new KeyPath("**", edittext1), LottieProperty.COLOR, new LottieValueCallback<Integer>() {
                @Override
                public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                    binding.viewEt1.setBackgroundColor(Color.parseColor(color1));
                    editext_color1 = color1;
                    return Color.parseColor(color1);
                }
            });
        }
        if (color2 != null && !color2.equals("")) {
            binding.animationView.addValueCallback(new KeyPath("**", edittext12), LottieProperty.COLOR, new LottieValueCallback<Integer>() {
                @Override
                public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                    binding.viewEt2.setBackgroundColor(Color.parseColor(color2));
                    editext_color2 = color2;
                    return Color.parseColor(color2);
                }
            });
        }
        if (color3 != null && !color3.equals("")) {
            binding.animationView.addValueCallback(new KeyPath("**", edittext13), LottieProperty.COLOR, new LottieValueCallback<Integer>() {
                @Override
                public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                    binding.viewEt3.setBackgroundColor(Color.parseColor(color3));
                    editext_color3 = color3;
                    return Color.parseColor(color3);
                }
            });
        }
        if (color4 != null && !color4.equals("")) {
            binding.animationView.addValueCallback(new KeyPath("**", edittext14), LottieProperty.COLOR, new LottieValueCallback<Integer>() {
                @Override
                public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                    binding.viewEt4.setBackgroundColor(Color.parseColor(color4));
                    editext_color4 = color4;
                    return Color.parseColor(color4);
                }
            });
        }

        // Shape1 falls back to all layers when unnamed, while Shape2 and Shape3 below are applied
        // only when their layer is named.
        if (isPresent(color_shape)) {
            String[] Shape1_keypath = isPresent(Shape1) ? new String[]{"**", Shape1, "**"} : new String[]{"**"};
            binding.animationView.addValueCallback(new KeyPath(Shape1_keypath), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                @Override
                public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                    binding.viewShape.setBackgroundColor(Color.parseColor(color_shape));
                    shape_color = color_shape;
                    return new PorterDuffColorFilter(Color.parseColor(color_shape), PorterDuff.Mode.SRC_ATOP);
                }
            });
        }

        if(isPresent(color_shape2))
        {
            if(isPresent(Shape2))
            {
                binding.animationView.addValueCallback(new KeyPath("**", Shape2, "**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        binding.viewShape2.setBackgroundColor(Color.parseColor(color_shape2));
                        shape_color2 = color_shape2;
                        return new PorterDuffColorFilter(Color.parseColor(color_shape2), PorterDuff.Mode.SRC_ATOP);
                    }
                });

            }
        }


        if(isPresent(color_shape3))
        {if(isPresent(Shape3))
        {
            binding.animationView.addValueCallback(new KeyPath("**", Shape3, "**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                @Override
                public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                    binding.viewShape3.setBackgroundColor(Color.parseColor(color_shape3));
                    shape_color3 = color_shape3;
                    return new PorterDuffColorFilter(Color.parseColor(color_shape3), PorterDuff.Mode.SRC_ATOP);
                }
            });
        }}

        // Posted so the change happens after the seek bar is laid out.
        if (Scale != null && !Scale.equals("")) {
            binding.scaleSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    // Progress is set before and after raising the maximum because a value over
                    // the old maximum is clamped: "150" lands at 100 first and reaches 150 once
                    // the maximum is 200, each change also triggering the scale callback.
                    binding.scaleSeekBar.setProgress(Integer.parseInt(Scale));
                    binding.scaleSeekBar.setMax(200);
                    binding.scaleSeekBar.setProgress(Integer.parseInt(Scale));
                }
            });

        }

        // Restores a saved X position, scaled from 420 dpi to this screen; with X_position "960"
        // on a 480 dpi device the progress becomes 960 × 480 / 420 = 1097, and the slider listener
        // then calls setPositionX with that value.
        if (X_position != null && !X_position.equals("") && !X_position.equals("null")) {
            binding.sbPositionx.post(new Runnable() {
                @Override
                public void run() {

                    binding.sbPositionx.setMax((int) animWidth * 2);
                    xFrame = Float.valueOf(X_position);
                    // The slider listener raises the maximum to three times animWidth as soon as
                    // the progress changes.
                    binding.sbPositionx.setProgress((int) fixPointF(Math.round(Float.parseFloat(X_position))));
                }
            });

        }

        // Same restore for Y; the maximum is three times animHeight, matching what the slider
        // listener sets.
        if (Y_position != null && !Y_position.equals("") && !Y_position.equals("null")) {
            binding.sbPositiony.post(new Runnable() {
                @Override
                public void run() {
                    binding.sbPositiony.setMax((int) animHeight * 3);
                    yFrame = Float.valueOf(Y_position);
                    binding.sbPositiony.setProgress((int) fixPointF(Math.round(Float.parseFloat(Y_position))));
                }
            });

        }

        // Opacity darkens the preview with an overlay whose alpha is progress / 255, so 128 gives
        // about 0.5; temp_opacity keeps the value for getTemplate.
        binding.sbOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.darkenLayer.setAlpha(i / 255.0f);
                temp_opacity = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The listener above is already attached, so setting the saved value here also applies the
        // alpha.
        if (!Opacity.equals("")) {
            binding.sbOpacity.setMax(255);
            temp_opacity = Integer.parseInt(Opacity);
            binding.sbOpacity.setProgress(Integer.parseInt(Opacity));
        }


    }

    /**
     * Creates the MediaPlayer used by playback and pause handlers, and makes the music button
     * pause the preview before opening the music dialog.
     */
    void MusicThings() {
        mediaPlayer = new MediaPlayer();
        binding.llMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.animationView.isAnimating()) {
                    binding.animationView.pauseAnimation();
                    binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
                AddMusic();
            }
        });
    }

    /**
     * Shows the chosen song from Global with a delete button, and an add button that opens the
     * audio list.
     */
    public void AddMusic() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.alert_dialoge, null);

        Button btn_addmusic = view.findViewById(R.id.btn_addmusic);
        TextView tv_songname = view.findViewById(R.id.tv_songname);

        TextView tv_yes = view.findViewById(R.id.tv_yes);
        LinearLayout ll_sngname = view.findViewById(R.id.ll_sngname);
        ImageButton ib_delete = view.findViewById(R.id.ib_delete);

        // An empty Global.AudioFIlepath means no music is chosen, so the song row is hidden.
        if (!Global.AudioFIlepath.equals("")) {
            ll_sngname.setVisibility(View.VISIBLE);
            tv_songname.setText(Global.Songname);

        } else {
            ll_sngname.setVisibility(View.GONE);
        }

        // Clearing the global path drops the music from later playback and export, since both
        // check it for "".
        ib_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.AudioFIlepath = "";
                ll_sngname.setVisibility(View.GONE);
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
            }
        });

        // The dialog closes before the audio list opens; that screen is the one that chooses a
        // song.
        btn_addmusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_dialog.dismiss();
                Intent i = new Intent(getApplicationContext(), AudioListActivity.class);
                startActivity(i);
            }
        });
        builder.setView(view);
        alert_dialog = builder.create();
        alert_dialog.setCancelable(false);
        alert_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert_dialog.show();
    }

    /**
     * Ties music to the animation: each start restarts the chosen audio from the beginning and
     * each end stops it and resets the play icon.
     */
    void setLottie() {
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.ivPlay.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // reset is required before a new data source can be set; a player that is only
                // stopped cannot take one.
                mediaPlayer.reset();
                if (!Global.AudioFIlepath.equals("") && !mediaPlayer.isPlaying())
                    try {
                        mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(Global.AudioFIlepath));
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }

            // The end of the single pass stops the music with it, since the animation does not
            // loop.
            @Override
            public void onAnimationEnd(Animator animation) {
                mediaPlayer.stop();
                binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Each field pushes its full text into the composition after every edit, replacing the text
     * keyed by that field's layer name.
     */
    void SetEditTexts() {
        binding.etEdittext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reading from the field rather than the Editable gives the same complete current
                // text.
                textDelegate.setText(edittext1, binding.etEdittext1.getText().toString());
            }
        });

        binding.etEdittext2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textDelegate.setText(edittext12, binding.etEdittext2.getText().toString());
            }
        });

        binding.etEdittext3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textDelegate.setText(edittext13, binding.etEdittext3.getText().toString());
            }
        });


        binding.etEdittext4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textDelegate.setText(edittext14, binding.etEdittext4.getText().toString());
            }
        });
    }

    /**
     * Hides text fields with no layer, reads the remaining template extras into fields, starts the
     * background image or video they name, reads the composition size, and decides whether the
     * logo button is shown.
     */
    void GetIntentsAndSet() {
        if (edittext1.equals("")) {
            binding.etEdittext1.setVisibility(View.GONE);
            binding.viewEt1.setVisibility(View.GONE);
        }

        if (edittext12.equals("")) {
            binding.etEdittext2.setVisibility(View.GONE);
            binding.viewEt2.setVisibility(View.GONE);
        }

        if (edittext13.equals("")) {
            binding.etEdittext3.setVisibility(View.GONE);
            binding.viewEt3.setVisibility(View.GONE);
        }

        // Only the fourth name is checked for null here; the first three are compared with equals
        // directly.
        if (edittext14 == null || edittext14.equals("")) {
            binding.etEdittext4.setVisibility(View.GONE);
            binding.viewEt4.setVisibility(View.GONE);
        }

        // Each extra overrides its field only when present, so templates without it keep the
        // field's default.
        if (getIntent().hasExtra("is_position")) {
            is_position = getIntent().getStringExtra("is_position");

        }
        if (getIntent().hasExtra("local_path")) {
            local_path = getIntent().getStringExtra("local_path");

        }
        if (getIntent().hasExtra("id")) {
            templateId = getIntent().getStringExtra("id");

        }
        // A template background image is both loaded into the main view and recorded as
        // selected_imagepath, so saving keeps it.
        if (getIntent().hasExtra("bg_url")) {
            bg_url = getIntent().getStringExtra("bg_url");
            this.selected_imagepath = bg_url;

            if (bg_url != null && !bg_url.equals("")) {

                if (utility.isConnectingToInternet()) {
                    utility.LoadImage(bg_url, binding.mainImageView);
                } else {
                    utility.toast("No internet connection");
                }

            }
        }

        // Stored for initialcolor_change, which runs only after the composition has loaded.
        if (getIntent().hasExtra("color1")) {
            color1 = getIntent().getStringExtra("color1");
        }

        if (getIntent().hasExtra("color2")) {
            color2 = getIntent().getStringExtra("color2");
        }

        if (getIntent().hasExtra("color3")) {
            color3 = getIntent().getStringExtra("color3");
        }

        if (getIntent().hasExtra("color4")) {
            color4 = getIntent().getStringExtra("color4");
        }
        if (getIntent().hasExtra("color_shape")) {
            color_shape = getIntent().getStringExtra("color_shape");
        }

        if (getIntent().hasExtra("color_shape2")) {
            color_shape2 = getIntent().getStringExtra("color_shape2");
        }
        if (getIntent().hasExtra("color_shape3")) {
            color_shape3 = getIntent().getStringExtra("color_shape3");
        }


        if (getIntent().hasExtra("Scale")) {
            Scale = getIntent().getStringExtra("Scale");
        }
        if (getIntent().hasExtra("X_position")) {
            X_position = getIntent().getStringExtra("X_position");
        }
        if (getIntent().hasExtra("Y_position")) {
            Y_position = getIntent().getStringExtra("Y_position");
        }
        if (getIntent().hasExtra("Opacity")) {
            Opacity = getIntent().getStringExtra("Opacity");
        }
        if (getIntent().hasExtra("Changetext1")) {
            Changetext1 = getIntent().getStringExtra("Changetext1");
        }

        if (getIntent().hasExtra("Changetext2")) {
            Changetext2 = getIntent().getStringExtra("Changetext2");
        }
        if (getIntent().hasExtra("Changetext3")) {
            Changetext3 = getIntent().getStringExtra("Changetext3");
        }
        if (getIntent().hasExtra("Changetext4")) {
            Changetext4 = getIntent().getStringExtra("Changetext4");
        }

        // The second and third shape swatches start hidden and are shown only when their layer is
        // named.
        if (getIntent().hasExtra("Shape1")) {
            Shape1 = getIntent().getStringExtra("Shape1");
        }
        if (getIntent().hasExtra("Shape2")) {
            Shape2 = getIntent().getStringExtra("Shape2");
            if (isPresent(Shape2))binding.viewShape2.setVisibility(View.VISIBLE);
        }
        if (getIntent().hasExtra("Shape3")) {
            Shape3 = getIntent().getStringExtra("Shape3");
            if (isPresent(Shape3))binding.viewShape3.setVisibility(View.VISIBLE);
        }


        // A font_path of "null" keeps the default font, and an empty one is replaced by the
        // default.
        if (getIntent().hasExtra("font_path")&&!getIntent().getStringExtra("font_path").equals("null")) {
            defaultFontPath=getIntent().getStringExtra("font_path");
            if(defaultFontPath.equals(""))defaultFontPath="tamilfonts/Tamil070.ttf";
        }

        // A template video is cached under its id plus ".mp4", so id "123" becomes "123.mp4", and
        // InitalizeDownload plays the cached copy or downloads it.
        if (getIntent().hasExtra("selected_videopath")) {
            this.selected_videopath=getIntent().getStringExtra("selected_videopath");
            selected_videoID=getIntent().getStringExtra("video_id")+".mp4";
            if (selected_videopath != null && !selected_videopath.isEmpty()) {
                InitalizeDownload();

            }
        }

        // is_logo decides below whether the logo change button appears.
        is_intro = getIntent().getStringExtra("is_intro");
        is_logo = getIntent().getStringExtra("is_logo");
        binding.etEdittext1.setHint(Changetext1);
        binding.etEdittext2.setHint(Changetext2);
        binding.etEdittext3.setHint(Changetext3);
        binding.etEdittext4.setHint(Changetext4);
        // Runs after local_path is read so it reads the file named by the intent.
        retrivefromjson();
        // Only the exact text "true" shows the logo button.
        if (isPresent(is_logo) && is_logo.equals("true")) {
            binding.btnChnageimg.setVisibility(View.VISIBLE);
            binding.tvSize.setVisibility(View.GONE);
        } else {
            binding.btnChnageimg.setVisibility(View.GONE);
            binding.tvSize.setVisibility(View.GONE);
        }

    }

    /**
     * Treats null, an empty string and the text "null" as missing; "null" is what String.valueOf
     * gives for an unset value, as getTemplate writes.
     */
    private boolean isPresent(String value) {
        if (value == null || value.isEmpty() || value.equals("null"))
            return false;
        else
            return true;
    }

    /**
     * Muxes the chosen audio into the rendered video with FFmpegKit, writing a time-stamped file
     * to DCIM/TamilSelvolor, then shares it just as a silent export does.
     */
    void AddAudiovideo(Context context, String inputpath, String inputaudio) {


        SimpleDateFormat sdf = new SimpleDateFormat("'TamilSelvolor_'yyMMddHHmmss'.mp4'");
        Date dNow = new Date();
        String currentDateandTime = sdf.format(dNow);
        // The output name is "TamilSelvolor_" plus a yyMMddHHmmss timestamp, stored in
        // DCIM/TamilSelvolor.
        String outputfile_name = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/TamilSelvolor/" + currentDateandTime;
        // "-codec copy" copies both streams without re-encoding, and "-shortest" cuts the output
        // at the shorter input, so a 60 s song on a 10 s render gives 10 s.
        String[] command =
                {
                        "-i",
                        inputpath,
                        "-i",
                        inputaudio,
                        "-codec",
                        "copy",
                        "-shortest",
                        outputfile_name
                };

        // executeWithArguments runs FFmpeg synchronously, so the checks below run only after
        // muxing has finished.
        FFmpegSession ffmpegSession = FFmpegKit.executeWithArguments(command);

        if (ReturnCode.isSuccess(ffmpegSession.getReturnCode())) {
            alert_loading.dismiss();
            binding.ivBgimg.setVisibility(View.GONE);
            String[] filesTobeScanned = {new File(outputfile_name).toString()};
            File file = new File(outputfile_name);
            // On success the silent render is deleted because the muxed copy replaces it.
            new File(inputpath).delete();
            Uri outputURI = Uri.fromFile(file);
            MainActivity.this.outputURI = outputURI;
            MediaScannerConnection.scanFile(MainActivity.this, filesTobeScanned, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });

            if (sessionManager.getISpro()) {
                movetoShareActivity(outputURI);
            } else {
                if (mInterstitialAd != null)
                    mInterstitialAd.show(MainActivity.this);
                else {
                    requestNewInterstitial();
                    movetoShareActivity(outputURI);
                }
            }
        } else {
            // On failure the silent render is kept and only a toast reports it.
            alert_loading.dismiss();
            binding.ivBgimg.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Audio failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Music would otherwise keep playing after leaving the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    // Scales a value laid out for a 420 dpi screen to this device's density
    public float fixPointF(float fl) {
        // For example with 560 dpi a value of 100 becomes 100 × 560 / 420 ≈ 133.3, cut to 133 by
        // the int cast.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dpi = metrics.densityDpi;
        float fixedSize = fl * (metrics.densityDpi / (float) DPI);
        fixedSize = (int) fixedSize;
        return fixedSize;
    }

    void getDPI() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Appends the current editing state as a new entry to the templates JSON file in the app's
     * Downloads/Templates folder and saves a JPEG preview named after a new random templateId.
     */
    void getTemplate() {
        Gson gson=new Gson();
        // A missing file makes the reader return null, Gson gives null for it, and a new empty
        // list is started.
        TitleList titlelist=gson.fromJson(loadJSONFromAsset_titles(), TitleList.class);
        templateId=utility.getRandomNumber();
        if(titlelist==null)
        {
            titlelist=new TitleList();
            titlelist.setMessage("Sucess");
            titlelist.setSuccess("1");
            titlelist.setEffectsList(new ArrayList<EffectsList>());
        }

        EffectsList effectsList=new EffectsList();
        // Unset axes are saved as "null", which initialcolor_change later skips.
        effectsList.setXPosition(String.valueOf(xFrame));
        effectsList.setYPosition(String.valueOf(yFrame));
        effectsList.setScale(String.valueOf(temp_scalesize));
        effectsList.setOpacity(String.valueOf(temp_opacity));

        effectsList.setEdittext1(edittext1);
        effectsList.setEdittext12(edittext12);
        effectsList.setEdittext13(edittext13);
        effectsList.setEdittext14(edittext14);

        effectsList.setEffectName(Effect_name);

        effectsList.setColor1(editext_color1);
        effectsList.setColor2(editext_color2);
        effectsList.setColor3(editext_color3);

        effectsList.setColorShape(shape_color);
        effectsList.setColor_shape2(shape_color2);
        effectsList.setColor_shape3(shape_color3);

        effectsList.setShape1(Shape1);
        effectsList.setShape2(Shape2);
        effectsList.setShape3(Shape3);

        effectsList.setIsLogo(is_logo);

        effectsList.setChangetext1(binding.etEdittext1.getText().toString());
        effectsList.setChangetext2(binding.etEdittext2.getText().toString());
        effectsList.setChangetext3(binding.etEdittext3.getText().toString());
        effectsList.setChangetext4(binding.etEdittext4.getText().toString());

        effectsList.setBgUrl(selected_imagepath);
        effectsList.setSelected_videopath(selected_videopath);
        effectsList.setSelected_videoId(selected_videoID);
        effectsList.setMsfont_path(defaultFontPath);
        effectsList.setId(""+templateId);
        effectsList.setIspro(""+isTemplatePro);
        effectsList.setCategoryName(""+templateCategory);
        effectsList.setCategoryId(""+templateCategoryId);

        // Entries accumulate: the file is read, the new entry appended, and the whole list
        // rewritten.
        titlelist.getEffectsList().add(effectsList);

        // The snapshot comes from the drawing cache of the preview frame as it is drawn now.
        binding.frameLayout2.setDrawingCacheEnabled(true);
        binding.frameLayout2.buildDrawingCache();
        Bitmap bitmap = binding.frameLayout2.getDrawingCache();

        // Both files go to Downloads/Templates; the existing JSON and any preview with the same
        // name are deleted before writing.
        String destnationpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/TamilSelvolor/Templates/");
        File directory_to_save = new File(destnationpath + "/Templates");
        directory_to_save.mkdirs();
        String file_name = Effect_name.replace(".json", "").split("/")[0];
        String bitmap_name = "" + templateId + ".jpg";
        File file = new File(directory_to_save, bitmap_name);
        // The JSON file name here matches the one loadJSONFromAsset_titles reads.
        File file_json = new File(directory_to_save, "Tami_Titlee.json");

        if (file.exists()) {
            file.delete();
        }

        if (file_json.exists()) {
            file_json.delete();
        }


        try {
            FileOutputStream outStream = new FileOutputStream(file_json);
            //json save

            outStream.write(gson.toJson(titlelist).getBytes());
            outStream.close();

            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

            utility.toast("Sucessfully saved");
        } catch (Exception e) {
            e.printStackTrace();
utility.toast("Failed!!");
        }

    }



    /**
     * Reads the saved templates file, returning null when it does not exist or cannot be read.
     */
    public String loadJSONFromAsset_titles() {
        String json = null;
        try {

            String destnationpath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
            File directory_to_save = new File(destnationpath + "/Templates");
            File file_titles = new File(directory_to_save, "Tami_Titlee.json");

            FileInputStream fis=new FileInputStream(file_titles);
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Wires the scale and position sliders to transforms on the first resolved key path; the blur
     * slider has no effect.
     */
    void ChnageScaleAndPosition() {
        binding.scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is a percentage of the original size, so 150 scales both axes by 1.5.
                float scalePercent = progress / 100f;
                try {
                    binding.animationView.addValueCallback(
                            binding.animationView.resolveKeyPath(new KeyPath("**")).get(0),
                            LottieProperty.TRANSFORM_SCALE,
                            new LottieValueCallback<ScaleXY>(new ScaleXY(scalePercent, scalePercent))
                    );
                } catch (IndexOutOfBoundsException e) {
                    Toast.makeText(getApplicationContext(), "Something went wrong while Scaling", Toast.LENGTH_SHORT).show();
                }
                temp_scalesize=progress;
            }

            // Touching the slider resets it to the middle of 0–200, so each drag starts from 1.0×
            // scale.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setMax(200);
                seekBar.setProgress(100);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The slider range becomes three times the composition width, so with animWidth 1920 it
        // runs 0 to 5760, and the progress is used as the X coordinate directly.
        binding.sbPositionx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setMax((int) animWidth * 3);
                setPositionX(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same for Y, with a range of three times animHeight.
        binding.sbPositiony.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setMax((int) animHeight * 3);
                setPositionY(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.scaleSeekBarBlurr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Toggles preview playback of the animation and background video together; pausing stops the
     * music, and playing again restarts it through onAnimationStart.
     */
    void Playbutton() {
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.animationView.isAnimating()) {
                    binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                    binding.animationView.pauseAnimation();
                    binding.vvVideoview.pause();
                    ispause = true;
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }

                } else {
                    // Both branches start the animation and resume the video the same way.
                    if (ispause) {
                        binding.ivPlay.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                        binding.animationView.playAnimation();

                        binding.vvVideoview.resume();
                    } else {
                        binding.ivPlay.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                        binding.animationView.playAnimation();
                        binding.vvVideoview.resume();
                    }


                }

            }
        });

        // Tints every layer grey, 0xff888888, through a COLOR_FILTER with SRC_ATOP.
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(0xff888888, PorterDuff.Mode.SRC_ATOP);
                    }
                });

            }
        });

        // A user drag pauses everything and scrubs the animation and video to the same point, for
        // example 40 gives animation progress 0.4 and, for a 12000 ms video, a seek to 4800 ms.
        binding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (binding.animationView.isAnimating()) {
                        binding.vvVideoview.pause();
                        binding.animationView.pauseAnimation();
                        binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                        mediaPlayer.stop();
                    }
                    // Only changes made by the user scrub; progress set from the animation update
                    // listener is ignored here.
                    float sb_progress = seekBar.getProgress();
                    binding.animationView.setProgress(sb_progress / 100f);
                    binding.vvVideoview.seekTo(binding.vvVideoview.getDuration() * progress / 100);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Logs which template was opened with its effect name, pro flag, template id and the user's
     * pro status.
     */
    void Analytics() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("EffectName", Effect_name);
        bundle.putBoolean("TemplateType", isTemplatePro);
        bundle.putBoolean("UserType", sessionManager.getISpro());
        bundle.putString("templateId", templateId);
        mFirebaseAnalytics.logEvent("Template_Details", bundle);
    }

    /**
     * Pro users get no signature or banner ads; others get the banner loaded and shown.
     */
    void CheckProUser() {
        if (sessionManager.getISpro()) {
            binding.signature.setVisibility(View.GONE);
            binding.mainSignatureBtn.setVisibility(View.GONE);
            binding.adView.setVisibility(View.GONE);

        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adView.setVisibility(View.VISIBLE);
                }
            });
            binding.adView.setVisibility(View.VISIBLE);
            requestNewInterstitial();
        }
    }

    /**
     * Downloads a video rendition into the app's Downloads/TamilSelvolor/.videos folder, showing
     * progress, and makes it the background when done.
     */
    void downloadfromserver(String url,String fileName){
        // The URL and file name are recorded so a saved template can find the same video again.
        selected_videopath=url;
        selected_videoID=fileName;
        downloadManager = DownloadService.getDownloadManager(this);

        File videoFolder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/TamilSelvolor/.videos/");
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
        }

        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/TamilSelvolor/.videos/" + fileName);
        downloadInfo = new DownloadInfo.Builder().setUrl(url)
                .setPath(file.getAbsolutePath())
                .build();

        // Progress callbacks update Utility's progress dialog; closing that dialog reaches
        // downloadClose through UtilityCallback.
        downloadInfo.setDownloadListener(new DownloadListener() {
            @Override
            public void onStart() {
                utility.showProgress(MainActivity.this, "0", MainActivity.this);
            }

            @Override
            public void onWaited() {
                utility.showProgress(MainActivity.this, "0", MainActivity.this);

            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onDownloading(long progress, long size) {
                utility.showProgress(MainActivity.this, Utility.formatFileSize(progress) + "/" + Utility.formatFileSize(size), MainActivity.this);
            }

            @Override
            public void onRemoved() {

            }

            // video_url is set to the bare file name, which exportvideo resolves back to this
            // folder.
            @Override
            public void onDownloadSuccess() {
                utility.dismissProgressbar();

                video_url =fileName;
                selected_imagepath = "";
                Uri outputURI = Uri.parse(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/TamilSelvolor/.videos/" + video_url);

                binding.vvVideoview.setVisibility(View.VISIBLE);
                binding.vvVideoview.setVideoURI(outputURI);
                binding.vvVideoview.requestFocus();
                binding.vvVideoview.start();
                // The animation starts once the video is prepared so both begin together.
                binding.vvVideoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setVolume(0f, 0f);
                        mp.start();
                        mp.setLooping(true);
                        binding.animationView.playAnimation();
                    }
                });


            }

            // A failed download leaves the previous background in place.
            @Override
            public void onDownloadFailed(DownloadException e) {
                e.printStackTrace();
                utility.dismissProgressbar();
                utility.toast("Download failed");
            }
        });
        downloadManager.download(downloadInfo);
    }


    /**
     * Plays a template's cached video if present, otherwise downloads it when online.
     */
    private void InitalizeDownload() {

        String already_exists = checkFile_isexists(selected_videoID);
        if (already_exists.equals("")) {
            if (utility.isConnectingToInternet()) {
                downloadfromserver(selected_videopath, selected_videoID);
            } else {
                utility.toast("No internet connection");

            }
        } else {
            Set_video_if_EXISITS(already_exists);
            video_url = selected_videoID;
        }


    }

    /**
     * Cancels the running download when the progress dialog is closed.
     */
    @Override
    public void downloadClose() {
        if (downloadManager != null)
            downloadManager.remove(downloadInfo);

    }


    /**
     * Opens a chooser for JPEG or PNG images titled with the app name; the result comes back under
     * the given request code.
     */
    private void pickFromGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);

        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), requestCode);
    }



        /**
         * Scrapes every link on the texture page on a background thread, since network calls are
         * not allowed on the main thread, then swaps the list in on the UI thread.
         */
        void getTextures() {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect("https://assets.example/backgrounds").get();
                        Elements linkElements = document.select("a[href]");

                        // The links are gathered here and replace the shown list on the UI thread,
                        // so reopening the tab replaces the entries rather than duplicating them.
                        ArrayList<HashMap<String, String>> links = new ArrayList<>();
                        // Each href is appended to the element's base URI to form the image path.
                        for (Element linkElement : linkElements) {
                            String linkHref = linkElement.attr("href");
                            String baseUri = linkElement.baseUri();
                            HashMap<String, String> images_details = new HashMap<>();
                            images_details.put("image_path", baseUri+linkHref);
                            links.add(images_details);

                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gycats_array.clear();
                                Gycats_array.addAll(links);
                                gyfcatAdapter.notifyDataSetChanged();
                            }
                        });


                    } catch (Exception e) {
                        // A failed fetch is only logged, so the texture list keeps its previous
                        // entries.
                        e.printStackTrace();
                    }

                }
            }).start();
        }

        /**
         * Shows texture thumbnails with Glide; a tapped texture becomes the background image and
         * replaces any video.
         */
        public class GyfcatAdapter extends RecyclerView.Adapter<GyfcatAdapter.ViewHolder> {
        Bitmap b;
        ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
        public GyfcatAdapter(ArrayList<HashMap<String,String>> arraylist) {
            this.arrayList=arraylist;
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GyfcatAdapter.ViewHolder holder, int position) {

            // The position comes from the holder, so the URL matches the item currently bound.
            String url="" + arrayList.get(holder.getAdapterPosition()).get("image_path");
            Glide.with(MainActivity.this).load(url).into(holder.iv_texture);

            // Clearing video_url and selected_videopath makes export and saving treat the texture
            // as the only background.
            holder.iv_texture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url="" + arrayList.get(holder.getAdapterPosition()).get("image_path");
                    selected_imagepath = url;
                    selected_videopath = "";
                    video_url="";
                    utility.LoadImage(url,binding.mainImageView);
                    binding.vvVideoview.setVisibility(View.GONE);
                    alertbg.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public GyfcatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new GyfcatAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.texture_adapter_pickpage, parent, false));

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_source;
            TextView tv_pro,tv_area,tv_pincode;

            ImageView iv_texture;
            LinearLayout ll_lay;

            public ViewHolder(View v) {
                super(v);
                iv_texture = v.findViewById(R.id.iv_texture);
            }
        }
    }

    /**
     * Leaving the screen stops the preview, the video and the music if the animation is running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.animationView.isAnimating()) {
            binding.vvVideoview.pause();
            binding.animationView.pauseAnimation();
            binding.ivPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
            mediaPlayer.stop();
        }
    }

    /**
     * Initializes the ads SDK and loads the interstitial shown after export to users without pro;
     * both closing and failing to show it open ShareActivity with outputURI.
     */
    private void adInit() {
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // A load that fails leaves mInterstitialAd null, so export shares directly.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // These callbacks belong to this one ad, and sharing waits for it to close.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        movetoShareActivity(outputURI);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that can't show, such as one already shown, is dropped and
                        // sharing opens without it.
                        mInterstitialAd = null;
                        movetoShareActivity(outputURI);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                Log.i(TAG, "onAdLoaded");
            }

            // A failed load is logged and leaves no ad, so export skips it.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public void DownloadSucess(String newpath) {
    }
    }
