/*
 * Reports the removal of a favorite seller by calling UserDataSource.fetchUserClassifieds() with
 * the given userId and relaying the result. Errors are forwarded to callback.onError, and the
 * Boolean success value is forwarded to onFavoriteSellerRemoved.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.RemoveFavoriteSellerUseCase;

public class RemoveFavoriteSellerUseCaseImp implements RemoveFavoriteSellerUseCase {

    public final UserDataSource dataSource;

    public RemoveFavoriteSellerUseCaseImp(UserDataSource userDataSource) {
        dataSource = userDataSource;
    }

    @Override
    public void removeFavoriteSeller(String userId, final RemoveFavoriteSellerCallback callback) {
        dataSource.fetchUserClassifieds(userId,
                new BaseCallback<Boolean>() {
                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // The response is passed on unchanged with no null check, so the caller
                        // sees exactly what the data source delivered.
                        callback.onFavoriteSellerRemoved(response);
                    }
                });
    }
}
