/*
 * Declares a real estate data request that takes start and end strings, a request map and a boxed
 * location identifier. The RealEstateResponse is delivered through RealEstateCallBack.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

public interface RealEstateUseCase {

    interface RealEstateCallBack extends BaseUseCaseCallback {
        void onRealEstateLoaded(RealEstateResponse response);
    }

    void getRealEstate(String start, String end, Map<String, Object> realEstateRequest, Integer locationIdentifier, RealEstateCallBack callBack);
}
