/*
 * Contract for removing the seller with the given id from favorites; the callback reports a
 * success flag or an Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface RemoveFavoriteSellerUseCase {
    void removeFavoriteSeller(String sellerId, RemoveFavoriteSellerCallback callback);

    public interface RemoveFavoriteSellerCallback extends BaseUseCaseCallback {
        void onFavoriteSellerRemoved(boolean success);
    }
}
