/*
 * Shows three tip slides through the AppIntro library. Done stores "AppIntro" = false in the
 * Global.MyPREFERENCES file, which TextgetActivity reads to stop opening this screen. Both Done
 * and Skip close the activity.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;

public class IntroActivity extends AppIntro {
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each slide gets a title, a description, an image and its own background colour, parsed
        // from hex.
        addSlide(AppIntroFragment.newInstance("Tip 1", "Choose Tamil keyboard.", R.drawable.intro1, Color.parseColor("#060532")));
        addSlide(AppIntroFragment.newInstance("Tip 2", "Type in Tamil.", R.drawable.intro2, Color.parseColor("#12052d")));
        addSlide(AppIntroFragment.newInstance("Tip 3", "Choose 50+ tamil fonts and animate !", R.drawable.intro3, Color.parseColor("#100533")));

    }
    @Override
    public void onDonePressed( Fragment currentFragment) {
        SharedPreferences preferences = getSharedPreferences(Global.MyPREFERENCES, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AppIntro", false);
        // commit writes to disk before finish, so the flag is stored by the next time the start
        // screen checks it.
        editor.commit();
        finish();


    }

    /**
     * Skip closes the slides and leaves the stored flag untouched, so the intro opens again on the
     * next start.
     */
    @Override
    public void onSkipPressed( Fragment currentFragment) {
        finish();
    }

    /**
     * Left empty, so moving between slides does nothing extra.
     */
    @Override
    public void onSlideChanged(@Nullable  Fragment oldFragment, @Nullable  Fragment newFragment) {

    }
}
