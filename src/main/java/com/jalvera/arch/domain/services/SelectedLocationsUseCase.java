/*
 * Declares a selected-locations lookup that sends separate header and body maps and returns a
 * RealEstateResponse to SelectedLocationsRealEstateCallBack.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

public interface SelectedLocationsUseCase {

    interface SelectedLocationsRealEstateCallBack extends BaseUseCaseCallback {
        void onSelectedLocationsLoaded(RealEstateResponse realEstateResponse);
    }


    /**
     * In Java, final on an interface method parameter does not bind implementations.
     */
    void getSelectedLocations(Map<String, Object> header, Map<String, Object> body,
            final SelectedLocationsRealEstateCallBack callBack);
}
