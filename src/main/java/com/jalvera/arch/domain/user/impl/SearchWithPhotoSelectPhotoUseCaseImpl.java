/*
 * Loads gallery photos from GalleryDataSource and hands them to a LoadPhotosCallback grouped into
 * albums. loadPhotos turns a null list into unexpectedResponseError and otherwise passes on the
 * result of groupPhotosByAlbum. That method builds an ordered map: first an entry keyed by a
 * string resource that holds the full list, then one entry per album name, in order of first
 * appearance.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.domain.user.SearchWithPhotoSelectPhotoUseCase;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.model.base.entity.GalleryPhotoContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchWithPhotoSelectPhotoUseCaseImpl implements SearchWithPhotoSelectPhotoUseCase {

    public final GalleryDataSource galleryDataSource;

    public SearchWithPhotoSelectPhotoUseCaseImpl(GalleryDataSource galleryDataSource) {
        this.galleryDataSource = galleryDataSource;
    }

    @Override
    public void loadPhotos(final LoadPhotosCallback callback) {
        galleryDataSource.fetchGalleryImages(new BaseCallback<List<GalleryPhotoContext>>() {
            @Override
            public void onSuccess(List<GalleryPhotoContext> data) {

                // Only null counts as an error; an empty list still succeeds and yields a map
                // holding just the all-photos entry with an empty list.
                if (data == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                } else {
                    callback.onPhotosLoaded(
                            groupPhotosByAlbum(data)
                    );
                }
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }

    // The first entry holds every photo; the rest group them by album name.
    public final Map<TextOrResourceValue, List<GalleryPhotoContext>> groupPhotosByAlbum(List<GalleryPhotoContext> data) {

        // LinkedHashMap keeps insertion order, which puts the all-photos entry first and each
        // album at the position where its first photo appears.
        Map<TextOrResourceValue, List<GalleryPhotoContext>> albumMap = new LinkedHashMap<>();
        // The input list itself is stored here, not a copy.
        albumMap.put(new TextOrResourceValue(R.string.f6), data);

        List<GalleryPhotoContext> tmpList = null;
        for (GalleryPhotoContext photo : data) {
            // A new key object is made for each photo, so finding an existing album depends on
            // TextOrResourceValue treating equal album names as equal keys.
            tmpList = albumMap.get(new TextOrResourceValue(photo.getAlbumName()));

            if (tmpList == null) {
                tmpList = new ArrayList<>();
                albumMap.put(new TextOrResourceValue(photo.getAlbumName()), tmpList);
            }

            // For photos p1 in Trip, p2 in Home and p3 in Trip, the map becomes all-photos [p1,
            // p2, p3], then Trip [p1, p3], then Home [p2].
            tmpList.add(photo);
        }
        return albumMap;
    }

}
