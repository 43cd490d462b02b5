/*
 * Declares a summary lookup keyed by an estate type string and an id. The
 * RealEstateIndexSummaryResponse is delivered to GetReiSummaryCallback.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;

public interface GetReiSummaryUseCase {
    interface GetReiSummaryCallback extends BaseUseCaseCallback {
        void onReiSummaryLoaded(RealEstateIndexSummaryResponse response);
    }

    void getReiSummary(String estateType, String id, GetReiSummaryCallback callback);
}
