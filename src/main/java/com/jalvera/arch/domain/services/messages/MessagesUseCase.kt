/*
 * Declares the asynchronous messaging operations of the domain layer, each paired with its own
 * callback interface built on BaseUseCaseCallback. A result arrives through the single success
 * method of that callback, and a failure through onError. Every success payload is nullable, so
 * callers must handle null even on success.
 */
package com.jalvera.arch.domain.services.messages

import com.jalvera.api.resource.TopicResult
import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation
import com.jalvera.model.message.topic.request.TopicViewType
import com.jalvera.model.message.topic.response.MessageSuggestionResponse
import com.jalvera.ui.accountmng.messages.MessageTypeFilter

interface MessagesUseCase

{
    interface DeleteMessageCallBack : BaseUseCaseCallback {
        fun onMessagesDeleted(response: Boolean?)
    }

    interface GetMessagesCallBack : BaseUseCaseCallback {
        fun onMessagesLoaded(response: TopicResult?)
    }

    // markAsRead and markAsUnread share this callback, so its argument alone does not tell which
    // of the two calls finished.
    interface MessageReadStatusCallBack : BaseUseCaseCallback {
        fun onReadStatusChanged(response: Boolean?)
    }

    // classifiedId, token and url default to null, so callers may leave them out; the
    // implementation passes all three to the data source unchanged.
    fun getMessages(topicViewType: TopicViewType, tab: MessageTypeFilter, classifiedId:String? = null,token:String? = null, url:String? = null, callBack: GetMessagesCallBack)

    // The ids are typed Any, so this signature does not check their element type.
    fun deleteMessagesBy(selectedMessagesIds: List<Any>, callBack: DeleteMessageCallBack)

    fun markAsRead(id: String, callBack: MessageReadStatusCallBack)

    fun markAsUnread(id: String, callBack: MessageReadStatusCallBack)

    interface LoadMoreMessageCallback: BaseUseCaseCallback {
        fun onMoreMessagesLoaded(response: List<Any>?)
    }

    fun loadMoreMessage(size: Long, ids: List<Any>, callBack: LoadMoreMessageCallback)

    interface MessageSuggestionCallBack: BaseUseCaseCallback {
        fun onSuggestionsLoaded(response: MessageSuggestionResponse?)
    }

    fun getMessageSuggestion(id:String, callBack: MessageSuggestionCallBack)

    interface MessagingBlockingCallback: BaseUseCaseCallback {
        fun onBlockInfoLoaded(response: UserBlockedInformation?)
    }

    fun getMessagingBlockInfo(callBack: MessagingBlockingCallback)

}
