/*
 * Static helpers for the photo upload screen. One scans the selected gallery images for an
 * improper-image flag in their upload results. Another creates a uniquely named JPEG file in the
 * public Pictures directory. The remaining two write bitmaps as JPEG and ask the media scanner to
 * index them. saveAndScan joins file creation, compression and scanning, and reports the scanned
 * path and Uri through FileLoadedCallback.
 */
package com.jalvera.arch.ui.account.photoupload;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public class PhotoUploadUtils {
    /**
     * With control false, returns true if any selected image is flagged improper. With control
     * true, returns true only when the image at position index in the set's iteration order is
     * flagged, because flags at other positions are cleared again. Example: ids A, B, C with only
     * B flagged; index 1 breaks at counter 1 with true, while index 0 resets to false at B and
     * returns false. The counter advances for every id, including those with no result.
     */
    public static boolean hasImproperImage(ImagesModel imagesModel, boolean control, int index) {
        boolean hasImproperImage = false;
        int counter = 0;
        for (Long photoId : (Set<Long>) imagesModel.getSelectedIds()) {
            UploadImageResult uploadImageResult = imagesModel.getResult(photoId);
            if (uploadImageResult != null
                    && uploadImageResult.getImageMeta() != null
                    && uploadImageResult.getImageMeta().getImproperImage()) {
                hasImproperImage = true;

                if (control && counter == index){
                    break;
                }

                if (control) {
                    hasImproperImage = false;
                }
            }
            counter++;
        }
        return hasImproperImage;
    }


    public static File createImageFile() throws IOException {
        // The timestamp has one-second resolution, so two calls within the same second produce the
        // same base name and fall into the retry loop below.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                .format(new Date());
        String imageFileName = "jalvera.com_" + timeStamp + "_.jpg";

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures directory and any missing parents before the file is created.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File file = new File(storageDir, imageFileName);
        boolean success = false;
        // createNewFile returns false when the file already exists; a numbered name is then tried.
        int attempt = 0;
        while (!success) {
            success = file.createNewFile();
            if (!success) {
                attempt++;
                // For example, a second call within the same second tries the base name with 1
                // inserted, then 2, and so on until createNewFile succeeds.
                file = new File(storageDir, "jalvera.com_" + timeStamp + "_" + attempt + "_.jpg");
            }
        }
        return file;
    }

    public static void saveAndScan(final Context context, final Bitmap bitmap, final FileLoadedCallback fileLoadedCallback) {
        FileOutputStream fOut = null;
        try {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                fOut = new FileOutputStream(photoFile);
                // Writes at JPEG quality 100; the stream is flushed and closed in the finally
                // block.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                MediaScannerConnection.scanFile(context,
                        new String[]{photoFile.getAbsolutePath()},
                        null,
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                            public void onMediaScannerConnected() {
                                // not used
                            }

                            public void onScanCompleted(String path, Uri uri) {
                                // The bitmap is recycled only after the callback returns, so the
                                // callback may still read it, but callers must not use it
                                // afterwards.
                                fileLoadedCallback.onFileLoaded(path, uri);
                                bitmap.recycle();
                            }
                        }
                );
            } catch (IOException e) {
                // On IOException no scan is requested and the callback is never called, so the
                // caller gets no notice of the failure.
                e.printStackTrace();
            }
        } finally {
            try {
                if (fOut != null) {
                    fOut.flush();
                    fOut.close();
                }
            } catch (Exception ex) {
                //ignore
            }
        }
    }

    /**
     * Writes the bitmap as JPEG to the given path, replacing any file already there, and requests
     * a scan without a completion callback.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // A null context skips the media scan, but the file is still written.
            if (context != null) {
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{file.getAbsolutePath()},
                        null,
                        null
                );
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            // A null path or bitmap surfaces here as NullPointerException and is printed like the
            // I/O errors, not rethrown.
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (Exception ex) {
                //ignore
            }
        }
    }

    /**
     * Receives the path and Uri that the media scanner reports for a file written by saveAndScan.
     */
    public interface FileLoadedCallback {
        void onFileLoaded(String path, Uri uri);
    }
}
