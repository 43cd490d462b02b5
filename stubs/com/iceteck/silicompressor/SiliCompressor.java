/*
 * Stand-in for SiliCompressor (video compressor, not served here). There is no video encoder
 * here, so compressVideo copies the video unchanged into the destination folder and returns the
 * copy's path; the size and bit rate asked for are not applied.
 */
package com.iceteck.silicompressor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public String compressVideo(String videoPath, String destinationDirectory, int outWidth, int outHeight,
                                int bitrate) throws IOException {
        File source = new File(videoPath);
        File directory = new File(destinationDirectory);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : ".mp4";
        File target = new File(directory, "VIDEO_" + base + "_" + System.currentTimeMillis() + extension);
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.getAbsolutePath();
    }
}
