/*
 * Plays a splash video, then after SPLASH_DISPLAY_LENGTH (1200 ms) opens LandingPage and finishes
 * itself, so back does not return to the splash.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

public class Splash_screen extends ABaseActivity{
    private final int SPLASH_DISPLAY_LENGTH = 1200;
    ImageView iv_applogo;
    VideoView v_video;
    MediaController mediaController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        iv_applogo = findViewById(R.id.iv_applogo);
        v_video=findViewById(R.id.v_video);
        // raw video resource id
        Uri uri = Uri.parse(("android.resource://" + getApplicationContext().getPackageName() + "/2131689473"));
        mediaController = new MediaController(this);
        mediaController.setAnchorView(v_video);
        v_video.setMediaController(mediaController);
        v_video.setVideoURI(uri);
        v_video.requestFocus();
        v_video.start();
        // The controller stays attached but hidden, so the video plays without visible controls.
        mediaController.setVisibility(View.GONE);

        // The Handler is created on the main thread and the runnable is never removed, so it fires
        // after 1200 ms even if the user has already left this screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(getApplicationContext(), LandingPage.class));
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
