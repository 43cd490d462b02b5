/*
 * Contract for unblocking the seller with the given id; the callback reports a success flag or an
 * Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface RemoveBlockedSellerUseCase {

    void removeBlockedSeller(String sellerId, RemoveBlockedSellerUseCase.RemoveBlockedSellerCallback callback);

    public interface RemoveBlockedSellerCallback extends BaseUseCaseCallback {
        void onBlockedSellerRemoved(boolean success);
    }
}
