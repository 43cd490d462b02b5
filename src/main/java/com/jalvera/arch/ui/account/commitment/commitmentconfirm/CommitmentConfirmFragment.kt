/*
 * Shows the commitment confirmation page and turns view-model events into navigation. It binds the
 * layout to CommitmentConfirmViewModel and passes the approval page and track id from its
 * arguments to initialize. It then observes four streams. Taps on links in the embedded WebView
 * and on the agreement text go to the view model, which answers with URLs that this fragment opens
 * in InAppBrowserActivity. A commitment result goes to the hosting UserCommitmentListener, and a
 * close signal finishes the activity.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.jalvera.R
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.account.commitment.UserCommitmentListener
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.databinding.FragmentCommitmentConfirmBinding
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommitmentConfirmFragment : Hilt_CommitmentConfirmFragment<FragmentCommitmentConfirmBinding, CommitmentConfirmViewModel>() {

    /**
     * Set only when the host context implements UserCommitmentListener; otherwise it stays null
     * and success results are dropped.
     */
    private var listener: UserCommitmentListener? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_commitment_confirm

    override fun getViewModelClass() =
        CommitmentConfirmViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        // The lifecycle owner lets data-binding expressions on LiveData follow the view's
        // lifecycle; observeViewModel also calls initialize, so the Viewed event is tracked
        // whenever this runs.
        binding.get().lifecycleOwner = viewLifecycleOwner
        binding.get().setViewModel(viewModel)
        observeViewModel()

        // The lambda ignores its string argument and goes straight to readUserAgreement.
        SpannableUtils.d(getString(R.string.commitment_agreement_checkbox),
            binding.get().checkBox,
            { s1, _ -> readUserAgreement(s1) },
            false,
            R.color.primaryDark)

        binding.get().webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView on its page; openDetail appends tracking query
            // parameters and emits the result through detailUrl, which the observer below opens in
            // InAppBrowserActivity.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // intercept url loading and open detail loading webview
                viewModel.openDetail(url)

                // disable webview url loading, load with manually in webview container page
                return true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserCommitmentListener) {
            listener = context
        }
    }

    private fun observeViewModel() {
        // Page arguments
        arguments?.apply {
            // Both values may be null; initialize skips a null page but always stores the track
            // id, even when it is null.
            viewModel.initialize(getParcelable(APPROVAL_PAGE_ARG), getString(TRACK_ID_ARG))
        }

        viewModel.closeLiveData.observe(viewLifecycleOwner, Observer { shouldFinish ->
            // finish activity if commitment status rejected
            if (shouldFinish) {
                requireActivity().finish()
            }
        })

        // Detail pages open with a base intent, while the agreement below uses
        // createLoginUrlIntent with false; both limit the browser to a title and a close button.
        viewModel.detailUrl.observe(viewLifecycleOwner, Observer { url ->
            val intent = InAppBrowserActivity.createBaseIntent(requireContext(), url)
            intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndCloseButton, true)
            intent.putExtra(InAppBrowserActivity.bundleTitle, getString(R.string.commitment_detail_title))
            startActivity(intent)
        })

        // Commitment API result
        viewModel.commitmentResult.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, { resource ->
            resource.data?.let {
                // Only a non-null payload, the success message, reaches the listener; resources
                // built with forError carry null data and do nothing here.
                listener?.showSuccess(it)
            }
        }))

        viewModel.agreementLiveData.observe(viewLifecycleOwner, Observer { url ->
            val intent = InAppBrowserActivity.createLoginUrlIntent(requireContext(), url, false)
            intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndCloseButton, true)
            intent.putExtra(InAppBrowserActivity.bundleTitle, getString(R.string.commitment_agreement_title))
            startActivity(intent)
        })
    }

    /**
     * The parameter is unused; the view model builds the agreement URL from the track id and the
     * user id.
     */
    private fun readUserAgreement(s: String?) {
        viewModel.showAgreement()
    }

    companion object {
        private const val APPROVAL_PAGE_ARG = "approval_page_arg"
        private const val TRACK_ID_ARG = "track_id_arg"

        /**
         * trackId may be null and is stored as such; if no arguments are ever set, initialize is
         * never called.
         */
        fun newInstance(
            approvalPage: ApprovalPage,
            trackId: String?
        ) =
            CommitmentConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(APPROVAL_PAGE_ARG, approvalPage)
                    putString(TRACK_ID_ARG, trackId)
                }
            }
    }
}
