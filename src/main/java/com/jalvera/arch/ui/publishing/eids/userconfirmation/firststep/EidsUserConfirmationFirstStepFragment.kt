package com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.publishing.eids.EidsUiState
import com.jalvera.arch.ui.publishing.eids.EidsViewModel
import com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep.EidsUserConfirmationSecondStepFragment
import com.jalvera.arch.util.extension.showFragment
import com.jalvera.databinding.FragmentEidsUserConfirmationFirstStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the first step of user confirmation.
 */
@AndroidEntryPoint
class EidsUserConfirmationFirstStepFragment : Hilt_EidsUserConfirmationFirstStepFragment() {

    private val activityViewModel by activityViewModels<EidsViewModel>()
    val viewModel: EidsUserConfirmationFirstStepViewModel by viewModels()
    lateinit var binding: FragmentEidsUserConfirmationFirstStepBinding

    override fun getLayoutResId(): Int = R.layout.fragment_eids_user_confirmation_first_step

    companion object {
        fun newInstance(): EidsUserConfirmationFirstStepFragment {
            return EidsUserConfirmationFirstStepFragment()
        }
    }

    /**
     * Creates the view for this fragment.
     *
     * @param inflater The layout inflater.
     * @param container The parent view group that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root view of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEidsUserConfirmationFirstStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     *
     * Updates the state of the toolbar or activity.
     */
    override fun onResume() {
        super.onResume()
        updateActivityState()
    }

