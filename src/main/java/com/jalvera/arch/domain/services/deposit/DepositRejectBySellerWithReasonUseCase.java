/*
 * Contract for the seller rejecting a deposit with a reason, taking a token and an escrow payment
 * order id. Unlike rejectBySeller, the result is a DepositProcessCompletionResponse rather than a
 * DepositEvaluation.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public interface DepositRejectBySellerWithReasonUseCase {

    interface DepositRejectBySellerWithReasonResourceCallback extends BaseUseCaseCallback {
        void onRejectBySellerWithReason(DepositProcessCompletionResponse response);
    }

    void rejectBySellerWithReason(String token, String escrowPaymentOrderId, DepositRejectBySellerWithReasonResourceCallback useCaseCallback);
}
