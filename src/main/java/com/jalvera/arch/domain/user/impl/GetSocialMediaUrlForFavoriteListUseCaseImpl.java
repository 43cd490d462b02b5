/*
 * Fetches a favorite list's share URL from UserRemoteDataSource and relays it to the caller's
 * callback. fetchSocialMediaUrl checks its inputs, then passes the list id to
 * fetchFolderShareSocialMedia and adapts the BaseCallback<String> result. Errors pass through
 * unchanged, and an empty response becomes an error rather than a URL.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.remote.UserRemoteDataSource;
import com.jalvera.arch.domain.user.GetSocialMediaUrlForFavoriteListUseCase;
import com.jalvera.arch.util.ValidationUtilities;

public class GetSocialMediaUrlForFavoriteListUseCaseImpl implements GetSocialMediaUrlForFavoriteListUseCase {

    public UserRemoteDataSource remoteDataSource;

    public GetSocialMediaUrlForFavoriteListUseCaseImpl(UserRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void fetchSocialMediaUrl(Long listId, UseCaseCallback usingCallback) {
        // With no callback there is nowhere to report a result, so the method returns silently and
        // makes no request.
        if (usingCallback == null) return;

        // A null id is reported as an undefined error, and the data source is never called.
        if (listId == null) {
            usingCallback.onError(GenericErrorHandlerFactory.undefinedError());
            return;
        }

        remoteDataSource.fetchFolderShareSocialMedia(listId, new BaseCallback<String>() {
            @Override
            public void onError(Error error) {
                usingCallback.onError(error);
            }

            @Override
            public void onSuccess(String data) {
                // A URL string that ValidationUtilities counts as empty is reported as an
                // unexpected-response error, so onSocialMediaUrlLoaded only receives values that
                // pass this check.
                if (ValidationUtilities.isEmpty(data)) {
                    usingCallback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }
                usingCallback.onSocialMediaUrlLoaded(data);
            }
        });
    }
}
