/*
 * Loads deposit detail by passing the url to the services data source's deleteAccount. The
 * DepositDetail or Error that comes back is relayed to the caller's callback. The class keeps no
 * state beyond the injected data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositDetailUseCase;
import com.jalvera.model.deposit.detail.response.DepositDetail;

public class DepositDetailUseCaseImpl implements DepositDetailUseCase {

    /**
     * Set once in the constructor and read on each call; final, so it cannot be swapped.
     */
    public final ServicesDataSource dataSource;

    public DepositDetailUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The detail is delivered through callback, not returned. callback is final so the anonymous
     * BaseCallback can capture it.
     */
    @Override
    public void loadDetail(String url,
                           final DepositDetailResourceCallback callback) {
        dataSource.deleteAccount(url, new BaseCallback<DepositDetail>() {
            @Override
            public void onError(Error error) {
                // Errors reach the caller unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositDetail model) {
                // The DepositDetail reaches the caller exactly as the data source produced it.
                callback.onDetailLoaded(model);
            }
        });
    }
}
