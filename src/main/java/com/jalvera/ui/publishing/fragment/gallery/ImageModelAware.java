/*
 * Contract for objects that hold and expose an ImagesModel.
 */
package com.jalvera.ui.publishing.fragment.gallery;

public interface ImageModelAware {

    void setImagesModel(ImagesModel model);

    ImagesModel getImagesModel();
}
