package com.selvolor.elangosaravanan.Tamilintromaker.Support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames of a video, side by side across the width; setting a video shows the strip (a
 * layout may keep it hidden until then). Frames are read on a background thread once both the
 * video and the view size are known; a video the retriever can't read leaves the strip empty.
 */
public class TimeLineView extends View {
    private Uri mVideoUri;
    private List<Bitmap> mFrames = new ArrayList<>();
    /**
     * Raised on every new request, so a slower earlier extraction can't replace newer frames.
     */
    private int mRequest;
    private final Rect mRect = new Rect();

    public TimeLineView(Context context) {
        super(context);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideo(Uri uri) {
        mVideoUri = uri;
        setVisibility(VISIBLE);
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadFrames();
    }

    private void loadFrames() {
        final int request = ++mRequest;
        mFrames = new ArrayList<>();
        invalidate();
        final Uri uri = mVideoUri;
        final int width = getWidth(), height = getHeight();
        if (uri == null || width <= 0 || height <= 0) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationUs = d == null ? 0 : Long.parseLong(d) * 1000;
                Bitmap first = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (first != null) {
                    // As many frames as fit at the video's own aspect ratio at this height.
                    int count = Math.max(1, Math.round(width / (height * (float) first.getWidth() / first.getHeight())));
                    int frameWidth = Math.max(1, width / count);
                    for (int i = 0; i < count; i++) {
                        Bitmap frame = i == 0 ? first
                                : retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            frames.add(Bitmap.createScaledBitmap(frame, frameWidth, height, true));
                        }
                    }
                }
            } catch (RuntimeException e) {
                frames.clear();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            post(() -> {
                if (request == mRequest) {
                    mFrames = frames;
                    invalidate();
                }
            });
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mFrames.size();
        for (int i = 0; i < count; i++) {
            mRect.set(getWidth() * i / count, 0, getWidth() * (i + 1) / count, getHeight());
            canvas.drawBitmap(mFrames.get(i), null, mRect, null);
        }
    }
}
