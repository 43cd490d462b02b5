/*
 * Uploads a local JPEG as the user's profile photo through UserDataSource, and loads gallery
 * photos grouped by album through GalleryDataSource. uploadPhoto wraps the file as a multipart
 * form part and reports the first string in the response. loadPhotos treats a null list as an
 * error and otherwise passes on the ordered map built by groupPhotosByAlbum: all photos first,
 * then one list per album. The two methods use separate data sources, and neither needs the other
 * to have run.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.user.UserPhotoUploadUseCase;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.model.base.entity.GalleryPhotoContext;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserPhotoUploadUseCaseImpl implements UserPhotoUploadUseCase {

    public final GalleryDataSource galleryDataSource;
    public final UserDataSource userDataSource;

    public UserPhotoUploadUseCaseImpl(GalleryDataSource galleryDataSource, UserDataSource userDataSource) {
        this.galleryDataSource = galleryDataSource;
        this.userDataSource = userDataSource;
    }

    @Override
    public void uploadPhoto(String localImagePath, final UserPhotoUploadedCallback callback) {

        // Neither new File nor RequestBody.create opens the file, so a bad path is not detected at
        // this point.
        File file = new File(localImagePath);

        // The media type is always image/jpeg, whatever the file's real format.
        RequestBody reqFile = RequestBody.create(MediaType.get("image/jpeg"), file);
        // The form field is named userImage and the sent filename is the last path segment, so
        // /sdcard/DCIM/a.jpg is sent as a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("userImage", file.getName(), reqFile);

        userDataSource.uploadProfilePhoto(body, new BaseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // A null or empty list counts as an unexpected response; otherwise only the first
                // string is reported and any others are ignored.
                if (CollectionUtils.isCollectionNullOrEmpty(data)) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                } else {
                    callback.onPhotoUploaded(
                            data.get(0));
                }
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });


    }

    @Override
    public void loadPhotos(final LoadPhotosCallback callback) {

        galleryDataSource.fetchGalleryImages(new BaseCallback<List<GalleryPhotoContext>>() {
            @Override
            public void onSuccess(List<GalleryPhotoContext> data) {

                // Only null is an error; an empty list still yields a map with just the all-photos
                // entry.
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

        Map<TextOrResourceValue, List<GalleryPhotoContext>> albumMap = new LinkedHashMap<>();
        // The all-photos entry stores the input list itself, so it holds every photo in its
        // original order.
        albumMap.put(new TextOrResourceValue(R.string.f6), data);

        List<GalleryPhotoContext> tmpList = null;
        for (GalleryPhotoContext photo : data) {
            // A fresh key is built for each photo, so reusing an album's list depends on
            // TextOrResourceValue treating equal names as equal keys.
            tmpList = albumMap.get(new TextOrResourceValue(photo.getAlbumName()));

            if (tmpList == null) {
                tmpList = new ArrayList<>();
                albumMap.put(new TextOrResourceValue(photo.getAlbumName()), tmpList);
            }

            // For p1 in Trip, p2 in Home and p3 in Trip, the map becomes all-photos [p1, p2, p3],
            // then Trip [p1, p3], then Home [p2].
            tmpList.add(photo);
        }
        return albumMap;
    }

}
