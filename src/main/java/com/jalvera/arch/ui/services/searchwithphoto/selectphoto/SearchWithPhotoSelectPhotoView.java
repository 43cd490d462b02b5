package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

/**
 * Actions of the select photo screen, called from its data binding.
 */
public interface SearchWithPhotoSelectPhotoView {
    void showSortDialog();

    void uploadPhoto();
}
