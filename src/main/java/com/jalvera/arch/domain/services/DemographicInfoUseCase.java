/*
 * Declares a demographic information request. It takes a body map and optional Long varargs, and
 * the DemographicInfoResponse is delivered through DemographicInfoCallBack.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.DemographicInfoResponse;

import java.util.Map;

public interface DemographicInfoUseCase {

    interface DemographicInfoCallBack extends BaseUseCaseCallback {
        void onDemographicInfoLoaded(DemographicInfoResponse response);
    }

    void getDemographicInfo(Map<String, Object> body, DemographicInfoCallBack callBack, Long... longs);
}
