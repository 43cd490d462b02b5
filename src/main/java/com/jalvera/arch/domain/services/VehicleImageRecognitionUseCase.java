/*
 * Declares recognition over a list of image Uris, with the outcome delivered as a MilanoResult to
 * VehicleImageRecognitionCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.publishing.response.MilanoResult;

import java.util.List;
import android.net.Uri;

public interface VehicleImageRecognitionUseCase {

    interface VehicleImageRecognitionCallback extends BaseUseCaseCallback {
        void onVehicleImageRecognized(MilanoResult milanoResult);
    }

    void recognizeVehicleImages(List<Uri> imageIds, VehicleImageRecognitionCallback callback);
}
