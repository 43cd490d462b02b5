/*
 * Pushes new amortisation and demographic preference maps to the data source in one
 * updateUserPreferences call, then relays the RealEstateResponse to onAmortisationLoaded, or the
 * data source's Error to onError.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.GetAmortisationUseCase;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

public class GetAmortisationUseCaseImpl implements GetAmortisationUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public GetAmortisationUseCaseImpl(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getAmortisation(@NonNull final Map newAmortisationPrefs,
                                @NonNull final Map newDemographicInfoPrefs,
                                @NonNull final GetAmortisationCallback callback) {
        // With no callback there is nowhere to report, so the method returns without calling the
        // data source.
        if (callback == null) {
            return;
        }
        // Either map being null yields a generic undefined error through the callback instead of
        // an exception, and the data source is not reached.
        if (newAmortisationPrefs == null || newDemographicInfoPrefs == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        dataSource.updateUserPreferences(newAmortisationPrefs, newDemographicInfoPrefs, new BaseCallback<RealEstateResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(RealEstateResponse response) {
                callback.onAmortisationLoaded(response);
            }
        });
    }
}
