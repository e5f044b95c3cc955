/* Replacement for the unserved ffmpeg-kit library: the result of one finished ffmpeg run. */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(ReturnCode returnCode, String output) {
        this.returnCode = returnCode;
        this.output = output;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Everything ffmpeg printed. */
    public String getOutput() {
        return output;
    }
}
