/*
 * Declares an asynchronous quota check whose result reaches CheckQuotaCallback.onQuotaChecked as a
 * String.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface CheckQuotaUseCase {
    interface CheckQuotaCallback extends BaseUseCaseCallback {
        void onQuotaChecked(String quota);
    }

    void checkQuota(CheckQuotaCallback callback);
}
