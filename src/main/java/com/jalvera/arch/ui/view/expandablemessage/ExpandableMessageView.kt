/*
 * Component view that shows a message thread and sends its clicks to an event handler held by its
 * ExpandableMessageViewModel. Once the base class has the binding ready, onBindingReady hands it
 * the view model and wires two click listeners. Each listener reads the current view model state
 * when clicked and routes to whichever handler interface applies. Public update methods forward
 * data to the view model.
 */
package com.jalvera.arch.ui.view.expandablemessage

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentExpandableMessageViewBinding

class ExpandableMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : JalveraBaseComponentView<ComponentExpandableMessageViewBinding, ExpandableMessageViewModel>(context, attrs, defStyleAttr) {
    companion object {
        @LayoutRes
        val LAYOUT_RES_ID: Int = R.layout.r5

        /**
         * Does nothing when there is no view model or no summary.
         */
        private fun dispatchSummaryClick(binding: ComponentExpandableMessageViewBinding, view: View) {
            val summary = binding.viewModel?.classifiedSummary
            summary ?: return
            binding.viewModel?.eventHandler?.onClassifiedSummaryClick(summary)
        }

        /**
         * Both the item list and the note must be present; null entries are dropped from the list.
         * The note value is passed on as the thread id. If both holders are set and the handler
         * implements both interfaces, both callbacks fire.
         */
        private fun dispatchMessagesClick(binding: ComponentExpandableMessageViewBinding, view: View) {
            val items = binding.viewModel?.items?.get()?.filterNotNull() ?: return
            val note = binding.viewModel?.note?.get() ?: return

            binding.viewModel?.viewHolder?.let { viewHolder ->
                (binding.viewModel?.eventHandler as? ExpandableMessageEventHandler)?.onShowMessages(note, items, viewHolder)
            }
            binding.viewModel?.recyclerViewHolder?.let { viewHolder ->
                (binding.viewModel?.eventHandler as? ExpandableAllMessageEventHandler)?.onShowAllMessages(note, items, viewHolder)
            }
        }
    }

    /**
     * Skipped entirely when dataBinding is null, which leaves the hint text and content layout
     * unclickable.
     */
    private fun init() {
        dataBinding?.let { binding ->
            binding.hintText.setOnClickListener { dispatchMessagesClick(binding, it) }
            binding.contentLayout.setOnClickListener { dispatchSummaryClick(binding, it) }
        }
    }

    override fun getLayoutId(): Int = LAYOUT_RES_ID

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as? ComponentExpandableMessageViewBinding
        // The view model is set before the listeners are wired, and the listeners read it again on
        // each click.
        binding?.viewModel = viewModel
        init()
    }

    override fun createViewModel(): ExpandableMessageViewModel = ExpandableMessageViewModel()

    fun updateItem(position: Int, newItem: ExpandableMessageViewItemData) {
        viewModel?.updateItem(position, newItem)
    }

    fun updateMessages(messages: List<ExpandableMessageViewItemData>?, excludedIds: List<Long?>?, forceShowAll: Boolean?) {
        viewModel?.refreshItems(messages, null, forceShowAll)
    }

    fun setViewData(data: ExpandableMessageViewData?) {
        // A null argument leaves the current state untouched.
        data?.let { viewModel?.bind(it) }
    }
}
