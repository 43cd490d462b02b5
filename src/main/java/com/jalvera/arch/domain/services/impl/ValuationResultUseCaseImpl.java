/*
 * Forwards a query map to the data source's fetchLocalizedTexts and passes the
 * ValuationResultResponse to onValuationResultLoaded, or the error to onError.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.ValuationResultUseCase;
import com.jalvera.model.publishing.response.ValuationResultResponse;

import java.util.Map;

public class ValuationResultUseCaseImpl implements ValuationResultUseCase {

    public final ServicesDataSource dataSource;

    public ValuationResultUseCaseImpl(final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * No arguments are checked here: queryMap and callback reach the data source as given, and a
     * success result is forwarded even if null.
     */
    @Override
    public void getValuationResult(final Map<String, Object> queryMap,
                                   final ValuationResultCallback callback) {
        dataSource.fetchLocalizedTexts(queryMap, new BaseCallback<ValuationResultResponse>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ValuationResultResponse result) {
                callback.onValuationResultLoaded(result);
            }
        });
    }
}
