/*
 * Reports the removal of a blocked seller by calling UserDataSource.fetchUserStatus() with the
 * given userId and relaying its outcome. Errors go to callback.onError, and the Boolean success
 * value goes to onBlockedSellerRemoved.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.RemoveBlockedSellerUseCase;

public class RemoveBlockedSellerUseCaseImp implements RemoveBlockedSellerUseCase {

    public final UserDataSource dataSource;

    public RemoveBlockedSellerUseCaseImp(UserDataSource userDataSource) {
        dataSource = userDataSource;
    }

    @Override
    public void removeBlockedSeller(String userId, final RemoveBlockedSellerUseCase.RemoveBlockedSellerCallback callback) {
        dataSource.fetchUserStatus(userId,
                new BaseCallback<Boolean>() {
                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // The Boolean is not checked or transformed; whatever the data source
                        // delivers, null included, reaches the caller unchanged.
                        callback.onBlockedSellerRemoved(response);
                    }
                });
    }
}
