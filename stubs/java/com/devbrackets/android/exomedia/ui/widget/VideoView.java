/* Replacement for the unserved exomedia library: a frame that hands every call on to an android.widget.VideoView child. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView video;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoURI(Uri uri) {
        video.setVideoURI(uri);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        video.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared());
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        video.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion());
    }

    public void start() {
        video.start();
    }

    /** Plays again from the beginning. */
    public void restart() {
        video.seekTo(0);
        video.start();
    }

    /** Stops playback and frees the player. */
    public void release() {
        video.stopPlayback();
    }
}
