/*
 * Runs one screen that does both login and register. A boolean in the arguments bundle written by
 * newInstance picks the mode, and that mode sets the toolbar text, which analytics events are
 * posted and whether a social request is sent as LOGIN or REGISTER. onBindingReady sets up the
 * view model, the title, which buttons are shown and the Google client, and onViewCreated then
 * attaches LiveData observers and click handlers. Typed credentials, the Google account picker and
 * the Apple dialog callback all lead to sign-in calls on LoginRegisterViewModel. The
 * activity-scoped LoginRegisterRootViewModel carries errors and the retry flag, and results are
 * handed to LoginRegisterRootActivity or to a social confirm fragment.
 */
package com.jalvera.arch.ui.account.login.loginregister

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalvera.R
import com.jalvera.api.Credentials
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel
import com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmFragment
import com.jalvera.arch.ui.view.applesignindialog.AppleSignInDialog
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.LoginRegisterFragmentBinding
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.account.base.entity.SocialMediaSignInUser
import com.jalvera.model.account.base.entity.UserOperationStrategy
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.deeplink.entity.EdrParameter
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class LoginRegisterFragment : Hilt_LoginRegisterFragment<LoginRegisterFragmentBinding, LoginRegisterViewModel>(),
    AppleSignInDialog.EventHandler {

    /**
     * Scoped to the host activity, so this instance is shared with anything else in the same
     * activity that asks for LoginRegisterRootViewModel.
     */
    private val rootViewModel: LoginRegisterRootViewModel by activityViewModels()

    /**
     * Argument values are read once, on first access, from the bundle newInstance builds; without
     * arguments the mode falls back to register (false) and the track id to an empty string.
     */
    private val isLoginMode by lazy { arguments?.getBoolean("BUNDLE_IS_LOGIN") ?: false }
    private val uniqueTrackId by lazy { arguments?.getString("BUNDLE_UNIQUE_TRACK_ID") ?: "" }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all, not when newInstance skipped the key.
     */
    private val requestCode by lazy { arguments?.getInt("BUNDLE_REQUEST_CODE") }
    /**
     * A missing resource reads back as 0, which updateTitle rejects through its greater-than-zero
     * check.
     */
    private val titleRes by lazy { arguments?.getInt("BUNDLE_TITLE_RES") }
    /**
     * The getter is compiled under the JVM name titleArgument instead of getTitle.
     */
    @get:JvmName("titleArgument")
    private val title by lazy { arguments?.getString("BUNDLE_TITLE") }
    private val routeType by lazy { arguments?.getParcelable<UserRegisterRouteType>("BUNDLE_USER_REGISTER_ROUTE_TYPE") }
    private val funnelEdr by lazy { arguments?.getParcelable<RegisterFunnelEdr>("BUNDLE_REGISTER_FUNNEL_EDR") }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    override fun getViewModelClass(): Class<LoginRegisterViewModel> {
        return LoginRegisterViewModel::class.java
    }

    /**
     * Uses the title argument when one was passed, otherwise the fixed text.
     */
    override fun getScreenTitle(): String {
        return title ?: "Giris"
    }

    /**
     * Runs once the binding exists: the layout gets both view models first, the view model is
     * added as a lifecycle observer, and progress visibility starts equal to the mode. The
     * tracking, title, visibility and Google setup that follow all read the binding or view model
     * set up above.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.setViewModel(viewModel)
        binding?.get()?.setRootViewModel(rootViewModel)
        viewModel?.let { viewModel ->
            lifecycle.addObserver(viewModel)
            viewModel.isProgressVisible.set(isLoginMode)
        }
        trackInitialFunnel()
        updateTitle()
        configureLayoutVisibility()
        setupGoogleSignIn()
    }

    /**
     * Example: login mode with titleRes 0 and title "Hesap" skips the resource and shows " Hesap";
     * register mode always uses its own string and ignores both title arguments.
     */
    private fun updateTitle() {
        val toolbarTitle = when {
            isLoginMode -> {
                when {
                    titleRes != null && titleRes!! > 0 -> titleRes?.let { getString(it) }
                    title != null -> title
                    else -> getString(R.string.Bl)
                }
            }

            else -> getString(R.string.zy)
        }
        viewModel?.statusText?.set(" $toolbarTitle")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModel()
        subscribeClickListeners()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * attached again when it is recreated, without piling up.
     */
    private fun subscribeToViewModel() = viewModel?.run {
        loginResult.observe(viewLifecycleOwner, Observer { dataResource ->
            when {
                // Errors are passed to the shared root error LiveData rather than shown here;
                // success data goes to the host activity, and any other state is ignored.
                dataResource?.state == DataState.ERROR -> rootViewModel.errorLiveData.value = dataResource.error
                dataResource?.state == DataState.SUCCESS -> {
                    (activity as? LoginRegisterRootActivity)?.onLoginResult(dataResource.data)
                }
            }
        })

        // A social sign-in event hides retry and swaps the container R.id.Bw for the confirm
        // fragment, passing on the request's token and sign-in strategy and tagging it with the
        // class name.
        socialSignInEvent.observe(viewLifecycleOwner, Observer { request ->
            rootViewModel.retryVisible.set(false)
            (activity as? LoginRegisterRootActivity)?.let { activity ->
                activity.replaceFragment(
                    SocialRegisterConfirmFragment.newInstance(
                        request.token,
                        request.userSignInStrategy
                    ),
                    R.id.Bw,
                    SocialRegisterConfirmFragment::class.java.name
                )
            }
        })
    }

    private fun subscribeClickListeners() {
        val binding = binding?.get() ?: return
        binding.emailLoginButton.setOnClickListener { onEmailLoginClick() }
        binding.appleLoginButton.setOnClickListener { startAppleSignIn() }
        binding.googleLoginButton.setOnClickListener { startGoogleSignIn() }
        binding.switchModeButton.setOnClickListener { openRegisterScreen() }
        binding.termsOfUseButton.setOnClickListener { openTermsOfUse() }
        binding.privacyPolicyButton.setOnClickListener { openPrivacyPolicy() }
        binding.forgotPasswordButton.setOnClickListener { openForgotPassword() }
    }

    /**
     * In login mode the two fields are checked and submitted here; in register mode the typed
     * username is handed on to the separate login screen instead.
     */
    private fun onEmailLoginClick() {
        trackEmailClick()
        val phoneNumber = binding?.get()?.usernameEditText?.text?.toString()
        when {
            isLoginMode -> submitCredentials()
            else -> loginWithEmail(phoneNumber)
        }
    }

    /**
     * On Platform.GOOGLE builds the Apple page opens in a Custom Tab with a new random UUID passed
     * to generateUrl; on other platforms the dialog opens, and its result comes back through
     * onAppleSignIn.
     */
    private fun startAppleSignIn() {
        trackAppleClick()
        if (appConfigProvider.getPlatform() == Platform.GOOGLE) {
            launchAppleWebSignIn()
        } else {
            showAppleSignInDialog()
        }
    }

    private fun launchAppleWebSignIn() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(
            requireContext(),
            Uri.parse(AppleSignInDialog.generateUrl(UUID.randomUUID().toString()))
        )
    }

    private fun showAppleSignInDialog() {
        AppleSignInDialog(requireContext(), this).show()
    }

    /**
     * The in-app browser opens only when the host is LoginRegisterRootActivity; under any other
     * host the click does nothing.
     */
    private fun openTermsOfUse() {
        val url = getString(R.string.ol)
        (activity as? LoginRegisterRootActivity)?.startActivity(
            InAppBrowserActivity.createBaseIntent(
                activity,
                url
            )
        )
    }

    private fun openPrivacyPolicy() {
        val url = getString(R.string.ll)
        (activity as? LoginRegisterRootActivity)?.startActivity(
            InAppBrowserActivity.createBaseIntent(
                activity,
                url
            )
        )
    }

    // region Analytics Functions

    private fun trackInitialFunnel() {
        // Register mode posts the selection view through the register funnel; login mode posts a
        // login event and also calls postLoginFunnels with the same track id.
        when {
            !isLoginMode -> submitFunnelAction(RegisterFunnelEdr.RegisterAction.RegisterTypeSelectionFormView)
            else -> {
                trackLoginEvent(
                    "LoginTypeSelectionFormView"
                )
                getViewModel().postLoginFunnels(uniqueTrackId)
            }
        }
    }

    /**
     * The click trackers use the same split: a RegisterAction in register mode, a login event name
     * in login mode.
     */
    private fun trackAppleClick() {
        when {
            !isLoginMode -> submitFunnelAction(RegisterFunnelEdr.RegisterAction.RegisterWithAppleClick)
            else -> trackLoginEvent("LoginWithAppleClick")
        }
    }

    private fun trackEmailClick() {
        when {
            !isLoginMode -> submitFunnelAction(RegisterFunnelEdr.RegisterAction.RegisterWithEmailClick)
            else -> trackLoginEvent("LoginWithEmailClick")
        }
    }

    private fun trackGoogleClick() {
        when {
            !isLoginMode -> submitFunnelAction(RegisterFunnelEdr.RegisterAction.RegisterWithGoogleClick)
            else -> trackLoginEvent("LoginWithGoogleClick")
        }
    }

    // endregion

    // region Google Login Functions

    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Both Google fields are filled by setupGoogleSignIn and stay null if the fragment has no
     * activity at that point.
     */
    private var googleSignInOptions: GoogleSignInOptions? = null

    private fun setupGoogleSignIn() {
        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        // signOut clears any cached Google account, so the next sign-in intent shows the account
        // chooser instead of silently reusing the previous account.
        googleSignInClient = activity?.let { googleSignInOptions?.let { options -> GoogleSignIn.getClient(it, options) } }
        googleSignInClient?.signOut()
    }

    private fun startGoogleSignIn() {
        trackGoogleClick()
        val googleSignInIntent = googleSignInClient?.signInIntent
        googleSignInLauncher.launch(googleSignInIntent)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires. Results other than
     * RESULT_OK, such as a cancelled picker, are dropped without any message.
     */
    private val googleSignInLauncher: ActivityResultLauncher<Intent?> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
        }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // retryVisible is set before getResult and cleared below when getResult throws
            // ApiException and no request follows.
            rootViewModel.retryVisible.set(true)
            // getResult throws ApiException when sign-in did not succeed. That case is caught
            // below and reported to the user.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel?.signInWithSocialMedia(buildGoogleRequest(account))
        } catch (e: ApiException) {
            // Sign in failed
            rootViewModel.retryVisible.set(false)
            // Falls back to the numeric status code when the exception has no localized message.
            Toast.makeText(requireContext(), e.localizedMessage ?: e.statusCode.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The request carries the Google ID token, the screen's track id, the GOOGLE strategy and an
     * operation that follows the mode.
     */
    private fun buildGoogleRequest(account: GoogleSignInAccount): SocialMediaSignInRequest {
        return SocialMediaSignInRequest(
            account.idToken,
            uniqueTrackId,
            UserSignInStrategy.GOOGLE,
            buildGoogleUser(account),
            if (isLoginMode) UserOperationStrategy.LOGIN else UserOperationStrategy.REGISTER
        )
    }

    /**
     * The given name, family name and email may each be null if Google did not return them, and
     * they are passed on as they are.
     */
    fun buildGoogleUser(account: GoogleSignInAccount): SocialMediaSignInUser {
        return SocialMediaSignInUser(account.givenName, account.familyName, account.email)
    }

    // endregion

    // region Apple Login Functions

    override fun onAppleSignIn(appleToken: String, name: String?, surname: String?, email: String?) {
        // Retry is shown before the request is sent, the same as on the Google and credentials
        // paths.
        rootViewModel.retryVisible.set(true)
        viewModel?.signInWithSocialMedia(buildAppleRequest(appleToken, name, surname, email))
    }

    private fun buildAppleRequest(
        token: String,
        name: String?,
        surname: String?,
        email: String?
    ): SocialMediaSignInRequest {
        return SocialMediaSignInRequest(
            token,
            uniqueTrackId,
            UserSignInStrategy.APPLE,
            SocialMediaSignInUser(
                name,
                surname,
                email
            ),
            if (isLoginMode) UserOperationStrategy.LOGIN else UserOperationStrategy.REGISTER
        )
    }

    // endregion

    private fun loginWithEmail(phoneNumber: String?) {
        // Opens the separate login screen through the navigator, carrying over the funnel and
        // track id; a null username becomes an empty prefill.
        navigator.openLogin(
            this,
            -1,
            funnelEdr,
            false,
            uniqueTrackId,
            phoneNumber.orEmpty()
        )
    }

    /**
     * The forgot-password click is posted with no error text before the screen opens, and the
     * screen launches only when the host is LoginRegisterRootActivity.
     */
    private fun openForgotPassword() {
        getViewModel()?.let {
            it.postLoginFunnel(it.buildLoginFunnelEdr(uniqueTrackId, "LoginFormForgotPasswordClick", null))
        }
        val activity = (activity as? LoginRegisterRootActivity)
        if (activity != null) {
            val intent = MyAccountForgetPasswordActivity.newIntent(activity, false)
            forgetPasswordLauncher.launch(intent)
        }
    }

    /**
     * Also registered at construction time; only a RESULT_OK return shows the top alert view.
     */
    private val forgetPasswordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                binding?.get()?.topAlertView?.showAlert(true, false)
            }
        }

    /**
     * The request is sent only when both fields are non-empty, and the retry flag is raised just
     * before it goes out.
     */
    private fun submitCredentials() {
        if (validateInputs()) {
            getCredentials()?.let {
                rootViewModel.retryVisible.set(true)
                viewModel?.loginWithCredentials(it)
            }
        }
    }

    /**
     * Builds a fresh instance with the mode flipped, passing on the same track id, request code,
     * titles, route type and funnel, and adds it to container R.id.Bw.
     */
    private fun openRegisterScreen() {
        val registerScreen = newInstance(
            isLogin = isLoginMode.not(),
            uniqueTrackId = uniqueTrackId,
            requestCode = requestCode,
            titleRes = titleRes,
            title = title,
            routeType = routeType,
            funnelEdr = funnelEdr
        )
        (activity as? LoginRegisterRootActivity)?.let { activity ->
            activity.addFragment(
                registerScreen,
                R.id.Bw
            )
        }
    }

    /**
     * Both fields are checked on every call, so both errors can show at once, and each empty field
     * posts its own LoginFormLoginAndContinueClick event: two empty fields post two events. Only
     * an empty string counts as missing, so a field holding spaces passes.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        val binding = binding?.get() ?: return true
        val credentials = getCredentials()

        if (credentials?.username.isNullOrEmpty()) {
            val errorText = getString(R.string.il)
            binding.usernameInputLayout.error = errorText
            // The error text's typeface is rebuilt from the font resource each time an error is
            // shown.
            binding.usernameInputLayout.typeface =
                Typeface.create(ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.c), Typeface.NORMAL)
            binding.usernameInputLayout.isErrorEnabled = true
            isValid = false
            viewModel?.let {
                it.postLoginFunnel(it.buildLoginFunnelEdr(uniqueTrackId, "LoginFormLoginAndContinueClick", errorText))
            }
        } else {
            // Turning off isErrorEnabled removes an earlier error once the field has been filled
            // in.
            binding.usernameInputLayout.isErrorEnabled = false
        }

        if (credentials?.password.isNullOrEmpty()) {
            val errorText = getString(R.string.il)
            binding.passwordInputLayout.error = errorText
            binding.passwordInputLayout.typeface =
                Typeface.create(ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.c), Typeface.NORMAL)
            binding.passwordInputLayout.isErrorEnabled = true
            isValid = false
            viewModel?.let {
                it.postLoginFunnel(it.buildLoginFunnelEdr(uniqueTrackId, "LoginFormLoginAndContinueClick", errorText))
            }
        } else {
            binding.passwordInputLayout.isErrorEnabled = false
        }

        return isValid
    }

    /**
     * Returns null only when the binding is gone; otherwise it always returns credentials, even
     * when the texts are empty strings.
     */
    private fun getCredentials(): Credentials? {
        val binding = binding?.get() ?: return null
        val username = binding.usernameEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        return Credentials(username, password, uniqueTrackId)
    }

    /**
     * Login-mode events go through postLoginFunnel, while register-mode events go through
     * traceRegisterFunnelEdr in submitFunnelAction.
     */
    private fun trackLoginEvent(locationActionName: String?) {
        viewModel?.let {
            val registerFunnelEdr = it.buildLoginFunnelEdr(uniqueTrackId, locationActionName)
            it.postLoginFunnel(registerFunnelEdr)
        }
    }

    fun submitFunnelAction(action: RegisterFunnelEdr.RegisterAction?) {
        viewModel?.let {
            val registerFunnelEdr = it.buildRegisterFunnelEdr(
                uniqueTrackId,
                action
            )
            it.traceRegisterFunnelEdr(registerFunnelEdr)
        }
    }

    /**
     * On Platform.TOGG the social buttons, their Flow and the mode switch are hidden, leaving only
     * email login. Other platforms point the Flow at the two referenced ids, and only when a view
     * model exists.
     */
    private fun configureLayoutVisibility() {
        when (appConfigProvider.getPlatform()) {
            Platform.TOGG -> {
                binding?.get()?.socialButtonsFlow?.isVisible = false
                binding?.get()?.googleLoginButton?.isVisible = false
                binding?.get()?.appleLoginButton?.isVisible = false
                binding?.get()?.switchModeButton?.isVisible = false
            }

            else -> {
                viewModel?.let {
                    binding?.get()?.socialButtonsFlow?.referencedIds = referencedIds
                }
            }
        }
    }

    /**
     * Filled in during construction, so it is already set when onBindingReady reads it, even
     * though it is declared below that code.
     */
    private val referencedIds = intArrayOf(
        R.id.nn,
        R.id.V1
    )

    companion object {
        val LAYOUT_RES = R.layout.Xe

        // Nullable Int arguments are written only when present, while strings and parcelables are
        // written even when null. The matching lazy properties rely on this: absent Ints read back
        // as 0, and absent objects read back as null.
        fun newInstance(
            isLogin: Boolean,
            uniqueTrackId: String,
            requestCode: Int? = null,
            @StringRes titleRes: Int? = null,
            title: String? = null,
            routeType: UserRegisterRouteType? = null,
            funnelEdr: RegisterFunnelEdr? = null,
            edrParameters: ArrayList<EdrParameter>? = null
        ): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()

            val instanceState = Bundle()

            instanceState.putBoolean("BUNDLE_IS_LOGIN", isLogin)
            instanceState.putString("BUNDLE_UNIQUE_TRACK_ID", uniqueTrackId)

            requestCode?.let {
                instanceState.putInt("BUNDLE_REQUEST_CODE", it)
            }
            titleRes?.let {
                instanceState.putInt("BUNDLE_TITLE_RES", it)
            }

            instanceState.putString("BUNDLE_TITLE", title)
            instanceState.putParcelable("BUNDLE_USER_REGISTER_ROUTE_TYPE", routeType)

            instanceState.putParcelable("BUNDLE_REGISTER_FUNNEL_EDR", funnelEdr)
            instanceState.putParcelableArrayList("BUNDLE_EDR_PARAMETERS_EDR", edrParameters)

            fragment.arguments = instanceState
            return fragment
        }
    }
}
