/*
 * Seller-side counterpart for completing a deposit process: completeProcessBySeller takes a token
 * and a payment order id and delivers a DepositEvaluation through onCompleteProcessBySeller.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.evaluation.response.DepositEvaluation;

public interface DepositCompleteProcessBySellerUseCase {

    interface DepositCompleteProcessBySellerResourceCallback extends BaseUseCaseCallback {
        void onCompleteProcessBySeller(DepositEvaluation response);
    }

    void completeProcessBySeller(String token, String paymentOrderId, DepositCompleteProcessBySellerResourceCallback useCaseCallback);
}
