/*
 * Connects the seller's complete-deposit action to the services data source.
 * completeDepositBySeller passes the url and event code to the data source's updateAlert and
 * relays the reply to the caller's callback. The class holds no state apart from the injected data
 * source, so one instance can serve repeated calls.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositCompleteDepositBySellerUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public class DepositCompleteDepositBySellerUseCaseImpl implements
        DepositCompleteDepositBySellerUseCase {

    /**
     * Set once in the constructor and read by every call; final, so it cannot be replaced after
     * construction.
     */
    public final ServicesDataSource dataSource;

    public DepositCompleteDepositBySellerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The result comes back through callback, not as a return value. Both parameters go to
     * updateAlert unchanged, and callback is declared final so the anonymous BaseCallback below
     * can capture it.
     */
    @Override
    public void completeDepositBySeller(String url, String eventCode,
                                        final DepositCompleteDepositBySellerResourceCallback callback) {
        dataSource
                .updateAlert(url, eventCode, new BaseCallback<DepositProcessCompletionResponse>() {
                    @Override
                    public void onError(Error error) {
                        // The Error is passed on as received, with no wrapping or retry.
                        callback.onError(error);
                    }


                    @Override
                    public void onSuccess(DepositProcessCompletionResponse model) {
                        // The DepositProcessCompletionResponse goes to the caller without any
                        // mapping.
                        callback.onCompleteDepositBySeller(model);
                    }
                });


    }
}
