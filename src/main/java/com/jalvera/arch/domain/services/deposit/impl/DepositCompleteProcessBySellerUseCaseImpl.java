/*
 * Connects the seller's complete-process action to the services data source.
 * completeProcessBySeller forwards the url and event code to the data source's uploadPhoto and
 * relays the DepositEvaluation or Error to the caller's callback. Apart from the injected data
 * source the class keeps no state.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositCompleteProcessBySellerUseCase;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public class DepositCompleteProcessBySellerUseCaseImpl implements
        DepositCompleteProcessBySellerUseCase {

    /**
     * Set once through the constructor and used by every call; final, so it cannot be swapped.
     */
    public final ServicesDataSource dataSource;

    public DepositCompleteProcessBySellerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The result arrives through callback. callback is final so the anonymous BaseCallback can
     * capture it, and both strings reach uploadPhoto unchanged.
     */
    @Override
    public void completeProcessBySeller(String url, String eventCode,
                                        final DepositCompleteProcessBySellerResourceCallback callback) {
        dataSource.uploadPhoto(url, eventCode, new BaseCallback<DepositEvaluation>() {
            @Override
            public void onError(Error error) {
                // The Error is passed straight through to the caller.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositEvaluation model) {
                // The DepositEvaluation is passed on without any transformation.
                callback.onCompleteProcessBySeller(model);
            }
        });
    }
}
