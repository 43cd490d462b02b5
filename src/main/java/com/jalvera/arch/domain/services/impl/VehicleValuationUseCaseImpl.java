/*
 * Fetches a vehicle valuation by passing the props map and query string to the data source's
 * updateSettings and forwarding the outcome to the callback, with errors passed through unchanged.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.VehicleValuationUseCase;
import com.jalvera.model.vehicleevaluation.response.VehicleValuationResponse;

import java.util.Map;

public class VehicleValuationUseCaseImpl implements VehicleValuationUseCase {

    public final ServicesDataSource dataSource;

    public VehicleValuationUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getVehicleValuation(VehicleValuationCallback callback, Map props, String query) {

        dataSource.updateSettings(props,query,  new BaseCallback<VehicleValuationResponse>() {
            @Override
            public void onSuccess(VehicleValuationResponse vehicleValuationResponse) {
                // Unlike the image recognition use cases there is no null check here: whatever
                // success value arrives, null included, goes straight to onVehicleValuationLoaded.
                callback.onVehicleValuationLoaded(vehicleValuationResponse);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
