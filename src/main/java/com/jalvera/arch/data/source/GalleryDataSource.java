package com.jalvera.arch.data.source;

import com.jalvera.api.LocalImageInput;
import com.jalvera.arch.data.BaseCallback;

/**
 * Gallery access. Path lookup and local image loading return directly; only fetching goes through
 * a callback.
 */
public interface GalleryDataSource {
   String getImagePath(String imageUri);

    void fetchGalleryImages(BaseCallback callback);

    LocalImageInput loadLocalImage(String localFileUri);
}
