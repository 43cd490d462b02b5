/*
 * Connects the buyer's complete-process action to the services data source. completeProcessByBuyer
 * passes the url and event code to the data source's login and relays the DepositEvaluation or
 * Error to the caller's callback. The only state is the injected data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessByBuyerUseCase;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public class DepositCompleteProcessByBuyerUseCaseImpl implements
        DepositCompleteProcessByBuyerUseCase {

    /**
     * Set once in the constructor and shared by every call; final, so it cannot be reassigned.
     */
    public final ServicesDataSource dataSource;

    public DepositCompleteProcessByBuyerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The outcome is delivered through callback. callback is final so the anonymous BaseCallback
     * can capture it, and url and eventCode are forwarded untouched.
     */
    @Override
    public void completeProcessByBuyer(String url, String eventCode,
                                       final DepositCompleteProcessByBuyerResourceCallback callback) {
        dataSource.login(url, eventCode, new BaseCallback<DepositEvaluation>() {
            @Override
            public void onError(Error error) {
                // Errors reach the caller unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositEvaluation model) {
                // The DepositEvaluation is handed over exactly as the data source produced it.
                callback.onCompleteProcessByBuyer(model);
            }
        });
    }
}
