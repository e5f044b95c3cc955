package com.selvolor.elangosaravanan.Tamilintromaker.Render;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Encodes the frames a Renderer drew into an H.264 mp4 with FFmpegKit, and holds the callback
 * through which the Renderer reports to its caller.
 */
public class RenderEngine {

    /** Both methods are called on the main thread. */
    public interface InterfaceRenderEngine {
        /** Progress of the whole export, from 0 to 100. */
        void onProgressChange(float progress);

        /** The finished video file. */
        void onRendered(File output);
    }

    static final int FPS = 25;
    private static final String TAG = "RenderEngine";

    /**
     * Encodes framesDir/00000.png, 00001.png, ... (FPS frames a second) into output at width x
     * height. With a video, the frames are laid over it, the video scaled and cropped to fill the
     * frame: when loopVideo is set the video is looped and cut to the frames' length, otherwise the
     * output lasts as long as the video and the last frame stays on it. Without a video, the last
     * frame is held for holdMs more. Runs synchronously; returns whether ffmpeg succeeded.
     */
    static boolean encode(File framesDir, int width, int height, String videoPath, boolean loopVideo,
                          long holdMs, File output) {
        List<String> args = new ArrayList<>();
        args.add("-y");
        if (videoPath != null) {
            if (loopVideo) {
                args.addAll(Arrays.asList("-stream_loop", "-1"));
            }
            args.addAll(Arrays.asList("-i", videoPath));
        }
        args.addAll(Arrays.asList("-framerate", "" + FPS, "-start_number", "0",
                "-i", new File(framesDir, "%05d.png").getPath()));
        String size = width + ":" + height;
        if (videoPath != null) {
            args.addAll(Arrays.asList("-filter_complex", "[0:v]scale=" + size
                    + ":force_original_aspect_ratio=increase,crop=" + size + ",setsar=1,fps=" + FPS
                    + "[bg];[bg][1:v]overlay" + (loopVideo ? "=shortest=1" : "") + ",format=yuv420p", "-an"));
        } else if (holdMs > 0) {
            args.addAll(Arrays.asList("-vf", "tpad=stop_mode=clone:stop_duration=" + holdMs / 1000f + ",format=yuv420p"));
        }
        args.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-r", "" + FPS, output.getPath()));

        FFmpegSession session = FFmpegKit.executeWithArguments(args.toArray(new String[0]));
        if (ReturnCode.isSuccess(session.getReturnCode())) {
            return true;
        }
        Log.e(TAG, "ffmpeg " + args + " failed: " + session.getOutput());
        return false;
    }
}
