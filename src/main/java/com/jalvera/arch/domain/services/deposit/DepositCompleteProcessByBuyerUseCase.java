/*
 * Contract for completing a deposit process as the buyer: completeProcessByBuyer takes a token and
 * a payment order id, and the outcome arrives as a DepositEvaluation on the nested callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public interface DepositCompleteProcessByBuyerUseCase {

    interface DepositCompleteProcessByBuyerResourceCallback extends BaseUseCaseCallback {
        void onCompleteProcessByBuyer(DepositEvaluation response);
    }

    void completeProcessByBuyer(String token, String paymentOrderId, DepositCompleteProcessByBuyerResourceCallback useCaseCallback);
}
