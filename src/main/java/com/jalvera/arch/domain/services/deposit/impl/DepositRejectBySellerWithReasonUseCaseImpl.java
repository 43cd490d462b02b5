/*
 * Forwards a deposit id and a reason to the data source's checkAvailability call and relays the
 * outcome to the caller's callback. The anonymous BaseCallback adapts one callback shape to the
 * other. An Error goes to onError unchanged, and a DepositProcessCompletionResponse goes to
 * onRejectBySellerWithReason.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositRejectBySellerWithReasonUseCase;
import com.jalvera.model.deposit.processcompletion.response.DepositProcessCompletionResponse;

public class DepositRejectBySellerWithReasonUseCaseImpl implements DepositRejectBySellerWithReasonUseCase {

    /**
     * Final and set only in the constructor, so every call on one instance goes through the same
     * data source.
     */
    public final ServicesDataSource dataSource;

    public DepositRejectBySellerWithReasonUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void rejectBySellerWithReason(String depositId, String reason, DepositRejectBySellerWithReasonResourceCallback callback) {
        // Nothing is returned; whichever BaseCallback method the data source invokes picks the
        // callback method that runs, on the data source's thread.
        dataSource.checkAvailability(depositId, reason, new BaseCallback<DepositProcessCompletionResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DepositProcessCompletionResponse resourceResult) {
                callback.onRejectBySellerWithReason(resourceResult);
            }
        });
    }
}
