/*
 * Exercises the template editor, MainActivity, under Robolectric with native graphics, opening it
 * from the catalogue or from the bundled titles list. It covers text, colour and font edits, pro
 * gating from billing purchases and the session flag, logo replacement through gallery and crop,
 * and playback and layout sliders. Rendering checks draw the Lottie view into a bitmap and count
 * pixels of one colour, optionally in its right part only. The stub server starts before each
 * test, and owned purchases are cleared after each one. settle advances looper time in tenths of a
 * second while sleeping, so background work can finish.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.selvolor.elangosaravanan.Tamilintromaker.ProActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Shots;
import com.selvolor.elangosaravanan.Tamilintromaker.Splash_screen;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.UI.ui.LandingPage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The template editor (MainActivity), opened from the template catalogue or the bundled titles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateEditorTest {
    /**
     * Its shadow records started activities; next() and the catalogue test consume them from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        StubServer.start();
        // compositions cached by an earlier test class were parsed at its screen density
        LottieCompositionFactory.clearCache(app);
    }

    @After
    public void unpaid() {
        // OWNED_PURCHASES is static, so a purchase added by the pro test would otherwise remain
        // for later tests.
        BillingClient.OWNED_PURCHASES.clear();
    }

    @Test
    public void catalogueTemplateOpensWithItsTextsAndTypingChangesTheAnimationText() throws Exception {
        Robolectric.buildActivity(Splash_screen.class).setup();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        LandingPage landing = Robolectric.buildActivity(LandingPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = landing.findViewById(R.id.rv_recylerview);
        // Up to 100 tenths for the catalogue's first rows to arrive from the server.
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) settle(1);
        RecyclerView intros = rows.getChildAt(0).findViewById(R.id.rv_recylerviewhorizontal);
        // Scroll and settle first: findViewByPosition returns null for a position that is not laid
        // out.
        intros.scrollToPosition(3);
        settle(1);
        intros.getLayoutManager().findViewByPosition(3).findViewById(R.id.cv_card).performClick(); // "Logo1"
        // The card tap shows the preview dialog, and its Edit button starts the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edittemplate).performClick();
        Intent edit = null;
        // The editor intent is started only after the template download, so it is polled for.
        for (int i = 0; i < 100 && edit == null; i++) {
            settle(1);
            edit = shadowOf(app).getNextStartedActivity();
        }
        MainActivity editor = open(edit);
        // ShadowLog captures the analytics calls logged under this tag; one must start with
        // "Template_Details".
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("Template_Details")));

        EditText first = editor.findViewById(R.id.et_edittext1);
        // Only two text fields are filled from the template; fields 3 and 4 stay hidden.
        assertEquals("Your Brand", first.getText().toString());
        assertEquals("நன்றி", ((EditText) editor.findViewById(R.id.et_edittext2)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.et_edittext3).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.et_edittext4).getVisibility());
        first.setText("Selvolor");
        LottieDrawable drawable = (LottieDrawable) animation(editor).getDrawable();
        // Asks the animation's text delegate what it now draws in place of "Your Brand"; typing in
        // the field must have set it.
        assertEquals("Selvolor", drawable.getTextDelegate().getTextInternal("Your Brand", "Your Brand"));

        // for the screenshot: colours and a font picked as the user does
        pick(editor, R.id.view_et1, 4);
        pick(editor, R.id.view_shape, 9);
        font(editor, 2).performClick();
        // Progress 1 shows the end frame, where the title is fully drawn.
        animation(editor).setProgress(1f);
        Shots.shot(editor, "template_editor");
    }

    @Test
    public void colourPickSetsTheSwatchAndColoursTheText() throws Exception {
        MainActivity editor = fromTitles(0); // "WELCOME"
        // pick returns the preset's colour; the swatch's background then carries the same value.
        int red = pick(editor, R.id.view_et1, 1);
        assertEquals(red, ((ColorDrawable) editor.findViewById(R.id.view_et1).getBackground()).getColor());
        animation(editor).setProgress(1f);
        // More than 50 pixels of that colour in the end frame show the text itself was recoloured.
        assertTrue(pixels(animation(editor), red, 0f) > 50);
    }

    @Test
    public void freeUserGetsTheProScreenForProFontsWatermarkAndUpgrade() throws Exception {
        MainActivity editor = fromTitles(0);
        // Font 1 is free, so tapping it sets the shared Global.font_position.
        font(editor, 1).performClick();
        assertEquals(1, Global.font_position);
        View proFont = font(editor, 10);
        assertEquals(View.VISIBLE, proFont.findViewById(R.id.tv_pro).getVisibility());
        // A pro font opens the pro screen for a free user and leaves font_position at the previous
        // 1.
        proFont.performClick();
        assertEquals(ProActivity.class.getName(), next());
        assertEquals(1, Global.font_position);
        // Both watermark controls send a free user to the pro screen.
        for (int id : new int[]{R.id.signature, R.id.main_signature_btn}) {
            editor.findViewById(id).performClick();
            assertEquals(ProActivity.class.getName(), next());
        }
        // A free user sees the banner ad.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void proUserHasNoWatermarkNorBannerAndGetsProFonts() throws Exception {
        // A purchase with that product and token in the owned list, plus the session's pro flag,
        // are both set before the editor opens.
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productId\":\"tamil_1month\",\"purchaseToken\":\"t1\"}", ""));
        new SessionManager(app).setIsPro(true);
        MainActivity editor = fromTitles(0);
        assertEquals(View.GONE, editor.findViewById(R.id.signature).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.main_signature_btn).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.adView).getVisibility());
        View proFont = font(editor, 10);
        assertEquals(View.GONE, proFont.findViewById(R.id.tv_pro).getVisibility());
        proFont.performClick();
        assertEquals(10, Global.font_position);
        // next() returns "" when nothing was started, so this passes when no activity was started
        // at all.
        assertNotEquals(ProActivity.class.getName(), next());
    }

    @Test
    public void logoFromGalleryCroppedReplacesImage0() throws Exception {
        Robolectric.buildActivity(Splash_screen.class).setup(); // the screen before sets Utility.utility
        // The template file is copied to the directory the editor keeps templates in, and
        // local_path points to it.
        File templates = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TamilSelvolor/.templates");
        templates.mkdirs();
        File local = new File(templates, "Logo1");
        Files.copy(new File("stubs/server/templates.example/Typomate/TamilIntro/Templates/TamilTemplates/Logo1.json").toPath(), local.toPath());
        // These are the extras the editor reads at startup, here for a logo template.
        Intent intent = new Intent(app, MainActivity.class).putExtra("Effect_name", "titles/Logo1.json")
                .putExtra("edittext1", "Your Brand").putExtra("edittext12", "நன்றி").putExtra("edittext13", "")
                .putExtra("edittext14", "").putExtra("Shape1", "Shape1").putExtra("is_logo", "true")
                .putExtra("local_path", local.getAbsolutePath());
        MainActivity editor = open(intent);
        ShadowActivity shadow = shadowOf(editor);
        editor.findViewById(R.id.btn_chnageimg).performClick();
        // The change-image button starts a chooser for result rather than the gallery directly.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // A 60 by 40 solid green PNG is answered as the gallery's pick.
        shadow.receiveResult(gallery.intent, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(png(new File(app.getCacheDir(), "picked.png"), Color.GREEN))));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The editor asks for a crop under UCrop.REQUEST_CROP, which is how its result gets routed
        // back.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        settle(5);
        // The crop menu item saves the cropped file and finishes the crop screen; the loop waits
        // for that.
        shadowOf(cropScreen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        for (int i = 0; i < 50 && !cropScreen.isFinishing(); i++) settle(1);
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // The composition's "image_0" asset is replaced: 100 wide rather than the picked 60, and
        // green at its middle.
        Bitmap logo = animation(editor).getComposition().getImages().get("image_0").getBitmap();
        assertNotNull(logo);
        assertEquals(100, logo.getWidth());
        assertEquals(Color.GREEN, logo.getPixel(50, 50));
    }

    @Test
    public void playPauseScrubAndSliders() throws Exception {
        MainActivity editor = fromTitles(0);
        LottieAnimationView animation = animation(editor);
        // iv_play toggles: the first tap starts the animation, the second pauses it.
        editor.findViewById(R.id.iv_play).performClick();
        assertTrue(animation.isAnimating());
        editor.findViewById(R.id.iv_play).performClick();
        assertFalse(animation.isAnimating());
        SeekBar scrub = editor.findViewById(R.id.sb_play);
        scrub.setProgress(0);
        // A DPAD right key nudges the seek bar by its key increment, and the animation follows at
        // progress divided by 100.
        scrub.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(scrub.getProgress() > 0);
        assertEquals(scrub.getProgress() / 100f, animation.getProgress(), 0.001f);

        animation.setProgress(1f);
        // White pixels across the whole end frame, the baseline for the scale check.
        int full = pixels(animation, Color.WHITE, 0f);
        // Scale 50 leaves fewer than half the white pixels, and some of them are still in the
        // right half.
        seekBar(editor, R.id.scaleSeekBar).setProgress(50);
        assertTrue(pixels(animation, Color.WHITE, 0f) < full / 2);
        assertTrue(pixels(animation, Color.WHITE, 0.5f) > 0);
        seekBar(editor, R.id.sb_positiony).setProgress(90);
        seekBar(editor, R.id.sb_positionx).setProgress(100); // the title's middle moves to x 100 of 640
        assertTrue(pixels(animation, Color.WHITE, 0f) > 0);
        // After the position sliders, white remains only left of the middle: none from x 320 of
        // 640 onward.
        assertEquals(0, pixels(animation, Color.WHITE, 0.5f));
        seekBar(editor, R.id.sb_opacity).setProgress(255);
        // Opacity 255 gives the darken layer full alpha, 255 / 255 = 1.
        assertEquals(1f, editor.findViewById(R.id.darken_layer).getAlpha(), 0.001f);
    }

    /** The bundled titles list (EffectList) and a tap on a title, as the user opens the editor from there. */
    private MainActivity fromTitles(int position) throws Exception {
        // The titles list is built on its own, without the splash.
        EffectList list = Robolectric.buildActivity(EffectList.class).setup().get();
        RecyclerView titles = list.findViewById(R.id.rv_seeallrecyle);
        // A card tap starts the editor, whose intent is then taken from the shadow.
        titles.getChildAt(position).findViewById(R.id.cv_card).performClick();
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The class of the activity started last, if any. */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns "" when nothing was started or the intent has no component.
        return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }

    private MainActivity open(Intent intent) throws Exception {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Half a second of looper time lets the composition load and lay out.
        settle(5);
        return editor;
    }

    /** Taps the swatch, then a preset in the colour-picker dialog and Select; returns the preset's colour. */
    private int pick(MainActivity editor, int swatch, int preset) throws Exception {
        editor.findViewById(swatch).performClick();
        settle(1);
        // The colour picker runs as a DialogFragment tagged "color-picker-dialog"; its preset
        // grid's children are indexed by position.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("color-picker-dialog")).getDialog();
        GridView presets = dialog.findViewById(com.jaredrummler.android.colorpicker.R.id.gridView);
        ColorPanelView panel = presets.getChildAt(preset).findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_panel_view);
        panel.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(1);
        // The colour is read from the panel that was tapped, so callers compare against what was
        // actually chosen.
        return panel.getColor();
    }

    private View font(MainActivity editor, int position) throws Exception {
        RecyclerView fonts = editor.findViewById(R.id.rv_recyclerfont);
        // Scroll and settle so the font cell at that position is bound before it is looked up.
        fonts.scrollToPosition(position);
        settle(1);
        return fonts.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_layfont);
    }

    private static LottieAnimationView animation(MainActivity editor) {
        return editor.findViewById(R.id.animation_view);
    }

    private static SeekBar seekBar(MainActivity editor, int id) {
        return editor.findViewById(id);
    }

    /** Pixels of that colour in the view, from that fraction of its width to its right edge. */
    private static int pixels(View view, int color, float from) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        // from is a fraction of the width: 0.5 on a 640-wide view starts at x 320 and runs to 639.
        for (int x = (int) (from * bitmap.getWidth()); x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == color) count++;
        return count;
    }

    private static File png(File file, int color) throws Exception {
        // PNG is lossless, so each pixel of the saved file keeps exactly the erased colour.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Each round is 100 ms of looper time plus 100 ms of real sleep, so settle(5) gives half a
     * second of each.
     */
    private static void settle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
