/*
 * Drives a login step that offers Apple and Google sign-in, a forgot-password flow and an in-app
 * browser link for an email passed in through the fragment arguments. The arguments written by
 * newInstance are read lazily into the track id, email and page props. onBindingReady hands these
 * to the view model and builds a fresh Google sign-in client. Taps on the layout's views start one
 * of the flows, and both social flows end by building a SocialMediaSignInRequest and passing it to
 * viewModel.signInWithSocialMedia. The view model's result LiveData then sends errors to the
 * shared root view model and successes to the hosting LoginRegisterRootActivity.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel
import com.jalvera.arch.ui.view.applesignindialog.AppleSignInDialog
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.LoginCreatePasswordFragmentBinding
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.account.base.entity.SocialMediaSignInUser
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.model.account.base.entity.sellerfeedback.UserLoginPageProps
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * Implements AppleSignInDialog.EventHandler so the dialog opened by showAppleSignInDialog can
 * return its token through onAppleSignIn.
 */
@AndroidEntryPoint
class LoginCreatePasswordFragment : Hilt_LoginCreatePasswordFragment<LoginCreatePasswordFragmentBinding, LoginCreatePasswordViewModel>(),
    AppleSignInDialog.EventHandler {

    /**
     * Scoped to the host activity, so retryVisible and errorLiveData are shared with anything else
     * that uses the activity's instance of this view model.
     */
    private val rootViewModel: LoginRegisterRootViewModel by activityViewModels()
    /**
     * Read once, on first access. It falls back to an empty string when the argument is missing,
     * so both request builders always get a non-null track id.
     */
    private val uniqueTrackId by lazy {
        arguments?.getString("BUNDLE_UNIQUE_TRACK_ID")
            ?: ""
    }
    /**
     * Null when newInstance was called without an email; onBindingReady turns that into an empty
     * string for the title.
     */
    private val email by lazy { arguments?.getString("BUNDLE_E_MAIL") }
    private val pageProps by lazy {
        arguments?.getParcelableArrayList<UserLoginPageProps>(
            "BUNDLE_PAGE_PROPS"
        )
    }
    private var googleSignInOptions: GoogleSignInOptions? = null
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Both launchers are registered as property initializers, which meets the rule that
     * registerForActivityResult be called before the fragment is created.
     */
    private val forgetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return from the forgot-password screen shows the alert; a
                // cancel or any other code leaves the screen unchanged.
                binding?.get()?.alertView?.showAlert(true, false)
            }
        }

    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled or failed picker results never reach this line, so
                // handleGoogleSignInTask only sees data from a RESULT_OK return.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleGoogleSignInTask(task)
            }
        }

    override fun getLayoutId(): Int = layoutRes

    override fun getViewModelClass(): Class<LoginCreatePasswordViewModel> = LoginCreatePasswordViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        // Registered as a lifecycle observer so the view model receives this fragment's lifecycle
        // events.
        viewModel?.let {
            lifecycle.addObserver(it)
            it.providers.set(pageProps)
        }
        viewModel?.updateTitleAndMessage(email.orEmpty())
        // Builds and resets the Google client each time the binding becomes ready.
        setupGoogleSignIn()
    }

    private fun setupGoogleSignIn() {
        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("GOOGLE_WEB_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com")
            .build()

        // Stays null if the fragment has no activity at this moment, and launchGoogleSignIn then
        // reads a null intent.
        googleSignInClient =
            activity?.let {
                googleSignInOptions?.let { options ->
                    GoogleSignIn.getClient(it, options)
                }
            }

        // Clears any account cached by the client so the next sign-in intent asks the user to pick
        // an account again.
        googleSignInClient?.signOut()
    }

    private fun signInWithPlatform() {
        // On the Google platform, Apple sign-in opens in a Custom Tab. On any other platform it
        // goes through AppleSignInDialog, whose callback is onAppleSignIn.
        if (appConfigProvider.getPlatform() == Platform.GOOGLE) {
            launchAppleSignIn()
        } else {
            showAppleSignInDialog()
        }
    }

    private fun bindClickListeners() {
        binding?.get()?.apply {
            firstLayout.setOnClickListener {
                signInWithPlatform()
            }

            secondLayout.setOnClickListener {
                launchGoogleSignIn()
            }

            submitButton.setOnClickListener {
                openForgotPassword()
            }

            secondTextView.setOnClickListener {
                openInAppBrowser()
            }
        }
    }

    private fun openInAppBrowser() {
        val url = getString(R.string.login_create_password_link_url)
        (activity as? LoginRegisterRootActivity)?.startActivity(
            InAppBrowserActivity.createBaseIntent(
                activity,
                url
            )
        )
    }

    /**
     * Does nothing unless the fragment is hosted by LoginRegisterRootActivity.
     */
    private fun openForgotPassword() {
        (activity as? LoginRegisterRootActivity)?.let {
            val forgetPasswordPrefences =
                SharedPreferencesProvider.getForgetPasswordPrefences(requireContext())
            // Stores the email under ACTIVE_USER_NAME_OR_MAIL before launching. Per
            // SharedPreferences.Editor.putString, a null email removes that key instead.
            forgetPasswordPrefences.edit().putString(
                "ACTIVE_USER_NAME_OR_MAIL", email
            ).apply()
            val intent = MyAccountForgetPasswordActivity.newIntent(it, false, true, false)
            forgetPasswordLauncher.launch(intent)
        }
    }

    private fun launchGoogleSignIn() {
        val signInIntent = googleSignInClient?.signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    private fun handleGoogleSignInTask(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Set before the result is read, so it is already true when getResult throws.
            rootViewModel.retryVisible.set(true)
            val account = completedTask.getResult(ApiException::class.java)

            viewModel?.signInWithSocialMedia(buildGoogleSignInRequest(account))
        } catch (e: ApiException) {
            // A failed Google sign-in is ignored.
        }
    }

    private fun launchAppleSignIn() {
        // A new random UUID is passed to generateUrl on each launch, and this method does not wait
        // for a result.
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(
            requireContext(),
            Uri.parse(AppleSignInDialog.generateUrl(UUID.randomUUID().toString()))
        )
    }

    /**
     * Called by AppleSignInDialog; name, surname and email are forwarded as given, nulls included.
     */
    override fun onAppleSignIn(appleToken: String, name: String?, surname: String?, email: String?) {
        rootViewModel.retryVisible.set(true)
        viewModel?.signInWithSocialMedia(
            buildAppleSignInRequest(appleToken, name, surname, email)
        )
    }

    private fun buildAppleSignInRequest(
        idToken: String,
        name: String?,
        surname: String?,
        email: String?
    ): SocialMediaSignInRequest {
        return SocialMediaSignInRequest(
            token = idToken,
            uniqTrackId = uniqueTrackId,
            userSignInStrategy = UserSignInStrategy.APPLE,
            user = SocialMediaSignInUser(
                firstName = name,
                lastName = surname,
                email = email
            )
        )
    }

    /**
     * idToken is filled only because setupGoogleSignIn asked for it with requestIdToken;
     * givenName, familyName and email may be null.
     */
    private fun buildGoogleSignInRequest(completedTask: GoogleSignInAccount): SocialMediaSignInRequest {
        val name = completedTask.givenName
        val surname = completedTask.familyName
        val email = completedTask.email
        val idToken = completedTask.idToken
        return SocialMediaSignInRequest(
            token = idToken,
            uniqTrackId = uniqueTrackId,
            userSignInStrategy = UserSignInStrategy.GOOGLE,
            user = SocialMediaSignInUser(
                firstName = name,
                lastName = surname,
                email = email
            )
        )
    }

    private fun showAppleSignInDialog() {
        AppleSignInDialog(requireContext(), this).show()
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Null values and states other than ERROR or SUCCESS are ignored.
        viewModel?.result?.observe(viewLifecycleOwner) {
            if (it != null && it.state == DataState.ERROR) {
                rootViewModel.errorLiveData.value = it.error
            } else if (it != null && it.state == DataState.SUCCESS) {
                (activity as? LoginRegisterRootActivity)?.onLoginResult(it.data)
            }
        }
    }

    /**
     * Observers and click listeners are attached here, once for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        bindClickListeners()
    }

    companion object {
        private val layoutRes = R.layout.login_create_password_fragment
        val LAYOUT_RES: Int
            get() = layoutRes

        /**
         * The bundle keys here must match the ones the lazy properties read. For example,
         * newInstance("t1", pageProps = list) leaves BUNDLE_E_MAIL null, so the title is built
         * from an empty email.
         */
        fun newInstance(
            uniqueTrackId: String,
            email: String? = null,
            pageProps: ArrayList<UserLoginPageProps>
        ): LoginCreatePasswordFragment {
            val fragment = LoginCreatePasswordFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_UNIQUE_TRACK_ID", uniqueTrackId)
            bundle.putString("BUNDLE_E_MAIL", email)
            bundle.putParcelableArrayList("BUNDLE_PAGE_PROPS", pageProps)
            fragment.arguments = bundle
            return fragment
        }
    }
}
