/*
 * Loads the buyer's evaluation options by passing the url and event code to the services data
 * source's submitSurvey. The DepositEvaluation or Error that comes back is relayed to the caller's
 * callback. Apart from the injected data source the class is stateless, so concurrent calls share
 * only that data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositEvaluateOptionsForBuyerUseCase;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public class DepositEvaluateOptionsForBuyerUseCaseImpl
        implements DepositEvaluateOptionsForBuyerUseCase {

    /**
     * Set once through the constructor and used by every call; final, so it cannot be replaced.
     */
    public final ServicesDataSource dataSource;

    public DepositEvaluateOptionsForBuyerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The result arrives through callback. callback is final so the anonymous BaseCallback can
     * capture it, and both strings reach submitSurvey as passed in.
     */
    @Override
    public void loadEvaluateOptionsForBuyer(String url, String eventCode,
                                            final DepositEvaluateOptionsForBuyerResourceCallback callback) {
        dataSource.submitSurvey(url, eventCode, new BaseCallback<DepositEvaluation>() {
            @Override
            public void onError(Error error) {
                // The Error is forwarded unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositEvaluation model) {
                // The DepositEvaluation is handed on without any mapping.
                callback.onEvaluateOptionsForBuyer(model);
            }
        });
    }
}
