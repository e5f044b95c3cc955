/*
 * Shows two grids of video backgrounds for intros: one parsed from a bundled JSON asset, the other
 * filled by a remote video search keyed by the selected category chip. Picking a clip opens the
 * local file in Main2Activity if it already exists; otherwise Utility downloads it first, and
 * utilityCallback.DownloadSucess then opens it. Remote clips go through a resolution dialog where
 * the two larger sizes need the pro flag kept in SessionManager, which the billing check refreshes
 * from subscription purchases. The two list fields are shared with their adapters. Global.bg_img
 * and Global.bg_type are written just before each editor launch.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.UI;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selvolor.elangosaravanan.Tamilintromaker.Adapter.Video_Adapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Adapter.Video_Adapter_API;
import com.selvolor.elangosaravanan.Tamilintromaker.Interface.VideoItemInterface;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.APIINTERFACE;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.API_client;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Tag;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityIntrolistsBinding;
import com.plumillonforge.android.chipview.Chip;
import com.plumillonforge.android.chipview.ChipView;
import com.plumillonforge.android.chipview.OnChipClickListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Introlists extends Fragment implements PurchasesUpdatedListener, VideoItemInterface {

    /**
     * Request code sent with the PERMISSIONS batch to ActivityCompat.requestPermissions.
     */
    private static final int PERMISSION_REQUEST = 1;
    Video_Adapter videoAdapter;
    Video_Adapter video_Adapter;
    String TAG = "Introlists";
    /**
     * Rows from the bundled asset, each a map with video_url, thumb_url and video_id keys.
     * videoAdapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Rows from the remote search, one map per hit with url, height and size for each quality plus
     * picture_id, id and ispro. It is cleared and refilled on each successful response and shared
     * with video_adapter_api.
     */
    ArrayList<HashMap<String, String>> arrayList_videos = new ArrayList<>();
    GridLayoutManager gridLayoutManager_vid, gridLayoutManager_video;
    Utility utility;
    int downloadIdOne = 0;
    /**
     * All seven permissions are requested together, so a single missing one triggers a request for
     * the whole array.
     */
    String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS};
    /**
     * fetch library for download helper
     */
    private Fetch fetch;
    ActivityIntrolistsBinding binding;
    SessionManager sessionManager;
    /**
     * Folder used by checkFile_isexists; it ends in a slash so a file name can be appended
     * directly.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/SelvoLor/" + ".videos/";

    /**
     * checkFile_isexists sets this to true once the folder has any entry, and nothing in this
     * class sets it back to false.
     */
    boolean is_alrdy = false;
    private BillingClient billingClient;
    /**
     * Nothing in this class assigns it, so it stays "" unless other code changes it. With "",
     * Set_video_if_EXISITS launches the editor.
     */
    String isedit = "";
    /**
     * File name of the clip last opened from the resolution dialog or finished by a Fetch
     * download.
     */
    String video_url = "";
    /**
     * Assigned in Choose_resolution before show(), and the row click listeners dismiss it, so it
     * is set before any click can happen.
     */
    Dialog alert_resolution;
    ChipView cg_group;
    List<Chip> chipList = new ArrayList<>();
    /**
     * Keyword for the next search. It starts at "City", the first chip, and is updated on every
     * chip click even when offline, so a recreated view searches the last chip picked.
     */
    String chip_txt = "City";
    Video_Adapter_API video_adapter_api;
    InterstitialAd mInterstitialAd;
    boolean isPro=false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent; the framework attaches the returned root to the container.
        binding=ActivityIntrolistsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Init runs here rather than in onCreateView so that binding already holds the inflated
        // views it touches.
        Init();
    }

    /**
     * Both adapters are bound to the same list objects that the loaders fill later, so loaders
     * only mutate the lists and notify. utilityCallback is a field initializer, so it already
     * exists when SetInterface registers it.
     */
    void Init(){
        sessionManager = new SessionManager(getContext());
        utility = new Utility(getActivity());
        utility.SetInterface(utilityCallback);

        videoAdapter = new Video_Adapter(this,getContext(),arrayList);
        video_adapter_api = new Video_Adapter_API(getContext(),this,arrayList_videos);

        // Span count 2 means two rows for the horizontal asset grid and two columns for the
        // vertical search grid.
        gridLayoutManager_video = new GridLayoutManager(getContext(), 2);
        gridLayoutManager_vid = new GridLayoutManager(getContext(), 2);

        // Only the asset grid scrolls sideways; gridLayoutManager_vid keeps the default vertical
        // orientation.
        gridLayoutManager_video.setOrientation(RecyclerView.HORIZONTAL);

        binding.rvRecylerview.setAdapter(videoAdapter);
        binding.rvRecylerview.setLayoutManager(gridLayoutManager_video);

        binding.rvRecyclerviewVideo.setAdapter(video_adapter_api);
        binding.rvRecyclerviewVideo.setLayoutManager(gridLayoutManager_vid);

        check_permission();

        InitThingsInBackground();

        sessionManager.getISpro();

        sessionManager.getisFrstime();

        // Each click searches page "1" for the chip's text, replacing the remote grid's contents.
        binding.cgGroup.setOnChipClickListener(new OnChipClickListener() {
            @Override
            public void onChipClick(Chip chip) {
                chip_txt = chip.getText();
                if (utility.isConnectingToInternet()) {
                    GetVideos("1",chip.getText());
                } else
                {
                    utility.toast("No internet connection");
                }

            }
        });
    }

    /**
     * Runs on the calling thread. The asset parse and chip setup finish before it returns, while
     * billing and the search complete later in callbacks. Since both finish asynchronously, the
     * pro flag GetVideos reads may be the stored one from before the billing answer lands.
     */
    void InitThingsInBackground(){

        retrivefromjson();
        checkAndEnablePro();
        setChipsList();
        if(utility.isConnectingToInternet()){
            GetVideos("1",chip_txt);
        }
        else {
            utility.toast("No internet connection!!");
        }
    }

    /**
     * Each Tag's text is sent unchanged as the search keyword, so the spelling and case here are
     * exactly what the API receives.
     */
    void setChipsList(){
        // A view made again over the same fragment lists each chip once.
        chipList.clear();
        chipList.add(new Tag("City"));
        chipList.add(new Tag("Glitch"));
        chipList.add(new Tag("Greetings"));
        chipList.add(new Tag("intro"));
        chipList.add(new Tag("Birthday"));
        chipList.add(new Tag("valentine"));
        chipList.add(new Tag("Nature"));
        chipList.add(new Tag("Tunnel"));
        chipList.add(new Tag("Bussiness"));
        chipList.add(new Tag("Background"));
        chipList.add(new Tag("Sports"));
        chipList.add(new Tag("Fashion"));
        chipList.add(new Tag("Sky"));
        chipList.add(new Tag("Energy"));
        chipList.add(new Tag("Texture"));
        chipList.add(new Tag("christmas"));
        chipList.add(new Tag("Flare"));
        chipList.add(new Tag("Game"));
        chipList.add(new Tag("Black"));
        binding.cgGroup.setChipList(chipList);



    }

    private void requestNewInterstitial() {
        new AdRequest.Builder().build();
    }

    /**
     * Expects the asset to hold a top-level object with an "Effects_list" array. On a
     * JSONException, rows parsed before the bad entry stay in the list and the rest are skipped.
     */
    void retrivefromjson(){

        try {

            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("Effects_list");
            // A view made again over the same fragment lists each clip once.
            arrayList.clear();
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // Appending "" turns any JSON value into text, so a numeric id of 12 becomes "12".
                String video_url = jo_inside.get("video_url") + "";
                String thumb_url = jo_inside.get("thumb_url") + "";
                String video_id = jo_inside.get("video_id") + "";

                HashMap<String, String> m_li;

                m_li = new HashMap<>();
                m_li.put("video_url", video_url + "");
                m_li.put("thumb_url", thumb_url + "");
                m_li.put("video_id", video_id + "");

                arrayList.add(m_li);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Kept outside the try so the grid refreshes even after a partial parse.
        videoAdapter.notifyDataSetChanged();


    }

    /**
     * Sizes the buffer from available(), reads once, and decodes the bytes as UTF-8. Returns null
     * when the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getContext().getAssets().open("introlist");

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
     * Closes the progress display, stores the path both in Global and as extras, and always passes
     * "intro1" for is_intro. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing Main2Activity in
     * the task forward instead of stacking a new one.
     */
    void moveToMain(String filePath){
        utility.dismissProgressbar();
        Global.bg_img = "" + filePath;
        Global.bg_type = "video";
        Intent intent = new Intent(getContext(), Main2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("bg_img", "" + filePath);
        intent.putExtra("bg_type", "video");
        intent.putExtra("is_intro","intro1");
        startActivity(intent);
    }


    /**
     * Hands the download to Utility; the finished path comes back through
     * utilityCallback.DownloadSucess, which calls moveToMain.
     */
    void downloadfromserver(String url,String filename){
        utility.DownloadFile(url, filename, Utility.Folder.VIDEO);
    }


    /**
     * Saves to DCIM/SelvoLor/.videos/<name> through Fetch, showing percent progress, and on
     * completion opens the editor with is_intro set to the file name.
     */
    void downloadfromserverr(String url,String name){
        utility.showProgress(getContext(),"0",utilityCallback);


        // Creates the target folder before the request is built, so Fetch has a directory to write
        // into.
        File direct = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/SelvoLor/" + ".videos/");

        if (!direct.exists()) {
            direct.mkdirs();
        }

        // This local path shadows the field, so onCompleted hands the DCIM location to the editor
        // rather than the field's folder.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/SelvoLor/" + ".videos/" + name;

        Request request = new Request(url, path);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request.
        });


        FetchListener fetchListener = new FetchListener() {
            @Override
            public void onWaitingNetwork(@NotNull Download download) {

            }

            @Override
            public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> list, int i) {

            }

            @Override
            public void onRemoved(@NotNull Download download) {

            }

            @Override
            public void onResumed(@NotNull Download download) {

            }

            @Override
            public void onQueued(@NotNull Download download, boolean b) {

            }

            @Override
            public void onProgress(@NotNull Download download, long l, long l1) {
                // Shows Fetch's percent progress for the download, passed as text.
                utility.showProgress(getContext(), String.valueOf(download.getProgress()), utilityCallback);

            }

            @Override
            public void onPaused(@NotNull Download download) {

            }

            @Override
            public void onError(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                //Dismiss Loading & show toast message here
                com.tonyodev.fetch2.Error downloadError = download.getError();
                utility.dismissProgressbar();

                // Shows the text of the download's own recorded error after the progress display
                // is closed.
                Toast.makeText(getContext(), downloadError.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadBlockUpdated(@NotNull Download download, @NotNull DownloadBlock downloadBlock, int i) {

            }

            @Override
            public void onDeleted(@NotNull Download download) {

            }

            @Override
            public void onCompleted(@NotNull Download _download) {

                //Dismiss Loading & move to editing page
                utility.dismissProgressbar();
                video_url = name;
                Global.bg_img = "" + path;
                Global.bg_type = "video";
                Intent intent = new Intent(getContext(), Main2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("bg_img", "" + path);
                intent.putExtra("bg_type", "video");
                // Unlike moveToMain, passes the downloaded file name as is_intro instead of
                // "intro1".
                intent.putExtra("is_intro",""+name);
                startActivity(intent);


            }

            @Override
            public void onCancelled(@NotNull Download download) {

            }

            @Override
            public void onAdded(@NotNull Download download) {

            }
        };

        fetch.addListener(fetchListener);


    }




    /**
     * Asks only when at least one permission is missing; the answer goes to the hosting activity,
     * which is passed as the requester.
     */
    private void check_permission() {

        if (!hasPermissions(getContext(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_REQUEST);
        }

    }

    /**
     * Returns true without checking below Android M or when context or permissions is null.
     * Otherwise it stops at the first permission not granted; with one of seven denied, the result
     * is false.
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
     * Called for rows of the asset grid. An empty string from Utility means the file is not stored
     * yet, so it is downloaded and later opened via DownloadSucess; otherwise the stored path
     * opens at once.
     */
    @Override
    public void VideoItemClicked(String path, String name) {
        String currentFilepath = utility.checkFile_isexists(name, Utility.Folder.VIDEO);
        if (currentFilepath.equals(""))
        {
            utility.DownloadFile(path, name, Utility.Folder.VIDEO);
        }
        else
        {
            moveToMain(currentFilepath);
        }
    }


    /**
     * Receives Utility's events. Only a finished download and the pro result have an effect here;
     * the pro result is saved into SessionManager.
     */
    Utility.UtilityCallback utilityCallback = new Utility.UtilityCallback() {
        @Override
        public void DownloadSucess(String filePath) {

            moveToMain(filePath);


        }

        @Override
        public void ImageLoaded() {

        }

        @Override
        public void ImageLoadeFailed() {

        }

        @Override
        public void downloadClose() {

        }

        @Override
        public void IsProUser(boolean isPro) {

                sessionManager.setIsPro(isPro);



        }
    };

    /**
     * Remaps the arguments: small becomes the 540 URL, large the 1080 URL and medium the 750 URL.
     * The sizes go small, medium and large to size_one, size_two and size_three.
     */
    @Override
    public void VideoAPIItemClicked(String videoUrlSmall, String videoUrlLarge, String videoUrlMedium, String sizeSmall, String sizeMedium, String sizeLarge,String video_id) {
        Choose_resolution(videoUrlSmall,videoUrlLarge, videoUrlMedium, sizeSmall,sizeMedium, sizeLarge,video_id);

    }

    /**
     * Builds one cache name per resolution from video_id. For id "1234" the names are
     * "1234_1080.mp4", "1234_720.mp4" and "1234_540.mp4", so each size is stored separately and
     * reopening the same clip at the same size skips the download.
     */
    void Choose_resolution(String video_url_540, String video_url_hd, String video_url_750, String size_one, String size_two, String size_three, String video_id) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.video_download_alert, null);

        TextView tv_size_small = dialogLayout.findViewById(R.id.tv_size_small);
        TextView tv_size_medium = dialogLayout.findViewById(R.id.tv_size_medium);
        TextView tv_size_high = dialogLayout.findViewById(R.id.tv_size_high);
        LinearLayout ll_high = dialogLayout.findViewById(R.id.ll_high);

        LinearLayout ll_medium = dialogLayout.findViewById(R.id.ll_medium);
        LinearLayout ll_small = dialogLayout.findViewById(R.id.ll_small);
        ImageView iv_1080 = dialogLayout.findViewById(R.id.iv_1080pv);
        ImageView iv_720 = dialogLayout.findViewById(R.id.iv_720pv);

        // The lock icons on the 720 and 1080 rows are shown only to users who are not pro.
        Boolean ispro = sessionManager.getISpro();
        if (ispro) {
            iv_720.setVisibility(View.INVISIBLE);
            iv_1080.setVisibility(View.INVISIBLE);
        } else {
            iv_720.setVisibility(View.VISIBLE);
            iv_1080.setVisibility(View.VISIBLE);
        }


        SimpleDateFormat s = new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'");
        s.format(new Date());


         String video_hd = video_id + "_1080.mp4";
        String video_mid = video_id + "_720.mp4";
         String video_sml = video_id + "_540.mp4";


        // Reads the pro flag again at click time, so a billing result that arrived after the
        // dialog opened still counts. Non-pro users are sent to ProActivity. Pro users get the
        // stored file, or a download if it is missing and the device is online.
        ll_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentpath = video_hd;
                alert_resolution.dismiss();

                String is_available = utility.checkFile_isexists(currentpath, Utility.Folder.VIDEO);

                Boolean ispro = sessionManager.getISpro();

                if(ispro){
                if (is_available.equals("")) {
                    if (utility.isConnectingToInternet()) {
                        downloadfromserver(video_url_hd, currentpath);
                    } else {
                        utility.toast("No internet connection");
                    }
                } else {
                    Set_video_if_EXISITS(is_available);
                    video_url = currentpath;
                }

                }
                else startActivity(new Intent(getContext(),ProActivity.class));
            }
        });

        // Follows the same rules as the 1080 row, using the medium URL and the "_720.mp4" name.
        ll_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_resolution.dismiss();
                 String currentpath = video_mid;
                String is_availble = utility.checkFile_isexists(currentpath, Utility.Folder.VIDEO);
                Boolean ispro = sessionManager.getISpro();

                if(ispro){
                if (is_availble.equals("")) {
                    if (utility.isConnectingToInternet()) {
                        downloadfromserver(video_url_750, currentpath);
                    } else {
                        utility.toast("No internet connection");
                    }
                } else {
                    Set_video_if_EXISITS(is_availble);
                    video_url = currentpath;
                }
                }
                else startActivity(new Intent(getContext(),ProActivity.class));

            }
        });

        // The 540 row has no pro check, so any user can download or open this size.
        ll_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert_resolution.dismiss();
                 String currentpath = video_sml;

                String is_available = utility.checkFile_isexists(currentpath, Utility.Folder.VIDEO);


                if (is_available.equals("")) {
                    if (utility.isConnectingToInternet()) {
                         downloadfromserver(video_url_540, currentpath);
                    } else {
                        utility.toast("No internet connection");
                    }
                } else {
                    Set_video_if_EXISITS(is_available);
                    video_url = currentpath;
                }
            }
        });
        // Sizes are parsed as whole numbers; a non-numeric size string throws
        // NumberFormatException here, before the dialog is created or shown.
        tv_size_small.setText(Utility.getStringSizeLengthFile(Long.parseLong(size_one)) + "");
        tv_size_medium.setText(Utility.getStringSizeLengthFile(Long.parseLong(size_two)) + "");
        tv_size_high.setText(Utility.getStringSizeLengthFile(Long.parseLong(size_three)) + "");

        alertDialog.setView(dialogLayout);
        alert_resolution = alertDialog.create();

        // Requested before show(), since a window feature must be set before the dialog installs
        // its content.
        alert_resolution.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_resolution.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        alert_resolution.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = alert_resolution.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag, so the content behind is not blurred while the dialog is
        // open.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // The full-screen layout is applied again after setAttributes, so the match-parent size
        // holds together with the centered gravity.
        alert_resolution.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        alert_resolution.show();

        // The builder made it non-cancelable, but this runs after show(), so the visible dialog
        // can be cancelled.
        alert_resolution.setCancelable(true);
    }

    /**
     * Scans the field's folder for an entry whose name equals name exactly and returns folder plus
     * name. For "1234_540.mp4" found there, it returns path + "1234_540.mp4". It returns "" when
     * the folder does not exist.
     */
    public String checkFile_isexists(String name) {

        String current_folder = path;

        File direct = new File(current_folder);

        String find_path = "";
        if (direct.exists()) {
            direct.mkdirs();
            File[] file = direct.listFiles();

            for (int i = 0; i < file.length; i++) {
                String file_name = file[i].getName();
                if (file_name.equals(name)) {
                    find_path = current_folder + name;
                }
                is_alrdy = true;
            }
        }


        if (!is_alrdy) {
            find_path = "";
        }

        return find_path;
    }

    /**
     * Uri.parse keeps the string form of a plain path unchanged, so bg_img ends up holding the
     * same path it was given. This launch adds no reorder flag, unlike moveToMain.
     */
    void Set_video_if_EXISITS(String path) {

        Uri uri_selected_video = Uri.parse(path);


        if (isedit.equals("true")) {
            Global.bg_img = "" + uri_selected_video;
            Global.bg_type = "video";

        } else {

            Global.bg_img = "" + uri_selected_video;
            Global.bg_type = "video";

            Intent intent = new Intent(getContext(), Main2Activity.class);

            intent.putExtra("bg_img", "" + uri_selected_video);
            intent.putExtra("bg_type", "video");
            intent.putExtra("is_intro", "intro1");
            startActivity(intent);
        }

    }

    /**
     * Shows the spinner and sends the request asynchronously. Retrofit delivers the callbacks on
     * Android's main thread, which is why they can touch binding and the adapter directly.
     */
    public void GetVideos(String page,String keyword) {


        binding.pbLoading.setVisibility(View.VISIBLE);
        APIINTERFACE apiService =
                API_client.PIXABAYVIDEOS().create(APIINTERFACE.class);

        Call<ResponseBody> call = apiService.Get_pixabay(page,keyword);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                try {

                    // A screen left before the answer came shows nothing of it.
                    if (!isAdded()) return;
                    if (!response.isSuccessful()) {
                        // An error status is shown as a failed request is.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    // Reads the whole body at once; an IOException here is caught below and shown
                    // as the error message.
                    String mResponse = response.body().string();

                    JSONObject object = new JSONObject(mResponse);

                    JSONArray hits = object.getJSONArray("hits");

                    // Cleared before parsing, so results for a new keyword replace the old ones
                    // rather than adding to them.
                    arrayList_videos.clear();

                    for (int i = 0; i < hits.length(); i++) {

                        // Every hit must carry large, small, medium and tiny objects, each with
                        // url, height, size and thumbnail. A missing key throws JSONException, and
                        // the rows stop at that hit.
                        JSONObject each_request = hits.getJSONObject(i);

                        String id = each_request.getString("id");

                        JSONObject videos = each_request.getJSONObject("videos");

                        JSONObject large = videos.getJSONObject("large");
                        JSONObject small = videos.getJSONObject("small");
                        JSONObject medium = videos.getJSONObject("medium");
                        JSONObject tiny = videos.getJSONObject("tiny");

                        String video_url_large = large.getString("url");
                        String height_large = large.getString("height");
                        String size_large = large.getString("size");
                        String thumbnail_large = large.getString("thumbnail");

                        String video_url_small = small.getString("url");
                        String height_small = small.getString("height");
                        String size_small = small.getString("size");
                        String thumbnail_small = small.getString("thumbnail");

                        String video_url_medium = medium.getString("url");
                        String height_medium = medium.getString("height");
                        String size_medium = medium.getString("size");
                        String thumbnail_medium = medium.getString("thumbnail");

                        String video_url_tiny = tiny.getString("url");
                        String height_tiny = tiny.getString("height");
                        String size_tiny = tiny.getString("size");
                        String thumbnail_tiny = tiny.getString("thumbnail");

                        HashMap<String, String> m_li;

                        m_li = new HashMap<>();
                        m_li.put("video_url_large", "" + video_url_large);
                        m_li.put("video_url_small", "" + video_url_small);
                        m_li.put("video_url_medium", "" + video_url_medium);
                        m_li.put("video_url_tiny", "" + video_url_tiny);

                        m_li.put("height_large", "" + height_large);
                        m_li.put("size_large", "" + size_large);
                        m_li.put("height_small", "" + height_small);
                        m_li.put("size_small", "" + size_small);
                        m_li.put("height_medium", "" + height_medium);
                        m_li.put("size_medium", "" + size_medium);
                        m_li.put("height_tiny", "" + height_tiny);
                        m_li.put("size_tiny", "" + size_tiny);
                        // The medium quality's thumbnail is used as the picture for every row.
                        m_li.put("picture_id", "" + thumbnail_medium);
                        m_li.put("id", "" + id);

                        // Hits 0 to 5, the first six, get "no", and later hits get "yes". With 20
                        // hits, 6 rows are "no" and 14 are "yes".
                        if(i>5){
                            m_li.put("ispro", ""+"yes");
                        }
                        else{
                            m_li.put("ispro", ""+"no");
                        }


                        // For a pro user every row is set to "yes", overriding the position-based
                        // value set above.
                        Boolean ispro = sessionManager.getISpro();
                        if(ispro)
                            m_li.put("ispro", ""+"yes");

                        arrayList_videos.add(m_li);
                        }
                    // The spinner is hidden and the grid refreshed only after the whole loop
                    // completes without an exception.
                    binding.pbLoading.setVisibility(View.GONE);
                        video_adapter_api.notifyDataSetChanged();

                    } catch (IOException ex) {
                    utility.snack(getResources().getString(R.string.error_msg));
                    binding.pbLoading.setVisibility(View.GONE);

                    ex.printStackTrace();
                } catch (JSONException e) {
                    utility.snack(getResources().getString(R.string.error_msg));
                    binding.pbLoading.setVisibility(View.GONE);

                    binding.pbLoading.setVisibility(View.GONE);
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Returns early when the fragment is no longer attached, since getResources needs
                // an attached fragment.
                if (!isAdded()) return;
                utility.snack(getResources().getString(R.string.error_msg));
                binding.pbLoading.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Starts a billing connection with this fragment as the purchase listener. Once setup returns
     * OK, it queries subscription purchases; if setup is not OK, the stored pro flag is left
     * unchanged.
     */
    public void checkAndEnablePro(){

        billingClient = BillingClient.newBuilder(getContext())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){// The BillingClient is ready. You can query purchases here.

                    try {
                        final QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build();

                        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                                // Process the result.
                                boolean hasActivePurchase = false;
                                // Any purchase in the PURCHASED state makes the user pro. A list
                                // with only PENDING purchases, or an empty list, sets pro to
                                // false.
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        hasActivePurchase = true;
                                        break;
                                    }
                                }
                                if (hasActivePurchase) {
                                    sessionManager.setIsPro(true);
                                } else {
                                    sessionManager.setIsPro(false);
                                }
                                Objects.toString(purchases);
                            }
                        });
                    }catch (NullPointerException e){

                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }



    /**
     * Required by PurchasesUpdatedListener; updates arriving here change nothing, so pro status
     * changes only through the next checkAndEnablePro query.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * Clears the stored first-time flag.
     */
    void tapTargetView(){
        sessionManager.setIsFirsttime(false);



    }
}
