/*
 * Contract for loading deposit notifications for a token. onNotifications receives a raw List, so
 * callers must cast its elements themselves.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.List;

public interface DepositNotificationUseCase {

    interface DepositNotificationResourceCallback extends BaseUseCaseCallback {
        void onNotifications(List response);
    }

    void loadNotifications(String token, DepositNotificationResourceCallback useCaseCallback);
}
