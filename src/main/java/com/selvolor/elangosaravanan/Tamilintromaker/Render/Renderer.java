package com.selvolor.elangosaravanan.Tamilintromaker.Render;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Exports a preview frame to an mp4. For each output frame, on the main thread, it steps the
 * frame's animations to that moment (the template's Lottie animations, or the intro texts' YoYo
 * entry animations as chosen in Global) and draws the frame layout into a bitmap at the output
 * size; a worker thread writes the bitmaps as PNGs, then RenderEngine encodes them, over the
 * background video when there is one. With a video, everything the video covers in the preview
 * (the background image, views below the VideoView, the frame's own background) is left out of the
 * drawing and the video shows through instead. Rendering starts when the callback is set.
 */
public class Renderer {
    private static final String TAG = "Renderer";
    /** How long a still background keeps showing the finished intro texts. */
    private static final long HOLD_MS = 3000;
    /** Frames drawn but not yet written; drawing waits beyond this. */
    private static final int MAX_PENDING = 3;

    private final Context context;
    private final FrameLayout frameLayout;
    private final ImageView imageView;
    private final LottieAnimationView animationViewBg, animationView;
    private final TextView textView, textView2;
    private final String videoPath;
    private final int height;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private String fileName = "";
    private File source;
    private RenderEngine.InterfaceRenderEngine listener;

    private String video;
    private File framesDir, output;
    private int width, frameWidth, frameHeight, frames, next, pending, written;
    private boolean waiting;
    private long durationMs, lottieMs, lottieBgMs;
    private float progress, progressBg;
    private final List<Animator> textAnimators = new ArrayList<>(), textAnimators2 = new ArrayList<>();
    private final List<View> hidden = new ArrayList<>();
    private Drawable frameBackground;

    /** Template export: the two Lottie layers over an image, a colour or a video. */
    public Renderer(Context context, FrameLayout frameLayout, ImageView imageView, LottieAnimationView animationViewBg,
                    LottieAnimationView animationView, String videoPath, int height) {
        this(context, frameLayout, imageView, animationViewBg, animationView, videoPath, height, null, null);
    }

    /** Intro export: the two text layers with their entry animations. */
    public Renderer(Context context, FrameLayout frameLayout, ImageView imageView, LottieAnimationView animationViewBg,
                    LottieAnimationView animationView, String videoPath, int height, TextView textView, TextView textView2) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.animationViewBg = animationViewBg;
        this.animationView = animationView;
        this.videoPath = videoPath;
        this.height = height / 2 * 2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /** Start of the output file's name. */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The folder the video is written to (or the output .mp4 itself). */
    public void setSource(File source) {
        this.source = source;
    }

    /** Sets the callback and starts rendering. */
    public void setInterfaceRenderEngine(RenderEngine.InterfaceRenderEngine listener) {
        this.listener = listener;
        handler.post(this::begin);
    }

    private void begin() {
        video = videoPath != null && new File(videoPath).isFile() ? videoPath : null;
        frameWidth = frameLayout.getWidth();
        frameHeight = frameLayout.getHeight();
        width = (frameWidth > 0 && frameHeight > 0 ? Math.round(height * frameWidth / (float) frameHeight) : height * 16 / 9) / 2 * 2;

        lottieMs = duration(animationView);
        lottieBgMs = duration(animationViewBg);
        progress = animationView != null ? animationView.getProgress() : 0;
        progressBg = animationViewBg != null ? animationViewBg.getProgress() : 0;
        entry(textAnimators, textView, Global.position_final, Global.global_time);
        entry(textAnimators2, textView2, Global.position_final2, Global.global_time2);
        durationMs = Math.max(lottieMs, textView != null ? Math.max(Global.global_time, Global.global_time2) : 0);
        frames = (int) (durationMs * RenderEngine.FPS / 1000) + 1;

        framesDir = new File(context.getCacheDir(), "render" + System.currentTimeMillis());
        framesDir.mkdirs();
        String name = (fileName == null || fileName.isEmpty() ? "TamilSelvolor" : fileName) + "_" + System.currentTimeMillis() + ".mp4";
        output = source.getName().endsWith(".mp4") ? source : new File(source, name);
        output.getParentFile().mkdirs();
        if (video != null) {
            hideBehindVideo();
        }
        drawNext();
    }

    /** Draws one frame, hands it to the writer and posts the next one, so the main looper keeps running. */
    private void drawNext() {
        final int index = next++;
        final Bitmap bitmap = drawFrame(Math.min(durationMs, index * 1000L / RenderEngine.FPS));
        pending++;
        writer.execute(() -> {
            write(bitmap, index);
            handler.post(this::frameWritten);
        });
        if (next == frames) {
            restore();
            writer.execute(this::encode);
        } else if (pending < MAX_PENDING) {
            handler.post(this::drawNext);
        } else {
            waiting = true;
        }
    }

    private void frameWritten() {
        pending--;
        written++;
        listener.onProgressChange(90f * written / frames);
        if (waiting) {
            waiting = false;
            drawNext();
        }
    }

    /** The frame layout as it looks at time ms, at the output size. */
    private Bitmap drawFrame(long ms) {
        if (animationView != null && lottieMs > 0) {
            animationView.setProgress(Math.min(1f, ms / (float) lottieMs));
        }
        if (animationViewBg != null && lottieBgMs > 0) {
            animationViewBg.setProgress(ms % lottieBgMs / (float) lottieBgMs);
        }
        step(textAnimators, ms);
        step(textAnimators2, ms);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (frameWidth > 0 && frameHeight > 0) {
            canvas.scale(width / (float) frameWidth, height / (float) frameHeight);
        }
        frameLayout.draw(canvas);
        return bitmap;
    }

    private void write(Bitmap bitmap, int index) {
        try (FileOutputStream out = new FileOutputStream(new File(framesDir, String.format(Locale.US, "%05d.png", index)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "frame " + index, e);
        }
        bitmap.recycle();
    }

    /** Runs on the writer after the last frame was written. */
    private void encode() {
        if (!RenderEngine.encode(framesDir, width, height, video, lottieMs > 0, video == null && lottieMs == 0 ? HOLD_MS : 0, output)) {
            Log.e(TAG, "render failed: " + output);
        }
        File[] files = framesDir.listFiles();
        for (File file : files != null ? files : new File[0]) {
            file.delete();
        }
        framesDir.delete();
        writer.shutdown();
        handler.post(() -> {
            listener.onProgressChange(100);
            listener.onRendered(output);
        });
    }

    /** Length of a loaded Lottie animation in ms, 0 without one. */
    private static long duration(LottieAnimationView view) {
        LottieComposition composition = view != null ? view.getComposition() : null;
        return composition != null ? (long) composition.getDuration() : 0;
    }

    /** The property animators of a text layer's entry animation, as the intro editor plays it. */
    private static void entry(List<Animator> animators, TextView view, int position, long ms) {
        if (view == null || position >= Global.arrayList_tech.size()) {
            return;
        }
        BaseViewAnimator animator = Global.arrayList_tech.get(position).getAnimator();
        animator.setTarget(view);
        for (Animator child : animator.getAnimatorAgent().getChildAnimations()) {
            child.setDuration(ms);
            child.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(child);
        }
    }

    private static void step(List<Animator> animators, long ms) {
        for (Animator animator : animators) {
            ((ValueAnimator) animator).setCurrentPlayTime(Math.min(ms, animator.getDuration()));
        }
    }

    /** Leaves out what the video covers in the preview: the frame's background and views up to the VideoView. */
    private void hideBehindVideo() {
        frameBackground = frameLayout.getBackground();
        frameLayout.setBackground(null);
        hide(imageView);
        int last = -1;
        for (int i = 0; i < frameLayout.getChildCount() && last < 0; i++) {
            if (frameLayout.getChildAt(i) instanceof VideoView) {
                last = i;
            }
        }
        for (int i = 0; i <= last; i++) {
            hide(frameLayout.getChildAt(i));
        }
    }

    private void hide(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
            hidden.add(view);
        }
    }

    /** Puts the preview back as it was. */
    private void restore() {
        for (View view : hidden) {
            view.setVisibility(View.VISIBLE);
        }
        if (video != null) {
            frameLayout.setBackground(frameBackground);
        }
        if (animationView != null && lottieMs > 0) {
            animationView.setProgress(progress);
        }
        if (animationViewBg != null && lottieBgMs > 0) {
            animationViewBg.setProgress(progressBg);
        }
    }
}
