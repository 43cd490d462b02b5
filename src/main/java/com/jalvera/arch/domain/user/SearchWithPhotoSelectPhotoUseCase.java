package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.Map;

/**
 * Contract for loading photos for search-with-photo, delivered through a callback as an untyped
 * map of image asset URLs.
 */
public interface SearchWithPhotoSelectPhotoUseCase {

    void loadPhotos(LoadPhotosCallback callback);

    interface LoadPhotosCallback extends BaseUseCaseCallback {

        void onPhotosLoaded(Map imageAssetUrlMap);
    }
}
