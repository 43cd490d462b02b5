/*
 * Contract for fetching the SellerProfile for a uuid, which is handed to onSellerProfileLoaded, or
 * an Error through onError.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

public interface MyAccountSellerProfileUseCase {

    void getSellerProfile(String uuid, SellerProfileCallback callback);

    public interface SellerProfileCallback extends BaseUseCaseCallback {
        void onSellerProfileLoaded(SellerProfile sellerInfo);
    }
}
