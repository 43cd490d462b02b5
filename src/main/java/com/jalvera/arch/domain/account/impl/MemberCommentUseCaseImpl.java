/*
 * Sends a member comment by handing seller id, account id, advId and comment text to the data
 * source's sendUserReport, then relays either the data source's Error or its
 * SellerFeedbackResponse to MemberCommentCallback.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.account.MemberCommentUseCase;
import com.jalvera.model.account.sellerfeedback.response.SellerFeedbackResponse;

/**
 * Implementation of sending member comment use case.
 */
public class MemberCommentUseCaseImpl implements MemberCommentUseCase {

    public final UserDataSource dataSource;

    public MemberCommentUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void submitMemberComment(String sellerId, int accountId, String advId, String comment,
            final MemberCommentCallback callback) {
        // The four values pass through in the same order and unvalidated, so an empty comment or a
        // zero accountId reaches the data source exactly as given.
        dataSource.sendUserReport(sellerId, accountId, advId, comment,
                new BaseCallback<SellerFeedbackResponse>() {
                    @Override
                    public void onError(Error error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(SellerFeedbackResponse sellerFeedbackResponse) {
                        callback.onCommentSubmitted(sellerFeedbackResponse);
                    }
                });
    }
}
