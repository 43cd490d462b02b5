/*
 * Removes a user's access to a favorite list through UserDataSource and reports the outcome to a
 * UseCaseCallback. The inputs are checked before any data-source call, and the data source's
 * Boolean answer becomes either onAccessRemoved or a generic error.
 */
package com.jalvera.arch.domain.user.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.user.RemoveFavoriteListAccessUseCase;

/**
 * Reports the result through either
 * {@link com.jalvera.arch.domain.user.RemoveFavoriteListAccessUseCase.UseCaseCallback#onAccessRemoved(String)}
 * or {@link com.jalvera.arch.domain.user.RemoveFavoriteListAccessUseCase.UseCaseCallback#onError(com.jalvera.arch.data.Error)}.
 */

public class RemoveFavoriteListAccessUseCaseImpl implements RemoveFavoriteListAccessUseCase {

    public UserDataSource dataSource;

    public RemoveFavoriteListAccessUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void removeAccess(Long userId, final String listId, final UseCaseCallback callback) {
        // With no callback there is nobody to report to, so the call returns without touching the
        // data source.
        if (callback == null) {
            return;
        }

        // A null userId, or a null or empty listId, fails at once with undefinedError and makes no
        // request.
        if (userId == null || TextUtils.isEmpty(listId)) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }

        // The request goes through fetchUserById with the user id, the list id and the callback.
        dataSource.fetchUserById(userId, listId, new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // A true answer reports success with the same listId that was requested; a false
                // answer is turned into undefinedError.
                if (data) {
                    callback.onAccessRemoved(listId);
                } else {
                    callback.onError(GenericErrorHandlerFactory.undefinedError());
                }
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
