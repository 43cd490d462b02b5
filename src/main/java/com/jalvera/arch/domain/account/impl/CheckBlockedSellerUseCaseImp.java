/*
 * Loads the blacklist through the data source's fetchBlackList and hands the resulting list of
 * BlockedUserObject entries to CheckBlockedSellerCallback, or relays the data source's Error to
 * onError.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.CheckBlockedSellerUseCase;
import com.jalvera.model.account.users.response.BlockedUserObject;

import java.util.List;

public class CheckBlockedSellerUseCaseImp implements CheckBlockedSellerUseCase {

    public final UserDataSource dataSource;

    public CheckBlockedSellerUseCaseImp(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void checkBlockedSeller(final CheckBlockedSellerCallback callback) {
        dataSource.fetchBlackList(new BaseCallback<List<BlockedUserObject>>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<BlockedUserObject> blockedUserObjects) {
                callback.onBlockedSellersLoaded(blockedUserObjects);
            }
        });
    }
}
