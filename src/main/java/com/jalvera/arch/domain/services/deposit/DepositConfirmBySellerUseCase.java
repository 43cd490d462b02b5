/*
 * Contract for seller confirmation of a deposit: confirmBySeller needs only a token, with no
 * payment order id, and reports a DepositProcessCompletionResponse through onConfirmBySeller.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public interface DepositConfirmBySellerUseCase {

    interface DepositConfirmBySellerResourceCallback extends BaseUseCaseCallback {
        void onConfirmBySeller(DepositProcessCompletionResponse response);
    }

    void confirmBySeller(String token, DepositConfirmBySellerResourceCallback useCaseCallback);
}
