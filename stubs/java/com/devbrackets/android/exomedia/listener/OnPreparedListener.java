/* Replacement for the unserved exomedia library: called when the video is ready to play. */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
