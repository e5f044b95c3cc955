package com.selvolor.elangosaravanan.Tamilintromaker.UI;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityShareBinding;

import java.io.File;

/**
 * Plays the exported video (extra "filePath", a file:// or content:// Uri string) in a loop,
 * shows where it is and shares it.
 */
public class ShareActivity extends ABaseActivity {

    ActivityShareBinding binding;
    SessionManager sessionManager;
    Utility utility;
    Uri videoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        utility = new Utility(this);
        utility.controlEdgetoEdge(binding.getRoot());
        sessionManager = new SessionManager(this);

        videoUri = Uri.parse(getIntent().getStringExtra("filePath"));
        binding.tvOutpath.setText("Saved to: " + ("file".equals(videoUri.getScheme()) ? videoUri.getPath() : videoUri.toString()));
        binding.vvVideoview.setOnPreparedListener(mp -> mp.setLooping(true));
        binding.vvVideoview.setVideoURI(videoUri);

        binding.tvInstagram.setOnClickListener(v -> shareVideo("com.instagram.android"));
        binding.tvYoutube.setOnClickListener(v -> shareVideo("com.google.android.youtube"));
        binding.tvRateus.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        binding.tvRemove.setOnClickListener(v -> utility.moveToProActivity());
        binding.tvBck.setOnClickListener(v -> finish());

        // Pro users get neither the banners nor the watermark offer.
        if (sessionManager.getISpro()) {
            binding.tvRemove.setVisibility(View.GONE);
            binding.adView.setVisibility(View.GONE);
            binding.adViewNew.setVisibility(View.GONE);
        } else {
            binding.adView.loadAd(new AdRequest.Builder().build());
            binding.adViewNew.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also restarts the video after coming back from the app it was shared to.
        binding.vvVideoview.start();
    }

    /**
     * Sends the video to the given app, or through the system share sheet when that app is not
     * installed. A file is handed over through the app's FileProvider.
     */
    void shareVideo(String packageName) {
        Uri uri = "file".equals(videoUri.getScheme())
                ? FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(videoUri.getPath()))
                : videoUri;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            startActivity(Intent.createChooser(intent, "Share video"));
        }
    }
}
