/*
 * Holds the state for loading a message topic and for sending funnel events on behalf of
 * DepositContactInfoFragment. Callers first store the topic parameters with setTopicParams and
 * then call loadTopic. loadTopic publishes a fetching state and later a success or error
 * DataResource on resultLiveData. Funnel requests are passed straight to the funnel use case.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class DepositContactInfoViewModel extends ViewModel {

    /**
     * The single LiveData the fragment observes; each loadTopic call posts to it again, so
     * observers see fetching and then one outcome per call.
     */
    public MediatorLiveData<DataResource<TopicResult>> resultLiveData;

    /**
     * Topic parameters kept between setTopicParams and loadTopic; loadTopic uses whatever values
     * were set last.
     */
    public boolean shouldCreateTopic;
    public Long threadId;
    public Long classifiedId;
    public TopicType topicType;
    public TopicViewType topicViewType;
    public DepositUpdateBasketUseCase updateBasketUseCase;
    public DepositUserMessageUseCase userMessageUseCase;
    public DepositFunnelUseCase funnelUseCase;

    @Inject
    public DepositContactInfoViewModel(DepositUpdateBasketUseCase updateBasketUseCase, DepositUserMessageUseCase userMessageUseCase, DepositFunnelUseCase funnelUseCase) {
        this.updateBasketUseCase = updateBasketUseCase;
        this.userMessageUseCase = userMessageUseCase;
        this.funnelUseCase = funnelUseCase;
        this.resultLiveData = new MediatorLiveData<>();
    }

    public MediatorLiveData<DataResource<TopicResult>> getResult() {
        return resultLiveData;
    }

    public void setTopicParams(boolean shouldCreateTopic, Long threadId, Long classifiedId, TopicType topicType, TopicViewType topicViewType) {
        this.shouldCreateTopic = shouldCreateTopic;
        this.threadId = threadId;
        this.classifiedId = classifiedId;
        this.topicType = topicType;
        this.topicViewType = topicViewType;
    }

    public void loadTopic() {
        // Publishing fetching with no data first lets observers show loading before the use case
        // answers.
        resultLiveData.setValue(DataResource.fetching(null));

        // The anonymous callback maps the use case's result to a success resource and its error to
        // an error resource with null data.
        userMessageUseCase.loadUserMessages(shouldCreateTopic, threadId, classifiedId, topicType, topicViewType, new DepositUserMessageUseCase.DepositUserMessageResourceCallBack() {
            @Override
            public void onUserMessages(TopicResult result) {
                resultLiveData.setValue(DataResource.success(result));
            }

            @Override
            public void onError(final com.jalvera.arch.data.Error error) {
                resultLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    public void sendFunnel(DepositFunnelRequest depositFunnelRequest) {
        this.funnelUseCase.sendFunnel(true, depositFunnelRequest);
    }
}
