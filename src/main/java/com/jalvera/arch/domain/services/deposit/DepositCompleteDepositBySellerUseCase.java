/*
 * Contract for completing a deposit on the seller side: completeDepositBySeller takes a token and
 * a payment order id, returns nothing, and reports a DepositProcessCompletionResponse through the
 * nested callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public interface DepositCompleteDepositBySellerUseCase {

    interface DepositCompleteDepositBySellerResourceCallback extends BaseUseCaseCallback {
        void onCompleteDepositBySeller(DepositProcessCompletionResponse response);
    }

    void completeDepositBySeller(String token, String paymentOrderId, DepositCompleteDepositBySellerResourceCallback useCaseCallback);
}
