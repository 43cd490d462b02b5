/*
 * Gets seller info by calling the data source's removeFromFavorites with the user id, then
 * delivers the returned SellerInfo to SellerInfoCallback or relays the data source's Error.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.MyAccountSellerInfoUseCase;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;

/**
 * My account seller info use case implementation class
 */
public class MyAccountSellerInfoUseCaseImpl implements MyAccountSellerInfoUseCase {

    public final UserDataSource dataSource;

    public MyAccountSellerInfoUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getSellerInfo(String userID, final SellerInfoCallback callback) {
        dataSource.removeFromFavorites(userID, new BaseCallback<SellerInfo>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(SellerInfo sellerProfile) {
                // A successful reply carrying a null SellerInfo is turned into an error, so
                // onSellerInfoLoaded only receives non-null values; for null the callback gets
                // GenericErrorHandlerFactory.undefinedError() through onError instead.
                if (sellerProfile != null) {
                    callback.onSellerInfoLoaded(sellerProfile);
                } else {
                    callback.onError(GenericErrorHandlerFactory.undefinedError());
                }
            }
        });
    }
}
