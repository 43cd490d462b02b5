/*
 * Contract for loading last-visited classifieds for deposits: loadLastVisitedClassifieds takes an
 * isFreshContact flag and no token, and delivers a DepositLastVisitedClassifiedList to the
 * callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList;

public interface DepositLastVisitedClassifiedsUseCase {

    interface DepositLastVisitedClassifiedCallback extends BaseUseCaseCallback {
        void onLastVisitedClassifieds(DepositLastVisitedClassifiedList response);
    }

    void loadLastVisitedClassifieds(boolean isFreshContact, DepositLastVisitedClassifiedCallback callback);

}
