/*
 * Replacement for the old support library's AppCompatActivity (not served; uCrop 2.2.0's UCropActivity extends it):
 * the androidx AppCompatActivity with the support-typed action bar calls UCropActivity makes.
 */
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }

    /** The androidx action bar has no support-typed counterpart here: none, which callers check for. */
    @Override
    public ActionBar getSupportActionBar() {
        return null;
    }
}
