/*
 * Relays the results of the user message use case into the view model's userMessageLiveData, as
 * success(topicResult) or as forError with no data.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;

class UserMessageCallback implements DepositUserMessageUseCase.DepositUserMessageResourceCallBack {
    /**
     * Must be set before either callback runs, because a null viewModel throws
     * NullPointerException when a result arrives.
     */
    public DepositDetailViewModel viewModel;

    @Override
    public void onUserMessages(TopicResult topicResult) {
        viewModel.userMessageLiveData.setValue(DataResource.success(topicResult));
    }

    @Override
    public void onError(Error error) {
        viewModel.userMessageLiveData.setValue(DataResource.forError(null, error));
    }
}
