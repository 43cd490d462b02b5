/*
 * Shows a scrolling list of feedback entries, each row bound to a classified summary built from
 * the entry's classified data and score. The view model fills it through submitList for a first
 * page and addItems for later pages. A row tap is passed to whatever CommentItemEventHandler the
 * adapter holds at the moment of the tap.
 */
package com.jalvera.arch.ui.account.commentmanagement.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData
import com.jalvera.databinding.RowCommentManagementListBinding
import com.jalvera.model.feedback.response.MyFeedbackDetail

class CommentManagementListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable; while no handler is set, row taps do nothing.
     */
    private var eventHandler: CommentItemEventHandler? = null

    fun getEventHandler(): CommentItemEventHandler? {
        return this.eventHandler
    }

    fun setEventHandler(eventHandler: CommentItemEventHandler?) {
        this.eventHandler = eventHandler
    }

    var items: MutableList<MyFeedbackDetail?> = ArrayList()
        private set

    fun getItem(index: Int): MyFeedbackDetail? {
        return items[index]
    }

    /**
     * Replaces the whole list, which is how offset 0 results arrive; the full refresh redraws
     * every row.
     */
    fun submitList(feedbackDetails: List<MyFeedbackDetail>) {
        items.clear()
        items.addAll(feedbackDetails)
        notifyDataSetChanged()
    }

    /**
     * Appends a later page after the existing entries; entries may be null, and null entries are
     * skipped on bind.
     */
    fun addItems(feedbackDetails: List<MyFeedbackDetail?>) {
        items.addAll(feedbackDetails)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_comment_management_list, parent, false)
        return CommentManagementListItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedback = getItem(position)
        // The summary is built before the null check, with every field read null-safely; the flag
        // is passed as true and the general score is converted to Float, e.g. a score of 4 becomes
        // 4.0f.
        val feedbackClassified = SecureMoneyClasssifiedSummaryViewData(feedback?.classified?.id, feedback?.classified?.imageUrl, feedback?.classified?.title, feedback?.classified?.price, feedback?.classified?.currency, true, feedback?.feedback?.generalScore?.toFloat())
        if (feedback != null) {
            (holder as? CommentManagementListItemViewHolder)?.bind(feedbackClassified, feedback)
        }
    }

    inner class CommentManagementListItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(classified: SecureMoneyClasssifiedSummaryViewData, myFeedbackDetail: MyFeedbackDetail) {
            val rowBinding = binding as RowCommentManagementListBinding
            rowBinding.setSummary(classified)
            // The handler is looked up through the adapter only when the row is tapped, so a
            // handler set after binding still receives the click.
            rowBinding.root.setOnClickListener { dispatchClick(this@CommentManagementListAdapter, myFeedbackDetail, it) }
        }

        private fun dispatchClick(adapter: CommentManagementListAdapter, myFeedbackDetail: MyFeedbackDetail, view: View) {
            adapter.getEventHandler()?.onFeedbackDetailClick(myFeedbackDetail)
        }
    }

    interface CommentItemEventHandler {
        fun onFeedbackDetailClick(myFeedbackDetail: MyFeedbackDetail)
    }
}
