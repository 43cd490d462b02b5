/*
 * Camera picture callback that saves the bytes from a capture to disk and reports the outcome
 * through SaveImageListener. onPictureTaken makes sure the public pictures folder exists, then
 * writes to targetUri's path if one is set, or otherwise to a new timestamped temp file from
 * createImageUri. It then calls onSaved with the file URI or onError with the exception, and it
 * only notifies when a listener is set.
 */
package com.jalvera.ui.publishing;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageHandler implements Camera.PictureCallback {

    public SaveImageListener listener;
    /**
     * Null or empty means each capture goes to a new file from createImageUri.
     */
    public String targetUri;

    public static Uri createImageUri() throws IOException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        String timeStamp = dateFormat.format(new Date());
        // createTempFile inserts a unique part between prefix and suffix, so two captures in the
        // same second still get different names.
        File image = File.createTempFile(
                "classifieds.example_" +
                        timeStamp + "_",
                ".jpg",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        );
        return Uri.fromFile(image);
    }

    public final File getPictureDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        File pictureDir = getPictureDirectory();

        if (!pictureDir.exists()) {
            if (!pictureDir.mkdirs()) {
                // A folder that cannot be created is reported with a null exception.
                if (listener != null) listener.onError(null);
                return;
            }
        }

        try {
            // A set targetUri is used without the timestamped name, so a later capture overwrites
            // that file.
            Uri imageUri = TextUtils.isEmpty(targetUri) ? createImageUri() : Uri.parse(targetUri);
            File pictureFile = new File(imageUri.getPath());
            FileOutputStream fos = new FileOutputStream(pictureFile);
            try {
                fos.write(data);
            } finally {
                // Closed in finally so the stream is released even when the write throws.
                fos.close();
            }
            if (listener != null) listener.onSaved(Uri.fromFile(pictureFile));
        } catch (Exception ex) {
            if (listener != null) listener.onError(ex);
        }
    }

    public interface SaveImageListener {
        void onSaved(Uri imageUri);
        void onError(Exception ex);
    }
}
