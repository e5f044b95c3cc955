/*
 * Fetches a list of intro templates over Retrofit, shows it in a vertical RecyclerView, and takes
 * a tapped template through preview, access check, download and an optional interstitial ad to the
 * editor screen. The tapped item is kept in effectsListItem and read by later callbacks.
 * ItemClicked opens a preview through Utility, whose edit and rewarded-video callbacks call
 * editTemplate. editTemplate either downloads the template JSON, which resumes in DownloadSucess,
 * or uses the local copy, and both paths meet in showAdBeforeEditActivity before
 * OpeningEditActivity starts MainActivity. The pro flag in SessionManager hides the banner, skips
 * interstitials and unlocks pro templates.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.HorizontalAdapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.VerticalAdapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.Effects;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.NestedListModal;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.TotalEffect;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.APIINTERFACE;
import com.selvolor.elangosaravanan.Tamilintromaker.Retrofit.API_client;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityNestedeffectlistBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NestedList extends Fragment implements  HorizontalAdapter.HorizontalAdapterInterface, Utility.UtilityCallback, Utility.PreviewVideoCallback, PurchasesUpdatedListener {

    /**
     * The template last tapped. DownloadSucess, editTemplate and the ad callbacks read it later,
     * so ItemClicked must set it before any of them runs.
     */
    Effects effectsListItem;
    /**
     * The list object that veticalAdapter holds. It is cleared and refilled in place, so the
     * adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    ArrayList<TotalEffect> arraylist = new ArrayList<>();
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    SessionManager sessionManager;
    ProgressBar pb_progress;
    Utility utility;
    VerticalAdapter veticalAdapter;
    LinearLayoutManager linearLayoutManager;
    ActivityNestedeffectlistBinding binding;
    String[] catidd = {"1", "2", "3"};
    private RewardedAd rewardedAd;
    /**
     * Null until a load started by adInit succeeds, and set back to null when a load or a show
     * fails. showAdBeforeEditActivity checks it to decide whether an ad plays first.
     */
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Holds the local template path so the ad-dismiss callback, which gets no arguments, can still
     * pass it to OpeningEditActivity.
     */
    String downloadedTemplatePath = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNestedeffectlistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The banner loads on every view creation. Whether it is shown is decided later in
        // IsProUser.
        adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        Utility.utility.controlEdgetoEdge(binding.getRoot());
        // The host context is cast to Activity because Utility's constructor takes one.
        utility =  new Utility((Activity) getContext());
        sessionManager = new SessionManager(getContext());
        // Registers this fragment so Utility can call the overridden callbacks below, such as
        // DownloadSucess and IsProUser.
        utility.SetInterface(this);

        // Starts loading the first interstitial now, so one may be ready by the time a template is
        // opened.
        adInit();

        // The adapter receives this fragment as its HorizontalAdapterInterface, so a tap on an
        // inner item reaches ItemClicked.
        veticalAdapter = new VerticalAdapter(arraylist, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRecylerview.setLayoutManager(linearLayoutManager);
        binding.rvRecylerview.setAdapter(veticalAdapter);

        binding.dummyFAB.setOnClickListener(v ->
        {
            startActivity(new Intent(getContext(),EffectList.class));
        });




        // The result is handled by IsProUser, which stores the flag and sets the banner's
        // visibility.
        utility.checkAndEnablePro(this);

        //try Again
        binding.errorLayout.btnTryagain.setOnClickListener(view1 -> {
            // A retry sends the same request as the first load. If the device is offline, only a
            // toast appears and the error layout stays.
            if (utility.isConnectingToInternet()) {
                GetVideos();
            }
            else {
                utility.toast("Check your internet connection");
            }
        });

        binding.dummyFAB.setVisibility(View.GONE);


        // Offline at start, the list stays empty and only a toast is shown. The user can still
        // retry from the error layout once it is visible.
        if (utility.isConnectingToInternet()) {
            GetVideos();
        }
        else {
            utility.toast("Check you internet connection");;
        }

    }

    /**
     * Fills the same list from the bundled asset file instead of the network, replacing whatever
     * it held.
     */
    void retrivefromjson()
    {
        String json = loadJSONFromAsset();
        Gson gson = new Gson();
        NestedListModal data = gson.fromJson(json, NestedListModal.class);

            arraylist.clear();
            for (TotalEffect totalEffect : data.getTotalEffects())
            {
                arraylist.add(totalEffect);
            }
        veticalAdapter.notifyDataSetChanged();


    }


    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Returns
     * null if opening or reading throws.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getContext().getAssets().open("NestedTitiles_list.json");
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

    @Override
    public void ItemClicked(Effects effectsListItem) {
       // Stored before the preview opens because every later step of the flow reads this field,
       // not an argument.
       this.effectsListItem  =  effectsListItem;
       openPreviewVideo();
    }


    private void openPreviewVideo(){

        String effectId = effectsListItem.getId();
        String previewVideoPath = ("https://templates.example/Typomate/TamilIntro/PreviewVideo/videos/" + effectId + ".mp4");
        // Counts as pro only when the field equals "true" exactly. A null value or any other
        // string, such as "TRUE", counts as free.
        boolean isProContant = effectsListItem.getIspro()!=null&& effectsListItem.getIspro().equals("true");
        // Passes the template's pro flag and the user's pro flag separately.
        utility.PreviewVideo(previewVideoPath, this,isProContant,sessionManager.getISpro());
    }

    /**
     * Dismisses the preview dialog, then copies the template's fields into extras for
     * MainActivity, along with the local template path.
     */
    void OpeningEditActivity(Effects effectsListItem, String downloadedTemplatePath)
    {

        utility.dismissPreviewdialog();
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("Effect_name", effectsListItem.getEffectName());
        intent.putExtra("edittext1", effectsListItem.getEdittext1());
        intent.putExtra("edittext12", effectsListItem.getEdittext12());
        intent.putExtra("edittext13", effectsListItem.getEdittext13());
        intent.putExtra("edittext14", effectsListItem.getEdittext14());
        intent.putExtra("bg_url", effectsListItem.getBgUrl());
        intent.putExtra("color1", effectsListItem.getColor1());
        intent.putExtra("color2", effectsListItem.getColor2());
        intent.putExtra("color3", effectsListItem.getColor3());
        intent.putExtra("color_shape", effectsListItem.getColorShape());
        intent.putExtra("Scale", effectsListItem.getScale());
        intent.putExtra("X_position", effectsListItem.getXPosition());
        intent.putExtra("Y_position", effectsListItem.getYPosition());
        intent.putExtra("Opacity", effectsListItem.getOpacity());
        intent.putExtra("Changetext1", effectsListItem.getChangetext1());
        intent.putExtra("Changetext2", effectsListItem.getChangetext2());
        intent.putExtra("Changetext3", effectsListItem.getChangetext3());
        intent.putExtra("Changetext4", effectsListItem.getChangetext4());
        intent.putExtra("selected_videopath", effectsListItem.getVideoUrl());
        intent.putExtra("selected_videopath", effectsListItem.getVideoUrl());
        intent.putExtra("font_path", effectsListItem.getFontPath());
        // The same id is sent under both the video_id and id keys.
        intent.putExtra("video_id", effectsListItem.getId());
        intent.putExtra("id", effectsListItem.getId());
        intent.putExtra("local_path", downloadedTemplatePath);
        intent.putExtra("is_logo", effectsListItem.isLogo());
        intent.putExtra("Shape1", effectsListItem.getShape1());
        intent.putExtra("Shape2", effectsListItem.getShape2());
        intent.putExtra("Shape3", effectsListItem.getShape3());
        intent.putExtra("color_shape2", effectsListItem.getColor_shape2());
        intent.putExtra("color_shape3", effectsListItem.getColor_shape3());
        startActivity(intent);

    }



    @Override
    public void DownloadSucess(String downloadedTemplatePath) {
        showAdBeforeEditActivity(effectsListItem,downloadedTemplatePath);
    }

    @Override
    public void IsProUser(boolean ISpro) {

        sessionManager.setIsPro(ISpro);

        if (!ISpro) {
            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adView.setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            binding.adView.setVisibility(View.GONE);
        }

    }

    @Override
    public void ImageLoaded() {

    }

    @Override
    public void ImageLoadeFailed() {

    }

    @Override
    public void editTemplateClicked() {
        // false means no rewarded video was watched, so a pro template stays locked for a free
        // user.
        editTemplate(false);
    }

    @Override
    public void unlockTemplateClicked() {

    }

    @Override
    public void userWatchedRewaredVideo(RewardItem item) {
        // true unlocks this one template for a free user after the reward, without making the user
        // pro.
        editTemplate(true);
    }
    private void editTemplate(boolean isWatched) {
        // The remote path and the local JSON name are both built from the effect name through
        // Utility.ReturnFileName.
        String filename = utility.ReturnFileName(effectsListItem.getEffectName(), "titles/");
        String jsonfilename = utility.ReturnFileName(filename, ".json");
        String path = "https://templates.example/Typomate/TamilIntro/Templates/" + Global.DownloadPath + filename;

        // empty when the template is not stored locally yet
        String downloadedfilepath = utility.checkFile_isexists(jsonfilename, Utility.Folder.TEMPLATE);

        boolean isPro = effectsListItem.getIspro()!=null&& effectsListItem.getIspro().equals("true");

        // Proceeds if the user is pro, the template is free, or a rewarded video was just watched.
        // For example, a free user tapping edit on a pro template goes to the pro screen, but the
        // same user after a rewarded video gets the download.
        if(sessionManager.getISpro()||!isPro||isWatched){
            if (downloadedfilepath.equals("")){
                // The download resumes in DownloadSucess, which joins the local-file path at
                // showAdBeforeEditActivity.
                utility.DownloadFile(path, jsonfilename, Utility.Folder.TEMPLATE);
            }
            else{
//              open activity
                showAdBeforeEditActivity(effectsListItem,downloadedfilepath);
            }
        }else {
            utility.moveToProActivity();
        }
    }

    @Override
    public void downloadClose() {

    }

    /**
     * Stores the path first because the dismiss callback reads it. Pro users, or any user with no
     * loaded ad, go straight to the editor, and adInit starts loading an ad for next time.
     */
    private void showAdBeforeEditActivity(Effects effectsListItem, String downloadedTemplatePath){
        this.downloadedTemplatePath = downloadedTemplatePath;
        if (mInterstitialAd != null && !sessionManager.getISpro()) {
            // The editor is opened later, by the dismiss or failed-to-show callback set in adInit.
            mInterstitialAd.show((Activity) getContext());
        } else {
            adInit();
            OpeningEditActivity(effectsListItem,downloadedTemplatePath);
        }

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    /**
     * Sends an asynchronous request and shows the progress group until a result comes back.
     * Success replaces the list, and failure or an error status shows the error layout with its
     * retry button.
     */
    public void GetVideos() {
        binding.progressGroup.setVisibility(View.VISIBLE);
        APIINTERFACE apiinterface = API_client.GetTemplateList().create(APIINTERFACE.class);

        Call< NestedListModal> call = apiinterface.getTemplates();
        call.enqueue(new Callback<NestedListModal>() {
            @Override
            public void onResponse(Call<NestedListModal> call, Response<NestedListModal> response) {
                if (!response.isSuccessful()) {
                    // An error status shows the error layout, as a failed request does.
                    onFailure(call, new Throwable("HTTP " + response.code()));
                } else {

                    binding.progressGroup.setVisibility(View.GONE);
                    binding.pbProgress.setVisibility(View.GONE);
                    binding.tvProgress.setVisibility(View.GONE);
                    binding.errorLayout.getRoot().setVisibility(View.GONE);
                    arraylist.clear();
                    // A null list leaves the cleared list empty and skips the update flag. The
                    // adapter is still notified, so the empty list is shown.
                    if (response.body().getTotalEffects() != null) {
                        for (TotalEffect totalEffect : response.body().getTotalEffects()) {
                            arraylist.add(totalEffect);
                        }
                         // The update flag is saved only when the response carries a list.
                         boolean isImmediateUpdate = response.body().getUpdate();
                         sessionManager.setIsImmediateUpdate(isImmediateUpdate);
                    }
                    veticalAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<NestedListModal> call, Throwable t) {
                // Hides all progress views and shows the error layout. The toast shows the
                // message, for example "HTTP 500" when the server returns that status.
                binding.progressGroup.setVisibility(View.GONE);
                binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
                binding.pbProgress.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.GONE);
                utility.toast(t.getMessage());
            }
        });
    }


    /**
     * Initialises the ads SDK and starts loading an interstitial. Each successful load replaces
     * mInterstitialAd and attaches callbacks that open the editor when the ad ends.
     */
    private void adInit() {
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        InterstitialAd.load(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // Whichever way a shown ad ends, dismissed or failed to show, the edit screen then
                // opens with the stored template and path.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Starts loading a new ad for the next template before the editor opens.
                        adInit();
                        OpeningEditActivity(effectsListItem,downloadedTemplatePath);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that can't show is dropped, and the edit screen opens without it.
                        mInterstitialAd = null;
                        OpeningEditActivity(effectsListItem,downloadedTemplatePath);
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
                Log.i("MYTAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With no ad loaded, showAdBeforeEditActivity opens the editor directly and calls
                // adInit again.
                mInterstitialAd = null;
            }
        });

    }
}
