/*
 * Contract for loading deposit details: loadDetail takes a token and passes the resulting
 * DepositDetail to onDetailLoaded on the supplied callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.detail.response.DepositDetail;

public interface DepositDetailUseCase {

    interface DepositDetailResourceCallback extends BaseUseCaseCallback {
        void onDetailLoaded(DepositDetail response);
    }

    void loadDetail(String token, DepositDetailResourceCallback useCaseCallback);
}
