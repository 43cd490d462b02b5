/*
 * Remote doping source that maps each DopingDataSource operation to one ApiServices call. Each
 * method wraps the BaseCallback in a new ApiCallback and enqueues it, so results arrive
 * asynchronously. No other state is kept.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.model.doping.request.MultipleDopingRequest;

import java.util.List;

public class DopingRemoteDataSource implements DopingDataSource {

    /**
     * Not final, unlike the fields of the other remote sources here, so it can be reassigned after
     * construction.
     */
    public ApiServices apiServices;

    public DopingRemoteDataSource(ApiServices apiServices) {

        this.apiServices = apiServices;
    }

    @Override
    public void fetchDopingOptions(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getAllDopingReports().enqueue(apiCallback);
    }

    @Override
    public void fetchDopingPrices(List agreementRequests, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The raw agreementRequests list is passed through without checks.
        apiServices.getBulkPromotionsAgreement(agreementRequests).enqueue(apiCallback);
    }

    @Override
    public void fetchDopingHistory(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.getBulkPromotions().enqueue(apiCallback);
    }

    @Override
    public void fetchDopingStatus(long classifiedId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // classifiedId is a primitive long, so it cannot be null.
        apiServices.getClassifiedDopings(classifiedId).enqueue(apiCallback);
    }

    @Override
    public void sendMultipleDoping(MultipleDopingRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        apiServices.postMultipleDoping(request).enqueue(apiCallback);
    }
}
