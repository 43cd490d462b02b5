/*
 * Contract for fetching the buyer's evaluation options on a deposit: loadEvaluateOptionsForBuyer
 * takes a token and an action string and answers with a DepositEvaluation through the nested
 * callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public interface DepositEvaluateOptionsForBuyerUseCase {

    interface DepositEvaluateOptionsForBuyerResourceCallback extends BaseUseCaseCallback {
        void onEvaluateOptionsForBuyer(DepositEvaluation response);
    }

    void loadEvaluateOptionsForBuyer(String token, String action, DepositEvaluateOptionsForBuyerResourceCallback useCaseCallback);
}
