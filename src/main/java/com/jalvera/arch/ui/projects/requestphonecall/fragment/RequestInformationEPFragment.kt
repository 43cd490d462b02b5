/*
 * Shows a request-a-call form for one project: newInstance stores six values in the arguments, and
 * onActivityCreated copies four of them into the view model. Each submit logs a funnel event and
 * validates the name, email and phone inputs into three bound ConfirmationFields objects. Only
 * when all three carry no error text does it send a PhoneCallRequest through the view model. A
 * successful response opens MobileApprovementEPFragment through the host listener, an error shows
 * a toast, and profile data prefills empty contact values.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.jalvera.R
import com.jalvera.api.ApiUtils
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse
import com.jalvera.arch.ui.projects.requestphonecall.model.ConfirmationFields
import com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel
import com.jalvera.arch.ui.supplementary.mobileapprovement.OnMobileApprovementFragmentInteractionListener
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.extension.stripPhoneFormatting
import com.jalvera.databinding.FragmentRequestInformationEpBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.ui.supplementary.InAppBrowserActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestInformationEPFragment : Hilt_RequestInformationEPFragment<FragmentRequestInformationEpBinding, RequestPhoneCallEPViewModel>() {

    /**
     * Assigned in onAttach, which throws unless the host context implements this listener, so it
     * is non-null while the fragment is attached.
     */
    var interactionListener: OnMobileApprovementFragmentInteractionListener? = null
    /**
     * These hold the last submitted or prefilled values; prefillFields only fills one while it is
     * still empty, so a later profile emission never overwrites text already taken from a submit.
     */
    var contactName = ""
    var contactEmail = ""
    var contactPhone = ""

    /**
     * Lazy, so the arguments are read on first use in onActivityCreated; a missing key yields a
     * single space rather than an empty string.
     */
    private val projectName by lazy { getProjectNameFromArgs() }
    private val projectImageUrl by lazy { getProjectImageUrlFromArgs() }

    companion object {
        fun newInstance(projectName: String,
                        projectImage: String,
                        classifiedId: Long,
                        projectId: Long,
                        trackId: String,
                        storeId: Long
        ) =
            RequestInformationEPFragment().apply {
                // Each key written here is read back under the same string in onActivityCreated or
                // in the argument getters below.
                arguments = Bundle().apply {
                    putString(
                            "PROJECT_NAME", projectName
                    )
                    putString(
                            "PROJECT_IMAGE_URL", projectImage
                    )
                    putLong(
                            "CLASSIFIED_ID", classifiedId
                    )
                    putLong(
                            "PROJECT_ID", projectId
                    )
                    putString(
                            "TRACK_ID", trackId
                    )
                    putLong(
                            "STORE_ID", storeId
                    )
                }
            }
    }

    override fun getViewModelClass(): Class<RequestPhoneCallEPViewModel> = RequestPhoneCallEPViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_request_information_ep

    /**
     * validateInputs runs first so each getter reads fresh error text; all three fields get their
     * errors set even though the && chain stops at the first failure.
     */
    fun isFormValid(): Boolean {
        validateInputs()
        return isEmailValid() && isNameValid() && isPhoneValid()
    }

    fun isEmailValid(): Boolean {
        val fields = binding.get().contactFields
        // This reads the state left by validateInputs or prefillFields.
        return fields!!.getErrorText() == null
    }

    /**
     * The name check reads identityFields, and isPhoneValid reads addressFields, matching the
     * fields that validateInputs writes.
     */
    fun isNameValid(): Boolean {
        val fields = binding.get().identityFields
        return fields!!.getErrorText() == null
    }

    fun isPhoneValid(): Boolean {
        val fields = binding.get().addressFields
        return fields!!.getErrorText() == null
    }

    private fun validateInputs() {
        val fieldsBinding = binding.get()
        val nameText = fieldsBinding.secondInput.text?.toString()
        // The name is not trimmed and must have at least two characters, so "a" gets the too-short
        // error.
        fieldsBinding.identityFields!!.setErrorText(when {
            ValidationUtilities.isEmpty(nameText) -> getString(R.string.field_required_error)
            nameText!!.length < 2 -> getString(R.string.name_too_short_error)
            else -> null
        })

        // The !! throws if the input has no text object; the email is trimmed before every check.
        val emailText = fieldsBinding.firstInput.text?.toString()!!.trim()
        fieldsBinding.contactFields!!.setErrorText(when {
            ValidationUtilities.isEmpty(emailText) -> getString(R.string.field_required_error)
            !emailText.contains("@") -> getString(R.string.email_missing_at_sign_error)
            emailText.matches(Regex("^.*?([çğıöşü]).*$")) -> getString(R.string.email_turkish_character_error)
            // Common misspellings such as a trailing ".con" and "@gnail" are rejected even when
            // ApiUtils.isValidEmail would accept the address.
            emailText.endsWith(".con") || emailText.contains("@gnail") || !ApiUtils.isValidEmail(emailText) -> getString(R.string.email_invalid_error)
            else -> null
        })

        val phoneText = fieldsBinding.maskedInput.text?.toString()
        fieldsBinding.addressFields!!.setErrorText(when {
            ValidationUtilities.isEmpty(phoneText) -> getString(R.string.phone_invalid_error)
            // The trimmed masked phone text must be at least 19 characters long; shorter input
            // gets the same error as empty input.
            phoneText!!.trim().length < 19 -> getString(R.string.phone_invalid_error)
            else -> null
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val str = getString(R.string.request_information_terms_text)
        SpannableUtils.setClickableText(
            str, binding.get().titleText, { text, value -> openInAppLink(text, value)
        }, false, R.color.link_text_color)

        viewModel.apply {
            // The ?: 0 applies only when arguments is null; an absent key already makes getLong
            // return 0.
            projectId = arguments?.getLong("PROJECT_ID") ?: 0
        }

        viewModel.apply {
            listingId = arguments?.getLong("CLASSIFIED_ID") ?: 0
        }
        viewModel.apply {
            phoneNumber = arguments?.getString("TRACK_ID") ?: ""
        }

        viewModel.apply {
            agentId = arguments?.getLong("STORE_ID") ?: 0
        }

        // Logged every time this callback runs, so recreating the view logs the form view again.
        viewModel.letUsCallYou(LetUsCallYouFunnelAction.FormViewed, LetUsCallYouFunnelPages.ContactForm)

        binding?.value?.let { fieldsBinding ->

            // Empty field objects until the profile prefills them, so a submit before that can
            // validate the form.
            fieldsBinding.identityFields = ConfirmationFields()
            fieldsBinding.contactFields = ConfirmationFields()
            fieldsBinding.addressFields = ConfirmationFields()

            // The click event is logged before validation, so invalid attempts are counted too.
            fieldsBinding.submitButton.setOnClickListener { view ->
                viewModel.letUsCallYou(LetUsCallYouFunnelAction.GetInformationClicked, LetUsCallYouFunnelPages.ContactForm)
                if (isFormValid()) {
                    contactName = fieldsBinding.secondInput.text.toString()
                    contactEmail = fieldsBinding.firstInput.text.toString().trim()
                    contactPhone = fieldsBinding.maskedInput.text.toString()

                    // The phone is sent with its formatting stripped, the topic is the button's
                    // label, and an agentId of 0 becomes a null storeId.
                    val phoneCallRequest = PhoneCallRequest(
                        userId = viewModel!!.userId,
                        name = contactName,
                        email = contactEmail,
                        phone = contactPhone.stripPhoneFormatting(),
                        projectId = viewModel!!.projectId,
                        topic = fieldsBinding.submitButton.text.toString(),
                        storeId = if (viewModel!!.agentId == 0L){null}else{viewModel!!.agentId}
                    )

                    viewModel.createPhoneCall(
                        phoneCallRequest
                    )
                }
            }

            // The image loads only when the URL is non-empty, and the placeholder colour also
            // stands in on error.
            if (projectImageUrl.isNotEmpty()) {
                Picasso
                    .get()
                    .load(projectImageUrl)
                    .placeholder(R.color.image_placeholder_color)
                    .error(R.color.image_placeholder_color)
                    .into(fieldsBinding.icon)
            }
            fieldsBinding.hintText.text = projectName
            fieldsBinding.label.text = getString(R.string.request_information_project_title, projectName)
        }
        // Observers are registered after the submit listener is in place, so a prefill emission
        // lands on the already bound field objects.
        observeViewModel()
    }


    private fun observeViewModel() {
        // Response State
        viewModel.phoneCallResult.observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                lifecycle,
                this,
                false,
                { dataResource ->
                    dataResource?.apply {
                        when(state) {
                            DataState.SUCCESS -> {
                                // The !! throws if a successful response carries no call id; the
                                // phone passed on is the masked text as currently shown.
                                val phoneCallId = (data as PhoneCallResponse?)?.phoneCallId

                                val fragment = MobileApprovementEPFragment.newInstance(
                                    180L,
                                    phoneCallId!!,
                                    binding.get().maskedInput.text.toString()
                                )

                                interactionListener?.onStartNewFragment(
                                    fragment,
                                    "MobileApprovementEPFragment",
                                    false
                                )
                            }
                            DataState.ERROR -> {
                                // The server message is shown when present; a null or empty
                                // message falls back to the generic error string.
                                Toast.makeText( requireContext(),
                                    error?.message.takeIf { !it.isNullOrEmpty() }
                                        ?: getString(com.jalvera.common.feature.R.string.generic_error_message),
                                    Toast.LENGTH_LONG)
                                    .show()
                            }
                            else -> { }
                        }
                    }
                }
            )
        )

        // Prefill Fields state
        viewModel.myInfoUseCase.getMyInfo().observe(viewLifecycleOwner) { data ->
            prefillFields(data)
        }
    }

    private fun getProjectNameFromArgs(): String {
        return arguments?.getString("PROJECT_NAME") ?: " "
    }

    private fun getProjectImageUrlFromArgs(): String {
        return arguments?.getString("PROJECT_IMAGE_URL") ?: " "
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMobileApprovementFragmentInteractionListener) {
            interactionListener = context
        } else {
            // Failing fast here keeps interactionListener from being null during navigation.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The close action finishes the whole host activity rather than just popping this
            // fragment.
            R.id.action_close -> {
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Both parameters are ignored: any clickable span in the terms text opens the same terms URL
     * in the in-app browser.
     */
    private fun openInAppLink(@Suppress("UNUSED_PARAMETER") text: String, @Suppress("UNUSED_PARAMETER") value: String) {
        startActivity(
            InAppBrowserActivity.createBaseIntent(
                requireContext(),
                getString(R.string.request_information_terms_url)
            )
        )
    }

    private fun prefillFields(myInfo: MyInfoWrapper?) {
        if (myInfo != null) {
            // When myInfo is non-null, its meta, user and id must all be present, or the !! throws
            // before any field is touched.
            viewModel.userId = myInfo.meta?.user?.id!!
        }

        // Returns early without prefilling if the binding is gone, though userId has already been
        // stored.
        val binding = binding?.value ?: return

        with(binding) {
            if (contactName.isEmpty()) {
                when {
                    myInfo?.meta?.user?.prettyName.isNullOrEmpty() -> {
                    }
                    else                                         -> {
                        contactName = myInfo?.meta?.user?.prettyName ?: ""
                    }
                }
            }

            if (contactEmail.isEmpty()) {
                when {
                    myInfo?.meta?.user?.email.isNullOrEmpty() -> {
                    }
                    else                                      -> {
                        contactEmail = myInfo?.meta?.user?.email ?: ""
                    }
                }
            }

            if (contactPhone.isEmpty()) {
                if (!myInfo?.meta?.user?.authenticatedMobilePhone.isNullOrEmpty()) {
                    var formattedPhone = PhoneUtils.normalizePhoneNumber(
                            myInfo?.meta?.user?.authenticatedMobilePhone ?: ""
                    )
                    // Keep only the last nine digits of the number
                    if (!formattedPhone.isNullOrEmpty() && formattedPhone.length > 9) {
                        // Keeps the last nine characters: a normalized "12345678901" of length 11
                        // starts at index 2 and becomes "345678901". A result of nine or fewer
                        // characters leaves contactPhone empty.
                        formattedPhone = formattedPhone.subSequence(
                            formattedPhone.length - 9,
                            formattedPhone.length
                        ).toString()
                        contactPhone = formattedPhone
                    }
                }
            }

            // New objects replace the bound ones with error text cleared, so any earlier
            // validation errors disappear from the form after each profile emission.
            contactFields = ConfirmationFields().apply {
                setEmail(contactEmail)
                setErrorText(null)
            }
            identityFields = ConfirmationFields().apply {
                setName(contactName)
                setErrorText(null)
            }
            addressFields = ConfirmationFields().apply {
                setPhoneNumber(contactPhone)
                setErrorText(null)
            }
        }
    }
}
