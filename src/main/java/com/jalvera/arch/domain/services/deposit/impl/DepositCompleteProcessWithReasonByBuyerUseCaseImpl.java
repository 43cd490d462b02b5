/*
 * Connects the buyer's complete-with-reason action to the services data source.
 * completeProcessWithReasonByBuyer passes the url and event code to the data source's fetchFilters
 * and relays the DepositProcessCompletionResponse or Error to the caller's callback. The injected
 * data source is the only state, so repeated calls share nothing else.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessWithReasonByBuyerUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public class DepositCompleteProcessWithReasonByBuyerUseCaseImpl
        implements DepositCompleteProcessWithReasonByBuyerUseCase {

    /**
     * Set once in the constructor and read on each call; final, so it cannot be replaced.
     */
    public final ServicesDataSource dataSource;

    public DepositCompleteProcessWithReasonByBuyerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The result is delivered through callback. callback is final so the anonymous BaseCallback
     * can capture it, and url and eventCode reach fetchFilters as given.
     */
    @Override
    public void completeProcessWithReasonByBuyer(String url, String eventCode,
                                                 final DepositCompleteProcessWithReasonByBuyerResourceCallback callback) {
        dataSource.fetchFilters(url, eventCode, new BaseCallback<DepositProcessCompletionResponse>() {
            @Override
            public void onError(Error error) {
                // Errors reach the caller unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositProcessCompletionResponse model) {
                // The response object is forwarded as received, with no mapping between layers.
                callback.onCompleteProcessWithReasonByBuyer(model);
            }
        });
    }
}
