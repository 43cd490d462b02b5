/*
 * Declares a vehicle valuation request that takes a request body map and a version string. The
 * callback is the first argument and receives a VehicleValuationResponse.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.vehicleevaluation.response.VehicleValuationResponse;

import java.util.Map;

public interface VehicleValuationUseCase {

    interface VehicleValuationCallback extends BaseUseCaseCallback {
        void onVehicleValuationLoaded(VehicleValuationResponse vehicleValuationResponse);
    }
    void getVehicleValuation(VehicleValuationCallback callback, Map<String, Object> requestBody, String version);

}
