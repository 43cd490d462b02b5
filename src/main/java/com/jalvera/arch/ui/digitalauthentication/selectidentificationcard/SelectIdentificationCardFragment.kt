/*
 * Lets the user pick a branch (document type) in the digital authentication flow. The branches
 * come either from a response passed in the arguments or from one fetched through this screen's
 * view model. After the activity is created, it fills the title, footer and list from the argument
 * response if that response has branches. Otherwise it asks the view model to fetch one by
 * verificationFlow and renders the result when transactionResponse emits. Tapping a row sends the
 * branch name to selectVerificationBranch. branchResponse then stores the result in the
 * activity-scoped view model and swaps in the next fragment, while errors are forwarded to that
 * same shared view model.
 */
package com.jalvera.arch.ui.digitalauthentication.selectidentificationcard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.SelectIdentificationCardFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SelectIdentificationCardFragment : Hilt_SelectIdentificationCardFragment<SelectIdentificationCardFragmentBinding, SelectIdentificationCardViewModel>(), SelectIdentificationCardAdapter.IdentificationCardItemEventHandler {

    /**
     * Shared with the hosting activity: it holds the auth response, the error stream, the message
     * flags and the tracking request.
     */
    private val activityViewModel by activityViewModels<DigitalAuthenticationViewModel>()
    /**
     * Read once, on first access. It is null when the fragment was created without a response.
     */
    private val response by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    /**
     * Observers use viewLifecycleOwner, which is already available here because onViewCreated has
     * run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun getViewModelClass(): Class<SelectIdentificationCardViewModel> {
        return SelectIdentificationCardViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackViewed()
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        // Both flags are set again on every resume, so returning from another screen restores
        // them.
        activityViewModel?.apply {
            messageVisibleField.set(true)
            messageField.set(true)
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()

        binding?.get()?.setViewModel(viewModel)
        viewModel?.apply { lifecycle.addObserver(this) }
        bindClickListeners()
    }

    /**
     * A new adapter is built on each call, so a later response replaces the list instead of adding
     * to it. Null branches leave the list empty.
     */
    fun setupRecyclerView(response: DigitalAuthenticationResponse) {
        binding?.get().let {
            it?.cardList?.apply {
                setHasFixedSize(true)
                val adapter = SelectIdentificationCardAdapter()
                response.properties?.branches?.let { branches -> adapter.setItems(branches) }
                adapter.setEventHandler(this@SelectIdentificationCardFragment)
                setAdapter(adapter)
            }
        }
    }

    private fun observeViewModel() {
        viewModel?.apply {
            if (response?.properties?.branches != null) {
                // The title comes from the first state of the first branch. The footer comes from
                // the "disclaimer" property of the current state.
                titleText.set(response!!.properties?.branches?.get(0)?.states?.get(0)?.title)
                footerText.set(response!!.getCurrentStateProperty("disclaimer"))
                setupRecyclerView(this@SelectIdentificationCardFragment.response!!)
            }
            else {
                // Without a verificationFlow, nothing is requested and the screen stays unfilled.
                response?.verificationFlow?.let {
                    getViewModel()?.getTransactionResponse(it)
                }
            }
            transactionResponse.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    // The value is cleared after it is used, so a recreated view does not render
                    // the same response again. The resulting null emission is skipped by the check
                    // above.
                    transactionResponse.value = null
                    titleText.set(response.properties?.branches?.get(0)?.states?.get(0)?.title)
                    footerText.set(response.getCurrentStateProperty("disclaimer"))
                    setupRecyclerView(response)
                }
            }
            branchResponse.observe(viewLifecycleOwner) { response ->
                activityViewModel?.setAuthResponse(response)
                // createFragment can return null, and then the user stays on this screen.
                val nextFragment = DigitalAuthenticationFragmentState.Companion.createFragment(response!!)
                if (nextFragment != null) {
                    (activity as DigitalAuthenticationActivity).replaceFragment(
                        nextFragment,
                        R.id.If,
                        nextFragment.javaClass.name
                    )
                }
            }
            errorLiveData.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    activityViewModel?.errorLiveData?.value = error
                    // Clearing the value after forwarding it delivers each error to the activity
                    // only once.
                    errorLiveData.value = null
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding?.get()?.apply {
            subtitleText.setOnClickListener {
                onActionClick()
            }
        }
    }

    private fun onActionClick() {
        getLegacyAppNavigatorProvider().openUrl(context, getString(R.string.gd))
    }

    private fun trackViewed() {
        // All four fields of the shared request are overwritten before sending, so errorText or
        // failedPage from an earlier failure does not carry into this Viewed event.
        activityViewModel.apply {
            edrRequest.apply {
                page = DigitalAuthenticationEdrPage.DocumentSelectionPage
                action = DigitalAuthenticationEdrAction.Viewed
                errorText = null
                failedPage = null
            }

             sendEdr()
        }
    }

    /**
     * A branch with a null name is ignored: the elvis return leaves the method before the view
     * model is called.
     */
    override fun onBranchClicked(branches: DigitalAuthenticationBranches) {
        branches.name.apply {
            viewModel?.selectVerificationBranch(this ?: return)
        }
    }

    companion object {
        val LAYOUT_RES = com.jalvera.R.layout.Di

        /**
         * Passing no response stores null, so observeViewModel finds no branches and no
         * verificationFlow, and nothing is loaded.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null) = SelectIdentificationCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            }
        }
      }
  }
