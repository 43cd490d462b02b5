/*
 * Contract for updating a deposit basket: updateBasket takes the same token and classified id
 * arguments as saveBasket but delivers a DepositUpdatePriceInfo to onBasketUpdated.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo;

public interface DepositUpdateBasketUseCase {

    interface DepositUpdateBasketResourceCallback extends BaseUseCaseCallback {
        void onBasketUpdated(DepositUpdatePriceInfo response);
    }

    void updateBasket(String token, String depositClassifiedId, DepositUpdateBasketResourceCallback useCaseCallback);
}
