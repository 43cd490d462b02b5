/*
 * Requests a page of message topics from the data source's fetchTopics call and relays the result
 * to a DepositUserMessageResourceCallBack. The paginating flag, offset, item type and view type
 * pass through unchanged. A TopicResult goes to onUserMessages and an Error goes to onError.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.deposit.DepositUserMessageUseCase;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;

public class DepositUserMessageUseCaseImpl implements DepositUserMessageUseCase {

    /**
     * Final, set once in the constructor and used by every loadUserMessages call.
     */
    public final ServicesDataSource dataSource;

    public DepositUserMessageUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * offset is a boxed Long, so a null offset is forwarded as null rather than rejected here.
     */
    @Override
    public void loadUserMessages(boolean paginating,
                                 Long itemId, Long offset, TopicType itemType, TopicViewType viewType,
                                 DepositUserMessageResourceCallBack callback) {

        // itemId is not forwarded to the data source
        dataSource.fetchTopics(paginating, offset, itemType, viewType, new BaseCallback<TopicResult>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(TopicResult resourceResult) {
                // The TopicResult is passed on whole; any paging, such as appending to earlier
                // results when paginating is true, is left to the callback.
                callback.onUserMessages(resourceResult);
            }
        });
    }
}
