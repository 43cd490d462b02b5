/*
 * Contract for loading the messages of a topic: loadUserMessages takes a fresh-contact flag, topic
 * and receiver ids, a TopicType and a TopicViewType, and delivers a TopicResult to the callback.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;

public interface DepositUserMessageUseCase {

  interface DepositUserMessageResourceCallBack extends BaseUseCaseCallback {
    void onUserMessages(TopicResult topicResult);
  }

  /**
   * Both ids are boxed Long, so the signature admits null for either.
   */
  void loadUserMessages(boolean isFreshContact,
      Long topicId,
      Long receiverId,
      TopicType topicType,
      TopicViewType topicViewType,
      DepositUserMessageResourceCallBack userMessageResourceCallBack);
}
