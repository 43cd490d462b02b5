package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.Map;

/**
 * Contract for uploading a photo from a file path and for listing the photos. Each operation has
 * its own callback type, and both types extend BaseUseCaseCallback.
 */
public interface UserPhotoUploadUseCase {

    void uploadPhoto(String filePath, UserPhotoUploadedCallback callback);
    void loadPhotos(LoadPhotosCallback callback);

    interface UserPhotoUploadedCallback extends BaseUseCaseCallback{
        void onPhotoUploaded(String url);
    }

    interface LoadPhotosCallback extends BaseUseCaseCallback {
        void onPhotosLoaded(Map imageAssetUrlMap);
    }
}
