/*
 * Passes a blacklist request to the data source's addUserToBlackList and forwards the outcome to
 * AddSellerToBlockedListCallback: errors go to onError unchanged, and the Boolean success value
 * goes to onBlockedListUpdated.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.AddSellerToBlockedListUseCase;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;

public class AddSellerToBlockedListUseCaseImpl implements AddSellerToBlockedListUseCase {

    public final UserDataSource dataSource;

    public AddSellerToBlockedListUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void addSellerToBlockedList(RalAddToUserToBlackList request, final AddSellerToBlockedListCallback callback) {
        // The request object is handed on as-is; nothing here builds it or checks it for null, so
        // its contents are entirely up to the caller.
        dataSource.addUserToBlackList(request, new BaseCallback<Boolean>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                callback.onBlockedListUpdated(aBoolean);
            }
        });
    }
}
