/*
 * Collects a number typed by the user and verifies it against the phone number passed in, as one
 * page of the ad publishing flow. All screen inputs (phone number, flow description, track id,
 * edit flag) come from the arguments written by newInstance. The verify button stores the request
 * in the view model and starts verification. Each result arrives through resultLiveData in
 * onVerificationResult, which either shows the error inline or swaps in the success fragment.
 * Other taps open a help page, a change-number dialog, or an exit path, and almost every step is
 * logged through trackEdrClick and sendFunnelEvent, which both forward to the view model.
 */
package com.jalvera.arch.ui.publishing.verification

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessFragment
import com.jalvera.arch.ui.view.CustomInfoView
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogButtonColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogIcon
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleSize
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentBuilder
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentSsnVerificationBinding
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SsnVerificationFragment : Hilt_SsnVerificationFragment<FragmentSsnVerificationBinding, SsnVerificationViewModel>() {
    /**
     * The change-phone dialog reports the pressed button's text, and onInputsConfirmed compares
     * that text with this value to pick the continue branch.
     */
    private val continueText = "Devam"
    /**
     * Reading these lazy arguments calls requireArguments(), which throws if the fragment has no
     * arguments, so instances are expected to come from newInstance; the first read happens in
     * onViewCreated.
     */
    private val comingFromEdit by lazy { requireArguments().getBoolean("bundle_coming_from_edit") }
    /**
     * Replaced by a fresh request on every sendFunnelEvent call and only read right after that
     * assignment, so lateinit is never read uninitialised here.
     */
    private lateinit var publishClassifiedFunnelEdr: PublishAdEdr.PublishAdEdrRequest
    /**
     * Most callers dereference this with !!, so the BUNDLE_TRACK_ID argument must be present; only
     * the success path in onVerificationResult tolerates null.
     */
    private val trackId: String? by lazy { requireArguments().getString("BUNDLE_TRACK_ID") }

    private val phoneNumber: String? by lazy { requireArguments().getString("BUNDLE_PHONE_NUMBER") }
    private val flowDescription: String? by lazy { requireArguments().getString("BUNDLE_FLOW_DESCRIPTION") }
    /**
     * Used both as the builder tag and as the FragmentManager tag when the exit dialog is shown.
     */
    private val exitDialogTag = "confirmExitPublishingClassified"
    /**
     * Opened in the in-app browser by openHelpPage when the hint text is tapped.
     */
    private val helpUrl = "https://help.classifieds.example/hc/tr/articles/360018517780-Bu-Bilgiler-Neden-Gerekli-"

    companion object {
        /**
         * The keys written here must match the lazy reads above character for character, including
         * the lowercase edit-flag key.
         */
        fun newInstance(phoneNumber: String, flowDescription: String, trackId: String, comingFromEdit: Boolean): SsnVerificationFragment {
            val fragment = SsnVerificationFragment()
            val arguments = Bundle()
            arguments.putString("BUNDLE_PHONE_NUMBER", phoneNumber)
            arguments.putString("BUNDLE_FLOW_DESCRIPTION", flowDescription)
            arguments.putString("BUNDLE_TRACK_ID", trackId)
            arguments.putBoolean("bundle_coming_from_edit", comingFromEdit)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ssn_verification
    }

    override fun getViewModelClass(): Class<SsnVerificationViewModel> {
        return SsnVerificationViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add listeners and other view task here
        binding.get().iconImageView.setOnClickListener { v -> onContinueClick(v) }
        // The flow description becomes the title, and the phone number is shown in the description
        // text and later sent with the request.
        binding.get().titleTextView.text = flowDescription
        binding.get().descriptionTextView.text = phoneNumber
        // Only afterTextChanged does work, so the button state is recomputed after every edit,
        // including pasting or deleting.
        binding.get().ssnEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // submit is only enabled once more than 10 characters are entered
                binding.get().verifyButton.isEnabled = s.toString().length > 10

            }
        }
        )
        binding.get().verifyButton.setOnClickListener { v -> onSendClick(v) }
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed; every
        // emission ends in onVerificationResult, which also hides the progress bar shown by
        // onSendClick.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { loginSsnVerificationDataResource ->
            onVerificationResult(loginSsnVerificationDataResource)
        }
        binding.get().hintTextView.setOnClickListener { v -> openHelpPage(v) }
        binding.get().footerTextView.setOnClickListener { v -> onChangeNumberClick(v) }

        // The Viewed event goes to both the EDR log and the funnel log each time the view is
        // created, not just once per fragment instance.
        trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationByOperatorPage, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.Viewed)
        sendFunnelEvent(trackId.toString(), "SsnVerificationByOperatorPage", "Viewed")

    }

    /**
     * Opens the change-number warning and logs the click to both logs; the dialog itself logs its
     * own Viewed event.
     */
    private fun onChangeNumberClick(v: View?) {
        showChangePhoneWarning()
        trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationByOperatorPage, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.ChangeNumberClicked)
        sendFunnelEvent(trackId.toString(), "SsnVerificationByOperatorPage", "ChangeNumberClicked")
    }

    /**
     * Builds a dialog with a continue button and a cancel button; only onInputsConfirmed reacts,
     * using the pressed button's text to tell continue from cancel.
     */
    private fun showChangePhoneWarning() {
        val jalveraDialogFragmentBuilder: JalveraDialogFragmentBuilder = JalveraDialogFragmentBuilder(
            "chanePhoneWarning", DialogIcon.MOBILE_APPROVEMENT_INFO, getString(R.string.change_phone_continue), DialogButtonColor.TRANS_BLUE_BORDER, true
        )
            .setTitleWithSize(getString(R.string.change_phone_title), DialogTitleColor.BLACK, DialogTitleSize.HUGE)
            .addButton(getString(R.string.change_phone_cancel), DialogButtonColor.BLUE)
            .setDescription(getString(R.string.change_phone_description))
            .setGoBackOnCancel(false)
            .setDescriptionGravity(Gravity.START)
        val jalveraDialogFragment = jalveraDialogFragmentBuilder.build()
        jalveraDialogFragment.setDialogListener(object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onLinkClicked(string: String?) {
            }

            override fun onCancelConfirmation() {
            }

            override fun onEmailClicked() {
            }

            override fun onRadioConfirmed(string: String?, i: Int, extra: String?) {
            }

            override fun onInputsConfirmed(string: String?, arrayList: ArrayList<*>?, extra: String?) {
                if (continueText == string) {
                    // These static fields on PublishClassifiedActivity are written before
                    // navigating, so they hold the track id and the picked-category flag when
                    // mobile authentication opens.
                    PublishClassifiedActivity.dopingSource2 = trackId
                    PublishClassifiedActivity.isCategoryPicked = true
                    getNavigator().navigateMobileAuthentication(requireActivity(), 7, null, null)
                    trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.MobileAuthChangePopUp, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.ContinueClicked)
                } else {
                    trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.MobileAuthChangePopUp, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.CancelClicked)
                }
            }
        })
        // The Viewed event for the popup is logged right after show is requested.
        jalveraDialogFragment.show(childFragmentManager, "requiredPhoneNumberDescription")
        trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.MobileAuthChangePopUp, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.Viewed)
    }

    /**
     * With clearBackStack true, the whole activity back stack is popped first; the only caller
     * passes false. It uses the activity's supportFragmentManager, so R.id.fragment_container must
     * be in the activity layout, not in this fragment.
     */
    private fun showFragment(fragment: Fragment, tag: String?, clearBackStack: Boolean?) {
        if (clearBackStack == true) {
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.replaceFragment(R.id.fragment_container, fragment, tag)
    }

    private fun openHelpPage(v: View?) {
        startActivity(InAppBrowserActivity.createBaseIntent(activity, helpUrl))
        trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationByOperatorPage, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.WhyThisInfoIsNecessaryClicked)
    }

    /**
     * Does nothing when the fragment is detached and activity is null.
     */
    private fun finishWithCanceled() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    /**
     * The icon acts as a close control: when coming from edit, the activity finishes with
     * RESULT_CANCELED straight away; otherwise the user is asked to confirm leaving.
     */
    private fun onContinueClick(v: View?) {
        if (comingFromEdit) {
            finishWithCanceled()
        } else {
            showExitDialog()
        }
    }

    /**
     * The order matters: the request must be stored in the view model before verifyOperator reads
     * it. The field text is parsed with toLong, and the button is only enabled once the text is
     * longer than ten characters.
     */
    private fun onSendClick(v: View?) {
        sendFunnelEvent(trackId.toString(),
                "SsnVerificationByOperatorPage", "SendClicked")
        binding.get().progressBar.visibility = View.VISIBLE
        viewModel.setVerifyRequest(binding.get().ssnEditText.text.toString().toLong(), phoneNumber)
        viewModel.verifyOperator()
    }

    /**
     * The error branch is chosen only when data is null and error is set. Any other resource goes
     * to the success branch; for example, a success(false) resource has non-null data false and is
     * treated as success.
     */
    private fun onVerificationResult(loginSsnVerificationDataResource: Resource<*>) {
        val error = loginSsnVerificationDataResource.error
        if (loginSsnVerificationDataResource.data == null && error != null) {
            // The error detail is sent as the optional metric and also shown in infoView.
            trackEdrClick(trackId!!, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationByOperatorPage, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.SubmitClicked, error.detail.toString())
            binding.get().infoView.visibility = View.VISIBLE
            binding.get().infoView.setInfoType(CustomInfoView.InfoType.ERROR)
            binding.get().infoView.setInfo(error.detail.toString())
        } else {
            // When trackId is null, the success branch logs nothing and does not navigate.
            // Otherwise the typed number, the "OPERATOR" source, the track id and the edit flag go
            // to the success fragment.
            trackId?.let {
                trackEdrClick(it, SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnVerificationByOperatorPage, SsnVerificationEdrRequest.SsnVerificationClickEdrAction.SubmitClicked)
                val ssnVerificationSuccessFragment = SsnVerificationSuccessFragment.newInstance(binding.get().ssnEditText.text.toString(), "OPERATOR", it, comingFromEdit)
                if (ssnVerificationSuccessFragment != null) {
                    showFragment(ssnVerificationSuccessFragment, "ssnVerification", false)
                }
            }
        }
        // Runs after both branches, so the spinner and keyboard are cleared whatever the outcome.
        binding.get().progressBar.visibility = View.GONE
        UiUtilities.hideKeyboard(activity)
    }

    /**
     * Confirm is the builder's first button, labelled exit_publishing_confirm. onInputsConfirmed
     * matches that same string to send the user home and log CancelClicked; any other button only
     * dismisses the dialog.
     */
    private fun showExitDialog() {
        val title: Int = R.string.exit_publishing_title
        val message: Int = R.string.exit_publishing_message


        val jalveraDialogFragmentBuilder = JalveraDialogFragmentBuilder(exitDialogTag, DialogIcon.ALERT, getString(R.string.exit_publishing_confirm), DialogButtonColor.TRANS_BLUE_BORDER, true)
            .setTitle(getString(title), DialogTitleColor.BLACK)
            .setSubTitle(getString(message), DialogTitleColor.BLACK)
            .addButton(getString(R.string.exit_publishing_cancel), DialogButtonColor.BLUE)
            .setGoBackOnCancel(false)

        val jalveraDialogFragment = jalveraDialogFragmentBuilder.build()
        jalveraDialogFragment.setDialogListener(object : JalveraDialogFragmentListener {
            override fun onInputsConfirmed(tag: String?, obj: ArrayList<*>?, extra: String?) {
                if (getString(R.string.exit_publishing_confirm) == tag) {
                    getNavigator().navigateToHomepage(context)
                    sendFunnelEvent(trackId.toString(), "SsnVerificationByOperatorPage", "CancelClicked")
                } else {
                    jalveraDialogFragment.dismiss()
                }
            }

            override fun onCancelConfirmation() {
            }

            override fun onEmailClicked() {
            }

            override fun onRadioConfirmed(tag: String?, position: Int, extra: String?) {
            }

            override fun onLinkClicked(link: String?) {
            }
        })
        jalveraDialogFragment.show(childFragmentManager, exitDialogTag)
    }

    //functions to make using the edr and funnel easier
    private fun trackEdrClick(trackId: String, clickPage: SsnVerificationEdrRequest.SsnVerificationClickEdrPage, action: SsnVerificationEdrRequest.SsnVerificationClickEdrAction, optionalMetric : String? = "") {
        viewModel.logEdrEvent(trackId, clickPage, action, optionalMetric)
    }

    /**
     * A new funnel request is built per call, so no fields leak from one event into the next.
     */
    private fun sendFunnelEvent(trackId: String, funnelPage: String, funnelAction: String) {
        publishClassifiedFunnelEdr = PublishAdEdr.PublishAdEdrRequest()
        publishClassifiedFunnelEdr.action = funnelAction
        publishClassifiedFunnelEdr.page = funnelPage
        publishClassifiedFunnelEdr.trackId =trackId
        viewModel.submitPublishRequest(publishClassifiedFunnelEdr)
    }
}
