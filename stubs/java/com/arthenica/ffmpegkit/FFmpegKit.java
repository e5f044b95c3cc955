/* Replacement for the unserved ffmpeg-kit library: runs Debian's `ffmpeg` (on PATH) with the caller's arguments. */
package com.arthenica.ffmpegkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpegKit {

    /**
     * Runs ffmpeg with these arguments and waits until it exits. The session holds its exit code and
     * its console output (stdout and stderr together).
     */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        // Like the library, never wait for a console answer (e.g. "overwrite?"): an existing output fails.
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new FFmpegSession(new ReturnCode(process.waitFor()), output);
        } catch (Exception e) {
            return new FFmpegSession(new ReturnCode(1), e.toString());
        }
    }
}
