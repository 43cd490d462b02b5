/*
 * Contract for the seller rejecting a deposit: rejectBySeller takes a token and an escrow payment
 * order id and reports a DepositEvaluation through onRejectBySeller.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public interface DepositRejectBySellerUseCase {
    interface DepositRejectBySellerResourceCallback extends BaseUseCaseCallback {
        void onRejectBySeller(DepositEvaluation response);
    }

    void rejectBySeller(String token, String escrowPaymentOrderId, DepositRejectBySellerResourceCallback useCaseCallback);
}
