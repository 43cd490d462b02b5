/*
 * Shows either the sold or the bought feedback list, chosen by an argument, and opens the detail
 * screen when a row is tapped. newInstance stores the track id and seller flag in arguments.
 * onCreate copies them into the view model and registers it as a lifecycle observer, which makes
 * it load the first page. Once the binding exists, the view model is attached to the layout, and a
 * scroll listener asks the view model for further pages, using the current item count as the
 * offset.
 */
package com.jalvera.arch.ui.account.commentmanagement.list

import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailFragment
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListAdapter.CommentItemEventHandler
import com.jalvera.arch.util.PaginationController
import com.jalvera.arch.util.extension.showFragment
import com.jalvera.databinding.FragmentCommentManagementListBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.feedback.response.MyFeedbackDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentManagementListFragment : Hilt_CommentManagementListFragment<FragmentCommentManagementListBinding, CommentManagementListViewModel>(), CommentItemEventHandler {
    /**
     * Read lazily from arguments, so the fragment must be created with arguments, as newInstance
     * does, or the first read throws.
     */
    private val trackId: String? by lazy { arguments!!.getString(EXTRA_TRACK_ID) }
    private val isSeller: Boolean by lazy { arguments!!.getBoolean(EXTRA_IS_SELLER) }

    override fun getViewModelClass(): Class<CommentManagementListViewModel> {
        return CommentManagementListViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        updateTitle()
        binding.get().recyclerView.addOnScrollListener(paginationController)
    }

    override fun onFeedbackDetailClick(myFeedbackDetail: MyFeedbackDetail) {
        // Taps are ignored when there is no track id or the feedback has no id.
        trackId?.let { trackId ->
            val feedbackId: Long = myFeedbackDetail.feedback?.id?.toLong() ?: return
            // Stored first because sendFunnelTrigger puts the view model's transactionId into the
            // funnel request.
            viewModel.transactionId = myFeedbackDetail.transaction?.id
            viewModel.sendFunnelTrigger(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Selected, isSeller)
            val fragment = CommentManagementDetailFragment.newInstance(trackId, feedbackId, isSeller)
            activity?.supportFragmentManager?.apply {
                showFragment(R.id.comment_management_container, fragment, "CommentManagementDetailFragment")
            }
        }
    }

    /**
     * Fetching offset 0 makes the view model build a new adapter, discarding the pages loaded so
     * far.
     */
    fun reloadFirstPage() {
        if (isSeller) {
            viewModel?.fetchSoldFeedbacks(0)
        } else {
            viewModel?.fetchBoughtFeedbacks(0)
        }
    }

    fun updateTitle() {
        (activity as? CommentManagementActivity)?.showTitle(if (isSeller) R.string.comment_management_sold_title else R.string.comment_management_bought_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fields must be set before addObserver, since the view model's ON_CREATE handler
        // reads isSellerMode to pick the list, and each new adapter takes eventHandler.
        viewModel.isSellerMode = isSeller
        viewModel.trackId = trackId
        viewModel.eventHandler = this
        lifecycle.addObserver(viewModel)
        viewModel.sendFunnelTrigger(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, isSeller)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_management_list
    }

    private val paginationController: PaginationController = object : PaginationController() {
        // The page number is ignored; the offset is the adapter's item count, and nothing loads
        // until there are more than 10 items, e.g. with 20 rows the request uses offset 20, while
        // with 8 rows it is skipped.
        override fun onLoadMore(page: Int) {
            viewModel?.let {
                val adapter: CommentManagementListAdapter = it.adapterField.get() ?: return
                if (adapter.itemCount > 10) {
                    if (it.isSellerMode) it.fetchSoldFeedbacks(it.adapterField.get()!!.itemCount)
                    else it.fetchBoughtFeedbacks(it.adapterField.get()!!.itemCount)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_IS_SELLER = "EXTRA_IS_SELLER"
        fun newInstance(trackId: String, isSeller: Boolean): CommentManagementListFragment {
            val fragment = CommentManagementListFragment()
            val args = Bundle()
            args.putString(EXTRA_TRACK_ID, trackId)
            args.putBoolean(EXTRA_IS_SELLER, isSeller)
            fragment.arguments = args
            return fragment
        }
    }
}
