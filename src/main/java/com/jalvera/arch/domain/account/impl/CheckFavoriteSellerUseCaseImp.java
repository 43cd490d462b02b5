/*
 * Asks the data source's fetchUserBadge about the given seller id and reports its Boolean answer
 * through onFavoriteCheckResult, or forwards the data source's Error to onError.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.CheckFavoriteSellerUseCase;

public class CheckFavoriteSellerUseCaseImp implements CheckFavoriteSellerUseCase {

    public final UserDataSource dataSource;

    public CheckFavoriteSellerUseCaseImp(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void checkFavoriteSeller(String sellerId, final CheckFavoriteSellerCallback callback) {
        dataSource.fetchUserBadge(sellerId, new BaseCallback<Boolean>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // The Boolean is passed on boxed and unchecked, so a null from the data source
                // reaches the callback as null.
                callback.onFavoriteCheckResult(aBoolean);
            }
        });
    }
}
