/*
 * Loads a summary for an id and slug pair: after rejecting a null callback or null arguments, it
 * hands id and slug to the data source's resetPassword method and delivers the
 * RealEstateIndexSummaryResponse to onReiSummaryLoaded.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.GetReiSummaryUseCase;
import com.jalvera.model.realestateindex.response.RealEstateIndexSummaryResponse;

public class GetReiSummaryUseCaseImpl implements GetReiSummaryUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public GetReiSummaryUseCaseImpl(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getReiSummary(@NonNull final String id,
                              @NonNull final String slug,
                              @NonNull final GetReiSummaryCallback callback) {

        if (callback == null) {
            return;
        }
        // Empty strings pass this check; only a null id or slug becomes a generic undefined error.
        if (id == null || slug == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        // Any Error from the data source reaches the caller unchanged through onError.
        dataSource.resetPassword(id, slug, new BaseCallback<RealEstateIndexSummaryResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(RealEstateIndexSummaryResponse response) {
                callback.onReiSummaryLoaded(response);
            }
        });
    }
}
