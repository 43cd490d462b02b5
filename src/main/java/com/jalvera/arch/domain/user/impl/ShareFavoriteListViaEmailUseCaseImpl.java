/*
 * Shares a favorite list by email through UserDataSource and reports one of three outcomes to a
 * UseCaseCallback. shareViaEmail validates the ids, skips the request when isAlreadyShared holds,
 * and otherwise calls fetchUserNotification and maps its Boolean answer to a callback method. The
 * constructor accepts only a UserRemoteDataSource but stores it in a UserDataSource field.
 */
package com.jalvera.arch.domain.user.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.data.source.remote.UserRemoteDataSource;
import com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase;
import com.jalvera.arch.util.ValidationUtilities;

import java.util.List;

/**
 * Reports the result through one of
 * {@link com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase.UseCaseCallback#onShareSucceeded(String)},
 * {@link com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase.UseCaseCallback#onShareFailed(String)}
 * or {@link com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase.UseCaseCallback#onError(com.jalvera.arch.data.Error)},
 * depending on state.
 */

public final class ShareFavoriteListViaEmailUseCaseImpl implements ShareFavoriteListViaEmailUseCase {

    public UserDataSource dataSource;

    public ShareFavoriteListViaEmailUseCaseImpl(UserRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void shareViaEmail(Long userId, final String listId,
                              List<String> emails,
                              final UseCaseCallback callback) {
        // With no callback there is no way to report, so nothing is done and no request is made.
        if (callback == null) {
            return;
        }

        // A missing userId or an empty listId fails with undefinedError before the emails are
        // looked at.
        if (userId == null || TextUtils.isEmpty(listId)) {
            callback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }

        // When isAlreadyShared is true, success is reported with listId and no request is sent;
        // emails is used nowhere else in this method.
        if (isAlreadyShared(listId, emails)) {
            callback.onShareSucceeded(listId);
            return;
        }

        dataSource.fetchUserNotification(userId, listId, new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    callback.onShareFailed(listId);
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

    /**
     * True only when ValidationUtilities.q(emails) returns false and emails contains listId itself
     * as an element; because of the short-circuit, contains is not called when q returns true. For
     * example, emails ["x", "L1"] with listId "L1" gives true whenever q returns false.
     */
    public final boolean isAlreadyShared(String listId, List<String> emails) {
        return !ValidationUtilities.q(emails) && emails.contains(listId);
    }

}
