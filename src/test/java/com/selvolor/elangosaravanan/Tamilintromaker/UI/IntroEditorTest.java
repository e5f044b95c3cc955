/*
 * Drives the intro side of the app end to end under Robolectric, with native graphics, a fixed
 * phone-sized screen and the stub server. introsTab walks from the splash to LandingPage's second
 * tab and waits for the clip list to fill. editorOverClip opens Main2Activity and hands its
 * VideoView a prepared MediaPlayer. Tests pick clips, chips, resolutions, animations, fonts,
 * colours and backgrounds, then read the results from view state, Global's static fields, the
 * started-activity queue and the downloaded files. The pro flag set through SessionManager is
 * turned off again in a finally block.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.UI;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.plumillonforge.android.chipview.ChipView;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Shots;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import nl.joery.animatedbottombar.AnimatedBottomBar;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** LandingPage's tab 1 (UI.Introlists) and the intro editor it opens (UI.Main2Activity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class IntroEditorTest {
    /**
     * Its shadow holds the started-activity queue that started and waitForStart consume.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper in real time until the condition holds (at most 30 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 100 ms looper time plus 100 ms real sleep. The sleep lets background
        // network threads deliver their answers, which the looper then runs.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        fail();
    }

    /** The next started screen of that class (or intent of that action), passing over others (permission requests). */
    private Intent started(String screenOrAction) {
        // Consumes the queue: every intent before the match is dropped, and when nothing matches
        // the whole queue is emptied. Intents without a component are compared by action, which is
        // how ACTION_CHOOSER is found.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (screenOrAction.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) return i;
        }
        return null;
    }

    private Intent started(Class<?> screen) {
        return started(screen.getName());
    }

    private Intent waitForStart(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand out the intent it found, since captured locals
        // must be effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(screen)) != null);
        return found[0];
    }

    /** From the start: splash, LandingPage, its tab 1 once the Pixabay clips are in. */
    private Introlists introsTab() throws Exception {
        StubServer.start();
        // The splash is built from its class alone; 1.2 s of looper time lets its hand-off to
        // LandingPage be queued.
        Robolectric.buildActivity(Splash_screen.class).setup();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, started(LandingPage.class)).setup().get();
        ((AnimatedBottomBar) landing.findViewById(R.id.animated_bar)).selectTabAt(1, false);
        ShadowLooper.idleMainLooper();
        Introlists intros = (Introlists) landing.getSupportFragmentManager().findFragmentByTag("Introlists");
        RecyclerView clips = intros.getView().findViewById(R.id.rv_recyclerview_video);
        // The clip list fills from a network answer, so a single looper run is not enough.
        waitFor(() -> clips.getChildCount() > 0);
        return intros;
    }

    private static void tap(RecyclerView list, int position, int id) {
        // Scrolling first makes sure a view holder exists for the position, since
        // findViewHolderForAdapterPosition returns null for items not laid out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The editor as Introlists opens it, once the clip is ready to play (a VideoView never prepares here). */
    private Main2Activity editorOverClip(Intent intent) throws Exception {
        Main2Activity editor = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // Robolectric's MediaPlayer needs media info for a data source before prepare succeeds;
        // this provider gives default info for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MediaPlayer clip = new MediaPlayer();
        clip.setDataSource(Global.bg_img);
        clip.prepare();
        // Calls the VideoView's own prepared listener with that player, as the platform would once
        // the clip loads.
        shadowOf((VideoView) editor.findViewById(R.id.vv_videoview)).getOnPreparedListener().onPrepared(clip);
        // Three seconds of looper time let the work the editor schedules after preparing run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return editor;
    }

    /** Touches the i-th swatch of the editor's line of text colours. */
    private static void swatch(Main2Activity editor, int i) {
        View colours = editor.findViewById(R.id.lc_colorpicker);
        // x is the centre of swatch i when the picker's width is split into 14 equal swatches. For
        // i = 5 on a width of 1400 px, x = 1400 × 5.5 / 14 = 550. A y of 2 is just inside the top
        // edge.
        colours.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, colours.getWidth() * (i + 0.5f) / 14, 2, 0));
    }

    private Main2Activity editorOverClip() throws Exception {
        // The path need not exist, because the media info provider above accepts any source.
        Global.bg_img = "/clips/intro1.mp4";
        Global.bg_type = "video";
        return editorOverClip(new Intent(app, Main2Activity.class).putExtra("is_intro", "intro1"));
    }

    @Test
    public void bundledClipDownloadsWithProgressThenOpensTheEditorWithItBehindBothTexts() throws Exception {
        Introlists intros = introsTab();
        FragmentManager fragments = intros.getParentFragmentManager(); // its view made again lists each clip and chip once
        // commitNow applies each step at once, so the old view is destroyed and a new one built
        // before the counts are checked.
        fragments.beginTransaction().detach(intros).commitNow();
        fragments.beginTransaction().attach(intros).commitNow();
        // Exactly 19 chips and 4 bundled cards; a second load appended to the old lists would
        // raise these counts.
        assertEquals(19, ((ChipView) intros.getView().findViewById(R.id.cg_group)).getChildCount());
        RecyclerView bundled = intros.getView().findViewById(R.id.rv_recylerview);
        assertEquals(4, bundled.getAdapter().getItemCount());
        RecyclerView clips = intros.getView().findViewById(R.id.rv_recyclerview_video);
        waitFor(() -> clips.getChildCount() > 0);
        ImageView firstClip = clips.getChildAt(0).findViewById(R.id.vv_video);
        // Thumbnails load asynchronously, so the screenshot waits for the first one.
        waitFor(() -> firstClip.getDrawable() != null);
        Shots.shot(intros.getActivity(), "intros_tab");
        tap(bundled, 0, R.id.cv_card);
        // A bundled card that is not stored yet shows a dialog with a size text and then
        // downloads.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_size));
        Intent open = waitForStart(Main2Activity.class);
        // The downloaded clip must match the stub server's intro1.mp4 byte for byte.
        File clip = new File(open.getStringExtra("bg_img"));
        assertEquals("intro1.mp4", clip.getName());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/intro-assets.example/Typomate/TamilIntro/Intros/intro1.mp4")),
                Files.readAllBytes(clip.toPath()));

        // The editor is opened with the real intent Introlists started.
        Main2Activity editor = editorOverClip(open);
        VideoView video = editor.findViewById(R.id.vv_videoview);
        assertEquals(clip.getPath(), shadowOf(video).getVideoURIString());
        EditText entry = editor.findViewById(R.id.et_entertext);
        // Text typed first goes to layer 1 and swatch 5 colours it. Tapping tv_text2 then switches
        // the entry to layer 2, so the second text lands there.
        entry.setText("வணக்கம்");
        swatch(editor, 5);
        editor.findViewById(R.id.tv_text2).performClick();
        entry.setText("Tamil Intro Maker");
        TextView layer1 = editor.findViewById(R.id.tv_textview), layer2 = editor.findViewById(R.id.tv_textview2);
        assertEquals("வணக்கம்", layer1.getText().toString());
        assertEquals("Tamil Intro Maker", layer2.getText().toString());
        assertTrue(layer1.isShown() && layer2.isShown() && video.isShown());
        ShadowLooper.idleMainLooper();
        Shots.shot(editor, "intro_editor_over_clip");

        // stored now: the same pick opens the editor at once
        tap(bundled, 0, R.id.cv_card);
        // No wait is needed here: the intent is already queued when the tap returns.
        assertEquals(clip.getPath(), started(Main2Activity.class).getStringExtra("bg_img"));

        // export reaches the renderer, which draws the texts over the clip (blue), not over a black still
        editor.findViewById(R.id.ll_download).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_time));
        // The ShareActivity intent carries the export as a URI string, and its path is the file on
        // disk.
        String exported = Uri.parse(waitForStart(ShareActivity.class).getStringExtra("filePath")).getPath();
        // ffmpeg has to be on the PATH. It decodes the top-left 2×2 pixels of the first frame as
        // raw RGB, three bytes per pixel, written to stdout.
        Process corner = new ProcessBuilder("ffmpeg", "-v", "error", "-i", exported, "-frames:v", "1", "-vf", "crop=2:2:0:0",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = corner.getInputStream().readAllBytes();
        // The first pixel's blue byte (index 2) must exceed its red byte (index 0) by more than
        // 30. For example, red 10 and blue 200 pass, while black (0 and 0) fails.
        assertTrue((rgb[2] & 0xff) > (rgb[0] & 0xff) + 30);
    }

    @Test
    public void pixabayClipsFollowTheChipAnd540DownloadsWhile720And1080NeedPro() throws Exception {
        Introlists intros = introsTab();
        RecyclerView clips = intros.getView().findViewById(R.id.rv_recyclerview_video);
        ChipView chips = intros.getView().findViewById(R.id.cg_group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Clicking the chip labelled Birthday filters the clip list.
            if (((TextView) chips.getChildAt(i)).getText().toString().equals("Birthday")) chips.getChildAt(i).performClick();
        }
        // The filtered answer arrives over the network; it must hold two clips, the first with id
        // 3007.
        waitFor(() -> clips.getAdapter().getItemCount() == 2);
        assertEquals("3007", intros.arrayList_videos.get(0).get("id"));

        tap(clips, 0, R.id.cv_card);
        Dialog sizes = ShadowDialog.getLatestDialog();
        // For a free user the 720p and 1080p marks are visible, and the high option opens
        // ProActivity instead of downloading.
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.iv_720pv).getVisibility());
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.iv_1080pv).getVisibility());
        sizes.findViewById(R.id.ll_high).performClick();
        assertNotNull(started(ProActivity.class));

        tap(clips, 0, R.id.cv_card);
        // The small option downloads the 540 version, stored as id_540.mp4.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_small).performClick();
        File clip = new File(waitForStart(Main2Activity.class).getStringExtra("bg_img"));
        assertEquals("3007_540.mp4", clip.getName());
        // The file must match the stub server's clip byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/pixabay.com/media/red_160x90.mp4")), Files.readAllBytes(clip.toPath()));
        // stored now: the same pick opens it at once
        tap(clips, 0, R.id.cv_card);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_small).performClick();
        // The second pick starts the editor at once with the same stored path.
        assertEquals(clip.getPath(), started(Main2Activity.class).getStringExtra("bg_img"));

        SessionManager session = new SessionManager(app);
        // The flag is reset in the finally block so that a failed assertion does not leave it on.
        session.setIsPro(true);
        try {
            tap(clips, 0, R.id.cv_card);
            sizes = ShadowDialog.getLatestDialog();
            // For a pro user the 720p mark is hidden, and the medium option downloads the 720
            // version.
            assertEquals(View.INVISIBLE, sizes.findViewById(R.id.iv_720pv).getVisibility());
            sizes.findViewById(R.id.ll_medium).performClick();
            assertEquals("3007_720.mp4", new File(waitForStart(Main2Activity.class).getStringExtra("bg_img")).getName());
        } finally {
            session.setIsPro(false);
        }

        StubServer.stop(); // the tab left before its failed load answers
        try {
            // Chip 0 starts a load that must fail with the server down, and the fragment is
            // removed at once, so that answer arrives after its view is gone.
            chips.getChildAt(0).performClick();
            intros.getParentFragmentManager().beginTransaction().remove(intros).commitNow();
            // Two seconds of looper and real time let the failed answer come back; the test passes
            // only if handling it after the removal throws nothing.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        } finally {
            // Restarted in the finally block so that later tests find the server up.
            StubServer.start();
        }
    }

    @Test
    public void aLayersTextAnimationFontAndColourChangeWhatTheEditorShows() throws Exception {
        editorOverClip();
        Main2Activity editor = editorOverClip(); // a second opening lists each animation once
        // 19 animation cards after the second opening.
        assertEquals(19, ((RecyclerView) editor.findViewById(R.id.rv_recylerview)).getAdapter().getItemCount());
        TextView layer1 = editor.findViewById(R.id.tv_textview), layer2 = editor.findViewById(R.id.tv_textview2);
        // tv_text2 selects layer 2, so the typed text goes there and layer 1 keeps its own text.
        editor.findViewById(R.id.tv_text2).performClick();
        ((EditText) editor.findViewById(R.id.et_entertext)).setText("Tamil Intro");
        assertEquals("Tamil Intro", layer2.getText().toString());
        assertNotEquals("Tamil Intro", layer1.getText().toString());

        // BounceIn (third card) starts over on layer 2 only: its first frame is drawn at 0.3 scale
        editor.findViewById(R.id.ll_animation).performClick();
        tap(editor.findViewById(R.id.rv_recylerview), 2, R.id.ll_animadapter);
        assertEquals(0.3f, layer2.getScaleX(), 0.01f);
        // Layer 1 is left at scale 1, exactly.
        assertEquals(1f, layer1.getScaleX(), 0);
        editor.findViewById(R.id.ll_text).performClick();
        SeekBar duration = editor.findViewById(R.id.sb_seekbartime);
        assertTrue(duration.isShown());
        // Progress maps to milliseconds at 100 ms per step: progress 40 gives 4000 in
        // Global.global_time2.
        duration.setProgress(40);
        assertEquals(4000, Global.global_time2);

        // a free font applies, a pro font (from the twelfth) opens the pro screen instead
        editor.findViewById(R.id.tv_fonts).performClick();
        RecyclerView fonts = editor.findViewById(R.id.rv_recyclerfont);
        Typeface before = layer2.getTypeface();
        tap(fonts, 0, R.id.ll_layfont);
        Typeface free = layer2.getTypeface();
        // Font 0 is free, so layer 2's typeface object changes.
        assertNotSame(before, free);
        tap(fonts, 11, R.id.ll_layfont);
        assertEquals(View.VISIBLE, fonts.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tv_pro).getVisibility());
        // Position 11 shows the pro label. Tapping it leaves the free typeface on layer 2 and
        // queues ProActivity.
        assertSame(free, layer2.getTypeface());
        assertNotNull(started(ProActivity.class));

        // layer 1 starts with the texture; a colour replaces it, a texture tap brings one back
        editor.findViewById(R.id.tv_text1).performClick();
        editor.findViewById(R.id.tv_text).performClick();
        ShadowLooper.idleMainLooper();
        // After selecting layer 1, opening its text panel and one looper run, its texture shows as
        // a shader on the paint.
        assertNotNull(layer1.getPaint().getShader());
        swatch(editor, 3);
        assertEquals(0xFFE53935, layer1.getCurrentTextColor());
        // A shader would override the plain colour when drawing, so picking a colour must remove
        // it.
        assertNull(layer1.getPaint().getShader());
        // Tapping texture 3 puts a shader back.
        tap(editor.findViewById(R.id.rv_texturerecycle), 3, R.id.iv_texture);
        assertNotNull(layer1.getPaint().getShader());
        ShadowLooper.idleMainLooper();
        Shots.shot(editor, "intro_editor_layers");
    }

    @Test
    public void theClipCanBeReplacedByAGifACroppedPhotoOrAColour() throws Exception {
        Main2Activity editor = editorOverClip();
        ImageView background = editor.findViewById(R.id.iv_imageview);
        editor.findViewById(R.id.ll_background).performClick();
        RecyclerView gifs = editor.findViewById(R.id.rv_recyclerviewgif);
        // Three GIFs are listed. The first one loads asynchronously into the image view as a
        // GifDrawable, hides the VideoView and clears Global.bg_img.
        assertEquals(3, gifs.getAdapter().getItemCount());
        tap(gifs, 0, R.id.iv_gif);
        waitFor(() -> background.getDrawable() instanceof GifDrawable);
        assertTrue(background.isShown());
        assertEquals(View.GONE, editor.findViewById(R.id.vv_videoview).getVisibility());
        assertEquals("", Global.bg_img);
        Shots.shot(editor, "intro_editor_gif");

        // photo: gallery pick, then uCrop's crop screen, whose result is shown
        Uri photo = Uri.fromFile(new File("src/main/assets/gradients/tx05.jpg").getAbsoluteFile());
        editor.findViewById(R.id.tv_background).performClick();
        // The gallery pick goes out as a chooser intent; its result is fed back carrying the asset
        // photo's URI.
        shadowOf(editor).receiveResult(started(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = started(UCropActivity.class);
        // The result starts uCrop with that photo as its input.
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // uCrop's result names an output URI, here the same file, which the editor decodes into a
        // BitmapDrawable.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, photo));
        assertTrue(background.getDrawable() instanceof BitmapDrawable);

        editor.findViewById(R.id.tv_pallte).performClick();
        // The palette dialog's custom view holds a grid. Its fifth child is itself a group, and
        // clicking that group's first view sets a red background and clears the image drawable.
        ViewGroup grid = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((ViewGroup) grid.getChildAt(4)).getChildAt(0).performClick();
        assertNull(background.getDrawable());
        assertEquals(Color.RED, ((ColorDrawable) background.getBackground()).getColor());
    }
}
