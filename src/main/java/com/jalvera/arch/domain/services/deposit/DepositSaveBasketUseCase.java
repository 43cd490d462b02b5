/*
 * Contract for saving a deposit basket: saveBasket takes a token and a deposit classified id, and
 * the saved DepositInfo comes back through onBasketSaved.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.depositbasket.response.DepositInfo;

public interface DepositSaveBasketUseCase {

    interface DepositSaveBasketResourceCallback extends BaseUseCaseCallback {
        void onBasketSaved(DepositInfo response);
    }

    void saveBasket(String token, String depositClassifiedId, DepositSaveBasketResourceCallback useCaseCallback);
}
