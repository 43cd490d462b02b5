/*
 * Describes the steps of one verification branch, which is passed in as a parcelable argument, and
 * lets the user choose that branch. newInstance stores the branch, and onBindingReady sets the
 * title, the click listeners and the list of visible states. A button tap asks
 * StepDescriptionViewModel to select the branch. Its response goes to the activity-scoped
 * DigitalAuthenticationViewModel and picks the next fragment, and its errors go to that shared
 * view model too. Each resume applies the dark theme, shows the message and sends a "viewed" event
 * for the ID page.
 */
package com.jalvera.arch.ui.digitalauthentication.stepdescription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.StepDescriptionFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepDescriptionFragment : Hilt_StepDescriptionFragment<StepDescriptionFragmentBinding, StepDescriptionViewModel>() {

    override fun getLayoutId(): Int = LAYOUT_RES

    companion object {
        val LAYOUT_RES: Int = R.layout.step_description_fragment

        /**
         * With no branch the argument is stored as null, so the title, the list and the button all
         * do nothing.
         */
        fun newInstance(branches: DigitalAuthenticationBranches? = null): StepDescriptionFragment {
            val fragment = StepDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_DIGITAL_AUTH_BRANCHES", branches)
                }
            }
            return fragment
        }
    }

    override fun getViewModelClass(): Class<StepDescriptionViewModel> = StepDescriptionViewModel::class.java

    /**
     * Read once from the arguments on first access and cached for the fragment's lifetime.
     */
    val branches: DigitalAuthenticationBranches? by lazy {
        arguments?.getParcelable("BUNDLE_DIGITAL_AUTH_BRANCHES")
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.setViewModel(viewModel)
        viewModel?.let {
            lifecycle.addObserver(it)
            // The layout reads the title through the bound view model; it is null when there is no
            // branch.
            it.titleField.set(branches?.title)
        }

        setupClickListeners()

        setupRecycler()

    }

    private fun openExternalLink() {
        getLegacyAppNavigatorProvider().openLink(context, getString(R.string.step_description_link))
    }

    /**
     * Runs on every resume, so the viewed event is sent each time the screen comes back to the
     * foreground, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        digitalAuthViewModel.messageVisibleField.set(true)
        digitalAuthViewModel.messageField.set(true)
        markIdPageViewed()
    }

    /**
     * edrRequest is shared, so errorText and failedPage are cleared here so that values left from
     * an earlier failure aren't sent with this viewed event.
     */
    private fun markIdPageViewed() {
        digitalAuthViewModel.edrRequest.run {
            page = DigitalAuthenticationEdrPage.IDViewPage
            action = DigitalAuthenticationEdrAction.Viewed
            errorText = null
            failedPage = null
        }
        digitalAuthViewModel.sendEdr()
    }

    private fun setupRecycler() {
        binding?.get()?.recyclerView?.run {
            setHasFixedSize(true)
            val adapter = StepDescriptionAdapter()
            // Keeps only states whose visibility is exactly true: visibilities [true, null, false]
            // give one row. If branches or states is null, the list stays empty.
            branches?.states?.filter { it.visibility == true }?.let { adapter.replaceItems(it) }
            this.setAdapter(adapter)
        }
    }

    private fun setupClickListeners() {
        binding?.get()?.run {
            this.button.setOnClickListener {
                // Does nothing when the branch or its name is null.
                branches?.name?.let { name -> this@StepDescriptionFragment.viewModel?.selectBranch(name) }
            }
            this.titleText.setOnClickListener { openExternalLink() }
        }
    }

    private fun observeViewModel() {
        viewModel?.run {
            responseLiveData.observe(viewLifecycleOwner) { response ->
                digitalAuthViewModel.setAuthResponse(response)
                // The response is stored before navigation; if createFragment returns null, the
                // screen stays as it is.
                DigitalAuthenticationFragmentState.Companion.createFragment(response)?.let { nextFragment ->
                    (activity as DigitalAuthenticationActivity).replaceFragment(nextFragment, R.id.digital_auth_container, nextFragment.javaClass.name)
                }
            }
            errorLiveData.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    digitalAuthViewModel.errorLiveData?.value = error
                    // Reset after forwarding, because LiveData replays its last value to a new
                    // observer and the error would otherwise be delivered again; the null check
                    // skips this reset.
                    errorLiveData.value = null
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Activity-scoped, so it is the same instance the hosting activity and its other fragments
     * use.
     */
    private val digitalAuthViewModel: DigitalAuthenticationViewModel by activityViewModels()
}
