/*
 * Loads the towns of a city. Two city ids are answered synchronously from lists in Configuration.
 * Every other id goes to the remote fetchDetails call, and a null response there becomes an
 * unexpected-response error.
 */
package com.jalvera.arch.domain.search.filter.impl;

import com.jalvera.Configuration;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.model.base.response.TownsResponse;

public class GetTownUseCaseImpl implements GetTownUseCase {

    public final ApplicationRemoteDataSource remoteDataSource;

    public GetTownUseCaseImpl(ApplicationRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void getTowns(String cityId, final UseCaseCallback callback) {
        // these two city ids are served from the local configuration
        if ("100002".equals(cityId)) {
            // The callback runs before getTowns returns, with no remote call made.
            callback.onTownsLoaded(new TownsResponse(Configuration.getEuropeanSideTowns()));
            return;
        } else if ("100001".equals(cityId)) {
            // This id is answered from the Asian-side list in Configuration.
            callback.onTownsLoaded(new TownsResponse(Configuration.getAsianSideTowns()));
            return;
        }

        // any other city is loaded from the remote source
        remoteDataSource.fetchDetails(cityId, new BaseCallback<TownsResponse>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // Remote errors are passed to the caller unchanged.
                callback.onError(error);
            }

            @Override
            public void onSuccess(TownsResponse townsResponse) {
                // A null response is reported as an error, so onTownsLoaded always receives a
                // non-null response.
                if (townsResponse == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }

                callback.onTownsLoaded(townsResponse);
            }
        });
    }
}
