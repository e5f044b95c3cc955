/* Replacement for the unserved exomedia library: called when the video reaches its end. */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
