/*
 * Passes a service string and a public id to the data source's changeEmail call and relays the
 * outcome to a DepositSaveBasketResourceCallback. Errors reach onError unchanged, and a
 * DepositInfo result reaches onBasketSaved.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;

public class DepositSaveBasketUseCaseImpl implements DepositSaveBasketUseCase {

    /**
     * Final, assigned once in the constructor and shared by every saveBasket call on this
     * instance.
     */
    public final ServicesDataSource dataSource;

    public DepositSaveBasketUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void saveBasket(String service, String publicId, DepositSaveBasketResourceCallback callback) {

        // Both strings are forwarded in the order they arrive, with no checks for null or empty
        // values here.
        dataSource.changeEmail(service, publicId, new BaseCallback<DepositInfo>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(DepositInfo resourceResult) {
                callback.onBasketSaved(resourceResult);
            }
        });
    }
}
