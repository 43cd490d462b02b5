/*
 * Holds one gallery photo's uri, image id and album name, together with an upload state that
 * starts as NOT_SELECTED. The uri and the upload state sit in ObservableField holders so
 * data-binding observers can react to changes. setUploadState writes through to that field and
 * getUploadStateAsInt unboxes it. The id and album name are fixed at construction.
 */
package com.jalvera.arch.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *<br>------ <b>TR</b> ------<br>
 * Galeri'de yer alan bir fotoğrafın uri, id, albüm adı ve yükleme durumu bilgisini tutar.
 *
 * <br>------ <b>EN</b> ------<br>
 * Holds the uri, id, album name and upload state of a photo in the gallery.
 */
public final class GalleryPhotoContext {
    @GalleryPhotoContext.UploadState
    @NonNull
    private final ObservableField<Integer> uploadState;
    @NonNull
    private final ObservableField<String> uri;
    @NonNull
    private final String imageId;
    @NonNull
    private final String albumName;

    public GalleryPhotoContext(@NonNull final String uri,
                               @NonNull final String imageId,
                               @NonNull final String albumName) {
        this.uri = new ObservableField<>(uri);
        this.imageId = imageId;
        this.albumName = albumName;
        // Every new photo starts unselected, so the field holds a value from construction onward
        // and getUploadStateAsInt has something to unbox.
        this.uploadState = new ObservableField<>(UploadState.NOT_SELECTED);
    }

    public String getAlbumName() {
        return albumName;
    }

    @NonNull
    public String getImageId() {
        return imageId;
    }

    @UploadState
    @NonNull
    public ObservableField<Integer> getUploadState() {
        return uploadState;
    }

    /**
     * Reads the same observable field that getUploadState exposes and unboxes it to an int, so
     * changes made through either path show up here.
     */
    @UploadState
    public int getUploadStateAsInt() {
        //noinspection ConstantConditions
        return uploadState.get();
    }

    @NonNull
    public String getUri() {
        return uri.get();
    }

    public void setUploadState(@UploadState final int state) {
        uploadState.set(state);
    }

    @IntDef({
            GalleryPhotoContext.UploadState.NOT_SELECTED,
            GalleryPhotoContext.UploadState.SELECTED,
            GalleryPhotoContext.UploadState.UPLOADED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadState {
        int NOT_SELECTED = 0;
        int SELECTED = 1;
        int UPLOADED = 2;
    }
}
