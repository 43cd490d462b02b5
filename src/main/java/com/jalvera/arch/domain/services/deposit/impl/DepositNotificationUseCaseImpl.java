/*
 * Loads deposit notification sections by passing the url to the services data source's
 * fetchOptions. The List of DepositDetailNotificationSection, or an Error, is relayed to the
 * caller's callback. The class holds no state other than the injected data source.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositNotificationUseCase;
import com.jalvera.model.deposit.detail.entity.DepositDetailNotificationSection;

import java.util.List;

public class DepositNotificationUseCaseImpl implements DepositNotificationUseCase {

    /**
     * Set once through the constructor and read by every call; final, so it cannot be swapped.
     */
    public final ServicesDataSource dataSource;

    public DepositNotificationUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * The sections arrive through callback. callback is final so the anonymous BaseCallback can
     * capture it.
     */
    @Override
    public void loadNotifications(String url,
                                  final DepositNotificationResourceCallback callback) {
        dataSource.fetchOptions(url,
                new BaseCallback<List<DepositDetailNotificationSection>>() {
                    @Override
                    public void onError(Error error) {
                        // The Error is passed on unchanged.
                        callback.onError(error);
                    }


                    @Override
                    public void onSuccess(List<DepositDetailNotificationSection> model) {
                        // The same List reference goes to the caller, so any change the caller
                        // makes is visible to anyone else holding that list.
                        callback.onNotifications(model);
                    }
                });
    }
}
