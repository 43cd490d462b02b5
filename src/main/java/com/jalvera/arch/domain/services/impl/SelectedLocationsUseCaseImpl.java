/*
 * Passes event parameter and attribute maps to the data source's sendAnalyticsEvent. The resulting
 * RealEstateResponse goes to onSelectedLocationsLoaded, or the error to onError.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.SelectedLocationsUseCase;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

/**
 * Implementation of {@link SelectedLocationsUseCase}
 */

public class SelectedLocationsUseCaseImpl implements SelectedLocationsUseCase {

    // The data source.
    public final ServicesDataSource dataSource;

    public SelectedLocationsUseCaseImpl(final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * A null callback returns without effect. A null map reports undefinedError and skips the data
     * source, so sendAnalyticsEvent only sees non-null maps.
     */
    @Override
    public void getSelectedLocations(final Map<String, Object> eventParams,
                                     final Map<String, Object> eventAttributes,
                                     final SelectedLocationsRealEstateCallBack callback) {
        if (callback == null) {
            return;
        }
        if (eventParams == null || eventAttributes == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        // The maps are passed as given; this method does not copy them.
        dataSource.sendAnalyticsEvent(eventParams,
                eventAttributes,
                new BaseCallback<RealEstateResponse>() {

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(RealEstateResponse result) {
                        // Whatever the data source delivers, including null, reaches the callback
                        // unchanged.
                        callback.onSelectedLocationsLoaded(result);
                    }
                });
    }
}
