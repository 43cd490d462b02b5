/*
 * Contract for fetching the SellerInfo for a uuid, which is handed to onSellerInfoLoaded, or an
 * Error through onError.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;

public interface MyAccountSellerInfoUseCase {

    void getSellerInfo(String uuid, SellerInfoCallback callback);

    public interface SellerInfoCallback extends BaseUseCaseCallback {
        void onSellerInfoLoaded(SellerInfo sellerInfo);
    }
}
