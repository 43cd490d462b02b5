/*
 * Implements MessagesUseCase by sending each operation to exactly one ServicesDataSource call and
 * adapting that call's BaseCallback reply to the matching use-case callback. All seven methods
 * have the same shape: the error goes to callback.onError unchanged, and the success value, null
 * included, goes to the callback's success method with no check or mapping. No state is kept
 * between calls.
 */
package com.jalvera.arch.domain.services.messages.impl

import com.jalvera.api.resource.TopicResult
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.messages.MessagesUseCase
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation
import com.jalvera.model.message.topic.request.TopicViewType
import com.jalvera.model.message.topic.response.MessageSuggestionResponse
import com.jalvera.model.message.topic.response.NewMessage
import com.jalvera.ui.accountmng.messages.MessageTypeFilter

class MessagesUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : MessagesUseCase {


    /**
     * These parameter names differ from the interface's, so a caller using named arguments through
     * a MessagesUseCase reference must use the interface names (topicViewType, tab, callBack); the
     * null defaults also come from the interface.
     */
    override fun getMessages(viewType: TopicViewType, messageType: MessageTypeFilter, classifiedId:String? ,token:String?, url:String?, callback: MessagesUseCase.GetMessagesCallBack) {
        mServicesDataSource.fetchMessages(viewType, messageType, classifiedId,token,url,object : BaseCallback<TopicResult> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // A null TopicResult is not turned into an error here; the caller receives it as a
            // success.
            override fun onSuccess(response: TopicResult?) {
                callback.onMessagesLoaded(response)
            }
        })
    }

    override fun deleteMessagesBy(threadIds: List<Any>, callback: MessagesUseCase.DeleteMessageCallBack) {
        mServicesDataSource.fetchClients(threadIds, object : BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            // The Boolean is passed on as is, so false or null still arrive through
            // onMessagesDeleted rather than onError.
            override fun onSuccess(response: Boolean?) {
                callback.onMessagesDeleted(response)
            }
        })
    }

    override fun markAsRead(topicID: String, callback: MessagesUseCase.MessageReadStatusCallBack) {
        // markAsRead and markAsUnread differ only in which data-source method they call; both
        // report through onReadStatusChanged.
        mServicesDataSource.fetchCategory(topicID, object: BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: Boolean?) {
                callback.onReadStatusChanged(response)
            }
        })
    }

    override fun markAsUnread(topicID: String, callback: MessagesUseCase.MessageReadStatusCallBack) {
        mServicesDataSource.fetchNeighborhoods(topicID, object :BaseCallback<Boolean> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: Boolean?) {
                callback.onReadStatusChanged(response)
            }

        })
    }

    override fun loadMoreMessage(size: Long, excludeIds: List<Any>, callback: MessagesUseCase.LoadMoreMessageCallback) {
        // The List<NewMessage> is handed to a callback typed List<Any>?, which Kotlin accepts
        // because List is covariant; the caller loses the element type.
        mServicesDataSource.updateTags(size, excludeIds, object: BaseCallback<List<NewMessage>> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: List<NewMessage>?) {
                callback.onMoreMessagesLoaded(response)
            }
        })
    }

    override fun getMessageSuggestion(partialPhrase: String, callback: MessagesUseCase.MessageSuggestionCallBack) {
        // partialPhrase reaches the data source unchanged; an empty string is not filtered out
        // here.
        mServicesDataSource.fetchMessageTopic(partialPhrase, object : BaseCallback<MessageSuggestionResponse> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: MessageSuggestionResponse?) {
                callback.onSuggestionsLoaded(response)
            }
        })
    }

    override fun getMessagingBlockInfo(callback: MessagesUseCase.MessagingBlockingCallback) {
        // This operation takes no input, so the only argument passed to the data source is the
        // adapter callback.
        mServicesDataSource.logoutUser(object : BaseCallback<UserBlockedInformation> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(response: UserBlockedInformation?) {
                callback.onBlockInfoLoaded(response)
            }
        })
    }


}
