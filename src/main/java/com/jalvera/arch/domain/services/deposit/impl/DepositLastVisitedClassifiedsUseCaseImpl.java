/*
 * Loads the last visited classifieds by passing a boolean flag to the services data source's
 * setAutoRenew. The DepositLastVisitedClassifiedList or Error that comes back is relayed to the
 * caller's callback. No url or event code is involved, and the class keeps no state beyond the
 * injected data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositLastVisitedClassifiedsUseCase;
import com.jalvera.model.deposit.lastvisitedlist.response.DepositLastVisitedClassifiedList;

public class DepositLastVisitedClassifiedsUseCaseImpl implements
        DepositLastVisitedClassifiedsUseCase {

    /**
     * Set once in the constructor and shared by every call; final, so it cannot be reassigned.
     */
    public final ServicesDataSource dataSource;

    public DepositLastVisitedClassifiedsUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * isAutoRenew is forwarded as given, so both true and false reach setAutoRenew unchanged.
     * callback is final so the anonymous BaseCallback can capture it.
     */
    @Override
    public void loadLastVisitedClassifieds(boolean isAutoRenew,
                                           final DepositLastVisitedClassifiedCallback callback) {
        dataSource.setAutoRenew(isAutoRenew, new BaseCallback<DepositLastVisitedClassifiedList>() {
            @Override
            public void onError(Error error) {
                // Errors pass through to the caller unchanged.
                callback.onError(error);
            }


            @Override
            public void onSuccess(DepositLastVisitedClassifiedList model) {
                // The list object is handed over as received, with no filtering or copying here.
                callback.onLastVisitedClassifieds(model);
            }
        });

    }
}
