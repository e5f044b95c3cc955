/* Replacement for the unserved mobile-ffmpeg library: hands the arguments on to the ffmpeg-kit replacement's runner. */
package com.arthenica.mobileffmpeg;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;

public class FFmpeg {

    /** Runs ffmpeg synchronously and returns its exit code; the output is kept for Config.printLastCommandOutput. */
    public static int execute(String[] arguments) {
        FFmpegSession session = FFmpegKit.executeWithArguments(arguments);
        Config.lastCommandOutput = session.getOutput();
        return session.getReturnCode().getValue();
    }
}
