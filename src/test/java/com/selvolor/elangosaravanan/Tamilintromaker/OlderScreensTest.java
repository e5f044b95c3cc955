/*
 * Drives the older screens of the app under Robolectric, building each activity from the explicit
 * intent the previous screen started and checking where each tap leads. Each test follows the same
 * pattern: act on a screen, pull the next component intent from the application's started-activity
 * queue with next() or startedOne(), assert its class or extras, then build that activity from the
 * same intent. waitFor advances the main looper and real time together, so background loading from
 * StubServer, Lottie compositions and file reads can finish. Global's static fields are set before
 * an editor is built because they decide whether its text layers show at once. Shots records
 * screenshots along the way.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.EffectList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.EffectListtemp;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.MainActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.EffectsList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.TitleList;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ShareActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older-version screens, each launched by explicit intent as the program does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OlderScreensTest {
    /**
     * A fresh folder for each test, deleted afterwards; it holds the fake external storage and the
     * photo fed to the cropper.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Every activity built here shares this Application, so its shadow sees each startActivity
     * from any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 200 times. Each round advances the main looper's clock by 100 ms and sleeps 100
     * ms of real time so that background threads can post back, which caps the wait at about 20 s.
     * The final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals text exactly,
     * case included, so "Next" would not match "NEXT". It returns null when nothing matches, and
     * the callers' performClick would then throw NullPointerException.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the app started (permission requests left aside), or null. */
    private Intent next() {
        // Drains the started-intent queue and skips intents with no component, such as permission
        // requests, returning the first explicit one. Whatever was skipped is consumed and cannot
        // be read again.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /**
     * Keeps an intent caught by startedOne across waitFor polls; tests set it back to null after
     * use so the next wait looks for a new start.
     */
    private Intent started;

    /**
     * Short-circuits: once started is set, this returns true without pulling more intents, so
     * started must be cleared before waiting for another screen.
     */
    private boolean startedOne() {
        return started != null || (started = next()) != null;
    }

    /**
     * Looks up the cv_card of the item at an adapter position. findViewHolderForAdapterPosition
     * gives null for a position that is not laid out, so only positions on screen work here.
     */
    private static View card(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cv_card);
    }

    /**
     * With no stored flag, TextgetActivity starts the intro. Skip only finishes it, while Done
     * after two Next taps stores the flag, so a third start opens nothing and sending text reaches
     * the newer editor.
     */
    @Test
    public void textgetFirstRunOpensIntroWhoseSkipClosesItAndDoneStoresTheFlagThenTextGoesToTheEditor() throws Exception {
        Global.bg_type = Global.bg_img = ""; // no clip, as in a fresh start
        // setup() brings the activity to resumed, so anything it launches while starting is
        // already queued for next().
        TextgetActivity first = Robolectric.buildActivity(TextgetActivity.class).setup().get();
        Shots.shot(first, "TextgetActivity");
        Intent intro = next();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity skipped = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        button(skipped.getWindow().getDecorView(), "Skip").performClick();
        assertTrue(skipped.isFinishing());

        Robolectric.buildActivity(TextgetActivity.class).setup(); // Skip stored nothing: the intro opens again
        intro = next();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        // Lets the intro's pages settle before the screenshot.
        ShadowLooper.idleMainLooper();
        Shots.shot(introActivity, "IntroActivity");
        View root = introActivity.getWindow().getDecorView();
        // Two Next taps reach the last page, where the button reads Done. The looper is idled
        // between taps so that each page change is applied before the next label search.
        button(root, "Next").performClick();
        ShadowLooper.idleMainLooper();
        button(root, "Next").performClick();
        ShadowLooper.idleMainLooper();
        button(root, "Done").performClick();
        assertTrue(introActivity.isFinishing());

        // The flag is now stored, so building the screen queues no intro.
        TextgetActivity again = Robolectric.buildActivity(TextgetActivity.class).setup().get();
        assertNull(next());
        ((EditText) again.findViewById(R.id.et_edittext)).setText("வணக்கம்");
        // tv_send hands the typed Tamil word to UI.Main2Activity, not to the Main2Activity of this
        // package.
        again.findViewById(R.id.tv_send).performClick();
        Intent editor = next();
        assertEquals(com.selvolor.elangosaravanan.Tamilintromaker.UI.Main2Activity.class.getName(),
                editor.getComponent().getClassName());
        Activity main2 = Robolectric.buildActivity(com.selvolor.elangosaravanan.Tamilintromaker.UI.Main2Activity.class, editor)
                .setup().get();
        TextView layer1 = main2.findViewById(R.id.tv_textview);
        assertEquals("வணக்கம்", layer1.getText().toString());
        assertTrue(layer1.isShown()); // with no clip, the texts show from the start
        assertTrue(main2.findViewById(R.id.tv_textview2).isShown());
        Shots.shot(main2, "UI_Main2Activity_from_Textget");
    }

    /**
     * Loads the clip lists from the stub server and narrows them with a chip, then checks the Pro
     * gates and downloads a clip at the small size. It edits text and colour in this package's
     * Main2Activity, exports to ShareActivity, and swaps in a cropped photo as the background.
     */
    @Test
    public void introlistsClipDownloadsAndOpensTheOldEditorWhoseTextAndColourChangeShows() throws Exception {
        // Serves the list data and clips; every step before stop() depends on it.
        StubServer.start();
        // external storage as on a phone, whose path the old editor's export recognises by "storage/"
        ShadowEnvironment.setExternalStorageDirectory(tmp.newFolder("storage", "emulated", "0").toPath());
        Introlists list = Robolectric.buildActivity(Introlists.class).setup().get();
        RecyclerView stock = list.findViewById(R.id.rv_recyclerview_video);
        // The unfiltered list holds more than one clip; the chip tapped below narrows it to
        // exactly one.
        waitFor(() -> stock.getAdapter().getItemCount() > 1);
        ViewGroup chips = list.findViewById(R.id.cg_group);
        chips.getChildAt(10).performClick(); // Sports
        waitFor(() -> stock.getAdapter().getItemCount() == 1);
        // Waits until the first thumbnail of both lists has loaded, so the screenshot shows them.
        waitFor(() -> ((ImageView) card(list, R.id.rv_recylerview, 0).findViewById(R.id.vv_video)).getDrawable() != null);
        waitFor(() -> ((ImageView) card(list, R.id.rv_recyclerview_video, 0).findViewById(R.id.vv_video)).getDrawable() != null);
        Shots.shot(list, "Introlists");
        // lv_pro leads straight to the Pro screen.
        list.findViewById(R.id.lv_pro).performClick();
        assertEquals(ProActivity.class.getName(), next().getComponent().getClassName());

        // Tapping the clip opens a size dialog in which iv_1080pv is visible, and choosing ll_high
        // leads to ProActivity instead of a download.
        card(list, R.id.rv_recyclerview_video, 0).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.iv_1080pv).getVisibility());
        sizes.findViewById(R.id.ll_high).performClick();
        assertEquals(ProActivity.class.getName(), next().getComponent().getClassName());
        card(list, R.id.rv_recyclerview_video, 0).performClick();
        // ll_small starts a download and opens the editor only when it ends, so startedOne is
        // polled rather than read once.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_small).performClick();
        waitFor(this::startedOne);
        // bg_img carries the local path of the downloaded clip, named after its 540 variant.
        assertTrue(started.getStringExtra("bg_img").endsWith("/green_540.mp4"));
        // Cleared so the next startedOne waits for a new intent.
        started = null;

        StubServer.stop(); // a failed download closes its dialog and says so
        // The first card of the other list, rv_recylerview, is tapped while the server is down.
        card(list, R.id.rv_recylerview, 0).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        StubServer.start();
        // With the server back, the same card downloads and opens Main2Activity.
        card(list, R.id.rv_recylerview, 0).performClick();
        waitFor(this::startedOne);
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        File clip = new File(started.getStringExtra("bg_img"));
        assertTrue(clip.length() > 0);
        // Robolectric's MediaMetadataRetriever returns only frames registered like this, so a
        // solid 64 by 36 frame is added at time 0 for the clip's path.
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(200, 60, 40));
        ShadowMediaMetadataRetriever.addFrame(app, Uri.parse(clip.getPath()), 0, frame);

        Global.bg_type = ""; // a still background shows the texts at once
        // A throwaway editor just for this check; the one built below is the one that is
        // exercised.
        assertTrue(Robolectric.buildActivity(Main2Activity.class, started).setup().get().findViewById(R.id.tv_textview2).isShown());
        // Switches to a video background before building the editor that is exercised.
        Global.bg_type = "video";
        Main2Activity editor = Robolectric.buildActivity(Main2Activity.class, started).setup().get();
        started = null;
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay, so
        // prepare() returns at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip.getPath());
        player.prepare();
        // Robolectric's VideoView never prepares on its own, so the editor's captured listener is
        // called by hand with the prepared player.
        shadowOf((VideoView) editor.findViewById(R.id.vv_videoview)).getOnPreparedListener().onPrepared(player);
        waitFor(() -> true);
        Shots.shot(editor, "Main2Activity");
        // After the simulated preparation the timeline is visible.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.timeLineView).getVisibility());
        ((EditText) editor.findViewById(R.id.et_entertext)).setText("இனிய");
        // Typing in et_entertext updates the text layer directly.
        TextView layer = editor.findViewById(R.id.tv_textview);
        assertEquals("இனிய", layer.getText().toString());
        View picker = editor.findViewById(R.id.lc_colorpicker);
        // A down touch a quarter of the way across the picker and 2 px from its top picks a
        // colour; obtain's last argument is the meta state.
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picker.getWidth() * 0.25f, 2, 0));
        // The pick sets a plain text colour, and a null shader means no gradient is painted over
        // it.
        assertEquals(0xFFE53935, layer.getCurrentTextColor());
        assertNull(layer.getPaint().getShader());
        // Runs three seconds of posted work before the edited screenshot.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Shots.shot(editor, "Main2Activity_edited");

        // ll_download exports the video and only then starts ShareActivity, hence the polling.
        editor.findViewById(R.id.ll_download).performClick();
        waitFor(this::startedOne);
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        // filePath is a URI string, and its path must name a non-empty file.
        assertTrue(new File(Uri.parse(started.getStringExtra("filePath")).getPath()).length() > 0);

        // background photo through the cropper
        editor.findViewById(R.id.tv_background).performClick();
        // tv_background starts activities for result; entries with no component are skipped until
        // the cropper's own request is found.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        while (crop.intent.getComponent() == null) crop = shadowOf(editor).getNextStartedActivityForResult();
        // Once built, the cropper asks for an image itself; that request is answered with a PNG of
        // the same red frame.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        File photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // DONE finishes the cropper with a result, which is handed to the editor under the
        // original request.
        button(cropper.getWindow().getDecorView(), "DONE").performClick();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // After the crop, the image view replaces the video view.
        ImageView background = editor.findViewById(R.id.iv_imageview);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.vv_videoview).getVisibility());
        assertNotNull(background.getDrawable());
        ShadowLooper.idleMainLooper();
        Shots.shot(editor, "Main2Activity_photo");
    }

    /**
     * A free card opens MainActivity with the effect's asset paths and id, while card 2 leads to
     * ProActivity. The buttons open the saved templates or the landing page, and tv_bck finishes
     * the screen.
     */
    @Test
    public void effectListFreeCardOpensTheEditorAndProCardThePro() throws Exception {
        EffectList list = Robolectric.buildActivity(EffectList.class).setup().get();
        // Waits for card 3's Lottie composition, then runs a second of animation so the screenshot
        // shows frames.
        waitFor(() -> ((com.airbnb.lottie.LottieAnimationView) card(list, R.id.rv_seeallrecyle, 3).findViewById(R.id.ll_lottieanim)).getComposition() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Shots.shot(list, "EffectList");
        card(list, R.id.rv_seeallrecyle, 0).performClick();
        Intent editor = next();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // The extras carry asset paths for the editor to load, plus the video id as a string.
        assertEquals("titles/Title1.json", editor.getStringExtra("Effect_name"));
        assertEquals("tamilfonts/Tamil070.ttf", editor.getStringExtra("font_path"));
        assertEquals("201", editor.getStringExtra("video_id"));
        card(list, R.id.rv_seeallrecyle, 2).performClick();
        assertEquals(ProActivity.class.getName(), next().getComponent().getClassName());
        list.findViewById(R.id.btn_temp).performClick();
        assertEquals(EffectListtemp.class.getName(), next().getComponent().getClassName());
        list.findViewById(R.id.btn_nested).performClick();
        assertEquals(LandingPage.class.getName(), next().getComponent().getClassName());
        list.findViewById(R.id.tv_bck).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Reads saved templates from Templates/Tami_Titlee.json under the app's external Downloads
     * folder. A truncated file gives an empty list and a full file lists both templates. A card
     * then opens the editor with its saved text, and delete rewrites the file.
     */
    @Test
    public void effectListtempCardOpensTheEditorAndDeleteRemovesItFromTheFile() throws Exception {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Templates/Tami_Titlee.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"effectsList\":[".getBytes(StandardCharsets.UTF_8)); // half-written
        // The truncated JSON leaves the list empty instead of failing the screen.
        RecyclerView none = Robolectric.buildActivity(EffectListtemp.class).setup().get().findViewById(R.id.rv_seeallrecyle);
        assertEquals(0, none.getAdapter().getItemCount());
        // Two templates are written in the Gson shape of TitleList, the same shape read back
        // below.
        TitleList saved = new TitleList();
        saved.setEffectsList(new ArrayList<>());
        for (String name : new String[]{"titles/Title1.json", "titles/Title2.json"}) {
            EffectsList template = new EffectsList();
            template.setEffectName(name);
            template.setChangetext1("saved " + name);
            template.setCategoryName("Titles");
            saved.getEffectsList().add(template);
        }
        Files.write(file.toPath(), new Gson().toJson(saved).getBytes(StandardCharsets.UTF_8));

        EffectListtemp list = Robolectric.buildActivity(EffectListtemp.class).setup().get();
        waitFor(() -> true);
        Shots.shot(list, "EffectListtemp");
        // Card 1 is the second template; its Changetext1 extra shows that the saved text is sent.
        card(list, R.id.rv_seeallrecyle, 1).performClick();
        Intent editor = next();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("titles/Title2.json", editor.getStringExtra("Effect_name"));
        assertEquals("saved titles/Title2.json", editor.getStringExtra("Changetext1"));

        RecyclerView rv = list.findViewById(R.id.rv_seeallrecyle);
        // Deleting position 0 drops Title1 from the adapter.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // Reparses the file to confirm that the delete was written to disk and not only shown.
        TitleList left = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), TitleList.class);
        assertEquals(1, left.getEffectsList().size());
        assertEquals("titles/Title2.json", left.getEffectsList().get(0).getEffectName());
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
