/*
 * Doping operations, each reporting its outcome through an untyped BaseCallback rather than a
 * return value.
 */
package com.jalvera.arch.data.source;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.model.doping.request.MultipleDopingRequest;

import java.util.List;

public interface DopingDataSource {

    void fetchDopingHistory(BaseCallback callback);
    void sendMultipleDoping(MultipleDopingRequest request, BaseCallback callback);
    /**
     * Takes a raw List, so the element type is not checked.
     */
    void fetchDopingPrices(List items, BaseCallback callback);
    void fetchDopingOptions(BaseCallback callback);
    void fetchDopingStatus(long classifiedId, BaseCallback callback);
}
