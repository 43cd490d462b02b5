/*
 * Turns a coordinate pair into a place through the remote fetchByRange call. Errors are forwarded
 * unchanged. A missing result or one without a city name is reported as an unexpected-response
 * error instead of a result.
 */
package com.jalvera.arch.domain.search.filter.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.domain.search.filter.ReverseGeocodingUseCase;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;

public class ReverseGeocodingUseCaseImpl implements ReverseGeocodingUseCase {

    public final ApplicationRemoteDataSource remoteDataSource;

    public ReverseGeocodingUseCaseImpl(ApplicationRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }


    @Override
    public void reverseGeocode(String longitude, String latitude, final ReverseGeoCodingCallback callback) {
        // fetchByRange receives latitude before longitude, the reverse of this method's parameter
        // order.
        remoteDataSource.fetchByRange(latitude, longitude, new BaseCallback<ReverseGeocodingResult>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ReverseGeocodingResult result) {
                // check for bad response
                if (result == null || TextUtils.isEmpty(result.getCityName())) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }

                // Reached only with a non-null result that has a non-empty city name.
                callback.onReverseGeocoded(result);
            }
        });
    }
}
