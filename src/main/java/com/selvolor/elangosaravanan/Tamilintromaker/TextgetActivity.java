/*
 * Start screen where the user types text. On create it loads a banner ad and requests a set of
 * permissions. It also opens IntroActivity while the stored "AppIntro" flag is still true, and
 * shows the app logo cropped to a circle. On send, the typed text is put in the static Global.text
 * and Main2Activity is started, so the text travels through shared static state, not through the
 * intent. Back leaves the whole task.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.TypeFaceTextview;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.Main2Activity;

public class TextgetActivity extends ABaseActivity {
    TextView tv_send;
    EditText et_edittext;
    TypeFaceTextview tv_typetext;
    ImageView iv_logo;
    AdView mAdView;
    Dialog alertDialog;
    /**
     * Request code sent with the permission request, used to match its result.
     */
    private static final int PERMISSION_REQUEST = 1;
    /**
     * Asked for as one group: if any of these is missing, all of them are requested again.
     */
    String[] PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS,
    };

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textget);
        mAdView = findViewById(R.id.adView);
        tv_send = findViewById(R.id.tv_send);
        et_edittext = findViewById(R.id.et_edittext);
        tv_typetext = findViewById(R.id.tv_typetext);
        iv_logo = findViewById(R.id.iv_logo);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached after loadAd. The ad view is switched to VISIBLE only once an
        // ad arrives.
        mAdView.loadAd(adRequest);
        // The permission request and the intro launch both start from onCreate, so the intro opens
        // on top of this screen.
        check_permission();
        // The default true means a first run shows the intro. Only Done in IntroActivity stores
        // false.
        if (getAppIntro(this)) {
            Intent i = new Intent(this, IntroActivity.class);
            startActivity(i);
        }

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);


            }

        });
        tv_send.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                   String inputtext = et_edittext.getText().toString();
                    Log.d("inputtext", "" + inputtext);
                // Set before startActivity so the text is in place when the next screen starts. An
                // empty field stores an empty string.
                Global.text = inputtext;
                Intent i = new Intent(getApplicationContext(), Main2Activity.class);
                startActivity(i);

            }
        });

        // Overriding setResource replaces Glide's plain bitmap display with a circular drawable of
        // the centre-cropped logo.
        Glide.with(getApplicationContext()).asBitmap().load(R.drawable.app_logo).centerCrop().into(new BitmapImageViewTarget(iv_logo) {
            @Override
            protected void setResource( Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_logo.setImageDrawable(circularBitmapDrawable);
            }
        });
        Canvas c = new Canvas();
        c.drawColor(getResources().getColor(R.color.brown_color_picker));
        tv_typetext.draw(c);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes every activity of this task, so back from here exits the app
        // instead of going back to an earlier screen.
        finishAffinity();
    }

    /**
     * Reads the "AppIntro" flag that IntroActivity writes when Done is pressed.
     */
    private boolean getAppIntro(TextgetActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(Global.MyPREFERENCES, Activity.MODE_PRIVATE);
        return preferences.getBoolean("AppIntro", true);
    }

    private void check_permission() {
        if (!hasPermissions(getApplicationContext(),
                PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS,
                    PERMISSION_REQUEST);
        }

    }

    /**
     * Below Android 6.0 (M), or when the context or the array is null, this returns true without
     * checking, because permissions were granted at install on those versions.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null
                && permissions != null) {
            for (String permission : permissions) {
                // Returns at the first permission not granted; the rest are not checked.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
