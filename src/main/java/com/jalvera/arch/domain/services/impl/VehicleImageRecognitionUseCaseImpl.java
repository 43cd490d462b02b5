/*
 * Uploads a list of local image files to the data source's fetchItemsBatch as one multipart
 * request and relays the result to the callback. Each URI becomes one JPEG form part; a null
 * success becomes an unexpected-response error, other results go to onVehicleImageRecognized, and
 * errors pass through.
 */
package com.jalvera.arch.domain.services.impl;

import android.net.Uri;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.VehicleImageRecognitionUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.publishing.response.MilanoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehicleImageRecognitionUseCaseImpl implements VehicleImageRecognitionUseCase {

    public final ServicesDataSource dataSource;

    public VehicleImageRecognitionUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void recognizeVehicleImages(List<Uri> imageUriList, VehicleImageRecognitionCallback callback) {
        // An empty list returns without calling the callback at all, so the caller gets neither a
        // result nor an error.
        if (ValidationUtilities.isEmpty(imageUriList)) {
            return;
        }

        List<MultipartBody.Part> files = new ArrayList<>();

        for (Uri uri : imageUriList) {
            // Only the URI's path component is used, read as a local file path.
            File file = new File(uri.getPath());
            // Every part is labelled image/jpeg whatever the file's actual format.
            RequestBody requestBody = RequestBody.create(MediaType.get("image/jpeg"), file);
            // All parts share one form field name, so three URIs give three parts under
            // vehicleRecognitionImages, each named after its file.
            MultipartBody.Part body = MultipartBody.Part.createFormData("vehicleRecognitionImages", file.getName(), requestBody);
            files.add(body);
        }

        dataSource.fetchItemsBatch(files, new BaseCallback<MilanoResult>() {
            @Override
            public void onSuccess(MilanoResult milanoResult) {
                if (milanoResult == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                } else {
                    callback.onVehicleImageRecognized(milanoResult);
                }
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
