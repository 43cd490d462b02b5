/*
 * Callbacks between the upload activity, which implements Controller, and its fragment, which may
 * implement View.
 */
package com.jalvera.arch.ui.services.photoupload;

public class PhotoUploadContract {
    public interface Controller {
        void onUploadProgress(int bytesWritten, int contentLength);
    }


    public interface View {
        void onBackPressed();
    }
}
