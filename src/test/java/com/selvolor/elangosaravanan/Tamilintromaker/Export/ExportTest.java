/*
 * Robolectric end-to-end tests that run both editors to a real MP4 export and check the file with
 * the ffmpeg and ffprobe command-line tools, which must be on the PATH. They also cover the share
 * screen, the pro lock on larger sizes, and picking a song. setUp starts the stub server, lays out
 * phone-like storage and runs the splash before any editor is built. tearDown clears the Global
 * fields the editors read, so one test's song or clip can't reach the next. Rendering happens on
 * background threads, so waitFor and waitForStart pump the main looper while sleeping in real
 * time.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Export;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Audio.AudioListActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.MainActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Shots;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.Main2Activity;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Export to MP4 from both editors, music, and the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest {
    /**
     * Local copies of files the app fetches by URL; the folder path repeats the host and path, as
     * in templates.example/Typomate/TamilIntro/Backgrounds/bg1.mp4. Paths are relative to the
     * working folder.
     */
    static final String TEMPLATES = "stubs/server/templates.example/Typomate/TamilIntro/";
    static final String INTROS = "stubs/server/intro-assets.example/Typomate/TamilIntro/Intros/";
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built.
        StubServer.start();
        // storage laid out as on a phone: public folders and app files under /storage/emulated/0
        Path storage = Files.createDirectories(RuntimeEnvironment.getTempDirectory().create("phone").resolve("storage/emulated/0"));
        // Both storage roots point at the same temp folder, so the DCIM output and the older
        // editor's SelvoLor folder land inside this test's tree.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // the app reaches the editors after the splash, whose setContentView(int) sets Utility.utility
        Robolectric.buildActivity(Splash_screen.class).setup();
    }

    @After
    public void tearDown() {
        // Global fields are static and outlive the activities, so they are reset after every test.
        Global.AudioFIlepath = "";
        Global.Songname = "";
        Global.bg_img = "";
        Global.bg_type = "";
    }

    /** The template editor as NestedList opens it for template 101, once its background video is downloaded. */
    MainActivity openTemplate() {
        // The extras a template list would send; local_path points at the template JSON on disk.
        // video_id "101" decides the downloaded file name 101.mp4.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("Effect_name", "titles/Intro1.json").putExtra("edittext1", "வணக்கம்")
                .putExtra("edittext12", "Tamil Intro Maker").putExtra("edittext13", "").putExtra("edittext14", "")
                .putExtra("bg_url", "").putExtra("color1", "#FFFFFF").putExtra("color2", "#FFD54F")
                .putExtra("color_shape", "#E53935").putExtra("color_shape2", "#1E88E5").putExtra("Scale", "100")
                .putExtra("Opacity", "0").putExtra("Shape1", "Shape1").putExtra("Shape2", "Shape2").putExtra("Shape3", "")
                .putExtra("font_path", "tamilfonts/Tamil070.ttf").putExtra("is_logo", "false")
                .putExtra("selected_videopath", "https://templates.example/Typomate/TamilIntro/Backgrounds/bg1.mp4")
                .putExtra("video_id", "101").putExtra("id", "101")
                .putExtra("local_path", new File(TEMPLATES + "Templates/TamilTemplates/Intro1.json").getAbsolutePath());
        // setup runs create, start and resume, which starts the background download.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        File video = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TamilSelvolor/.videos/101.mp4");
        // Waits up to 20 s for both the video view to show and the finished file to exist. The
        // file is named only after the part file is renamed, so length > 0 means the download is
        // complete.
        waitFor(() -> editor.findViewById(R.id.vv_videoview).getVisibility() == View.VISIBLE && video.length() > 0, 20);
        return editor;
    }

    /** Clicks Export, then the 540 row, and waits for the share screen; returns the exported file. */
    File export540(MainActivity editor) {
        editor.findViewById(R.id.ll_export).performClick();
        // Lets the size dialog actually show before it is read.
        ShadowLooper.idleMainLooper();
        // ll_small is the 540 row, the one free users may export.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_small).performClick();
        // After the click, the latest dialog is the loading dialog of the export.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Rendering runs at real speed, hence the generous 180 s.
        Intent share = waitForStart(ShareActivity.class, 180);
        assertNotNull(share);
        // The loading dialog keeps its final text after closing, so reading it shows the export
        // reached its end.
        assertEquals("100 %", ((TextView) loading.findViewById(R.id.tv_time)).getText().toString());
        assertFalse(loading.isShowing());
        return new File(Uri.parse(share.getStringExtra("filePath")).getPath());
    }

    @Test
    public void templateExport540WritesAnMp4OfTheTemplateAndTheShareScreenShowsIt() throws Exception {
        MainActivity editor = openTemplate();
        ((EditText) editor.findViewById(R.id.et_edittext2)).setText("Selvolor Studio");
        File out = export540(editor);
        String probe = ffprobe(out);
        // ffprobe prints each stream's type, width and height as consecutive lines, so this
        // matches a 960×540 video stream.
        assertTrue(probe, probe.contains("codec_type=video\nwidth=960\nheight=540"));
        // No song was picked, so no audio stream is expected.
        assertFalse(probe, probe.contains("codec_type=audio"));
        // the template lasts 75 frames at 30 fps, the 1 s background video is looped under it
        assertEquals(2.5, Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1")), 0.1);
        // The size recorded in the container equals the bytes on disk, so the file was fully
        // written.
        assertEquals(out.length(), Long.parseLong(probe.replaceAll("(?s).*size=([0-9]+).*", "$1")));
        assertTrue(out.length() > 10000);
        // The top-left colour of the export at 2 s matches the background clip within 12 per
        // channel, showing the clip sits under the template.
        assertSimilar(pixel(new File(TEMPLATES + "Backgrounds/bg1.mp4"), 0.5), pixel(out, 2));
        // Saves a PNG for the screenshot folder; nothing is asserted on it.
        extractFrame(out, 2, "export_template_frame");

        Intent shareIntent = new Intent(app, ShareActivity.class).putExtra("filePath", Uri.fromFile(out).toString());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        assertEquals("Saved to: " + out.getPath(), ((TextView) share.findViewById(R.id.tv_outpath)).getText().toString());
        ShadowVideoView video = shadowOf((VideoView) share.findViewById(R.id.vv_videoview));
        assertEquals(Uri.fromFile(out).toString(), video.getVideoURIString());
        // START shows onResume began playback.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        Shots.shot(share, "export_share");
        // no Instagram on this device: the share view opens the system share sheet
        shadowOf(app).checkActivities(true);
        ResolveInfo sheet = new ResolveInfo();
        sheet.activityInfo = new ActivityInfo();
        sheet.activityInfo.packageName = "android";
        sheet.activityInfo.name = "ChooserActivity";
        // Only the chooser is made resolvable, so the app-targeted send fails and the chooser
        // intent succeeds.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sheet);
        share.findViewById(R.id.tv_instagram).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file was wrapped by the app's FileProvider, so the shared stream is a content URI.
        assertEquals("content", stream.getScheme());
        share.findViewById(R.id.tv_bck).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void freeUserSeesLocksAndAProSizeOpensTheProScreen() {
        MainActivity editor = openTemplate();
        editor.findViewById(R.id.ll_export).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Both lock icons show because the session is not pro.
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.iv_720p).getVisibility());
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.iv_1080p).getVisibility());
        sizes.findViewById(R.id.ll_high).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // medium row's start.
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        sizes.findViewById(R.id.ll_medium).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** One song on the device, as the MediaStore lists it. */
    public static class Songs extends ContentProvider {
        /**
         * Static, because Robolectric builds the provider instance itself; the test sets it before
         * the provider is created.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection and order and always returns the single row. Its values line up with
         * the projection order the caller asks for.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path, "tone.m4a", 1700000000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aSongPickedFromTheMusicListIsShownAndMuxedIntoTheExportAndDeleteClearsIt() throws Exception {
        File song = RuntimeEnvironment.getTempDirectory().create("music").resolve("tone.m4a").toFile();
        // Makes a real 5 s, 440 Hz AAC tone with ffmpeg and asserts exit code 0.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=5",
                "-c:a", "aac", song.getPath()).inheritIO().start().waitFor());
        Songs.path = song.getAbsolutePath();
        // Registered under the media authority, so MediaStore queries made in this test reach this
        // provider.
        Robolectric.buildContentProvider(Songs.class).create(MediaStore.AUTHORITY);
        // Granted up front, so the list reads songs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);

        MainActivity editor = openTemplate();
        editor.findViewById(R.id.ll_music).performClick();
        Dialog music = ShadowDialog.getLatestDialog();
        // Before a song is picked, the dialog hides the song-name row.
        assertEquals(View.GONE, music.findViewById(R.id.ll_sngname).getVisibility());
        music.findViewById(R.id.btn_addmusic).performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioListActivity.class.getName(), list.getComponent().getClassName());
        AudioListActivity songs = Robolectric.buildActivity(AudioListActivity.class, list).setup().get();
        ListView listView = songs.findViewById(R.id.listViewTrimSong);
        assertEquals(1, listView.getCount());
        // Builds the row view from the adapter and clicks position 0, as a tap would.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
        assertTrue(songs.isFinishing());
        assertEquals(song.getAbsolutePath(), Global.AudioFIlepath);
        assertEquals("tone.m4a", Global.Songname);

        editor.findViewById(R.id.ll_music).performClick();
        music = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, music.findViewById(R.id.ll_sngname).getVisibility());
        assertEquals("tone.m4a", ((TextView) music.findViewById(R.id.tv_songname)).getText().toString());
        // tv_yes confirms the song for the export.
        music.findViewById(R.id.tv_yes).performClick();

        String probe = ffprobe(export540(editor));
        // With a song set, the export must carry both a video and an audio stream.
        assertTrue(probe, probe.contains("codec_type=video") && probe.contains("codec_type=audio"));

        editor.findViewById(R.id.ll_music).performClick();
        music = ShadowDialog.getLatestDialog();
        // Delete clears the global path and hides the name row in the open dialog.
        music.findViewById(R.id.ib_delete).performClick();
        assertEquals("", Global.AudioFIlepath);
        assertEquals(View.GONE, music.findViewById(R.id.ll_sngname).getVisibility());
    }

    /** Opens an intro editor on a downloaded clip as its list does, taps Download and returns the exported file. */
    File exportIntro(Class<? extends Activity> editorClass, File clip, String isIntro) throws Exception {
        clip.getParentFile().mkdirs();
        // Copies the clip from the stub tree to where the list would have downloaded it; the
        // parent folders are made first.
        Files.copy(new File(INTROS + clip.getName()).toPath(), clip.toPath());
        // Set both as Global and as extras, as the lists do.
        Global.bg_img = clip.getAbsolutePath();
        Global.bg_type = "video";
        Intent intent = new Intent(app, editorClass).putExtra("bg_img", Global.bg_img).putExtra("bg_type", "video")
                .putExtra("is_intro", isIntro);
        Activity editor = Robolectric.buildActivity(editorClass, intent).setup().get();
        editor.findViewById(R.id.ll_download).performClick();
        Intent share = waitForStart(ShareActivity.class, 180);
        assertNotNull(share);
        File out = new File(Uri.parse(share.getStringExtra("filePath")).getPath());
        // The intro editors export at 720 lines.
        assertTrue(ffprobe(out).contains("height=720"));
        // the clip shows through the editor's black opacity layer
        float shown = 1 - editor.findViewById(R.id.view_opacity).getAlpha();
        int[] colour = pixel(clip, 0.5);
        assertSimilar(new int[]{(int) (colour[0] * shown), (int) (colour[1] * shown), (int) (colour[2] * shown)}, pixel(out, 0.5));
        return out;
    }

    @Test
    public void introEditorDownloadWritesTheTextsOverTheClipAndOpensTheShareScreen() throws Exception {
        // UI.Introlists downloads a clip into the app's files and hands its path on
        File clip = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TamilSelvolor/.videos/intro2.mp4");
        // Saves the frame at 2.4 s as a screenshot.
        extractFrame(exportIntro(Main2Activity.class, clip, "intro1"), 2.4, "export_intro_frame");
    }

    @Test
    public void olderIntroEditorDownloadWritesTheTextsOverTheClipAndOpensTheShareScreen() throws Exception {
        // the root Introlists downloads a clip into /SelvoLor/.videos
        File clip = new File(Environment.getExternalStorageDirectory(), "SelvoLor/.videos/intro3.mp4");
        // Fully qualified because the UI Main2Activity import already takes the short name.
        extractFrame(exportIntro(com.selvolor.elangosaravanan.Tamilintromaker.Main2Activity.class, clip, "intro1"), 2.4, "export_intro_old_frame");
    }

    /** The colour near the top left corner of a video at a time. */
    static int[] pixel(File video, double at) throws Exception {
        // Seeks to the time, takes one frame, crops a 2×2 block at (8, 8) and writes raw RGB bytes
        // to stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + at, "-i", video.getPath(), "-frames:v", "1",
                "-vf", "crop=2:2:8:8", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        p.waitFor();
        // The first three bytes are the first pixel's red, green and blue; & 255 turns the signed
        // bytes into 0 to 255.
        return new int[]{rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }

    static void assertSimilar(int[] expected, int[] actual) {
        for (int i = 0; i < 3; i++) {
            // Each channel may differ by up to 12; a failure message shows the actual colour.
            assertEquals(java.util.Arrays.toString(actual), expected[i], actual[i], 12);
        }
    }

    static void extractFrame(File video, double at, String name) throws Exception {
        // The exit code isn't checked, so a missing frame doesn't fail the test.
        new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-ss", "" + at, "-i", video.getPath(), "-frames:v", "1",
                "target/screens/" + name + ".png").inheritIO().start().waitFor();
    }

    static String ffprobe(File file) throws Exception {
        // nw=1 drops the section wrappers, leaving key=value lines such as "codec_type=video",
        // "width=960", "duration=2.5" and "size=…".
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration,size",
                "-of", "default=nw=1", file.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    Intent waitForStart(Class<? extends Activity> screen, int seconds) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every started intent each round and keeps the last one for the wanted screen.
            // Others, such as an ad or pro screen, are skipped, and the queue is left empty for
            // later checks.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, seconds);
        // null when the screen never started within the time.
        return found[0];
    }

    static void waitFor(BooleanSupplier condition, int seconds) {
        // Up to seconds × 10 steps, and the condition is checked before each one. A timeout just
        // returns, so callers assert afterwards.
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            // Advances the main looper by 100 ms, so posted UI work such as progress updates and
            // the share-screen start runs.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // Real time lets the rendering and download threads move on between looper steps.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
