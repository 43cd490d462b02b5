/*
 * Handles the seller's reject action by passing the url and event code to the services data
 * source's fetchItemDetail. The DepositEvaluation or Error that comes back is relayed to the
 * caller's callback. The injected data source is the only state the class keeps.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerUseCase;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public class DepositRejectBySellerUseCaseImpl implements DepositRejectBySellerUseCase {

    /**
     * Set once in the constructor and used on each call; final, so it cannot be replaced.
     */
    public final ServicesDataSource dataSource;

    public DepositRejectBySellerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The outcome comes back through callback. callback is final so the anonymous BaseCallback can
     * capture it, and both strings are forwarded untouched.
     */
    @Override
    public void rejectBySeller(String url, String eventCode,
                               final DepositRejectBySellerResourceCallback callback) {
        dataSource.fetchItemDetail(url, eventCode, new BaseCallback<DepositEvaluation>() {
            @Override
            public void onError(Error error) {
                // Errors reach the caller unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositEvaluation model) {
                // The DepositEvaluation is forwarded as received.
                callback.onRejectBySeller(model);
            }
        });

    }
}
