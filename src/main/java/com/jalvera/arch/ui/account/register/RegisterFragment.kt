/*
 * Runs an account-registration form that collects first name, last name, email and password,
 * checks them locally and then sends a registration request through RegisterViewModel. A submit
 * goes through showLoading and validateForm, then an optional commercial-permission dialog, then a
 * server email check whose success opens an email confirmation dialog, and finally
 * viewModel.submitRegister, whose result either opens the register-success screen or marks the
 * failing field. Dialog texts come from the server-provided pageFields, and onInputsConfirmed
 * sends each dialog button back into this flow by comparing its label with those texts. The
 * submitted and permissionDialogShown flags are shared state that change how validation and the
 * permission dialog behave after the first submit. Validation failures and dialog views also
 * report register-funnel events that carry the same trackId.
 */
package com.jalvera.arch.ui.account.register

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.api.ApiUtils
import com.jalvera.api.Utilities
import com.jalvera.arch.data.Resource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogButtonColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogIcon
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentBuilder
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentViewListener
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.UiUtilities
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.FragmentRegisterBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.users.entity.UpdateAddressObject
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.account.users.response.RegisterPageFieldsResponse
import com.jalvera.model.account.users.response.RegisterResponse
import com.jalvera.model.agreement.entity.UserGrantStatus
import com.jalvera.model.agreement.entity.UserGrantType
import com.jalvera.model.agreement.request.UserGrantParam
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterAction
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr.RegisterPage
import com.jalvera.ui.browsing.KvkkInfoType
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Implements JalveraDialogFragmentListener so that the dialogs it shows report their buttons to
 * onInputsConfirmed and their cancels to onCancelConfirmation. It also implements RegisterView,
 * which is handed to the binding through setRegisterView.
 */
