/*
 * Lets the user pick an intro background video, either from a bundled asset list or from a
 * category search of a remote video API, then downloads it and opens the editor with its path.
 * onCreate attaches two grids to two shared lists. It fills the first from the asset JSON and the
 * second through GetVideos, and starts an ad load and a billing check that decide the pro flag
 * kept in SessionManager. Tapping a remote item opens Choose_resolution, which reuses a cached
 * file when checkFile_isexists finds one and otherwise calls downloadfromserver. Both routes set
 * Global.bg_img and Global.bg_type, and normally start Main2Activity. Chip clicks refetch the
 * remote list for the chosen category.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.APIINTERFACE;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.API_client;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Tag;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ShareActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.plumillonforge.android.chipview.Chip;
import com.plumillonforge.android.chipview.ChipView;
import com.plumillonforge.android.chipview.OnChipClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own billing PurchasesUpdatedListener because checkAndEnablePro passes this
 * to the BillingClient builder, so onPurchasesUpdated must exist even though it does nothing here.
 */
public class Introlists extends ABaseActivity implements PurchasesUpdatedListener {
    String TAG = Introlists.class.getSimpleName();
    /**
     * Backs Video_Adapter; each map holds the keys video_url and thumb_url read from the bundled
     * asset.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Backs Video_Adapter_API. The adapter keeps this same list reference, so GetVideos clears and
     * refills it in place and then only needs notifyDataSetChanged to redraw.
     */
    ArrayList<HashMap<String, String>> arrayList_videos = new ArrayList<>();
    RecyclerView rv_recylerview, rv_recyclerview_video;
    Video_Adapter_API video_adapter_api;
    Video_Adapter videoAdapter, video_Adapter;
    LottieAnimationView lv_pro;
    /**
     * Id of the most recent PRDownloader job; downloadfromserver reads its status to decide
     * between pausing, resuming or starting a new job.
     */
    int downloadIdOne = 0;
    GridLayoutManager gridLayoutManager_video, gridLayoutManager_vid;
    /**
     * Requested all at once by check_permission whenever any one of them is not yet granted.
     */
    String[] PERMISSIONS = {    android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest
            .permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,};
    private static final int PERMISSION_REQUEST = 1;
    ProgressDialog progressDialog;
    /**
     * Cache folder for downloaded videos. The trailing slash matters because checkFile_isexists
     * builds paths as path + name without adding a separator.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/"+"SelvoLor"+"/.videos/";
    /**
     * Set by checkFile_isexists when a matching file is found and read afterwards to pick its
     * return value.
     */
    boolean is_alrdy = false;
    Utility utility;
    /**
     * When isedit equals "true", Set_video_if_EXISITS finishes this screen instead of opening the
     * editor; video_url records the file name of the last cached video chosen.
     */
    String isedit = "",video_url="";
    /**
     * Built in Choose_resolution; its row click listeners dismiss it through this field, which is
     * assigned before the dialog is shown, so it is set by the time any row can be tapped.
     */
    Dialog alert_resolution;
    SessionManager sessionManager;
    InterstitialAd mInterstitialAd;
    private BillingClient billingClient;
    ChipView cg_group;
    List<Chip> chipList;
    /**
     * Last selected category; the initial fetch in onCreate uses this default and chip clicks
     * overwrite it.
     */
    String chip_txt="City";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introlists);
        // Adapters are created and attached before retrivefromjson runs, so its
        // notifyDataSetChanged reaches a live adapter.
        chipList= new ArrayList<>();
        sessionManager = new SessionManager(Introlists.this);
        utility = new Utility(Introlists.this);
        progressDialog = new ProgressDialog(this);
        rv_recylerview = findViewById(R.id.rv_recylerview);
        lv_pro = findViewById(R.id.lv_pro);
        rv_recyclerview_video = findViewById(R.id.rv_recyclerview_video);
        videoAdapter = new Video_Adapter(arrayList);
        video_adapter_api = new Video_Adapter_API(arrayList_videos);
        gridLayoutManager_video = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager_vid = new GridLayoutManager(getApplicationContext(), 2);
        // The bundled list scrolls sideways in two rows, while the remote list keeps the default
        // vertical orientation with two columns.
        gridLayoutManager_video.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recylerview.setAdapter(videoAdapter);
        rv_recylerview.setLayoutManager(gridLayoutManager_video);
        rv_recyclerview_video.setAdapter(video_adapter_api);
        rv_recyclerview_video.setLayoutManager(gridLayoutManager_vid);
        cg_group = findViewById(R.id.cg_group);
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The asset list needs no network and is filled first. The permission request, billing
        // connection and ad load that follow all finish asynchronously.
        retrivefromjson();
        check_permission();
        checkAndEnablePro();
        requestNewInterstitial();
        // Only page "1" of the current category is ever requested from this screen.
        if (utility.isConnectingToInternet()) {
            GetVideos("1",chip_txt);
        } else {
            utility.toast("No internet connection!!");
        }
        lv_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ProActivity.class));
            }
        });
        Log.d("getISpro", "" + sessionManager.getISpro());
        // Uses the stored flag right away; checkAndEnablePro may change both the flag and this
        // visibility once billing answers.
        if (sessionManager.getISpro()) {
            lv_pro.setVisibility(View.GONE);
        } else {
            lv_pro.setVisibility(View.VISIBLE);
        }

        // Chip labels are sent as the search query exactly as written, including their case and
        // spelling.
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
        cg_group.setChipList(chipList);


        // For non-pro users a click shows the interstitial if it has finished loading. It then
        // fetches page 1 for the tapped label, which replaces the remote list.
        cg_group.setOnChipClickListener(new OnChipClickListener() {
            @Override
            public void onChipClick(Chip chip) {
                if (!sessionManager.getISpro()) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
                Log.d("chipText",""+chip.getText());
                chip_txt=chip.getText();
                if (utility.isConnectingToInternet()) {
                    GetVideos("1",chip.getText());
                } else {
                    utility.toast("No internet connection");
                }
            }
        });

    }

    /**
     * Builds a default AdRequest and starts loading into mInterstitialAd; chip clicks show it only
     * after isLoaded reports true.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest_fb = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest_fb);
    }

    /**
     * Parses the "Effects_list" array from the asset into arrayList. A missing key or malformed
     * JSON throws JSONException, which is logged; entries added before the failure stay in the
     * list, and the adapter is not notified.
     */
    void retrivefromjson() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = obj.getJSONArray("Effects_list");
            Log.d("jsonArray", "" + jsonArray);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject c = jsonArray.getJSONObject(i);
                String video_url = "" + c.get("video_url");
                String thumb_url = "" + c.get("thumb_url");
                HashMap<String, String> map = new HashMap<>();
                map.put("video_url", "" + video_url);
                map.put("thumb_url", "" + thumb_url);
                arrayList.add(map);


            }
            videoAdapter.notifyDataSetChanged();
            Log.d("obj_json", "" + jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole "introlist" asset into one buffer sized by available() and decodes it as
     * UTF-8. It returns null if the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("introlist");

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
     * Shows the progress dialog, makes sure the cache folder exists, then acts on the previous
     * job. If it is still running, this call pauses it and returns. If it is paused, this call
     * resumes it and returns. Only otherwise is url downloaded into the folder under name.
     */
    void downloadfromserver(String url, String name) {
        progressDialog.show();
        progressDialog.setMessage("Downloading..");
        File sd = new File(Environment.getExternalStorageDirectory() + "/"+"SelvoLor"+"/.videos/");
        if (!sd.exists()) {
            sd.mkdirs();
        }
        // getAbsolutePath has no trailing slash, so the completion handler adds "/" itself; the
        // result names the same file that checkFile_isexists later builds from the field path.
        final String path = sd.getAbsolutePath();
        if (Status.RUNNING == PRDownloader.getStatus(downloadIdOne)) {
            PRDownloader.pause(downloadIdOne);
            return;
        }

        if (Status.PAUSED == PRDownloader.getStatus(downloadIdOne)) {
            PRDownloader.resume(downloadIdOne);
            return;
        }


        // The returned id replaces downloadIdOne, so later calls can pause or resume this job.
        downloadIdOne = PRDownloader.download(url, path,name)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {

                        // Integer percentage of bytes received, for example 2,500,000 of
                        // 10,000,000 bytes gives 25 and the message "Downloading  25 %".
                        long per = progress.currentBytes * 100 / progress.totalBytes;
                        Log.d("progressPercent", "" + per);
                        String contentAsString = String.valueOf((int) per);
                        progressDialog.setMessage("Downloading  " + contentAsString + " %");

                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        progressDialog.dismiss();
                        Log.d("filePAth", "" + path + name);
                        // The path is published both through Global and as intent extras.
                        // "is_intro" carries the saved file name.
                        Global.bg_img = path + "/" + name;
                        Global.bg_type = "video";
                        Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
                        intent.putExtra("bg_img", path + "/" + name);
                        intent.putExtra("bg_type", "video");
                        intent.putExtra("is_intro", "" + name);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // A failed download only dismisses the dialog and shows a toast; the
                        // editor is not opened.
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_LONG).show();
                    }


                });
    }

    private void check_permission() {
        if (!hasPermissions(getApplicationContext(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(Introlists.this, PERMISSIONS, PERMISSION_REQUEST);
        }
    }

    /**
     * Returns false at the first permission not granted. Below Android M, or when context or
     * permissions is null, no check is made and it returns true.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null &&
                permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager
                        .PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the bundled intro list. A tap downloads the item's video_url under the fixed name
     * "intro1" without checking the cache first.
     */
    public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;

        public Video_Adapter(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;

        }

        @Override
        public int getItemCount() {

            Log.d("ARRAY_VIDEOS", "" + arrayList.size());
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // Only the thumbnail is loaded here; the video URL is read again at click time.
            String thumbnail_url_small = arrayList.get(position).get("thumb_url");

            Log.d("video_url_small_Adapter", "" + thumbnail_url_small);
            Glide.with(getApplicationContext()).load(thumbnail_url_small).into(holder.vv_video);

            holder.cv_card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read inside the click rather than the bound position,
                    // so the item reflects where this holder sits when it is tapped.
                    String video_url_small = arrayList.get(holder.getAdapterPosition()).get("video_url");

                    downloadfromserver(video_url_small, "intro1");

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'");
                    Date date = new Date();
                    String output_filename = simpleDateFormat.format(date);

                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            Log.d(TAG, "Rv_Child_Active.." + viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.video_list_adapter, parent, false);
            return new ViewHolder(view);
        }


        /**
         * Holds the views of one video_list_adapter row; only vv_video and cv_card are used by the
         * adapter.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cv_card;
            ImageView vv_video;
            TextDelegate textDelegate;
            TextView tv_frame;

            public ViewHolder(View itemView) {
                super(itemView);
                vv_video = itemView.findViewById(R.id.vv_video);
                cv_card = itemView.findViewById(R.id.cv_card);
                tv_frame = itemView.findViewById(R.id.tv_frame);


            }
        }
    }

    /**
     * Shows the remote search results. Each map comes from GetVideos and carries URLs and byte
     * sizes for several renditions, a picture_id and an "ispro" marker.
     */
    public class Video_Adapter_API extends RecyclerView.Adapter<Video_Adapter_API.ViewHolder> {
        ArrayList<HashMap<String, String>> arrayList;

        public Video_Adapter_API(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;

        }

        @Override
        public int getItemCount() {

            Log.d("ARRAY_VIDEOS", "" + arrayList.size());
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            String video_url_small = arrayList.get(position).get("video_url_small");
            String picture_id = arrayList.get(position).get("picture_id");
            // Every map built by GetVideos has "ispro", so this lookup is not null for this list;
            // items after the first four show the pro badge.
            if(arrayList.get(position).get("ispro").equals("yes")){
                holder.iv_pro.setVisibility(View.VISIBLE);
            }else {
                holder.iv_pro.setVisibility(View.GONE);

            }
            Log.d("video_url_small_Adapter", "" + video_url_small);


            // The thumbnail address is derived from picture_id plus a fixed "_640x360.jpg" suffix
            // rather than taken from the response.
            String thumb_file = "https://i.vimeocdn.com/video/"+picture_id+"_640x360.jpg";
            Glide.with(Introlists.this.getApplicationContext()).load(thumb_file).into(holder.vv_video);

            holder.cv_card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // All rendition fields are re-read at click time from the holder's current
                    // position and handed to Choose_resolution.
                    String video_url_small = arrayList.get(holder.getAdapterPosition()).get("video_url_small");
                    String video_url_large = arrayList.get(holder.getAdapterPosition()).get("video_url_large");
                    String video_url_medium = arrayList.get(holder.getAdapterPosition()).get("video_url_medium");
                    String size_large = arrayList.get(holder.getAdapterPosition()).get("size_large");
                    String size_small = arrayList.get(holder.getAdapterPosition()).get("size_small");
                    String size_medium = arrayList.get(holder.getAdapterPosition()).get("size_medium");
                    String picture_id = arrayList.get(holder.getAdapterPosition()).get("picture_id");
                    Choose_resolution(video_url_small, video_url_large, video_url_medium, size_small, size_medium, size_large,picture_id);

                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'");
                    Date date = new Date();
                    String output_filename = simpleDateFormat.format(date);

                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            Log.d(TAG, "Rv_Child_Active.." + viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.video_list_adapter_api, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            CardView cv_card;
            ImageView vv_video,iv_pro;
            TextDelegate textDelegate;
            TextView tv_frame;

            public ViewHolder(View itemView) {
                super(itemView);
                vv_video = itemView.findViewById(R.id.vv_video);
                cv_card = itemView.findViewById(R.id.cv_card);
                tv_frame = itemView.findViewById(R.id.tv_frame);
                iv_pro = itemView.findViewById(R.id.iv_pro);
            }
        }
    }

    /**
     * Opens a dialog with three rows: high uses the large URL with a "_1080" file name, medium
     * uses the medium URL with "_720", and small uses the small URL with "_540". High and medium
     * require pro and otherwise open ProActivity, while small is open to everyone. Each row checks
     * the cache before downloading.
     */
    void Choose_resolution(final String video_url_small, final String video_url_large, final String video_url_medium, String size_small, String size_medium, String size_large,final String picture_id) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(Introlists.this);
        builder1.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.video_download_alert, null);
        TextView tv_size_small = alertLayout.findViewById(R.id.tv_size_small);
        TextView tv_small_res = alertLayout.findViewById(R.id.tv_small_res);
        TextView tv_size_medium = alertLayout.findViewById(R.id.tv_size_medium);
        TextView tv_medium_res = alertLayout.findViewById(R.id.tv_medium_res);
        TextView tv_size_high = alertLayout.findViewById(R.id.tv_size_high);
        TextView tv_high_res = alertLayout.findViewById(R.id.tv_high_res);
        LinearLayout ll_high = alertLayout.findViewById(R.id.ll_high);
        LinearLayout ll_medium = alertLayout.findViewById(R.id.ll_medium);
        LinearLayout ll_small = alertLayout.findViewById(R.id.ll_small);
        ImageView iv_1080v = alertLayout.findViewById(R.id.iv_1080pv);
        ImageView iv_720v = alertLayout.findViewById(R.id.iv_720pv);
        // The lock icons on the 1080 and 720 rows are shown only to users who are not pro.
        if(sessionManager.getISpro()){
            iv_1080v.setVisibility(View.GONE);
            iv_720v.setVisibility(View.GONE);
        }else {
            iv_1080v.setVisibility(View.VISIBLE);
            iv_720v.setVisibility(View.VISIBLE);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'");
        Date date = new Date();
        String output_filename = simpleDateFormat.format(date);
        ll_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache name comes from picture_id, so "12345" becomes "12345_1080.mp4". A
                // match found by checkFile_isexists skips the download and reuses the file.
                String output_filename = "" + picture_id + "_1080.mp4";
                alert_resolution.dismiss();
                String file_exists = checkFile_isexists(output_filename);
                if (sessionManager.getISpro()) {
                    if (file_exists.equals("")) {

                        if (utility.isConnectingToInternet()) {
                            downloadfromserver(video_url_large, output_filename);
                        } else {
                            utility.toast("No internet connection");
                        }

                    } else {
                        Set_video_if_EXISITS(file_exists);
                        video_url=output_filename;
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ProActivity.class));
                }

            }
        });
        ll_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the check, so it closes even when the user is
                // sent to ProActivity or has no connection.
                alert_resolution.dismiss();
                String output_filename = "" + picture_id + "_720.mp4";
                String file_exists = checkFile_isexists(output_filename);
                if (sessionManager.getISpro()) {
                    if (file_exists.equals("")) {

                        if (utility.isConnectingToInternet()) {
                            downloadfromserver(video_url_medium, output_filename);
                        } else {
                            utility.toast("No internet connection");
                        }

                    } else {
                        Set_video_if_EXISITS(file_exists);
                        video_url=output_filename;
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), ProActivity.class));
                }

            }
        });
        // Same flow as the other rows but without the pro check.
        ll_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_resolution.dismiss();
                String output_filename = "" + picture_id + "_540.mp4";

                String file_exists = checkFile_isexists(output_filename);
                if (file_exists.equals("")) {

                    if (utility.isConnectingToInternet()) {

                        downloadfromserver(video_url_small, output_filename);
                    } else {
                        utility.toast("No internet connection");
                    }

                } else {
                    Set_video_if_EXISITS(file_exists);

                    video_url=output_filename;
                }


            }
        });

        // Sizes arrive as strings of byte counts; Long.parseLong throws NumberFormatException if
        // one is not a whole number, and the dialog is then never shown.
        tv_size_small.setText("" + getStringSizeLengthFile(Long.parseLong(size_small)));
        tv_size_medium.setText("" + getStringSizeLengthFile(Long.parseLong(size_medium)));
        tv_size_high.setText("" + getStringSizeLengthFile(Long.parseLong(size_large)));
        builder1.setView(alertLayout);
        alert_resolution = builder1.create();
        alert_resolution.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen window with a transparent background, so only the inflated layout is drawn;
        // the gravity and cleared blur flag are applied through the window attributes.
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert_resolution.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        Window window = alert_resolution.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(lp);
        alert_resolution.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alert_resolution.show();
        // The builder was made non-cancelable, but this call after show leaves the dialog
        // cancelable, so back or an outside tap can still close it.
        alert_resolution.setCancelable(true);
    }

    // Returns the full path of an already downloaded video, or "" if it is not in the cache folder
    public String checkFile_isexists(String video__url) {
        String input_file = "";
        File folder = new File(path);
        boolean success = folder.exists();


        // The folder is scanned only if it already exists. If it was never created, nothing
        // matches and the result depends only on is_alrdy.
        if (success) {
            folder.mkdirs();

            File[] files = folder.listFiles();
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                String data_fromdb = files[i].getName();
                Log.d("INPUFILE", "Size: " + video__url);

                // Names must match exactly, including the resolution suffix and ".mp4", so
                // "12345_720.mp4" never matches a request for "12345_1080.mp4".
                if (data_fromdb.equals("" + video__url)) {

                    input_file = path + video__url;
                    is_alrdy = true;
                    Log.d("FilesEXISITS", "Size: " + video__url);
                    Log.d("FilesEXISITS", "Size: " + data_fromdb);
                }

            }
        }
        if (is_alrdy) {
            return input_file;

        } else {
            return "";
        }
    }

    /**
     * Formats a byte count with two decimals using 1024-based units. 512,000 gives "500.00 Kb" and
     * 5,242,880 gives "5.00 Mb"; anything below one Mb, including zero, is shown in Kb.
     */
    public static String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;

        if (size < sizeMb) return df.format(size / sizeKb) + " Kb";
        else if (size < sizeGb) return df.format(size / sizeMb) + " Mb";
        else if (size < sizeTerra) return df.format(size / sizeGb) + " Gb";

        // Sizes of 1024 Gb or more fall through every branch and give an empty string.
        return "";

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * Stores the file path, parsed to a Uri and back to text, in Global. It then either finishes
     * this screen when isedit is "true" or opens Main2Activity with the path in the "bg_img"
     * extra.
     */
    void Set_video_if_EXISITS(String video_file_path) {
        Uri uri = Uri.parse(video_file_path);
        Log.d("uri", "" + uri);


        if (isedit.equals("true")) {
            Global.bg_img = "" + uri;
            Global.bg_type = "video";


            finish();
        } else {
            Global.bg_img = "" + uri;
            Global.bg_type = "video";
            Intent intent1 = new Intent(getApplicationContext(), Main2Activity.class);
            intent1.putExtra("bg_img", "" + uri);
            intent1.putExtra("bg_type", "gif");
            intent1.putExtra("is_intro", "gif");

            startActivity(intent1);
        }
    }
    /**
     * Sends an asynchronous search for one page and query; Retrofit on Android delivers the
     * callback on the main thread, so the adapter can be updated directly inside it.
     */
    public void GetVideos(String video_page,String key_query) {
        APIINTERFACE apiinterface = API_client.PIXABAYVIDEOS().create(APIINTERFACE.class);
        final Call<ResponseBody> responseBodyCall = apiinterface.Get_pixabay(video_page,key_query);
        Log.d("pixabay_parms", "" + responseBodyCall.request());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    Log.d("pixabay_parms", "retrofit" + response.body());

                    Log.d("pixabay_parms", "retrofit" + response.raw());

                    if (response.isSuccessful()) {

                        // body().string() consumes the response stream, so the body can be read
                        // only once; the earlier log lines print only object references.
                        String myResponse = response.body().string();
                        JSONObject Jsonobj = new JSONObject(myResponse);
                        Log.d("Jsonobj", "retrofit" + Jsonobj);
                        Log.d("pixabay_Response", "" + Jsonobj);
                        JSONArray hits = Jsonobj.getJSONArray("hits");
                        // Clearing first makes a new category replace the old results rather than
                        // append to them.
                        arrayList_videos.clear();
                        for (int i = 0; i < hits.length(); i++) {
                            // Each hit must have picture_id and a videos object with large, small,
                            // medium and tiny entries, each holding url, height and size. A
                            // missing field throws JSONException, which leaves only the hits
                            // parsed so far in the list and skips the notify.
                            JSONObject pixabay = hits.getJSONObject(i);
                            String picture_id = pixabay.getString("picture_id");
                            JSONObject videos = pixabay.getJSONObject("videos");
                            JSONObject large = videos.getJSONObject("large");
                            JSONObject small = videos.getJSONObject("small");
                            JSONObject medium = videos.getJSONObject("medium");
                            JSONObject tiny = videos.getJSONObject("tiny");
                            String video_url_large = large.getString("url");
                            String height_large = large.getString("height");

                            String size_large = large.getString("size");

                            String video_url_small = small.getString("url");
                            String height_small = small.getString("height");

                            String size_small = small.getString("size");

                            String video_url_medium = medium.getString("url");
                            String height_medium = medium.getString("height");
                            String size_medium = medium.getString("size");

                            String video_url_tiny = tiny.getString("url");
                            String height_tiny = tiny.getString("height");

                            String size_tiny = tiny.getString("size");

                            Log.d("video_url_large", "" + video_url_large);
                            Log.d("video_url_small", "" + video_url_small);
                            Log.d("video_url_medium", "" + video_url_medium);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("video_url_large", "" + video_url_large);
                            map.put("video_url_small", "" + video_url_small);
                            map.put("video_url_medium", "" + video_url_medium);
                            map.put("video_url_tiny", "" + video_url_tiny);
                            map.put("height_large", "" + height_large);
                            map.put("size_large", "" + size_large);
                            map.put("height_small", "" + height_small);
                            map.put("size_small", "" + size_small);
                            map.put("height_medium", "" + height_medium);
                            map.put("size_medium", "" + size_medium);
                            map.put("height_tiny", "" + height_tiny);
                            map.put("size_tiny", "" + size_tiny);
                            map.put("picture_id", "" + picture_id);
                            // only the first four results are free
                            if(i>3){
                                map.put("ispro", "yes");
                            }else {
                                map.put("ispro", "no");
                            }



                            arrayList_videos.add(map);


                        }

                        // Redraws from the refilled shared list; the UI changes only on a
                        // successful parse.
                        video_adapter_api.notifyDataSetChanged();


                    }


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows a toast; the previously shown results stay in the
                // list.
                Toast.makeText(getApplicationContext(), "Videos failed to load", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Builds a BillingClient with pending purchases enabled and this activity as listener, and
     * connects asynchronously. After a successful setup, any active subscription marks the user as
     * pro; in-app purchases are queried but not counted.
     */
    public void checkAndEnablePro() {
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .enablePendingPurchases()
                .setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        Purchase.PurchasesResult subscriptionPack = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                        Purchase.PurchasesResult functionPack = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        // If the subscription result has no list, the copy throws
                        // NullPointerException. It is swallowed, and the stored pro flag and the
                        // badge stay as they were.
                        ArrayList<Purchase> allPurchases = new ArrayList<>(subscriptionPack.getPurchasesList());
                        Log.i("Effects_list", "onBillingSetupFinished: " + subscriptionPack.getPurchasesList());

                        if (allPurchases.size() > 0) {
                            // Saving the flag lets the next onCreate, chip clicks and
                            // Choose_resolution decide pro access before billing answers again.
                            sessionManager.setIsPro(true);
                            lv_pro.setVisibility(View.GONE);
                        } else {
                            sessionManager.setIsPro(false);
                            lv_pro.setVisibility(View.VISIBLE);

                        }
                        Log.i("ISPROO", allPurchases.toString());
                        Log.i("ISPROO_size", ""+allPurchases.size());


                    } catch (NullPointerException e) {
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Runs FFmpeg synchronously on the calling thread. It chroma-keys the video ball.mp4 with the
     * fixed key color and thresholds, overlays it on Bg.png, and stops at the shorter input. The
     * output goes to a time-stamped file in the same folder.
     */
    void Removebg(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'SelvoLor_'yyMMddHHmmss'.mp4'");
        Date date = new Date();
        String output_filename = simpleDateFormat.format(date);

        String input_file_bg = Environment.getExternalStorageDirectory().toString() + "/"+"SelvoLor/Bg.png";
        String input_file_ball = Environment.getExternalStorageDirectory().toString() + "/"+"SelvoLor/ball.mp4";
        String output_file = Environment.getExternalStorageDirectory().toString() + "/"+"SelvoLor/" + output_filename;


        int rc = FFmpeg.execute(new String[] {"-i",input_file_bg,"-i", input_file_ball, "-filter_complex", "[1:v]chromakey=0x3BBD1E:0.1:0.2[ckout];[0:v][ckout]overlay[o]", "-shortest",output_file});

        // On success the new file is handed to the media scanner so other apps can see it.
        // ShareActivity then receives its file URI as the "filePath" extra.
        if (rc == Config.RETURN_CODE_SUCCESS) {
            Log.i(Config.TAG, "Command execution completed successfully.");
            File file = new File(output_file);
            Uri uri = Uri.fromFile(file);
            MediaScannerConnection.scanFile(Introlists.this, new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });

            Intent intent1 = new Intent(getApplicationContext(), ShareActivity.class);
            intent1.putExtra("filePath", "" + uri);

            startActivity(intent1);


        } else {
            // On failure the return code and the last FFmpeg output are logged and a toast is
            // shown; no screen is opened.
            Log.i(Config.TAG, String.format("Command execution failed with rc=%d and the output below.", rc));
            Toast.makeText(getApplicationContext(), "Audio failed", Toast.LENGTH_LONG).show();

            Config.printLastCommandOutput(Log.INFO);
        }
    }
}
