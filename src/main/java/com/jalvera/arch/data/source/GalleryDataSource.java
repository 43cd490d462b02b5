/*
 * Gallery access: getImagePath and loadLocalImage answer directly, while fetchGalleryImages
 * delivers a typed list through BaseCallback.
 */
package com.jalvera.arch.data.source;

import com.jalvera.api.LocalImageInput;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.model.base.entity.GalleryPhotoContext;

import java.util.List;

public interface GalleryDataSource {
   String getImagePath(String imageUri);

    void fetchGalleryImages(BaseCallback<List<GalleryPhotoContext>> callback);

    LocalImageInput loadLocalImage(String localFileUri);
}