@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment<FragmentRegisterBinding, RegisterViewModel>(), JalveraDialogFragmentListener, RegisterView {

    /**
     * Set to true once the commercial-permission dialog has been shown, and validateForm then
     * skips showing it again. Only onCancelConfirmation sets it back to false.
     */
    private var permissionDialogShown = false

    /**
     * Funnel tracking id, read from the arguments or generated in readArguments. It is passed to
     * the view model, to the login and success navigation, to every funnel event traced here and
     * to the register request.
     */
    private lateinit var trackId: String
    /**
     * Route type and route params are copied unchanged into the register request, and either may
     * be null.
     */
    private var routeType: UserRegisterRouteType? = null
    private var routeParams: HashMap<String, String>? = null
    /**
     * Server-provided dialog texts. The field stays null until fetchRegisterPageFields succeeds,
     * and onInputsConfirmed tells buttons apart by comparing their labels with these values.
     */
    private var pageFields: RegisterPageFieldsResponse? = null
    /**
     * Funnel event from the arguments (or a default one), traced once in onCreate when the new
     * social sign-in design flag is not true.
     */
    private lateinit var registerFunnelEdr: RegisterFunnelEdr

    /**
     * Becomes true on the first submit attempt. From then on, leaving the name or email fields
     * validates them again, and the password help text depends on it.
     */
    private var submitted = false

    /**
     * Prefilled email argument, "" when absent. It is lateinit, so readArguments in onCreate must
     * run before onBindingReady reads it for the feature-flag lookup.
     */
    private lateinit var eMail: String

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.U9

    /**
     * Runs once the binding exists and connects the view-model LiveData and every input listener
     * to it. It depends on eMail and viewModel having been set up in onCreate.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        viewModel.getPasswordRuleItemLive().observe(viewLifecycleOwner) { item ->
            binding.get().setPasswordRuleItem(item)
        }
        // Focus changes of the password field, as reported by the view model, drive the password
        // help text.
        viewModel.getPasswordFocusState().observe(viewLifecycleOwner) { initPasswordHelpTexts(it) }
        viewModel.observeFeatureFlags(eMail)
        binding.get().setRegisterView(this)
        // LinkMovementMethod makes the links inside linkText respond to taps. Without it the link
        // spans would be drawn but not clickable.
        binding.get().linkText.movementMethod = LinkMovementMethod.getInstance()

        initScrollListener()
        initEmailFocusListener()
        initPhoneListener()
        initPasswordListeners()
        initPasswordRepeatListeners()
        initEmailSuggestionsRecyclerView()

        // Checking the box only hides the agreement alert here. Showing it again is left to
        // updateAgreementVisibility during validation.
        binding.get().acceptCheckBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding.get().registerAgreementAlertTextView.setGone()
            }
        }
    }

    /**
     * Starts three fetches (the GDPR info, the commercial contact agreement text and the page
     * fields) and subscribes to their results. It also subscribes to the mail-check and register
     * results, which only arrive after the user submits. Each RemoteDataObserver passes its
     * Resource to a set*State method, and those methods act on the data only when the state is
     * DataState.SUCCESS.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.fetchKvkkInfo(KvkkInfoType.GDPR_INDIVIDUAL_REGISTER)
        viewModel.getKvkkInfoResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                setKvkkInfoState(it)
            }
        )

        viewModel.fetchContactAgreement("USER_REGISTER_ALLOW_COMMERCIALS")
        viewModel.getContactAgreementResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                setContactAgreementState(it)
            }
        )

        // Every dialog reads its title and button labels from this result, so a dialog opened
        // before it succeeds is built with null texts.
        viewModel.fetchRegisterPageFields()
        viewModel.getRegisterPageFieldsResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { setPageFieldsState(it) }
        )

        viewModel.getMailAddressResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { setMailAddressState(it) }
        )

        viewModel.getRegisterResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                setRegisterState(it)
            }
        )
    }

    /**
     * readArguments runs first because it sets registerFunnelEdr, which is used just below, and
     * eMail and trackId, which later callbacks read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments()

        // The flag is compared with true, so a null value falls through to tracing the funnel
        // event taken from the arguments.
        if (viewModel.getSocialSignInNewDesign().get() == true) {
            viewModel.traceUserRegisterFormView()
        } else {
            viewModel.traceFunnelEdrWithTrackId(registerFunnelEdr)
        }
    }

    /**
     * Removes the focus listeners from the email and password inputs of the view hierarchy that is
     * being destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.get().passwordInput.onFocusChangeListener = null
        binding.get().emailInput.onFocusChangeListener = null
    }

    /**
     * Opens the given url in the in-app browser instead of showing an inline error.
     */
    override fun showError(url: String) {
        startActivity(InAppBrowserActivity.createBaseIntent(activity, url))
    }

    /**
     * Acts as the submit step. It marks the form as submitted and, only when validateForm passes
     * (no field errors, agreement checked, no permission dialog pending), clears the error flags
     * and starts the server email check.
     */
    override fun showLoading() {
        submitted = true
        if (validateForm()) {
            clearErrors()
            // The email check continues in setMailAddressState, which opens the email confirmation
            // dialog when the check succeeds.
            checkEmailAddress()
        }
    }

    /**
     * Finishes the host activity through onRegisterSuccess and opens login, passing the new-design
     * flag (false when unset) and trackId.
     */
    override fun hideLoading() {
        onRegisterSuccess()
        getLegacyAppNavigatorProvider().navigateToLogin(
            context,
            viewModel.getSocialSignInNewDesign().get() ?: false,
            trackId
        )
    }

    override fun onRegisterSuccess() {
        activity?.finish()
    }

    override fun onRadioConfirmed(dialogTag: String?, checkedId: Int, checkedRadioText: String?) {}

    /**
     * Dispatches first on the dialog tag, then on buttonText compared with the pageFields labels.
     * If two labels are equal, the earlier branch wins, and a button whose label matches none of
     * them does nothing.
     */
    override fun onInputsConfirmed(
        buttonText: String,
        editTextResults: ArrayList<Any>,
        dialogTag: String
    ) {
        when (dialogTag) {
            "dialogTagEmailEditConfirmation" -> {
                // Cancel button of the edit-email dialog. It returns focus to the form's email
                // field with the keyboard open and traces the edit click.
                if (TextUtils.equals(buttonText, pageFields?.emailConfirmationPopupBottomCancelButtonText)) {
                    focusEditText(binding.get().emailInput)
                    trackRegisterFunnelEmailConfirmationPopEditClick()
                } else if (TextUtils.equals(buttonText, pageFields?.emailConfirmationPopupTopButtonText)) {
                    // The first result is taken as the edited email. When it is present, it
                    // replaces the form email before validation and before the request is built
                    // from the form.
                    val email = editTextResults.firstOrNull() as String?
                    if (email != null) {
                        binding.get().emailInput.setText(email)
                    }

                    // Validates again because the email may have changed. isSingleCall is true
                    // here, and the permission checkbox decides whether contact grants go into the
                    // request.
                    if (validateForm()) {
                        val registerObject = buildRegisterObject(true, binding.get().kvkkCheckBox.isChecked)
                        viewModel.submitRegister(registerObject)
                    }
                }
            }
            "dialogTagInformationPermissionConfirmation" -> {
                // Accept button of the permission dialog. Checking kvkkCheckBox here makes
                // validateForm skip the dialog and makes the request built later, after email
                // confirmation, carry the contact grants. The object built below only supplies the
                // email for the funnel trace.
                if (TextUtils.equals(buttonText, pageFields?.communicationAgreementPopupTopButtonText)) {
                    binding.get().kvkkCheckBox.isChecked = true
                    if (validateForm()) {
                        val registerObject = buildRegisterObject(false, binding.get().kvkkCheckBox.isChecked)
                        // Continues along the same path as showLoading: the server email check,
                        // then the confirmation dialog.
                        checkEmailAddress()
                        trackEvent(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION)
                        traceRegisterFunnel(
                            RegisterFunnelEdr.RegisterPage.CommercialGrantPopUp,
                            RegisterFunnelEdr.RegisterAction.CommercialGrantPopupAcceptClicked,
                            registerObject.email,
                            null,
                            true
                        )
                    }
                } else if (TextUtils.equals(buttonText, pageFields?.communicationAgreementPopupBottomButtonText)) {
                    // Decline button. permissionDialogShown stays true, so later validateForm
                    // calls don't reopen this dialog. The flow goes straight to the email check
                    // with kvkkCheckBox unchecked, because the fields had already passed
                    // validation before the dialog opened.
                    trackEvent(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION)
                    traceRegisterFunnel(
                        RegisterFunnelEdr.RegisterPage.CommercialGrantPopUp,
                        RegisterFunnelEdr.RegisterAction.CommercialGrantPopupDontAcceptClicked,
                        binding.get().emailInput.text.toString(),
                        null,
                        false
                    )
                    checkEmailAddress()
                }
            }
            "dialogTagEmailConfirmation" -> {
                // The bottom button of the confirmation dialog opens the editable variant of the
                // same dialog, and the top button confirms and submits.
                if (TextUtils.equals(buttonText, pageFields?.emailConfirmationPopupBottomButtonText)) {
                    showEditEmailDialog()
                } else if (TextUtils.equals(buttonText, pageFields?.emailConfirmationPopupTopButtonText)) {
                    // Same confirm path as in the edit dialog: any returned text replaces the form
                    // email, then the form is validated again and submitted as a single call.
                    val email = editTextResults.firstOrNull() as String?
                    if (email != null) {
                        binding.get().emailInput.setText(email)
                    }

                    if (validateForm()) {
                        val registerObject = buildRegisterObject(true, binding.get().kvkkCheckBox.isChecked)
                        viewModel.submitRegister(registerObject)
                    }
                }
            }
        }
    }

    /**
     * The same listener serves every dialog shown here, so cancelling any of them clears
     * permissionDialogShown and lets the next submit show the permission dialog again.
     */
    override fun onCancelConfirmation() {
        permissionDialogShown = false
    }

    override fun onEmailClicked() {}

    override fun onLinkClicked(url: String?) {}

    /**
     * Each state of the GDPR info result is bound to the layout through setResource, and only a
     * success also binds the KvkkInfoResponse.
     */
    private fun setKvkkInfoState(resource: Resource<*>?) {
        binding.get().setResource(resource)
        if (resource?.state == DataState.SUCCESS) {
            binding.get().setKvkkInfo(resource.data as KvkkInfoResponse?)
        }
    }

    /**
     * On success, the contact agreement result is bound to the layout as a text message.
     */
    private fun setContactAgreementState(resource: Resource<*>?) {
        binding.get().setResource(resource)
        if (resource?.state == DataState.SUCCESS) {
            binding.get().setMessage(resource.data as String?)
        }
    }

    /**
     * Only a success replaces pageFields. Loading or failure states leave the previous value in
     * place.
     */
    private fun setPageFieldsState(resource: Resource<*>?) {
        binding.get().setResource(resource)
        if (resource?.state == DataState.SUCCESS) {
            pageFields = resource.data as RegisterPageFieldsResponse?
        }
    }

    /**
     * On success, the address returned by the server replaces what the user typed before the
     * confirmation dialog opens, and the dialog reads the field afterwards, so it displays the
     * address that was returned.
     */
    private fun setMailAddressState(resource: Resource<*>?) {
        binding.get().setResource(resource)
        if (resource?.state == DataState.SUCCESS) {
            binding.get().emailInput.setText(resource.data as CharSequence?)
            showEmailConfirmationDialog()
        }
    }

    /**
     * Only a successful register result is passed on for parsing.
     */
    private fun setRegisterState(resource: Resource<*>?) {
        binding.get().setResource(resource)
        if (resource?.state == DataState.SUCCESS) {
            handleRegisterResponse(resource.data as RegisterResponse?)
        }
    }

    /**
     * A non-null userId means the account was created and leads to the success screen. Otherwise
     * errorType picks the input layout that shows errorText. A null response, or an error type
     * other than FIRSTNAME, LASTNAME, EMAIL or PASSWORD, leaves the form unchanged.
     */
    private fun handleRegisterResponse(response: RegisterResponse?) {
        response?.let {
            val userId = it.userId
            if (userId != null) {
                navigateToMyAccount(userId.toLong())
            } else {
                val errorType = it.errorType
                val errorInputLayout = when (errorType) {
                    RegisterResponse.RegisterErrorType.FIRSTNAME -> binding.get().firstNameTextInputLayout
                    RegisterResponse.RegisterErrorType.LASTNAME -> binding.get().lastNameTextInputLayout
                    RegisterResponse.RegisterErrorType.EMAIL -> binding.get().emailLayout
                    RegisterResponse.RegisterErrorType.PASSWORD -> binding.get().passwordLayout
                    else -> null
                }
                errorInputLayout?.let { layout ->
                    layout.error = it.errorText
                    val typeface = ResourcesCompat.getFont(requireContext(), FeatureR.font.c)
                    // The typeface is reset on the layout that received the error.
                    layout.typeface = Typeface.create(typeface, Typeface.NORMAL)
                    layout.isErrorEnabled = true
                    // Puts the cursor at the end of the failing field and opens the keyboard
                    // there.
                    focusEditText(layout.editText)
                }
            }
        }
    }

    /**
     * Opens the register-success screen with the submitted email, trackId and the new userId, then
     * hides the keyboard and finishes this activity.
     */
    private fun navigateToMyAccount(userId: Long) {
        getLegacyAppNavigatorProvider().navigateToRegisterSuccess(
            context,
            binding.get().emailInput.text.toString(),
            trackId,
            userId
        )
        UiUtilities.hideKeyboard(activity)
        activity?.finish()
    }

    private fun showEmailConfirmationDialog() {
        val description =
            pageFields?.emailConfirmationPopupDescription + "<br/><br/><b>" + binding.get().emailInput.text + "</b>"
        val builder =
            JalveraDialogFragmentBuilder(
                "dialogTagEmailConfirmation",
                DialogIcon.WARNING,
                pageFields?.emailConfirmationPopupTopButtonText,
                DialogButtonColor.BLUE,
                true
            )
                .setTitle(pageFields?.emailConfirmationPopupTitle, DialogTitleColor.BLACK)
                .setDescription(description)
                .setFromHtml(true)
                .addButton(pageFields?.emailConfirmationPopupBottomButtonText, DialogButtonColor.TRANS_BLUE_BORDER)
                .setGoBackOnCancel(true)
                .setButtonOrientationVertical(true)
                .setShowDividers(true)
                .build()

        traceRegisterFunnel(
            RegisterFunnelEdr.RegisterPage.EmailConfirmationPopUp,
            RegisterFunnelEdr.RegisterAction.EmailConfirmationPopUpView,
            binding.get().emailInput.text.toString(),
            null,
            null
        )
        // The same tag is passed to the builder and to show, so onInputsConfirmed can tell this
        // dialog's buttons apart by that tag.
        builder.setDialogListener(this)
        builder.show(childFragmentManager, "dialogTagEmailConfirmation")
    }

    /**
     * Editable variant of the confirmation dialog, prefilled with the current email. Its top
     * button shares the confirmation dialog's label, and its bottom button uses the cancel label
     * that onInputsConfirmed treats as "edit in the form".
     */
    private fun showEditEmailDialog() {
        val email = binding.get().emailInput.text.toString()
        val description = pageFields?.emailConfirmationPopupDescription

        // The view listener runs once the dialog view exists, which is the earliest point at which
        // the tagged edit text can be found and focused.
        val viewListener =
            JalveraDialogFragmentViewListener { fragmentView, fragmentTag ->
                onEditEmailViewCreated(fragmentView, fragmentTag)
            }
        val builder =
            JalveraDialogFragmentBuilder(
                "dialogTagEmailEditConfirmation",
                DialogIcon.WARNING,
                pageFields?.emailConfirmationPopupTopButtonText,
                DialogButtonColor.BLUE,
                false
            ).addEditText("emailTextInputEditText", email, getString(R.string.to))
                .setTitle(pageFields?.emailConfirmationPopupTitle, DialogTitleColor.BLACK)
                .setDescription(description)
                .setFromHtml(true)
                .addButton(pageFields?.emailConfirmationPopupBottomCancelButtonText, DialogButtonColor.TRANS_BLUE_BORDER)
                .setGoBackOnCancel(true)
                .setButtonOrientationVertical(true)
                .setShowDividers(true)
                .build()

        builder.setViewListener(viewListener)
        traceRegisterFunnel(
            RegisterFunnelEdr.RegisterPage.EmailConfirmationPopUp,
            RegisterFunnelEdr.RegisterAction.EmailConfirmationPopUpView,
            binding.get().emailInput.text.toString(),
            null,
            null
        )
        builder.setDialogListener(this)
        builder.show(childFragmentManager, "dialogTagEmailEditConfirmation")
    }

    /**
     * Focuses the edit text tagged emailTextInputEditText so the user can type at once. The tag
     * check ignores views from other dialogs.
     */
    private fun onEditEmailViewCreated(fragmentView: View?, fragmentTag: String?) {
        if (fragmentTag == "dialogTagEmailEditConfirmation") {
            val view = fragmentView?.findViewWithTag<EditText>("emailTextInputEditText")
            view?.let { focusEditText(it) }
        }
    }

    /**
     * Shows the permission dialog, marks it as shown so validateForm won't reopen it, and reports
     * the view both as an analytics event and as a funnel event.
     */
    private fun showInformationPermissionDialog() {
        val builder =
            JalveraDialogFragmentBuilder(
                "dialogTagInformationPermissionConfirmation",
                DialogIcon.WARNING,
                pageFields?.communicationAgreementPopupTopButtonText,
                DialogButtonColor.BLUE,
                true
            )
                .setTitle(pageFields?.communicationAgreementPopupTitle, DialogTitleColor.BLACK)
                .setDescription(pageFields?.communicationAgreementPopupDescription)
                .addButton(pageFields?.communicationAgreementPopupBottomButtonText, DialogButtonColor.TRANS_BLUE_BORDER)
                .setGoBackOnCancel(true)
                .setButtonOrientationVertical(true)
                .build()
        builder.setDialogListener(this)
        builder.show(childFragmentManager, "dialogTagInformationPermissionConfirmation")

        permissionDialogShown = true
        trackEvent(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN)
        traceRegisterFunnel(
            RegisterFunnelEdr.RegisterPage.CommercialGrantPopUp,
            RegisterFunnelEdr.RegisterAction.CommercialGrantPopupView,
            binding.get().emailInput.text.toString(),
            null,
            null
        )
    }

    /**
     * Wraps the five fields that vary into a RegisterFunnelEdr together with this fragment's
     * trackId. The two remaining slots are always null from here.
     */
    private fun traceRegisterFunnel(
        registerPage: RegisterFunnelEdr.RegisterPage?,
        registerAction: RegisterFunnelEdr.RegisterAction?,
        email: String?,
        errorCode: String?,
        approved: Boolean?

    ) {
        viewModel.traceRegisterFunnelEdr(
            RegisterFunnelEdr(
                registerPage,
                registerAction,
                trackId,
                null,
                email,
                errorCode,
                approved,
                null

            )
        )
    }

    private fun trackRegisterFunnelEmailConfirmationPopEditClick() {
        traceRegisterFunnel(
            RegisterFunnelEdr.RegisterPage.EmailConfirmationPopUp,
            RegisterFunnelEdr.RegisterAction.EmailConfirmationPopUpEditClick,
            binding.get().emailInput.text.toString(),
            null,
            null

        )
    }

    private fun initScrollListener() {
        // A global-layout listener fires again whenever the scroll view is laid out, for example
        // after the keyboard resizes it. updateScrollPosition returns early in every case except a
        // visible keyboard with the password field focused.
        binding.get().scrollView.viewTreeObserver.addOnGlobalLayoutListener { updateScrollPosition() }
    }

    // Scrolls the form so the password field stays visible above the keyboard, leaving room for shown errors.
    private fun updateScrollPosition() {
        if (!isKeyboardVisible() || !binding.get().passwordInput.isFocused) {
            return
        }

        // The buffer is in dp and grows with the visible errors. With no errors it stays at 24. A
        // name error whose message is neither the first-name nor the last-name too-short text adds
        // 24, giving 48. A too-short message adds 64, giving 88. An email error adds a further 24.
        var buffer = 24f
        if (binding.get().firstNameTextInputLayout.isErrorEnabled || binding.get().lastNameTextInputLayout.isErrorEnabled) {
            if (binding.get().firstNameTextInputLayout.error != getString(R.string.wy) &&
                binding.get().lastNameTextInputLayout.error != getString(R.string.yy)
            ) {
                buffer += 24f
            } else {
                buffer += 64f
            }
        }
        if (binding.get().emailLayout.isErrorEnabled) {
            buffer += 24f
        }

        // Animates scrollY over 500 ms to the height of the password rules view plus the buffer
        // converted from dp to px.
        ObjectAnimator.ofInt(
            binding.get().scrollView,
            "scrollY",
            binding.get().passwordRulesView.height + ResourceUtilities.dpToPx(activity, buffer)
        )
            .setDuration(500)
            .start()
    }

    /**
     * Validates the first name when it loses focus, but only after the first submit, so an
     * untouched form shows no errors.
     */
    private fun initEmailFocusListener() {
        binding.get().firstNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && submitted) {
                validateFirstName()
            }
        }
    }

    /**
     * Validates the last name when it loses focus, again only once the form has been submitted.
     */
    private fun initPhoneListener() {
        binding.get().lastNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && submitted) {
                validateLastName()
            }
        }
    }

    /**
     * Sets the emailInput listeners. After a submit, losing focus triggers email validation. The
     * domain suggestion list is visible only while the field has focus and the keyboard is open.
     */
    private fun initPasswordListeners() {
        val passwordInput = binding.get().emailInput
        passwordInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && submitted) {
                validateEmail()
            }
            if (hasFocus && isKeyboardVisible()) {
                binding.get().itemsList.visibility = View.VISIBLE
            } else {
                binding.get().itemsList.visibility = View.GONE
            }
        }
        // The IME next action hides the suggestions and moves focus to the password field.
        // Returning false leaves the event unconsumed.
        passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.get().itemsList.visibility = View.GONE
                binding.get().passwordInput.requestFocus()
            }
            false
        }
        // A back press while editing closes the keyboard, clears focus and scrolls back to the
        // top.
        passwordInput.backButtonClickedOnTextInputEditTextListener = (object :
                BackButtonAwareTextInputEditText.BackButtonClickedOnTextInputEditTextListener {
                override fun onBackButtonClicked() {
                    resetFocusAndScroll()
                }
            })
    }

    /**
     * Sets the passwordInput listeners. Gaining focus shows the password rules view, which these
     * listeners never hide again, and both the done action and a back press reset focus and
     * scroll.
     */
    private fun initPasswordRepeatListeners() {
        val passwordRepeat = binding.get().passwordInput
        passwordRepeat.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.get().passwordRulesView.visibility = View.VISIBLE
            }
        }
        passwordRepeat.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetFocusAndScroll()
            }
            false
        }
        passwordRepeat.backButtonClickedOnTextInputEditTextListener = (object :
                BackButtonAwareTextInputEditText.BackButtonClickedOnTextInputEditTextListener {
                override fun onBackButtonClicked() {
                    resetFocusAndScroll()
                }
            })
    }

    /**
     * Hides the keyboard and parks focus on focusHolderView so no input keeps it, then jumps the
     * scroll view to the top.
     */
    private fun resetFocusAndScroll() {
        UiUtilities.hideKeyboard(activity)
        binding.get().focusHolderView.requestFocus()
        binding.get().scrollView.scrollY = 0
    }

    // The scroll view shrinks when the soft keyboard is open.
    private fun isKeyboardVisible(): Boolean {
        // For example, a scroll view 1500 px tall in a 2000 px root gives 0.75, so the keyboard
        // counts as visible. At 1950 px the ratio is 0.975 and it counts as hidden.
        return binding.get().scrollView.height.toFloat() / binding.get().scrollView.rootView.height < 0.95f
    }

    /**
     * Reads the arguments written by newInstance. Bundle.getString with a default returns "" for a
     * missing or null email. A missing trackId gets a fresh value from Utilities.generateUuid, and
     * a missing funnel event becomes a default one for RegisterPage.Other.
     */
    private fun readArguments() {
        eMail = arguments?.getString("bundle_e_mail", "") ?: ""
        routeType = arguments?.getParcelable("extra_route_type")

        @Suppress("UNCHECKED_CAST")
        routeParams = arguments?.getSerializable("extra_route_params") as HashMap<String, String>?

        registerFunnelEdr =
            arguments?.getParcelable<RegisterFunnelEdr>("bundle_route_edr_param")
                ?: RegisterFunnelEdr.createRegisterFunnelEdr(RegisterPage.Other)

        trackId = arguments?.getString("extra_track_id")
            ?: Utilities.generateUuid()

        // The view model is given the same trackId that this fragment uses in its own funnel
        // traces and in the register request.
        viewModel.setTrackId(trackId)
    }

    /**
     * Sets up a horizontal list of four fixed domain suggestions shown under the email field while
     * it is being edited.
     */
    private fun initEmailSuggestionsRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.get().itemsList.layoutManager = layoutManager

        val emailList = arrayListOf(
            EmailSuggestionModel("@gmail.com"),
            EmailSuggestionModel("@hotmail.com"),
            EmailSuggestionModel("@outlook.com"),
            EmailSuggestionModel("@yahoo.com")
        )

        val adapter = EmailSuggestionRecyclerAdapter(emailList)
        adapter.setCallBack(object : EmailSuggestionRecyclerAdapter.EmailSuggestionCallBack {
            override fun onItemClick(position: Int) {
                // Tapping the suggestion that is already selected changes nothing.
                if (emailList[position].isSelected) {
                    return
                }

                var emailString = binding.get().emailInput.text.toString()
                val selectedSuffix = emailList[position].domain

                // Replace any previously applied suggestion with the selected one.
                for (suggestion in emailList) {
                    if (emailString.contains(suggestion.domain)) {
                        emailString = Regex(suggestion.domain).replace(emailString, "")
                    }
                    suggestion.isSelected = false
                }

                emailString += selectedSuffix
                binding.get().emailInput.setText(emailString)
                // Places the cursor at the end of the rewritten address.
                binding.get().emailInput.setSelection(emailString.length)
                emailList[position].isSelected = true
                // Rebinds every item so that the cleared and newly set isSelected values all show.
                adapter.notifyDataSetChanged()
            }
        })

        binding.get().itemsList.adapter = adapter
    }

    private fun initPasswordHelpTexts(focus: Boolean) {
        if (!focus && submitted) {
            binding.get().passwordLayout.error = getString(R.string.xy)
            binding.get().passwordLayout.isErrorEnabled = false
        } else {
            binding.get().passwordLayout.isErrorEnabled = false
        }
    }

    /**
     * Shows the agreement alert whenever acceptCheckBox is unchecked at validation time, and hides
     * it otherwise.
     */
    private fun updateAgreementVisibility() {
        if (!binding.get().acceptCheckBox.isChecked) {
            binding.get().registerAgreementAlertTextView.visibility = View.VISIBLE
        } else {
            binding.get().registerAgreementAlertTextView.visibility = View.GONE
        }
    }

    /**
     * Runs every field validator so that all errors appear together. The password is not validated
     * here: only its existing error flag counts. The method returns true only for a valid form
     * that needs no permission dialog. For example, if everything is valid and accepted but
     * kvkkCheckBox is unchecked and the dialog has not been shown, the dialog opens and the method
     * returns false. After the user accepts in the dialog, the box is checked and the same call
     * returns true.
     */
    private fun validateForm(): Boolean {
        validateFirstName()
        validateLastName()
        validateEmail()
        updateAgreementVisibility()

        val isFormValid = !binding.get().firstNameTextInputLayout.isErrorEnabled &&
            !binding.get().lastNameTextInputLayout.isErrorEnabled &&
            !binding.get().emailLayout.isErrorEnabled &&
            !binding.get().passwordLayout.isErrorEnabled && binding.get().acceptCheckBox.isChecked
        val shouldShowPermissionDialog = !binding.get().kvkkCheckBox.isChecked && !permissionDialogShown

        if (!binding.get().acceptCheckBox.isChecked) {
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                binding.get().emailInput.text.toString(),
                "User agreement unchecked",
                null
            )
        }

        if (isFormValid) {
            // The keyboard is hidden for any valid form, before either the permission dialog or
            // the submit continues.
            UiUtilities.hideKeyboard(activity)
            if (shouldShowPermissionDialog) {
                showInformationPermissionDialog()
                return false
            }
            return true
        }
        return false
    }

    private fun validateEmail() {
        val email = binding.get().emailInput.text?.toString()
        val errorMessage: String
        val hasError: Boolean

        if (ValidationUtilities.isEmpty(email)) {
            errorMessage = getString(R.string.il)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                email,
                "Email is empty",
                null
            )
        } else if (!email!!.contains("@")) {
            errorMessage = getString(R.string.hl)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                email,
                "Email format is incorrect",
                null
            )
        } else if (!Regex("^.*?([çğıöşü]).*$").matches(email)) {
            // Besides the shared validator, the common typos of a trailing ".con" and "@gnail" are
            // rejected explicitly.
            if (email.endsWith(".con") || email.contains("@gnail") || !ApiUtils.isValidEmail(email)) {
                errorMessage = getString(R.string.fl)
                hasError = true
                traceRegisterFunnel(
                    RegisterPage.UserRegisterForm,
                    RegisterAction.UserRegisterFormView,
                    email,
                    "Email format is incorrect",
                    null
                )
            } else {
                errorMessage = ""
                hasError = false
            }
        } else {
            errorMessage = getString(R.string.gl)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                email,
                "Email format is incorrect",
                null
            )
        }

        // An empty message together with a disabled error flag clears any earlier error. The font
        // is then reset on the layout so its typeface stays the same after the error text changes.
        binding.get().emailLayout.error = errorMessage
        binding.get().emailLayout.isErrorEnabled = hasError
        val typeface = ResourcesCompat.getFont(requireContext(), FeatureR.font.c)
        binding.get().emailLayout.typeface = Typeface.create(typeface, Typeface.NORMAL)
    }

    /**
     * An empty name gets R.string.il. A one-character name such as "A" gets R.string.wy, the
     * message that updateScrollPosition also checks for. Two or more characters clear the error.
     * Failures are traced with the current email.
     */
    private fun validateFirstName() {
        val firstName = binding.get().firstNameEditText.text?.toString()
        val errorMessage: String
        val hasError: Boolean

        if (ValidationUtilities.isEmpty(firstName)) {
            errorMessage = getString(R.string.il)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                binding.get().emailInput.text.toString(),
                "Firstname is empty",
                null
            )
        } else if (firstName!!.length < 2) {
            errorMessage = getString(R.string.wy)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                binding.get().emailInput.text.toString(),
                "Firstname is too short",
                null
            )
        } else {
            errorMessage = ""
            hasError = false
        }

        binding.get().firstNameTextInputLayout.error = errorMessage
        binding.get().firstNameTextInputLayout.isErrorEnabled = hasError
        val typeface = ResourcesCompat.getFont(requireContext(), FeatureR.font.c)
        binding.get().firstNameTextInputLayout.typeface = Typeface.create(typeface, Typeface.NORMAL)
    }

    /**
     * Same rules as validateFirstName, applied to the last name: empty gives R.string.il, one
     * character gives R.string.yy, and anything longer clears the error.
     */
    private fun validateLastName() {
        val lastName = binding.get().lastNameEditText.text?.toString()
        val errorMessage: String
        val hasError: Boolean

        if (ValidationUtilities.isEmpty(lastName)) {
            errorMessage = getString(R.string.il)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                binding.get().emailInput.text.toString(),
                "Lastname is empty",
                null
            )
        } else if (lastName!!.length < 2) {
            errorMessage = getString(R.string.yy)
            hasError = true
            traceRegisterFunnel(
                RegisterPage.UserRegisterForm,
                RegisterAction.UserRegisterFormView,
                binding.get().emailInput.text.toString(),
                "Lastname is too short",
                null
            )
        } else {
            errorMessage = ""
            hasError = false
        }

        binding.get().lastNameTextInputLayout.error = errorMessage
        binding.get().lastNameTextInputLayout.isErrorEnabled = hasError
        val typeface = ResourcesCompat.getFont(requireContext(), FeatureR.font.c)
        binding.get().lastNameTextInputLayout.typeface = Typeface.create(typeface, Typeface.NORMAL)
    }

    /**
     * Sends the current email text to the server check. The result comes back through
     * getMailAddressResult into setMailAddressState.
     */
    private fun checkEmailAddress() {
        viewModel.checkMailAddress(binding.get().emailInput.text.toString())
    }

    /**
     * Only turns the error flags off. The message text stays on each layout.
     */
    private fun clearErrors() {
        listOf(
            binding.get().firstNameTextInputLayout,
            binding.get().lastNameTextInputLayout,
            binding.get().emailLayout,
            binding.get().passwordLayout
        ).forEach { layout ->
            layout.isErrorEnabled = false
        }
    }

    /**
     * Builds the request from the current field texts plus trackId and the route data. The address
     * carries the names, a fixed label and the type "PERSONAL", and every other address text is
     * empty.
     */
    private fun buildRegisterObject(isSingleCall: Boolean, withPermission: Boolean): UserRegisterObject {
        val trackId = trackId
        val routeType = routeType
        val routeParams = routeParams
        val email = binding.get().emailInput.text.toString()
        val firstName = binding.get().firstNameEditText.text.toString()
        val lastName = binding.get().lastNameEditText.text.toString()
        val password = binding.get().passwordInput.text.toString()

        val updateAddressObject =
            UpdateAddressObject(
                null,
                "Geçerli Adres",
                "PERSONAL",
                firstName,
                lastName,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                null,
                null,
                false,
                null
            )
        val userGrants = ArrayList<UserGrantParam>()

        // With permission, ACTIVE grants for email, phone and SMS are added. Without it the list
        // stays empty, and the request then gets null rather than an empty list.
        if (withPermission) {
            val activeStatus = UserGrantStatus.ACTIVE
            userGrants.add(UserGrantParam(UserGrantType.REACH_BY_EMAIL, activeStatus))
            userGrants.add(UserGrantParam(UserGrantType.REACH_BY_PHONE, activeStatus))
            userGrants.add(UserGrantParam(UserGrantType.REACH_BY_SMS, activeStatus))
        }

        return if (isSingleCall) {
            UserRegisterObject(
                null,
                null,
                password,
                email,
                firstName,
                lastName,
                null,
                null,
                null,
                null,
                UpdateAddressObject(
                    null,
                    "Geçerli Adres",
                    "PERSONAL",
                    firstName,
                    lastName,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    null,
                    null,
                    false,
                    null
                ),
                if (userGrants.size > 0) userGrants else null,
                trackId,
                routeType,
                routeParams
            )
        } else {
            UserRegisterObject(
                null,
                null,
                password,
                email,
                firstName,
                lastName,
                null,
                null,
                null,
                null,
                updateAddressObject,
                if (userGrants.size > 0) userGrants else null,
                trackId,
                routeType,
                routeParams
            )
        }
    }

    /**
     * Sets the window's soft-input mode to visible, opens the keyboard on the field and puts the
     * cursor after its last character. A null editText still changes the window mode.
     */
    private fun focusEditText(editText: EditText?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        UiUtilities.showKeyboard(editText, activity)
        editText?.setSelection(editText.text.length)
    }

    companion object {
        /**
         * Stores each argument under the key that readArguments reads back. Null values are
         * allowed, because readArguments supplies the defaults.
         */
        @JvmStatic
        fun newInstance(
            trackId: String?,
            routeType: UserRegisterRouteType?,
            routeParams: HashMap<String, String>?,
            edr: RegisterFunnelEdr?,
            eMail: String?
        ): RegisterFragment {
            return RegisterFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("extra_track_id", trackId)
                        putParcelable("extra_route_type", routeType)
                        putSerializable("extra_route_params", routeParams)
                        putParcelable("bundle_route_edr_param", edr)
                        putString("bundle_e_mail", eMail)
                    }
            }
        }
    }
}
