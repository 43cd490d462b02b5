/*
 * Runs the SSN info-and-consent screen and returns its outcome to the host activity. Accept logs
 * an event, shows progress, stores the request in the view model and starts confirmation. The
 * outcome comes back through resultLiveData into onVerifyResult, which either finishes the
 * activity with RESULT_OK or shows a toast. Reject, and close when comingFromEdit is true, finish
 * with RESULT_OK plus a "completed" extra of false. Close otherwise opens a confirmation dialog.
 * Every event is logged through the view model with trackId.
 */
package com.jalvera.arch.ui.publishing.verification.success


import com.jalvera.arch.ui.BinderFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentSsnVerificationInfoBinding
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.ui.publishing.PublishClassifiedActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SsnVerificationSuccessFragment :
    BinderFragment<FragmentSsnVerificationInfoBinding, SsnVerificationSuccessViewModel>() {

    /**
     * Each argument is read lazily; requireArguments throws IllegalStateException if the fragment
     * was not created through newInstance.
     */
    private val socialSecurityNumber by lazy { readSocialSecurityNumber() }

    private val verificationType by lazy { readVerificationType() }

    private val trackId by lazy { readTrackId() }

    /**
     * getBoolean returns false when the key is absent, so a missing flag behaves like the
     * publishing flow.
     */
    private val comingFromEdit by lazy { readComingFromEdit() }

    /**
     * Used both as the dialog builder's tag and as the fragment-manager tag when the dialog is
     * shown.
     */
    private val confirmExitDialogTag = "confirmExitPublishingClassified"

    companion object {
        private const val BUNDLE_SOCIAL_SECURITY_NUMBER = "BUNDLE_SOCIAL_SECURITY_NUMBER"
        private const val BUNDLE_VERIFICATION_TYPE = "BUNDLE_VERIFICATION_TYPE"
        private const val BUNDLE_TRACK_ID = "BUNDLE_TRACK_ID"
        private const val BUNDLE_COMING_FROM_EDIT = "bundle_coming_from_edit"

        /**
         * The bundle keys must match the read* functions below, and each of the four values is
         * stored.
         */
        fun newInstance(
            ssNumber: String,
            verificationType: String,
            trackId: String,
            comingFromEdit: Boolean
        ): SsnVerificationSuccessFragment =
            SsnVerificationSuccessFragment()
                .apply {
                    arguments = Bundle().also {
                        it.putString(BUNDLE_SOCIAL_SECURITY_NUMBER, ssNumber)
                        it.putString(BUNDLE_VERIFICATION_TYPE, verificationType)
                        it.putString(BUNDLE_TRACK_ID, trackId)
                        it.putBoolean(BUNDLE_COMING_FROM_EDIT, comingFromEdit)
                    }
                }
    }

    private fun readSocialSecurityNumber() =
        requireArguments().getString(BUNDLE_SOCIAL_SECURITY_NUMBER)

    private fun readVerificationType() =
        requireArguments().getString(BUNDLE_VERIFICATION_TYPE)

    private fun readTrackId() =
        requireArguments().getString(BUNDLE_TRACK_ID)

    private fun readComingFromEdit() =
        requireArguments().getBoolean(BUNDLE_COMING_FROM_EDIT)

    override fun getLayoutId() = R.layout.Ja

    override fun getViewModelClass() = SsnVerificationSuccessViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.get().iconImageView.setOnClickListener { onCloseClick() }

        binding.get().primaryButton.setOnClickListener { onAcceptClick() }

        binding.get().secondaryButton.setOnClickListener { onRejectClick() }

        // The observer is tied to the view lifecycle. LiveData delivers any value it already holds
        // when a new view observes it, so a result stored before the view is recreated reaches
        // onVerifyResult again.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { onVerifyResult(it) }

        // Logs a Viewed event each time the view is created, not only once per fragment.
        sendEdrEvent(
            trackId!!,
            SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnInfoAndConsentPopUp,
            SsnVerificationEdrRequest.SsnVerificationClickEdrAction.Viewed
        )
    }

    private fun onCloseClick() {
        // In the edit flow, close exits immediately. Otherwise the user must confirm leaving
        // through the dialog.
        if (comingFromEdit) {
            finishWithoutCompletion()
        } else {
            showExitConfirmDialog()
        }
    }

    private fun onAcceptClick() {
        sendEdrEvent(
            trackId!!,
            SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnInfoAndConsentPopUp,
            SsnVerificationEdrRequest.SsnVerificationClickEdrAction.AcceptClicked
        )

        // The progress bar is hidden again in onVerifyResult, whatever the outcome.
        binding.get().progressBar.visibility = View.VISIBLE

        // Must run before confirmVerification, which reads the stored request with !!. toLong
        // throws NumberFormatException on non-digit text and drops leading zeros, so "0123" is
        // sent as 123.
        viewModel.prepareConfirmRequest(
            socialSecurityNumber!!.toLong(),
            verificationType,
            trackId
        )

        viewModel.confirmVerification()
    }

    private fun onRejectClick() {
        sendEdrEvent(
            trackId!!,
            SsnVerificationEdrRequest.SsnVerificationClickEdrPage.SsnInfoAndConsentPopUp,
            SsnVerificationEdrRequest.SsnVerificationClickEdrAction.RejectClicked
        )

        finishWithoutCompletion()
    }

    /**
     * The success branch runs when data is present or no error is set. A result of success(false)
     * has non-null data, so it also finishes with RESULT_OK, and a resource with both fields null
     * counts as success too.
     */
    private fun onVerifyResult(resource: Resource<Boolean>) = (if (resource.data != null ||
        resource.error == null
    ) {
        PublishClassifiedActivity.isDopingFlowActive = true

        // Sets RESULT_OK with no data intent, unlike finishWithoutCompletion, which adds completed
        // = false. The caller tells the two apart by that extra.
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    } else {
        Toast.makeText(
            requireContext(),
            resource.error?.detail.toString(),
            Toast.LENGTH_LONG
        ).show()
    }).also {
        // The also block runs after both branches, so progress is hidden and the keyboard closed
        // on success and on error alike.
        binding.get().progressBar.visibility = View.GONE
        UiUtilities.hideKeyboard(activity)
    }

    private fun finishWithoutCompletion() {
        val resultIntent = Intent()
        resultIntent.putExtra("completed", false)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    private fun showExitConfirmDialog() {
        val confirmExitDialog =
            JalveraDialogFragment.JalveraDialogFragmentBuilder(
                confirmExitDialogTag,
                JalveraDialogFragment.DialogIcon.ALERT,
                getString(R.string.FF),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true
            )
                .setTitle(
                    getString(R.string.lq),
                    JalveraDialogFragment.DialogTitleColor.BLACK
                )
                .setDescriptionWithColor(
                    getString(R.string.kq),
                    JalveraDialogFragment.DialogTitleColor.BLACK
                )
                .addButton(
                    getString(R.string.bf),
                    JalveraDialogFragment.DialogButtonColor.BLUE
                )
                .setGoBackOnCancel(false)
                .build()

        // The listener compares the tag it receives with the text of R.string.FF: a match
        // navigates to the homepage, any other tag dismisses the dialog.
        confirmExitDialog.setDialogListener(
            object : JalveraDialogFragment.JalveraDialogFragmentListener {
                override fun onInputsConfirmed(
                    tag: String,
                    submitVariables: ArrayList<*>?,
                    buttonText: String
                ) {
                    if (getString(R.string.FF) == tag) {
                        getLegacyAppNavigatorProvider().navigateToHomepage(context)
                    } else {
                        confirmExitDialog.dismiss()
                    }
                }

                // The remaining callbacks do nothing for this dialog.
                override fun onCancelConfirmation() = Unit

                override fun onRadioConfirmed(
                    radioTag: String,
                    checkedPosition: Int,
                    checkedLabel: String
                ) = Unit

                override fun onEmailClicked() = Unit

                override fun onLinkClicked(link: String) = Unit
            }
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        confirmExitDialog.show(childFragmentManager, confirmExitDialogTag)
    }

    /**
     * Reorders the arguments into the view model's page, action, trackId order.
     */
    private fun sendEdrEvent(
        trackId: String,
        page: SsnVerificationEdrRequest.SsnVerificationClickEdrPage,
        action: SsnVerificationEdrRequest.SsnVerificationClickEdrAction
    ) = viewModel.sendEdrEvent(page, action, trackId)
}
