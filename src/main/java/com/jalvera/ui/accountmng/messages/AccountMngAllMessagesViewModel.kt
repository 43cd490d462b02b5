/*
 * Holds the messages screen state in LiveData: view type, status and type filters, the raw topic
 * list, the list shown, and loading, progress, empty, delete and blocking results. Each request
 * goes to MessagesUseCase through a callback object; loadingState is set true before the call and
 * false in both the success and the error path, and errors also set progressVisible.
 * loadAllMessages stores every topic in topics and derives filteredTopics from it in memory, while
 * loadMessages writes the server answer straight into filteredTopics. Changing a filter only
 * refilters topics locally; setTypeFilterAndReload and toggleViewType also refetch.
 */
package com.jalvera.ui.accountmng.messages

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.api.resource.TopicResult
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.messages.MessagesUseCase
import com.jalvera.model.classifiedmanagement.response.UserBlockedInformation
import com.jalvera.model.message.topic.request.TopicViewType
import com.jalvera.model.message.topic.response.MessageSuggestionResponse
import com.jalvera.model.message.topic.response.NewMessage
import com.jalvera.model.message.topic.response.Topic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AccountMngAllMessagesViewModel @Inject constructor(
    application: Application,
    private val messagesUseCase: MessagesUseCase
) : AndroidViewModel(application), LifecycleObserver {
    /**
     * These three start non-null, and loadMessages, loadAllMessages and filterTopics read them
     * with !!, so they must never be set to null.
     */
    private val viewType = MutableLiveData(TopicViewType.LIST)
    private val statusFilter = MutableLiveData(MessageStatusFilter.ALL)
    private val typeFilter = MutableLiveData(MessageTypeFilter.ALL)

    /**
     * The unfiltered result of loadAllMessages; filterTopics and resetFilters use it as their
     * source.
     */
    private val topics = MutableLiveData<List<Topic>?>()
    private val loadingState = MutableLiveData(false)

    /**
     * Pairs the fetched messages with the ViewHolder that asked for them, so the observer can
     * update that row.
     */
    private val loadMoreResult = MutableLiveData<Pair<List<Topic>, RecyclerView.ViewHolder>>()
    /**
     * The list the screen shows; written by loadMessages, the filter setters, loadAllMessages and
     * resetFilters.
     */
    private val filteredTopics = MutableLiveData<List<Topic>?>()
    private val emptyState = MutableLiveData(false)
    /**
     * Set only on successful deletion: the first value is always true, and the second tells
     * whether more than one thread was removed.
     */
    private val deleteResult = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Raised by any request error and cleared only when loadAllMessages succeeds.
     */
    private val progressVisible = MutableLiveData(false)
    private val blockingInfo = MutableLiveData<UserBlockedInformation>()

    fun loadMessages(
        topicId: String? = null,
        currentUserId: String? = null,
        currentUserName: String? = null
    ) {
        showLoading()
        // The current type filter goes to the server here. The result skips topics, so a later
        // local filter change recomputes from the last loadAllMessages result rather than from
        // this one.
        messagesUseCase.getMessages(
            viewType.value!!,
            typeFilter.value!!,
            topicId,
            currentUserId,
            currentUserName,
            object : MessagesUseCase.GetMessagesCallBack {
                override fun onMessagesLoaded(result: TopicResult?) {
                    filteredTopics.value = result?.topics
                    hideLoading()
                }

                override fun onError(error: Error) {
                    hideLoading()
                    showProgress()
                }
            }
        )
    }

    fun getBlockingInfo(): LiveData<UserBlockedInformation> = blockingInfo

    private fun showProgress() {
        progressVisible.value = true
    }

    private fun hideProgress() {
        progressVisible.value = false
    }

    fun getProgressVisible(): LiveData<Boolean> {
        return progressVisible
    }

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun checkMessagingBlocked() {
        showLoading()

        messagesUseCase.getMessagingBlockInfo(object : MessagesUseCase.MessagingBlockingCallback {
            override fun onBlockInfoLoaded(information: UserBlockedInformation?) {
                // The value may be null if the use case reports no information.
                blockingInfo.value = information
                hideLoading()
            }

            override fun onError(error: Error) {
                hideLoading()
                showProgress()
            }
        })
    }

    fun getMessagesUseCase(): MessagesUseCase {
        return messagesUseCase
    }

    fun getDeleteResult(): LiveData<Pair<Boolean, Boolean>> = deleteResult

    fun getFilteredTopics(): LiveData<List<Topic>?> = filteredTopics

    fun showEmptyState() {
        emptyState.value = true
    }

    fun getTypeFilter(): LiveData<MessageTypeFilter> = typeFilter

    fun markTopicRead(topicID: String) {
        showLoading()

        messagesUseCase.markAsRead(topicID, object : MessagesUseCase.MessageReadStatusCallBack {
            override fun onReadStatusChanged(response: Boolean?) {
                hideLoading()
                // Rather than patching the topic locally, the whole list is refetched after a 1000
                // ms wait so the read state comes from the server.
                loadAllMessages(1000)
            }

            override fun onError(error: Error) {
                hideLoading()
                showProgress()
            }
        })
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun getViewType(): LiveData<TopicViewType> {
        return viewType
    }

    fun deleteThreads(threadIDs: List<String>) {
        showLoading()

        messagesUseCase.deleteMessagesBy(threadIDs, object : MessagesUseCase.DeleteMessageCallBack {
            override fun onMessagesDeleted(response: Boolean?) {
                // The response value is ignored. Deleting three IDs gives Pair(true, true), while
                // deleting one gives Pair(true, false).
                deleteResult.value = Pair(true, threadIDs.size > 1)
                hideLoading()
            }

            override fun onError(error: Error) {
                hideLoading()
                showProgress()
            }
        })
    }

    fun markTopicUnread(topicID: String) {
        showLoading()

        // Uses the same flow as markTopicRead: a delayed full reload on success, and the progress
        // flag on error.
        messagesUseCase.markAsUnread(topicID, object : MessagesUseCase.MessageReadStatusCallBack {
            override fun onReadStatusChanged(response: Boolean?) {
                hideLoading()
                loadAllMessages(1000)
            }

            override fun onError(error: Error) {
                hideLoading()
                showProgress()
            }
        })
    }

    fun setStatusFilter(filter: MessageStatusFilter) {
        statusFilter.value = filter
        // The status filter is passed positionally. The type filter and topics come from current
        // state.
        filteredTopics.value = filterTopics(filter)
    }

    fun setTypeFilter(filter: MessageTypeFilter) {
        typeFilter.value = filter
        // The named argument keeps the current status filter and replaces only the type filter.
        filteredTopics.value = filterTopics(typeFilter = filter)
    }

    fun filterTopics(
        statusFilter: MessageStatusFilter = this.statusFilter.value!!,
        typeFilter: MessageTypeFilter = this.typeFilter.value!!,
        topics: List<Topic>? = this.topics.value
    ): List<Topic> {
        // The type filter is applied first, then the status filter. With A (secure trade true), B
        // (false) and C (no classified), GET keeps only A, and CLASSIFIED keeps only B because
        // null == false is false. C survives only under other type values. UNREAD then keeps
        // topics for which MessageUtils.hasUnreadMessages is true. A null list yields an empty
        // list.
        return topics
            ?.let { allTopics ->
                when (typeFilter) {
                    MessageTypeFilter.GET -> allTopics.filter { it.classified?.isSecureTrade ?: false }
                    MessageTypeFilter.CLASSIFIED -> allTopics.filter { it.classified?.isSecureTrade == false }
                    else -> allTopics
                }
            }?.filter { topic ->
                when (statusFilter) {
                    MessageStatusFilter.UNREAD -> return@filter MessageUtils.hasUnreadMessages(topic)
                    else -> return@filter true
                }
            } ?: emptyList()
    }

    // Reloads all topics, optionally waiting the given time first
    fun loadAllMessages(timeOutMs: Long? = null) {
        // Running in viewModelScope lets delay suspend without blocking the main thread, and the
        // coroutine is cancelled with the view model.
        viewModelScope.launch {
            showLoading()
            if (null != timeOutMs)
                delay(timeOutMs)
            // This always requests MessageTypeFilter.ALL, so topics holds every type and the type
            // filter is applied only locally.
            messagesUseCase.getMessages(
                viewType.value!!,
                MessageTypeFilter.ALL,
                null,
                null,
                null,
                object : MessagesUseCase.GetMessagesCallBack {
                    override fun onMessagesLoaded(result: TopicResult?) {
                        topics.value = result?.topics
                        // Recomputed with the current status and type filters so the new data
                        // keeps the user's selection.
                        filteredTopics.value = filterTopics()
                        hideLoading()
                        hideProgress()
                    }

                    override fun onError(error: Error) {
                        hideLoading()
                        showProgress()
                    }
                }
            )
        }
    }

    fun loadMoreMessages(
        topicId: Long,
        excludeIds: List<Number>,
        viewHolder: RecyclerView.ViewHolder
    ) {
        showLoading()
        // Number.toLong truncates, so an ID held as 5.7 is sent as "5".
        messagesUseCase.loadMoreMessage(topicId,
            excludeIds.map { it.toLong().toString() },
            object : MessagesUseCase.LoadMoreMessageCallback {
                override fun onMoreMessagesLoaded(response: List<Any>?) {
                    // A null response gives a topic with no messages, and elements that are not
                    // NewMessage are dropped.
                    loadMoreResult.value =
                        Pair(
                            // The threads call answers NewMessages: the fragment shows them as one topic's messages.
                            listOf(Topic().apply { setMessages(response.orEmpty().filterIsInstance<NewMessage>()) }),
                            viewHolder
                        )
                    hideLoading()
                }

                override fun onError(error: Error) {
                    hideLoading()
                    showProgress()
                }
            })
    }

    fun getLoadMoreResult(): LiveData<Pair<List<Topic>, RecyclerView.ViewHolder>> = loadMoreResult

    fun showLoading() {
        loadingState.value = true
    }

    fun toggleViewType() {
        // Any value other than LIST switches to LIST. The full reload follows because the view
        // type is a server parameter.
        viewType.value = if (viewType.value == TopicViewType.LIST)
            TopicViewType.TOPIC
        else
            TopicViewType.LIST

        loadAllMessages()
    }

    /**
     * By default the current type filter is reapplied. The local refilter shows at once, and the
     * reload then replaces the data.
     */
    fun setTypeFilterAndReload(filter: MessageTypeFilter = this.typeFilter.value!!) {
        setTypeFilter(filter)
        loadAllMessages()
    }

    fun resetFilters() {
        statusFilter.value = MessageStatusFilter.ALL
        typeFilter.value = MessageTypeFilter.ALL
        // Copies topics directly, so unlike filterTopics a null list stays null instead of
        // becoming empty.
        filteredTopics.value = topics.value
    }

    fun search(searchText: String) {
        // A phone number becomes loadMessages' first parameter, topicId. Any other text goes
        // through the suggestion lookup.
        if (MessageUtils.isPhoneNumber(searchText)) {
            loadMessages(searchText)
        } else {
            searchSuggestions(searchText)
        }
    }

    fun searchSuggestions(searchText: String) {
        showLoading()

        messagesUseCase.getMessageSuggestion(
            searchText,
            object : MessagesUseCase.MessageSuggestionCallBack {
                override fun onSuggestionsLoaded(response: MessageSuggestionResponse?) {
                    hideLoading()

                    // Only the first suggestion of the first section is used, and its user ID and
                    // name drive loadMessages. When there are no sections or no suggestions, the
                    // empty state is shown.
                    if (!response?.getSections().isNullOrEmpty() && !response?.getSections()?.get(0)?.getSuggestions().isNullOrEmpty()) {
                        loadMessages(
                            currentUserId = response?.getSections()?.get(0)?.getSuggestions()?.get(0)?.userId.toString(),
                            currentUserName = response?.getSections()?.get(0)?.getSuggestions()?.get(0)?.fullname
                        )
                    } else {
                        // show Empty State i.e. no suggestions for this text
                        showEmptyState()
                    }
                }

                override fun onError(error: Error) {
                    hideLoading()
                    showProgress()
                }
            })
    }
}
