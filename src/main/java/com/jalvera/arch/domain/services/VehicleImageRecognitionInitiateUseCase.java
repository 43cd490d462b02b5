/*
 * Declares the start of vehicle image recognition. initiateVehicleImageRecognition takes no input
 * and reports a VehicleImageRecognitionInitiateResponse to its callback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

public interface VehicleImageRecognitionInitiateUseCase {
    interface VehicleImageRecognitionInitiateCallback extends BaseUseCaseCallback {
        void onVehicleImageRecognitionInitiated(VehicleImageRecognitionInitiateResponse response);
    }

    void initiateVehicleImageRecognition(VehicleImageRecognitionInitiateCallback callback);
}
