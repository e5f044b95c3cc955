/*
 * Drives the template catalogue under Robolectric against the stub server. Each test loads the
 * landing page's first category row through helpers shared with TemplateCatalogueTest, clicks a
 * card and works with the preview dialog that appears. Free-card tests follow the edit button to
 * the editor in one of two ways: through a cancellable progress dialog and a download, or directly
 * when the template file is already in the app's external downloads folder. The pro-card test
 * checks that its buttons open ProActivity or start nothing. Started activities are read from the
 * application's shadow queue, so preview clears that queue before the click.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

import static com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.TemplateCatalogueTest.cards;
import static com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.TemplateCatalogueTest.landingPage;
import static com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.TemplateCatalogueTest.loadedCategories;
import static com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.TemplateCatalogueTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A template card in the catalogue: preview dialog, pro gate, template download and the editor it opens. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewTest {

    /**
     * Robolectric's application for this test; its shadow holds the queue of started activities
     * that every test reads.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs pending main-looper work so the dialog opened by the click gets shown, then returns the
     * newest dialog and fails if it is not showing.
     */
    static Dialog previewDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the catalogue's card (first row: 101 free, 102 pro) and returns its preview dialog. */
    Dialog preview(int card) throws Exception {
        // The catalogue loads over the network, so the stub server has to be up before the landing
        // page is built.
        StubServer.start();
        // cards(..., 0) gives the RecyclerView of the first loaded category row.
        RecyclerView intro = cards(loadedCategories(landingPage()), 0);
        // Drops activities started while the landing page was built, so later
        // getNextStartedActivity calls see only what the card click and later taps start.
        shadowOf(app).clearNextStartedActivities();
        intro.getChildAt(card).findViewById(R.id.cv_card).performClick();
        return previewDialog();
    }

    @Test
    public void freeTemplateEditDownloadsItsJsonWithProgressAndOpensTheEditorWithItsExtras() throws Exception {
        Dialog preview = preview(0);
        // vv_previewvideo is a container; its first child is the VideoView whose URI must be the
        // preview clip of template 101.
        View video = ((ViewGroup) preview.findViewById(R.id.vv_previewvideo)).getChildAt(0);
        assertEquals("https://templates.example/Typomate/TamilIntro/PreviewVideo/videos/101.mp4",
                shadowOf((android.widget.VideoView) video).getVideoURIString());
        // The edit button starts the download. The newest dialog right after the click is the
        // progress dialog, recognised by its cancel view.
        preview.findViewById(R.id.btn_edittemplate).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing() && progress.findViewById(R.id.tv_cancel) != null);
        // The download finishes off the main looper, so the shared waitFor helper is used to poll
        // until some activity has been started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // The extras carry the template's effect path, its default text and its shape name.
        assertEquals("titles/Intro1.json", editor.getStringExtra("Effect_name"));
        assertEquals("Tamil Intro Maker", editor.getStringExtra("edittext12"));
        assertEquals("Shape1", editor.getStringExtra("Shape1"));
        // The file at local_path must match the stub server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/templates.example/Typomate/TamilIntro/Templates/TamilTemplates/Intro1.json")),
                Files.readAllBytes(Paths.get(editor.getStringExtra("local_path"))));
        // Both the progress dialog and the preview are dismissed once the editor starts.
        assertFalse(progress.isShowing() || preview.isShowing());
    }

    @Test
    public void cancelClosesTheProgressAndOpensNoEditor() throws Exception {
        preview(0).findViewById(R.id.btn_edittemplate).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Cancel is tapped right after the click, before the download can finish.
        progress.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isShowing());
        // The test waits a real second, so a download that kept running would have had time to
        // finish and queue the editor; none may be queued.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedTemplateOpensTheEditorWithoutADownload() throws Exception {
        // Puts a template where the app looks for stored templates, under external downloads in
        // TamilSelvolor/.templates, named Intro1 with no extension.
        File stored = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TamilSelvolor/.templates/Intro1");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), "{\"stored\":1}".getBytes(StandardCharsets.UTF_8));
        preview(0).findViewById(R.id.btn_edittemplate).performClick();
        // With the file present, one looper run is enough for the editor to start, with no
        // progress dialog and no wait.
        ShadowLooper.idleMainLooper();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(stored.getAbsolutePath(), editor.getStringExtra("local_path"));
        // The stored content is unchanged, so no download overwrote the file.
        assertEquals("{\"stored\":1}", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void proTemplateForAFreeUserLeadsToTheProScreenAndUnlockFindsNoAd() throws Exception {
        Dialog preview = preview(1);
        // No pro flag is set, yet the edit button stays visible on the pro card and leads to
        // ProActivity.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btn_edittemplate).getVisibility());
        preview.findViewById(R.id.btn_edittemplate).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The become-pro button also opens ProActivity.
        preview.findViewById(R.id.btn_becomepro).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        preview.findViewById(R.id.btn_unlockTemplate).performClick();
        ShadowLooper.idleMainLooper();
        // After the unlock button and a looper run, no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // iv_close dismisses the preview.
        preview.findViewById(R.id.iv_close).performClick();
        assertFalse(preview.isShowing());
    }
}
