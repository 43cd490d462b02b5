/*
 * Declares a usage history request that takes no input and delivers its result to the callback as
 * a raw, untyped List.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.List;

public interface GetReiUsageHistoryUseCase {
    interface GetReiUsageHistoryCallback extends BaseUseCaseCallback {
        void onReiUsageHistoryLoaded(List response);
    }

    void getReiUsageHistory(GetReiUsageHistoryCallback callback);
}
