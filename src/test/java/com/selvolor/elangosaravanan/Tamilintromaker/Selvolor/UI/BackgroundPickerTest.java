/*
 * Drives the template editor's background picker end to end under Robolectric against the local
 * stub server. It checks that search chips load and page stock videos, and that a picked clip is
 * downloaded, stored and played behind the template. It also checks that pro sizes send a free
 * user to the pro screen, and that textures, stock photos and device gallery picks set the
 * background. Before each test, openEditor walks splash, landing page and a catalogue template
 * into MainActivity. The helpers share that editor field and advance the main looper while
 * sleeping, so network callbacks from other threads can land before the asserts run.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Shots;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The template editor's background picker (ll_background), with the editor opened from the start through a template. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPickerTest {
    /**
     * Robolectric's application; its shadow records started activities, read either with
     * getNextStartedActivity, which consumes the intent, or with peekNextStartedActivity, which
     * leaves it queued.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set once per test by openEditor; every helper reaches the picker dialogs and lists through
     * it.
     */
    private MainActivity editor;

    /** Splash -> LandingPage -> first catalogue template -> edit: the template downloads and the editor opens. */
    @Before
    public void openEditor() throws Exception {
        // The server must be up before the splash runs, because both the landing page's catalogue
        // and the template download come from it.
        StubServer.start();
        Robolectric.buildActivity(Splash_screen.class).setup();
        // Advances looper time far enough for the splash to have started its next activity, which
        // the next line builds from the recorded intent.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The catalogue fragment in frame_container fills its arraylist asynchronously from the
        // server, hence the wait before indexing it.
        NestedList list = (NestedList) landing.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        waitFor(() -> !list.arraylist.isEmpty());
        // Selects the first effect of the first category, then calls editTemplateClicked directly
        // instead of going through a dialog button.
        list.ItemClicked(list.arraylist.get(0).getEffectsList().get(0));
        list.editTemplateClicked();
        // The editor intent is only started once the template download completes, so this peeks
        // without consuming and the next line takes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Building from the recorded intent hands the editor the extras the list put on it.
        editor = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> editor.video_url.equals("101.mp4")); // the template's own background video
    }

    @Test
    public void chipsLoadTheirTermsVideosThatPageOnScrollAndReopenAfresh() throws Exception {
        // openPicker returns once the first page of clips for the default term has arrived.
        openPicker();
        RecyclerView grid = editor.alertbg.findViewById(R.id.rv_recylerview_bg);
        // Scrolling to the end makes the grid ask for the next page, which is appended: 8 plus 4
        // gives 12.
        scrollToEnd(grid);
        waitFor(() -> editor.arrayList.size() == 12); // "Background" has 12 clips, 8 a page
        chip("nature");
        // Picking another chip replaces the list rather than appending to it: exactly these four
        // ids, in this order.
        waitFor(() -> ids().equals(Arrays.asList("3004", "3005", "3006", "3023")));
        chip("Background");
        // Back to the first term, the list restarts from its first page of 8.
        waitFor(() -> editor.arrayList.size() == 8);
        scrollToEnd(grid); // a new term pages from its own page 2
        waitFor(() -> editor.arrayList.size() == 12);
        chip("nature");
        // Switching after paging again replaces the list, leaving only the four clips of the new
        // term.
        waitFor(() -> editor.arrayList.size() == 4);

        editor.alertbg.findViewById(R.id.tv_cancel).performClick();
        assertFalse(editor.alertbg.isShowing());
        openPicker();
        // openPicker's wait can pass at once on the leftover list of 4, so a fixed idle gives the
        // fresh first page time to replace it before the size check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(8, editor.arrayList.size()); // page 1 of "Background" again, not appended to the old list
        scrollToEnd(editor.alertbg.findViewById(R.id.rv_recylerview_bg)); // and its page 2, not the last chip's
        waitFor(() -> editor.arrayList.size() == 12);

        // Clearing the active network makes the next tap on ll_background fail its connectivity
        // check, which shows the toast asserted below.
        shadowOf((ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        editor.findViewById(R.id.ll_background).performClick();
        assertEquals("No internet connection!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void the540DownloadIsStoredAndPlaysMutedAndLoopedBehindTheTemplate() throws Exception {
        openPicker();
        // Tapping the first clip opens the resolution dialog, alert_resolution, instead of
        // downloading straight away.
        item(R.id.rv_recylerview_bg).performClick();
        ShadowLooper.idleMainLooper();
        // ll_small is the row a free user can take; video_url changes only after its download
        // finishes.
        editor.alert_resolution.findViewById(R.id.ll_small).performClick();
        waitFor(() -> editor.video_url.equals("3001540.mp4"));

        // The download is stored under the app's external Download directory in
        // TamilSelvolor/.videos; equal byte length with the stub's file shows the whole body was
        // written.
        File stored = new File(editor.getExternalFilesDir("Download"), "TamilSelvolor/.videos/3001540.mp4");
        assertEquals(new File("stubs/server/pixabay.com/media/blue_160x90.mp4").length(), stored.length());
        VideoView video = editor.findViewById(R.id.vv_videoview);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(stored.getPath(), shadowOf(video).getVideoURIString());
        // ShadowMediaPlayer needs media info registered for a path before prepare: here a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stored.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(stored.getPath());
        player.prepare();
        // A hand-prepared player is passed to the VideoView's own prepared listener, so the next
        // two asserts check what the editor's listener does: loop the clip and set its left volume
        // to 0.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        // the video is drawn over the background image view, below the template
        ViewGroup frame = editor.findViewById(R.id.frameLayout2);
        // Child order in frameLayout2 is draw order, so these two comparisons place the video
        // between the image and the Lottie view.
        assertTrue(frame.indexOfChild(video) > frame.indexOfChild(editor.findViewById(R.id.main_image_view)));
        assertTrue(frame.indexOfChild(video) < frame.indexOfChild(editor.findViewById(R.id.animation_view)));
        shotPlaying("i6_template_over_stock_video");
    }

    @Test
    public void proSizesForAFreeUserShowLocksAndOpenTheProScreen() throws Exception {
        // Each pro row gets its own fresh pass through the picker and the first clip, so both rows
        // are checked from the same state.
        for (int row : new int[]{R.id.ll_medium, R.id.ll_high}) {
            openPicker();
            item(R.id.rv_recylerview_bg).performClick();
            ShadowLooper.idleMainLooper();
            // iv_720pv and iv_1080pv are the lock icons; for a free user both show, whichever row
            // is about to be tapped.
            assertEquals(View.VISIBLE, editor.alert_resolution.findViewById(R.id.iv_720pv).getVisibility());
            assertEquals(View.VISIBLE, editor.alert_resolution.findViewById(R.id.iv_1080pv).getVisibility());
            editor.alert_resolution.findViewById(row).performClick();
            assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // A locked row leaves the background on the template's own video.
            assertEquals("101.mp4", editor.video_url);
        }
    }

    @Test
    public void aTextureTapAndAPexelsPhotoTapSetTheBackgroundImage() throws Exception {
        openPicker();
        // tv_gif switches to the texture tab, whose grid is rv_recyclerview_gyfcat; the expected
        // URL is the first texture the stub lists.
        editor.alertbg.findViewById(R.id.tv_gif).performClick();
        tapAndCheckBackgroundImage(item(R.id.rv_recyclerview_gyfcat).findViewById(R.id.iv_texture),
                "https://assets.example/backgrounds/tex_gold.jpg");

        openPicker();
        editor.alertbg.findViewById(R.id.tv_image).performClick();
        // The photo tab loads its list from the stub; the expected path is read from the first
        // loaded photo's landscape source.
        waitFor(() -> !editor.PexelImagesArrayList.isEmpty());
        String landscape = editor.PexelImagesArrayList.get(0).getSrc().getLandscape();
        tapAndCheckBackgroundImage(item(R.id.rv_recyclerview_image).findViewById(R.id.iv_gif), landscape);
        shotPlaying("i6_template_over_pexels_photo");
    }

    @Test
    public void pickFromDevicePlaysAGalleryVideoAndCropsAGalleryImageTo16By9() throws Exception {
        // Copies of the stub media in the cache directory play the part of files on the device.
        File clip = new File(editor.getCacheDir(), "clip.mp4"), photo = new File(editor.getCacheDir(), "photo.jpg");
        Files.copy(Paths.get("stubs/server/pixabay.com/media/red_160x90.mp4"), clip.toPath());
        Files.copy(Paths.get("stubs/server/api.pexels.com/media/pink_640x360.jpg"), photo.toPath());
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() { // the device's media store
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor row = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
                row.addRow(new Object[]{clip.getPath()});
                return row;
            }
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        openPicker();
        editor.alertbg.findViewById(R.id.tv_videopick).performClick();
        Uri picked = Uri.parse("content://media/external/video/media/7");
        // Answers the picker's started intent with RESULT_OK and the picked URI, as the gallery
        // would.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        VideoView video = editor.findViewById(R.id.vv_videoview);
        // video_url takes the path resolved through the provider, while the VideoView plays the
        // content URI itself.
        assertEquals(clip.getPath(), editor.video_url);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(picked.toString(), shadowOf(video).getVideoURIString());

        openPicker();
        editor.alertbg.findViewById(R.id.tv_image).performClick();
        // With the image tab selected, the same tv_videopick button picks an image, and its result
        // leads to a crop request.
        editor.alertbg.findViewById(R.id.tv_videopick).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        // X over Y of the crop extras; the defaults 0 and 1 make a missing extra give 0, which
        // fails the check.
        assertEquals(16f / 9f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0) / crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1), 0f);
        // The real UCropActivity runs on the crop intent; menu_crop saves and finishes, and its
        // result code and intent are then fed back to the editor under that crop intent.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        shadowOf(cropper).clickMenuItem(R.id.menu_crop);
        waitFor(cropper::isFinishing);
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ImageView image = editor.findViewById(R.id.main_image_view);
        assertTrue(image.isShown());
        assertNotNull(image.getDrawable()); // the cropped file
        // An image background hides the video and clears video_url.
        assertEquals(View.GONE, video.getVisibility());
        assertEquals("", editor.video_url);
    }

    /**
     * Taps a picker cell and checks that the background became that image and the video was
     * cleared.
     */
    private void tapAndCheckBackgroundImage(View cell, String url) throws Exception {
        ImageView image = editor.findViewById(R.id.main_image_view);
        // Clearing the drawable first means the wait below sees the newly loaded image, not the
        // one already shown.
        image.setImageDrawable(null);
        cell.performClick();
        waitFor(() -> image.getDrawable() != null);
        // selected_imagepath keeps the remote URL, not a local copy's path.
        assertEquals(url, editor.selected_imagepath);
        assertEquals("", editor.video_url);
        assertFalse(editor.alertbg.isShowing());
        assertTrue(image.isShown());
        assertEquals(View.GONE, editor.findViewById(R.id.vv_videoview).getVisibility());
    }

    private void openPicker() throws Exception {
        editor.findViewById(R.id.ll_background).performClick();
        waitFor(() -> !editor.arrayList.isEmpty());
    }

    /**
     * Clicks every chip whose text equals the term; if none matches, nothing happens and the
     * caller's following wait fails.
     */
    private void chip(String term) {
        ViewGroup chips = editor.alertbg.findViewById(R.id.cg_group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i)).getText().toString().equals(term)) chips.getChildAt(i).performClick();
        }
    }

    /**
     * Clip ids in list order, used to check both content and order after a chip tap.
     */
    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (HashMap<String, String> video : editor.arrayList) ids.add(video.get("id"));
        return ids;
    }

    /**
     * First laid-out cell of the given grid inside the picker dialog.
     */
    private View item(int grid) throws Exception {
        RecyclerView list = editor.alertbg.findViewById(grid);
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private void scrollToEnd(RecyclerView grid) throws Exception {
        waitFor(() -> grid.getChildCount() > 0);
        // 10000 px is past any page's height, so the grid lands at its end, where paging reacts.
        grid.scrollBy(0, 10000);
    }

    /**
     * Starts the template if it is not already running, then takes a screenshot one second of
     * looper time later.
     */
    private void shotPlaying(String name) throws Exception {
        LottieAnimationView template = editor.findViewById(R.id.animation_view);
        // iv_play toggles playback, so tapping while already animating would pause the template.
        if (!template.isAnimating()) editor.findViewById(R.id.iv_play).performClick();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Shots.shot(editor, name);
    }

    /**
     * Up to 150 rounds, each idling 100 ms of looper time and sleeping 100 ms so network threads
     * can deliver; the final assert fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
