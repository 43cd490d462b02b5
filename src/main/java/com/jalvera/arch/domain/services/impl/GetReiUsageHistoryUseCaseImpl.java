/*
 * Fetches the usage-history list and relays it: the data source's fetchCountries call supplies a
 * list of RealEstateIndexUsageHistoryResponse that goes straight to onReiUsageHistoryLoaded, while
 * failures go to onError.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.GetReiUsageHistoryUseCase;
import com.jalvera.model.realestateindex.response.RealEstateIndexUsageHistoryResponse;

import java.util.List;

public class GetReiUsageHistoryUseCaseImpl implements GetReiUsageHistoryUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public GetReiUsageHistoryUseCaseImpl(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getReiUsageHistory(@NonNull final GetReiUsageHistoryCallback callback) {

        // A null callback returns early, before any data-source request is made.
        if (callback == null) {
            return;
        }
        // The list is passed on as received, so an empty list reaches the caller as an empty list,
        // not as an error.
        dataSource.fetchCountries(new BaseCallback<List<RealEstateIndexUsageHistoryResponse>>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<RealEstateIndexUsageHistoryResponse> responses) {
                callback.onReiUsageHistoryLoaded(responses);
            }
        });
    }
}
