/*
 * Contract for loading the blocked-seller list with no arguments; the callback receives a raw,
 * untyped List or an Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.List;

public interface CheckBlockedSellerUseCase {

    void checkBlockedSeller(CheckBlockedSellerCallback callback);

    public interface CheckBlockedSellerCallback extends BaseUseCaseCallback {
        void onBlockedSellersLoaded(List blockedSellers);
    }
}
