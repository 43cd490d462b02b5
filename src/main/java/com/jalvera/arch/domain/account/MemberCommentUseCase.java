/*
 * Contract for submitting feedback on a member identified by uuid, with a numeric grade, a title
 * and a description; the callback receives the SellerFeedbackResponse or an Error.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.account.sellerfeedback.response.SellerFeedbackResponse;

public interface MemberCommentUseCase {

    void submitMemberComment(String uuid, int grade, String title, String description, MemberCommentCallback callback);

    public interface MemberCommentCallback extends BaseUseCaseCallback {
        void onCommentSubmitted(SellerFeedbackResponse feedBackResponse);
    }
}
