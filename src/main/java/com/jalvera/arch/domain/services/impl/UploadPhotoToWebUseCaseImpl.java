/*
 * Loads a local image, hashes it and uploads its bytes with both hashes through the services data
 * source. It also lists gallery photos, reports funnel updates and completes an upload.
 * uploadPhoto does its file work inside a try block before handing off to the upload call, and the
 * other three methods wrap their callbacks in BaseCallback adapters. Two data sources are held:
 * galleryDataSource for local files and the photo list, and dataSource for the upload and funnel
 * calls.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.api.LocalImageInput;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.UploadPhotoToWebUseCase;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.util.HashingFileUtils;

import java.io.IOException;
import java.util.List;

public class UploadPhotoToWebUseCaseImpl implements UploadPhotoToWebUseCase {

    public final ServicesDataSource dataSource;

    public final GalleryDataSource galleryDataSource;

    public UploadPhotoToWebUseCaseImpl(final ServicesDataSource dataSource,
                                       final GalleryDataSource galleryDataSource) {
        this.dataSource = dataSource;
        this.galleryDataSource = galleryDataSource;
    }

    /**
     * The four final locals are all assigned inside the try, so the upload below runs only when
     * loading and both hashes succeed.
     */
    @Override
    public void uploadPhoto(final String uniqueImageTicket,
                            final String imageFullName,
                            final UploadPhotoUseCaseCallback callback) {
        final String sha1;
        final byte[] bytes;
        final String contentType;
        final String sha1OfBytes;
        try {

            final LocalImageInput input = galleryDataSource.loadLocalImage(imageFullName);
            // One SHA-1 comes from the file at the image path and a second from the bytes read
            // through loadLocalImage; both are sent with the upload.
            sha1 = HashingFileUtils.INSTANCE.sha1OfFile(galleryDataSource.getImagePath(imageFullName));
            bytes = input.getBytes();
            contentType = input.getContentType();
            sha1OfBytes = HashingFileUtils.INSTANCE.sha1OfBytes(bytes);
        } catch (Exception e) {
            // getBytes rethrows an IOException unchecked, so it is caught as Exception; others pass on.
            if (!(e instanceof IOException)) {
                throw e;
            }
            // An IOException during loading or hashing is reported as connectionError. The return
            // stops the upload from running with unassigned values.
            callback.onError(GenericErrorHandlerFactory.connectionError(e));
            return;
        }

        dataSource.uploadImage(uniqueImageTicket,
                bytes,
                contentType,
                sha1,
                sha1OfBytes,
                new BaseCallback<UploadImageResult>() {
                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(UploadImageResult result) {
                        // A null result is turned into unexpectedResponseError instead of reaching
                        // onPhotoUploaded.
                        if (result != null) {
                            callback.onPhotoUploaded(result);
                        } else {
                            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                        }
                    }
                });
    }

    /**
     * Gallery results and errors pass through unchanged.
     */
    @Override
    public void loadPhotosFromGallery(LoadPhotosFromGalleryUseCaseCallback callback) {
        galleryDataSource.fetchGalleryImages(new BaseCallback<List<GalleryPhotoContext>>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<GalleryPhotoContext> photos) {
                callback.onPhotosLoaded(photos);
            }
        });
    }

    @Override
    public void updatePhotoUploadFunnel(final MobileUploadRequest request,
                                        final PhotoUploadFunnelUpdateCallback callback) {
        // Errors are reduced to false, so the callback gets only a flag and never the error
        // detail. On success, the Boolean is forwarded as delivered.
        this.dataSource.uploadMobileMedia(request, new BaseCallback<Boolean>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onFunnelUpdated(false);
            }

            @Override
            public void onSuccess(Boolean success) {
                callback.onFunnelUpdated(success);
            }
        });
    }

    @Override
    public void completePhotoUpload(final String uploadId,
                                    final PhotoUploadCompletedUseCaseCallback callback) {
        // The upload id goes to fetchCities, and the string it returns is passed to
        // onPhotoUploadCompleted.
        dataSource.fetchCities(uploadId,
                new BaseCallback<String>() {
                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(String addId) {
                        callback.onPhotoUploadCompleted(addId);
                    }
                });
    }
}
