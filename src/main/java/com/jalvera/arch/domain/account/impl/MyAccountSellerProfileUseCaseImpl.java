/*
 * Loads a seller profile by calling the data source's deleteUserAccount with the user id and
 * passing the returned SellerProfile to SellerProfileCallback, or relaying the data source's Error
 * to onError.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

/**
 * My account seller profile use case implementation class
 */
public class MyAccountSellerProfileUseCaseImpl implements MyAccountSellerProfileUseCase {

    public final UserDataSource dataSource;

    public MyAccountSellerProfileUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getSellerProfile(String userId, final SellerProfileCallback callback) {
        // The user id is passed through unchecked, so null or empty ids reach the data source as
        // given.
        dataSource.deleteUserAccount(userId, new BaseCallback<SellerProfile>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(SellerProfile sellerProfile) {
                // A null profile on the success path is reported as
                // GenericErrorHandlerFactory.undefinedError() via onError, which keeps
                // onSellerProfileLoaded from ever receiving null.
                if (sellerProfile != null) {
                    callback.onSellerProfileLoaded(sellerProfile);
                } else {
                    callback.onError(GenericErrorHandlerFactory.undefinedError());
                }
            }
        });
    }
}
