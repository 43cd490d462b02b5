/*
 * Declares the photo upload operations as four callback-driven calls. They load gallery photos,
 * upload a named file for a uid, update the upload funnel from a MobileUploadRequest, and complete
 * an upload by id. Each call reports through its own callback type extending BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.publishing.response.UploadImageResult;

import java.util.List;

public interface UploadPhotoToWebUseCase {
    interface UploadPhotoUseCaseCallback extends BaseUseCaseCallback {
        void onPhotoUploaded(UploadImageResult uploadImageResult);
    }

    interface LoadPhotosFromGalleryUseCaseCallback extends BaseUseCaseCallback {
        /**
         * A raw List, so the element type of the loaded photos is unchecked at compile time.
         */
        void onPhotosLoaded(List photos);
    }

    interface PhotoUploadFunnelUpdateCallback extends BaseUseCaseCallback {
        /**
         * A boxed Boolean, so the value received may be null as well as true or false.
         */
        void onFunnelUpdated(Boolean isFunnelUpdated);
    }

    interface PhotoUploadCompletedUseCaseCallback extends BaseUseCaseCallback {
        void onPhotoUploadCompleted(String id);
    }

    void uploadPhoto(String uid, String fileName, UploadPhotoUseCaseCallback uploadPhotoUseCaseCallback);

    void loadPhotosFromGallery(LoadPhotosFromGalleryUseCaseCallback loadPhotosFromGalleryUseCaseCallback);

    void updatePhotoUploadFunnel(MobileUploadRequest mobileUploadRequest, PhotoUploadFunnelUpdateCallback photoUploadFunnelUpdateCallback);

    /**
     * The id passed here identifies the upload being completed, and onPhotoUploadCompleted reports
     * back with a String id.
     */
    void completePhotoUpload(String id, PhotoUploadCompletedUseCaseCallback photoUploadFunnelUpdateCallback);
}
