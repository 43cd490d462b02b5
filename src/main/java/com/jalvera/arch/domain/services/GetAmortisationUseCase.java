/*
 * Declares an amortisation lookup that takes separate header and body maps and reports a
 * RealEstateResponse through GetAmortisationCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

public interface GetAmortisationUseCase {
    interface GetAmortisationCallback extends BaseUseCaseCallback {

        void onAmortisationLoaded(RealEstateResponse realEstateResponse);

    }

    void getAmortisation(Map<String, Object> headers, Map<String, Object> body, GetAmortisationCallback callback);
}
