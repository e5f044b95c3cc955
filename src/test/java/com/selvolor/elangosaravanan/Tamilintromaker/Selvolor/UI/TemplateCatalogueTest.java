/*
 * Tests the landing page's template catalogue against the stub server. It covers category rows
 * with their template cards, thumbnails and pro badges, and the error view on a stopped server or
 * a missing list file, with recovery through try again. It also follows a category's own screen
 * through template preview to the editor intent. The static helpers start the app from the splash,
 * poll the looper while sleeping, and wait for the category rows. loadedCategories relies on
 * waitFor, and cards relies on rows already laid out.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LandingPage's tab 0: the template catalogue from the server, its error view, and a category's own screen. */
@RunWith(RobolectricTestRunner.class)
public class TemplateCatalogueTest {

    /** Starts the app as the launcher does and returns the LandingPage the splash hands on to. */
    static LandingPage landingPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash runs first, so LandingPage is reached as it is at launch.
        Robolectric.buildActivity(Splash_screen.class).setup();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // Building from the intent the splash started gives LandingPage whatever extras the splash
        // put on it.
        return Robolectric.buildActivity(LandingPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Lets the main looper run and the network answer until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The sleep lets the HTTP client's own threads deliver, which idling the looper alone does
        // not.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The catalogue's category rows, once all three of the server's categories are shown. */
    static RecyclerView loadedCategories(LandingPage landing) throws InterruptedException {
        RecyclerView rows = landing.findViewById(R.id.rv_recylerview);
        // Both conditions are needed: the adapter count can reach 3 before any row is laid out,
        // and getChildAt would then return null.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        return rows;
    }

    static RecyclerView cards(RecyclerView rows, int row) {
        // Row index counts laid-out children, so the row must be on screen.
        return rows.getChildAt(row).findViewById(R.id.rv_recylerviewhorizontal);
    }

    @Test
    public void catalogueShowsEachCategoryWithItsTemplateCardsThumbnailsAndProBadges() throws Exception {
        StubServer.start();
        RecyclerView rows = loadedCategories(landingPage());
        // The first category is "Intro", with four template cards.
        assertEquals("Intro", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cat_title)).getText().toString());
        RecyclerView intro = cards(rows, 0);
        assertEquals(4, intro.getAdapter().getItemCount());
        View free = intro.getChildAt(0), pro = intro.getChildAt(1);
        assertEquals("101", ((TextView) free.findViewById(R.id.tv_categoryname)).getText().toString());
        // Card 0 is a free template and hides tv_vip; card 1 is a pro template and shows it.
        assertEquals(View.GONE, free.findViewById(R.id.tv_vip).getVisibility());
        assertEquals(View.VISIBLE, pro.findViewById(R.id.tv_vip).getVisibility());
        // Thumbnails load asynchronously after the cards are bound, so the drawable is polled for.
        waitFor(() -> ((ImageView) free.findViewById(R.id.iv_bg_temp)).getDrawable() != null);
    }

    @Test
    public void failedLoadShowsTheErrorViewAndTryAgainLoadsOnceTheServerIsUp() throws Exception {
        // With the server stopped before the app starts, the first catalogue load fails.
        StubServer.stop();
        LandingPage landing = landingPage();
        View error = landing.findViewById(R.id.error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        StubServer.start();
        // Try again on the same landing page retries the load now that the server answers, and
        // hides the error view.
        landing.findViewById(R.id.btn_tryagain).performClick();
        loadedCategories(landing);
        assertEquals(View.GONE, error.getVisibility());

        // an error status from the server shows the error view too
        Path list = Paths.get("stubs/server/intro-assets.example/Typomate/TamilIntro/Templates/NestedTitiles_list.json");
        // Moving the list file away makes the stub answer that path with an error status for a
        // fresh landing page; the finally block puts it back so later tests see it.
        Path away = list.resolveSibling("away.json");
        Files.move(list, away);
        try {
            View failed = landingPage().findViewById(R.id.error_layout);
            waitFor(() -> failed.getVisibility() == View.VISIBLE);
        } finally {
            Files.move(away, list);
        }
    }

    @Test
    public void categoryTitleOpensItsTemplatesWhoseTapPreviewsAndEdits() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView rows = loadedCategories(landingPage());
        // Row 1's title opens Selected_EffectedList for that category.
        rows.getChildAt(1).findViewById(R.id.tv_cat_title).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Selected_EffectedList.class.getName(), opened.getComponent().getClassName());
        Selected_EffectedList category = Robolectric.buildActivity(Selected_EffectedList.class, opened).setup().get();
        assertEquals("Birthday", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView templates = category.findViewById(R.id.rv_effecterecyler);
        // The "Birthday" category has three templates; the first is "105".
        waitFor(() -> templates.getChildCount() == 3);
        assertEquals("105", ((TextView) templates.getChildAt(0).findViewById(R.id.tv_categoryname)).getText().toString());

        // iv_prime opens the pro screen.
        category.findViewById(R.id.iv_prime).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a template tap takes NestedList's path: preview, then Edit downloads and opens the editor
        templates.getChildAt(0).findViewById(R.id.cv_card).performClick();
        // The preview dialog helper comes from TemplatePreviewTest in the same package.
        TemplatePreviewTest.previewDialog().findViewById(R.id.btn_edittemplate).performClick();
        // The editor intent appears only after the download, so this peeks until it is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // A non-null local_path shows the template file was saved before the editor was started.
        assertEquals("105", editor.getStringExtra("id"));
        assertNotNull(editor.getStringExtra("local_path"));

        // tv_bck finishes the category screen.
        category.findViewById(R.id.tv_bck).performClick();
        assertTrue(category.isFinishing());
    }
}
