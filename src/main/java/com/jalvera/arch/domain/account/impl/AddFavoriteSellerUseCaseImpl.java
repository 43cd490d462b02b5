/*
 * Adapts the data source's callback-based deleteUserNote call to AddFavoriteSellerCallback: the
 * seller id goes straight through, and the data source's Error or Boolean result is relayed
 * unchanged.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.AddFavoriteSellerUseCase;

public class AddFavoriteSellerUseCaseImpl implements AddFavoriteSellerUseCase {

    public final UserDataSource dataSource;

    public AddFavoriteSellerUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void addFavoriteSeller(String sellerId, final AddFavoriteSellerCallback callback) {
        // Nothing is returned here; the caller learns the outcome only when the data source
        // invokes the anonymous callback.
        dataSource.deleteUserNote(sellerId, new BaseCallback<Boolean>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                callback.onFavoriteAddResult(aBoolean);
            }
        });
    }
}
