/*
 * Contract for saving the buyer's rejection reason on a deposit: saveRejectedReasonByBuyer takes a
 * token and a payment order id and reports a DepositProcessCompletionResponse through
 * onRejectedReasonSaved.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public interface DepositSaveRejectedReasonByBuyerUseCase {

    interface DepositSaveRejectedReasonByBuyerResourceCallback extends BaseUseCaseCallback {
        void onRejectedReasonSaved(DepositProcessCompletionResponse response);
    }

    void saveRejectedReasonByBuyer(String token, String paymentOrderId, DepositSaveRejectedReasonByBuyerResourceCallback useCaseCallback);
}
