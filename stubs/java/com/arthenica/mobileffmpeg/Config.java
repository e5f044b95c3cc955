/* Replacement for the unserved mobile-ffmpeg library: return code constant, log tag and the last run's output. */
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final String TAG = "mobile-ffmpeg";

    static String lastCommandOutput = "";

    /** Logs what the last FFmpeg.execute printed, at the given Log priority. */
    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, TAG, lastCommandOutput);
    }
}
