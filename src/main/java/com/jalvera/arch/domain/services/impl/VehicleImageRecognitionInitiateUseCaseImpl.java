/*
 * Starts vehicle image recognition by calling the data source's fetchAppConfig and relaying the
 * outcome to the caller's callback. Errors pass through unchanged, a null success becomes an
 * unexpected-response error, and any other response goes to onVehicleImageRecognitionInitiated.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.VehicleImageRecognitionInitiateUseCase;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

public class VehicleImageRecognitionInitiateUseCaseImpl implements VehicleImageRecognitionInitiateUseCase {

    /**
     * Assigned once by the constructor; each call to initiateVehicleImageRecognition goes through
     * it.
     */
    public final ServicesDataSource dataSource;

    public VehicleImageRecognitionInitiateUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void initiateVehicleImageRecognition(VehicleImageRecognitionInitiateCallback callback) {
        dataSource.fetchAppConfig(new BaseCallback<VehicleImageRecognitionInitiateResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(VehicleImageRecognitionInitiateResponse initiateResponse) {
                // A success with no body is turned into an error, so the callback never receives a
                // null response.
                if (initiateResponse == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                } else {
                    callback.onVehicleImageRecognitionInitiated(initiateResponse);
                }
            }
        });
    }
}
