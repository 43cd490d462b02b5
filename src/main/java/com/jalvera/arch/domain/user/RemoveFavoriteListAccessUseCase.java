package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;

/**
 * Contract for removing a user's access to a favorite list, with success passing a message to
 * onAccessRemoved.
 */
public interface RemoveFavoriteListAccessUseCase {

    void removeAccess(Long listId, String username, UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback{
        void onAccessRemoved(String message);
    }
}
