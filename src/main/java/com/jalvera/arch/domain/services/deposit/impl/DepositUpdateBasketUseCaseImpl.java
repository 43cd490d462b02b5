/*
 * Forwards a service string and an action string to the data source's verifyCode call and relays
 * the outcome to a DepositUpdateBasketResourceCallback. A DepositUpdatePriceInfo result goes to
 * onBasketUpdated, and an Error goes to onError. Nothing is returned; the caller learns the
 * outcome only through the callback.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase;
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo;

public class DepositUpdateBasketUseCaseImpl implements DepositUpdateBasketUseCase {

    /**
     * Final, assigned once by the constructor and shared by all updateBasket calls on the
     * instance.
     */
    public final ServicesDataSource dataSource;

    public DepositUpdateBasketUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void updateBasket(String service, String action, DepositUpdateBasketResourceCallback callback) {

        // service and action are passed in that order without checks, so null or empty strings go
        // straight to the data source.
        dataSource.verifyCode(service, action, new BaseCallback<DepositUpdatePriceInfo>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DepositUpdatePriceInfo resourceResult) {
                callback.onBasketUpdated(resourceResult);
            }
        });
    }
}
