/*
 * Base activity for the app's screens: it wraps each incoming context with ViewPumpContextWrapper
 * so layout inflation passes through ViewPump, and every setContentView call also runs
 * Utility.getInstance and builds a fresh SessionManager for this activity.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class ABaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Utility.getInstance(this);
        SessionManager.getSessionManagerInstance(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void finishAfterTransition() {
        super.finishAfterTransition();
    }

}
