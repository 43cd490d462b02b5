/*
 * Contract for asking whether the seller with the given id is a favorite; the callback receives
 * the answer as a boolean or an Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface CheckFavoriteSellerUseCase {
    void checkFavoriteSeller(String sellerId, CheckFavoriteSellerUseCase.CheckFavoriteSellerCallback callback);

    public interface CheckFavoriteSellerCallback extends BaseUseCaseCallback {
        void onFavoriteCheckResult(boolean isFavorite);
    }
}
