/*
 * Reads device images through MediaStore's external images content URI. loadLocalImage and
 * getImagePath turn a photo id into a content URI by appending it to that base URI.
 * fetchGalleryImages queries every image on an AsyncTask and hands the list to the callback on the
 * main thread.
 */
package com.jalvera.arch.data.source.local;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.jalvera.api.LocalImageInput;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.GalleryDataSource;
import com.jalvera.model.base.entity.GalleryPhotoContext;
import com.jalvera.util.HashingFileUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalGalleryDataSource implements GalleryDataSource {

    public final Context context;

    public LocalGalleryDataSource(Context context) {
        this.context = context;
    }

    @Override
    public LocalImageInput loadLocalImage(String photoId) {
        final Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A photo id such as 42 becomes the base images URI with /42 appended.
        final Uri uri = Uri.withAppendedPath(baseUri, photoId);
        // Wraps the resolver and URI with JPEG format and fixed numeric settings; this method
        // itself does not query the resolver.
        return new LocalImageInput(context.getContentResolver(), uri,
                Bitmap.CompressFormat.JPEG, 80,
                1600, 1200);
    }

    @Override
    public void fetchGalleryImages(BaseCallback<List<GalleryPhotoContext>> callback) {
        new LoadImagesAsyncTask(callback, context.getContentResolver()).execute();
    }

    @Override
    public String getImagePath(String photoId) {
        // Any failure while resolving the path, including an unknown id, yields null rather than
        // an exception.
        try {
            final Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final Uri uri = Uri.withAppendedPath(baseUri, photoId);
            return HashingFileUtils.INSTANCE.getFilePath(context.getContentResolver(), uri);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Queries on a worker thread in doInBackground and reports on the main thread in
     * onPostExecute, as AsyncTask guarantees.
     */
    public static final class LoadImagesAsyncTask extends AsyncTask<String, Void, List<GalleryPhotoContext>> {

        public final BaseCallback callback;
        public final ContentResolver contentResolver;

        public LoadImagesAsyncTask(BaseCallback callback, ContentResolver contentResolver) {
            this.callback = callback;
            this.contentResolver = contentResolver;
        }

        @Override
        public List<GalleryPhotoContext> doInBackground(String... strings) {
            final String[] projection = {MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // DATE_ADDED DESC puts the newest images first; no selection is applied, so every
            // image in external storage is listed.
            final Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                // A null cursor is passed on as null, which onPostExecute turns into an undefined
                // error.
                return null;
            }
            final List<GalleryPhotoContext> files = new ArrayList<>();
            // An empty result still returns an empty list, so the callback sees success with no
            // items.
            while (cursor.moveToNext()) {
                final int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                final int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                final int bucketIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                final String filePath = cursor.getString(dataIndex);
                final String id = cursor.getString(idIndex);
                final String bucketName = cursor.getString(bucketIndex);
                files.add(new GalleryPhotoContext(filePath, id, bucketName));
            }
            cursor.close();
            return files;
        }

        @Override
        public void onPostExecute(List<GalleryPhotoContext> files) {
            // null is the only error signal from doInBackground.
            if (files != null) {
                callback.onSuccess(files);
                return;
            }
            callback.onError(GenericErrorHandlerFactory.undefinedError());
        }
    }
}
