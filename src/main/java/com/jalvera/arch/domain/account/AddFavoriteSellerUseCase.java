/*
 * Contract for marking a seller as a favorite by id; the callback gets a success flag or, through
 * its inherited onError, an Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface AddFavoriteSellerUseCase {
    void addFavoriteSeller(String sellerId, AddFavoriteSellerUseCase.AddFavoriteSellerCallback callback);

    public interface AddFavoriteSellerCallback extends BaseUseCaseCallback {
        void onFavoriteAddResult(boolean success);
    }
}