    /**
     * Called immediately after [onCreateView] has returned.
     *
     * Configures the fragment state, back press handling and tracks screen view.
     *
     * @param view The [View] returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureStepAndBackHandler()
        viewModel.traceClassifiedFunnel(
            previewMode = activityViewModel.uiState.value.postClassifiedFunnelTrackId,
            route = activityViewModel.uiState.value.startRoute,
            page = "EDevletPopUpPage",
            action = "Viewed"
        )

        // Track funnel event for V3
        if (activityViewModel.uiState.value.verificationVersion == EidsUiState.EidsVerificationVersion.V3) {
            // The V3 check here mirrors cancelAndPop, so a V3 flow reports
            // USER_CONFIRMATION_REQUIRED on view and USER_CONFIRMATION_CANCELLED on cancel, while
            // V2 and other versions send only the classified funnel.
            viewModel.sendGovernmentEdrFunnel(
                previewMode = activityViewModel.uiState.value.classifiedId,
                action = EidsGovernmentEdrFunnelAction.USER_CONFIRMATION_REQUIRED
            )
        }
    }

    /**
     * Configures the correct first-step UI based on the version
     * and registers a custom back press handler.
     */
    private fun configureStepAndBackHandler() {
        // Any version other than V3, including V2 and unknown values, falls back to the
        // checkbox-based confirmation layout.
        when (activityViewModel.uiState.value.verificationVersion) {
            EidsUiState.EidsVerificationVersion.V2 -> bindVerifyUserState()
            EidsUiState.EidsVerificationVersion.V3 -> bindVersion3State()
            else -> bindVerifyUserState()
        }

        // Registered against viewLifecycleOwner so the callback is removed when the view is
        // destroyed; back press then runs cancelAndPop, which clears the activity state instead of
        // simply popping.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancelAndPop()
                }
            }
        )
    }

    /**
     * Binds UI elements for user confirmation state (V2 and default).
     *
     * Sets text, visibility, and click listeners for views.
     */
    fun bindVerifyUserState() {
        with(binding) {
            messageView.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.description?.let { html ->
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            subtitleView.movementMethod = LinkMovementMethod.getInstance()
            subtitleView.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.info?.let { html ->
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            binding.checkBox.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.checkboxText
            binding.checkBox.setOnClickListener { onCheckboxClicked() }
            titleView.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.checkboxWarning
            // The title starts hidden and serves as a prompt shown only when confirm is pressed
            // without the checkbox ticked.
            titleView.visibility = View.GONE
            secondaryButton.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.confirmationButtonText
            // In this layout the secondary button confirms and the primary button dismisses; the
            // V3 layout swaps the meaning to next and cancel.
            secondaryButton.setOnClickListener { onConfirmClicked() }
            primaryButton.text = activityViewModel.uiState.value.verifyUser
                ?.userConfirmation?.cancelButtonText
            primaryButton.setOnClickListener { onDismissClicked() }
        }
    }

    /**
     * Binds UI elements for version 3.
     *
     * Hides checkbox and title, sets another action set.
     */
    fun bindVersion3State() {
        val verifyUser = activityViewModel.uiState.value.verifyUser
        val v3State = verifyUser?.userConfirmation
            ?.thirdVersion?.firstStep
        // When the V3 first-step state is missing, nothing is bound, so the views keep their
        // layout defaults and no buttons have listeners.
        if (v3State != null) {
            with(binding) {
                checkBox.visibility = View.GONE
                titleView.visibility = View.GONE
                messageView.text = v3State.description?.let { html ->
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                subtitleView.movementMethod = LinkMovementMethod.getInstance()
                subtitleView.text = v3State.info?.let { html ->
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                secondaryButton.text = v3State.confirmationButtonText
                secondaryButton.setOnClickListener { onNextClicked() }
                primaryButton.text = v3State.cancelButtonText
                primaryButton.setOnClickListener { onCancelClicked() }
            }
        }
    }

    /**
     * Handles the checkbox click event.
     *
     * Hides the title if the checkbox is checked.
     */
    private fun onCheckboxClicked() {
        // Unchecking does not bring the title back; it is shown again only by a failed confirm
        // attempt.
        if (binding.checkBox.isChecked) {
            binding.titleView.visibility = View.GONE
        }
    }

    /**
     * Shows the next step fragment in v3.
     */
    private fun onNextClicked() {
        this@EidsUserConfirmationFirstStepFragment.navigateToSecondStep()
    }

    /**
     * Handles the confirm button click event.
     *
     * If the checkbox is checked and the fragment is visible, confirms the user action and pops the fragment.
     * If not checked, shows the title view.
     */
    private fun onConfirmClicked() {
        if (binding.checkBox.isChecked) {
            // The isVisible guard keeps a late click, arriving after the fragment is hidden or
            // removed, from confirming and popping the back stack a second time.
            if (this@EidsUserConfirmationFirstStepFragment.isVisible) {
                this@EidsUserConfirmationFirstStepFragment.confirmAndPop()
            }
        } else {
            // Nothing is sent and the fragment stays open; showing the title is the only feedback
            // for the unticked checkbox.
            binding.titleView.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the dismiss button click event.
     *
     * Cancels the user confirmation if the fragment is visible.
     */
    private fun onDismissClicked() {
        // Unlike back press, which calls cancelAndPop directly, the button path requires the
        // fragment to be visible.
        if (this@EidsUserConfirmationFirstStepFragment.isVisible) {
            this@EidsUserConfirmationFirstStepFragment.cancelAndPop()
        }
    }

    /**
     * Handles the cancel button click event.
     *
     * Cancels the user confirmation if the fragment is visible.
     */
    private fun onCancelClicked() {
        if (this@EidsUserConfirmationFirstStepFragment.isVisible) {
            this@EidsUserConfirmationFirstStepFragment.cancelAndPop()
        }
    }

    /**
     * Shows the Second step fragment.
     */
    fun navigateToSecondStep() {
        // The classified funnel records the same "ConfirmClicked" action as confirmAndPop, so V3
        // "next" and V2 confirm look identical on that funnel.
        viewModel.traceClassifiedFunnel(
            previewMode = activityViewModel.uiState.value.postClassifiedFunnelTrackId,
            route = activityViewModel.uiState.value.startRoute,
            page = "EDevletPopUpPage",
            action = "ConfirmClicked"
        )
        // Sent without a version check, since this path is only wired up by the V3 binding.
        viewModel.sendGovernmentEdrFunnel(
            previewMode = activityViewModel.uiState.value.classifiedId,
            action = EidsGovernmentEdrFunnelAction.USER_CONFIRMATION_CONTINUE
        )
        // The second step replaces content in R.id.fl of the hosting activity; this fragment is
        // not popped here.
        activity?.supportFragmentManager?.showFragment(
            R.id.fl,
            EidsUserConfirmationSecondStepFragment.newInstance(),
            "EidsUserConfirmationSecondStepFragment"
        )
    }

    /**
     * Marks the user confirmation as confirmed and pops the current fragment from the back stack.
     */
    fun confirmAndPop() {
        viewModel.traceClassifiedFunnel(
            previewMode = activityViewModel.uiState.value.postClassifiedFunnelTrackId,
            route = activityViewModel.uiState.value.startRoute,
            page = "EDevletPopUpPage",
            action = "ConfirmClicked"
        )
        // State changes and the pop run only while an activity is attached, so a detached fragment
        // neither marks confirmation nor pops.
        activity?.run {
            // Confirmation is stored on the activity-scoped view model so it outlives this
            // fragment once it is popped.
            activityViewModel.markVerifyUserConfirmed() // Confirm action
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Cancels the user confirmation and pops the current fragment from the back stack.
     */
    fun cancelAndPop() {
        viewModel.traceClassifiedFunnel(
            previewMode = activityViewModel.uiState.value.postClassifiedFunnelTrackId,
            route = activityViewModel.uiState.value.startRoute,
            page = "EDevletPopUpPage",
            action = "CancelClicked"
        )

        // Track funnel event for V3
        if (activityViewModel.uiState.value.verificationVersion == EidsUiState.EidsVerificationVersion.V3) {
            viewModel.sendGovernmentEdrFunnel(
                previewMode = activityViewModel.uiState.value.classifiedId,
                action = EidsGovernmentEdrFunnelAction.USER_CONFIRMATION_CANCELLED
            )
        }

        activity?.run {
            // Clearing the shared activity state is what distinguishes cancel from confirm for
            // whoever reads it after the pop.
            activityViewModel.clearUiState() // Cancel action
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Updates activity state such as toolbar title, up navigation and menu options.
     */
    fun updateActivityState() {
        // Runs on every resume, so the toolbar is restored after returning from the second step or
        // another screen; requireActivity throws if the fragment is not attached.
        requireActivity().let { activity ->
            if (activity is EidsActivity) {
                // Set the toolbar title based on the activity start route
                activity.setToolbarTitle(
                    when (activityViewModel.uiState.value.startRoute) {
                        // The title follows the start route: publishing, editing (active or
                        // passive), or a default for any other route.
                        EidsActivityStartRoute.PUBLISH_CLASSIFIED -> R.string.eids_title_publish_classified
                        EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED,
                        EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED -> R.string.eids_title_edit_classified

                        else -> R.string.eids_title_default
                    }.let { activity.getString(it) }
                )
                activity.setHomeAsUpEnabled(true)
                // The activity menu is turned off while this step is shown; other screens are
                // expected to enable it again themselves.
                activity.setMenuProviderEnabled(false)
            }
        }
    }
}
