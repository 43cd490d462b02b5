/*
 * Shows a single feedback entry and lets the user either rate and comment on it or reply to it,
 * then passes the resulting request to the view model. onCreate configures the view model from the
 * fragment arguments and starts loading the feedback before any view exists. onBindingReady later
 * connects the binding, sets the activity title and adds the listeners. submitFeedback uses
 * viewModel.isBuyer to choose which request to build, or it only sets a view-model flag when the
 * required input is missing. Both text fields use a filter that rejects emoji-like characters.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.widget.RatingBar
import com.jalvera.R
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.databinding.FragmentCommentManagementDetailBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.feedback.request.FeedbackBoughtRequest
import com.jalvera.model.feedback.request.FeedbackSoldRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentManagementDetailFragment : Hilt_CommentManagementDetailFragment<FragmentCommentManagementDetailBinding, CommentManagementDetailViewModel>() {
    private var comment: String = ""
    private val trackId: String? by lazy { arguments!!.getString(EXTRA_TRACK_ID) }
    /**
     * This is null only when the fragment has no arguments. Otherwise it holds the stored id, or
     * -1 if none was stored, and onCreate forwards that value to the view model.
     */
    private val feedbackId: Long? by lazy {
        arguments?.getLong(EXTRA_FEEDBACK_ID, -1L)
    }
    private val isSeller: Boolean by lazy { arguments!!.getBoolean(EXTRA_IS_SELLER) }

    override fun getLayoutId(): Int = R.layout.C7

    override fun getViewModelClass(): Class<CommentManagementDetailViewModel> = CommentManagementDetailViewModel::class.java

    /**
     * The view model has to be set on the binding before the listeners start reading binding
     * fields.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        this.binding.get().setViewModel(this.viewModel)
        updateActivityTitle()
        bindListeners()
    }

    private fun bindListeners() {
        this.binding?.get()?.let {
            it.sendButton.setOnClickListener { submitFeedback() }
            it.commentEditText.filters = arrayOf(EmojiExcludeFilter())
            it.replyEditText.filters = arrayOf(EmojiExcludeFilter())
            // Any rating above zero sets replyEnabled to false. A rating of zero leaves the flag
            // as it is.
            it.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                    if (rating > 0) this.viewModel?.replyEnabled?.set(false)
                }
        }
    }

    /**
     * The score is truncated toward zero, so 3.5 stars is sent as 3. If the loaded feedback has no
     * id, nothing is sent.
     */
    fun submitBoughtFeedback() {
        val feedbackBoughtRequest = FeedbackBoughtRequest()
        feedbackBoughtRequest.transactionId = this.viewModel?.feedbackDetail?.transaction?.id
        val binding = this.binding?.get()
        feedbackBoughtRequest.comment = binding?.commentEditText?.text?.toString()
        feedbackBoughtRequest.generalScore = binding?.ratingBar?.rating?.toInt()

        this.viewModel?.feedbackDetail?.feedback?.id?.let {
            this.viewModel?.submitBoughtFeedback(
                it.toLong(),
                feedbackBoughtRequest,
            )
        }
    }

    /**
     * The funnel event is recorded before validation, so a click that sends nothing is still
     * counted.
     */
    fun submitFeedback() {
        this.viewModel.sendCommentPageFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SendClicked, isSeller)
        if (this.viewModel?.isBuyer == true) {
            val replyText = this.binding?.get()?.replyEditText?.text
            if (replyText.isNullOrBlank()) {
                this.viewModel?.sellerActionEnabled?.set(true)
            } else {
                submitSoldFeedback()
            }
        } else {
            val rating = this.binding?.get()?.ratingBar?.rating?.toInt()
            // Truncation makes 0.5 stars count as 0, so no request is sent and only replyEnabled
            // is set. A null rating falls through to submitBoughtFeedback.
            if (rating != null && rating < 1) {
                this.viewModel?.replyEnabled?.set(true)
            } else {
                submitBoughtFeedback()
            }
        }
    }

    /**
     * The request is sent only when both the related feedback id and the feedback id are loaded.
     * If either one is null, nothing happens.
     */
    fun submitSoldFeedback() {
        val feedbackSoldRequest = FeedbackSoldRequest()
        feedbackSoldRequest.transactionId = this.viewModel?.feedbackDetail?.transaction?.id
        feedbackSoldRequest.comment = this.binding?.get()?.replyEditText?.text?.toString()
        this.viewModel?.feedbackDetail?.relatedFeedback?.id?.let { relatedFeedbackId ->
            this.viewModel?.feedbackDetail?.feedback?.id?.let { feedbackId ->
                this.viewModel?.submitSoldFeedback(feedbackId.toLong(), relatedFeedbackId.toLong(), feedbackSoldRequest)
            }
        }
    }

    /**
     * The title is set only when the host is CommentManagementActivity. Under any other host the
     * cast yields null and the call is skipped.
     */
    fun updateActivityTitle() {
        val titleId = if (isSeller) R.string.t8 else R.string.s8
        (activity as? CommentManagementActivity)?.showTitle(titleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These fields are set before loadSingleFeedback runs, so the load sees requestId, isBuyer
        // and feedbackId.
        val viewModel = this.viewModel
        viewModel.requestId = trackId
        viewModel.isBuyer = isSeller

        feedbackId?.let {
            viewModel.feedbackId = it
            viewModel.loadSingleFeedback(it, true)
        }
        // The view model is registered as a lifecycle observer after the load has already been
        // started.
        lifecycle.addObserver(this.viewModel)
    }

    /**
     * Returning "" drops the whole inserted chunk when any character in it is a surrogate or an
     * OTHER_SYMBOL. Pasting "hi" followed by an emoji therefore inserts nothing at all. Returning
     * null keeps the input unchanged.
     */
    class EmojiExcludeFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            if (source == null) {
                return null
            }
            for (i in start until end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }
            }
            return null
        }
    }

    companion object {
        const val EXTRA_TRACK_ID: String = "EXTRA_TRACK_ID"
        const val EXTRA_FEEDBACK_ID: String = "EXTRA_FEEDBACK_ID"
        const val EXTRA_IS_SELLER: String = "EXTRA_IS_SELLER"

        /**
         * The values are stored under this class's own keys, which the lazy fields above read
         * back.
         */
        fun newInstance(
            trackId: String,
            feedbackId: Long,
            isSeller: Boolean,
        ): CommentManagementDetailFragment =
            CommentManagementDetailFragment().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_TRACK_ID, trackId)
                bundle.putLong(EXTRA_FEEDBACK_ID, feedbackId)
                bundle.putBoolean(EXTRA_IS_SELLER, isSeller)
                arguments = bundle
            }
    }
}
