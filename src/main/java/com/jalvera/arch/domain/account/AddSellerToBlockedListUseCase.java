/*
 * Contract for blocking a seller. It takes the whole RalAddToUserToBlackList request rather than a
 * bare id, and the callback gets a success flag from onBlockedListUpdated or an Error through
 * onError.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;

public interface AddSellerToBlockedListUseCase {
    void addSellerToBlockedList(RalAddToUserToBlackList addToUserToBlackList, AddSellerToBlockedListUseCase.AddSellerToBlockedListCallback callback);

    public interface AddSellerToBlockedListCallback extends BaseUseCaseCallback {
        void onBlockedListUpdated(boolean success);
    }
}
