package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.util.List;

/**
 * Contract for emailing a favorite list with a subject to a list of recipients. The callback has
 * separate success and failure methods, and each one carries a message.
 */
public interface ShareFavoriteListViaEmailUseCase {

    void shareViaEmail(Long listId, String subject, List<String> recipents, UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback{
        void onShareSucceeded(String message);

        void onShareFailed(String message);
    }
}
