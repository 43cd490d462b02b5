/*
 * Sends a real estate query to the data source's submitFormData and reports the response through
 * onRealEstateLoaded, or any failure through onError. A null callback ends the call silently. Any
 * other null argument is reported as undefinedError before the data source is touched.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.RealEstateUseCase;
import com.jalvera.model.realestateindex.response.RealEstateResponse;

import java.util.Map;

public final class RealEstateUseCaseImpl implements RealEstateUseCase {

    // The data source.
    public final ServicesDataSource dataSource;

    /**
     * Gets a new instance of {@link RealEstateUseCaseImpl}.
     *
     * @param dataSource The data source.
     */
    public RealEstateUseCaseImpl(final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getRealEstate(final String realEstateType,
                              final String cityId,
                              final Map<String, Object> queryParams,
                              final Integer imageCount,
                              final RealEstateCallBack callback) {
        if (callback == null) {
            return;
        }
        if (realEstateType == null || cityId == null || queryParams == null || imageCount == null) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }
        // All four inputs go to the data source unchanged. The use-case callback is reached only
        // through the BaseCallback adapter handed over here.
        dataSource.submitFormData(realEstateType,
                cityId,
                queryParams,
                imageCount,
                new BaseCallback<RealEstateResponse>() {

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(RealEstateResponse result) {
                        // The response is forwarded without a null check.
                        callback.onRealEstateLoaded(result);
                    }
                });
    }
}
