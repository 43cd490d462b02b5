/*
 * Contract for fetching a favorite list's social media share URL by list id, answered
 * asynchronously through a callback.
 */
package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface GetSocialMediaUrlForFavoriteListUseCase {

    void fetchSocialMediaUrl(Long listId, UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback{
        void onSocialMediaUrlLoaded(String url);
    }
}
