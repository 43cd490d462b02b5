/*
 * Hands a deposit id and a reason to the data source's submitRating call and routes the result
 * back to a DepositSaveRejectedReasonByBuyerResourceCallback. A DepositProcessCompletionResponse
 * goes to onRejectedReasonSaved, and an Error goes to onError as received. The use case adds no
 * checks or transformation of its own.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositSaveRejectedReasonByBuyerUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public class DepositSaveRejectedReasonByBuyerUseCaseImpl implements DepositSaveRejectedReasonByBuyerUseCase {

    /**
     * Final, set once by the constructor; every saveRejectedReasonByBuyer call uses it.
     */
    public final ServicesDataSource dataSource;

    public DepositSaveRejectedReasonByBuyerUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void saveRejectedReasonByBuyer(String depositId, String reason, DepositSaveRejectedReasonByBuyerResourceCallback callback) {
        // depositId and reason are passed through in that order and unvalidated, so empty or null
        // values reach the data source as given.
        dataSource.submitRating(depositId, reason, new BaseCallback<DepositProcessCompletionResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DepositProcessCompletionResponse resourceResult) {
                callback.onRejectedReasonSaved(resourceResult);
            }
        });
    }
}
