/*
 * Builds the adapter with its callbacks, attaches it to the list, observes two LiveData streams of
 * AccountMngAllMessagesViewModel and only then asks for all messages. Filtered topics replace the
 * adapter's whole list. A load-more result carries the view holder that asked for it, so the
 * fetched messages are bound back into that one row. Thread and message taps both end in
 * openThread, which starts the detail activity.
 */
package com.jalvera.ui.accountmng.messages

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.databinding.FragmentAccountmngAllMessagesBinding
import com.jalvera.model.message.topic.response.NewMessage
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * All message topics of the user in one list. The list comes from the view model; tapping a thread
 * opens the conversation and "more" loads the older messages of a grouped topic.
 */
@AndroidEntryPoint
class AccountMngAllMessagesFragment :
    Hilt_AccountMngAllMessagesFragment<FragmentAccountmngAllMessagesBinding, AccountMngAllMessagesViewModel>() {

    /**
     * Set in onBindingReady; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AccountMngAllMessagesAdapter

    override fun getViewModelClass(): Class<AccountMngAllMessagesViewModel> = AccountMngAllMessagesViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_accountmng_all_messages

    override fun onBindingReady() {
        adapter =
            AccountMngAllMessagesAdapter(
                mutableListOf(),
                onThreadClicked = { message, relatedId -> openThread(message, relatedId) },
                onMessageClicked = { message -> openThread(message, message?.relatedId) },
                onCheckedItemCountChanged = {},
                onLoadMoreMessageClicked = { topicId, excludeIds, viewHolder ->
                    getViewModel().loadMoreMessages(topicId, excludeIds, viewHolder)
                },
                onClassifiedClicked = {},
            )
        val recyclerView = binding.get().recyclerView6
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Observers bound to the view lifecycle are removed when the view is destroyed, so no
        // update reaches a stale binding.
        val owner = viewLifecycleOwner
        getViewModel().getFilteredTopics().observe(owner) { topics ->
            adapter.submitList(topics.orEmpty().toMutableList())
        }
        getViewModel().getLoadMoreResult().observe(owner) { (topics, viewHolder) ->
            adapter.bindMessages(topics.flatMap { it.getMessages().orEmpty() }.toMutableList(), viewHolder)
        }
        // The load starts after both observers are attached, so the first result has a listener.
        getViewModel().loadAllMessages()
    }

    private fun openThread(message: NewMessage?, relatedId: Long?) {
        // A tap with no message does nothing.
        if (message == null) return
        startActivity(
            Intent(requireContext(), ClassifiedMngMessageDetailActivity::class.java)
                .putExtra("extra_topic_id", relatedId ?: message.relatedId)
                .putExtra("extra_thread_id", message.threadId),
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountMngAllMessagesFragment = AccountMngAllMessagesFragment()
    }
}
