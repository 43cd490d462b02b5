/*
 * Contract for the buyer completing a deposit process with a reason:
 * completeProcessWithReasonByBuyer takes a token and a payment order id and returns nothing
 * directly.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public interface DepositCompleteProcessWithReasonByBuyerUseCase {

    interface DepositCompleteProcessWithReasonByBuyerResourceCallback extends BaseUseCaseCallback {
        /**
         * Receives the DepositProcessCompletionResponse, and any further callback methods are
         * inherited from BaseUseCaseCallback.
         */
        void onCompleteProcessWithReasonByBuyer(DepositProcessCompletionResponse response);
    }

    void completeProcessWithReasonByBuyer(String token, String paymentOrderId, DepositCompleteProcessWithReasonByBuyerResourceCallback useCaseCallback);
}
