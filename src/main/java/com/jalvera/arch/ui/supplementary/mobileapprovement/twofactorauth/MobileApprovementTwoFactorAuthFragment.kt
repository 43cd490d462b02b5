/*
 * Runs a two-factor code entry screen, reading the user id, types and error code from the fragment
 * arguments and falling back to a stored user id. It asks the view model to send or verify a code
 * and reacts to the results the view model posts to LiveData. Send results restart or stop a
 * resend countdown. Verify results are routed by the result stored in TwoFactorUtils to the
 * summary screen, session removal, session revert or login redirection. A revert or redirection
 * stores the returned client session and then registers a push token, and the result of that
 * registration picks the login or home tab destination. The values taken from arguments are lazy,
 * so they are read on first use after newInstance has set the arguments; binding is assigned in
 * onCreateView and must exist before any handler runs.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.summary.SummaryFragment
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.jalvera.TwoFactorUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.base.Model
import com.jalvera.base.UiUtilities
import com.jalvera.common.bridge.App
import com.jalvera.common.bridge.Platform
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentMobileApprovementTwoFactorAuthBinding
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MobileApprovementTwoFactorAuthFragment : Hilt_MobileApprovementTwoFactorAuthFragment(),
    MobileApprovementTwoFactorAuthView {

    val viewModel: MobileApprovementTwoFactorAuthViewModel by viewModels()
    /**
     * Argument value first, then the shared-preferences copy; several callers apply !! to this, so
     * a null from both sources throws there.
     */
    val userId: String? by lazy { readUserId(this) }
    val smsDescription: String? by lazy { readSmsDescription(this) }
    val verificationType: String? by lazy { readVerificationType(this) }
    val type: String? by lazy { readType(this) }
    private val errorCode: String? by lazy { readErrorCode(this) }
    private val isChallengeUser: Boolean by lazy { isChallengeUserType(this) }
    /**
     * Derived from isChallengeUser and errorCode, so it is true only for a challenge user whose
     * error code argument is exactly "14006".
     */
    val isSpecialError: Boolean by lazy { isSpecialErrorState(this) }

    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var model: Model

    /**
     * Submits the typed code for verification. For example, with no type argument and
     * verificationType "FRAUD_USER", finalType becomes "TFA_FRAUD_USER" and promotionId stays
     * null.
     */
    override fun showLoading() {
        clearError()
        // An explicit type wins; otherwise it is derived from the verification type
        val finalType: String? = if (type != null) {
            type
        } else {
            if (verificationType == "FRAUD_USER") {
                "TFA_FRAUD_USER"
            } else if (isChallengeUser) {
                "CS_CHALLENGE_USER"
            } else {
                null
            }
        }

        // Only an explicit type argument can produce "TFA_SHOPPING_BANK_ACCOUNT", because the
        // derived fallbacks never do.
        val promotionId: String? =
            if (finalType != null && finalType == "TFA_SHOPPING_BANK_ACCOUNT")
                "MyAccount"
            else
                null

        // Input shorter than six characters sends nothing and shows no error, since clearError has
        // already run.
        if ((binding.codeInput.text?.length ?: 0) >= 6) {
            viewModel.verifyCode(userId!!, binding.codeInput.text.toString(), finalType, promotionId)
        }
    }

    /**
     * Resets the waiting flag and the stored result, and only for challenge users; onDestroy calls
     * it so a later screen does not see stale state.
     */
    fun clearChallengeState() {
        if (isChallengeUser) {
            TwoFactorUtils.setWaitingForTwoFactor(requireContext(), false)
            TwoFactorUtils.setResult(requireContext(), null)
        }
    }

    /**
     * Requests a new code. Challenge users always use "CS_CHALLENGE_USER" with no promotion id and
     * ignore the type argument.
     */
    override fun hideLoading() {
        clearError()
        if (isChallengeUser) {
            viewModel.sendCode(
                userId!!,
                "CS_CHALLENGE_USER",
                null
            )
        } else {
            val promotionId: String? =
                if (type != null && type == "TFA_SHOPPING_BANK_ACCOUNT")
                    "MyAccount"
                else
                    null

            viewModel.sendCode(userId!!, type, promotionId)
        }
    }

    /**
     * Logs out only when asked to. The timer is cancelled before the activity finishes so that
     * onFinish does not touch the views afterwards.
     */
    fun finishFragment(isChallengeUser: Boolean = false) {
        if (isChallengeUser) {
            sessionManager.logout()
        }
        cancelResendTimer()
        activity?.finish()
    }

    private fun clearError() {
        // clearError and showError switch the hint between styles O and N, so each call leaves the
        // hint style consistent with whether an error is shown.
        binding.codeInputLayout.error = null
        binding.codeInputLayout.setHintTextAppearance(com.jalvera.R.style.O)
    }

    private fun showError(error: String?) {
        binding.codeInputLayout.error = error
        binding.codeInputLayout.setHintTextAppearance(com.jalvera.R.style.N)
    }

    private lateinit var binding: FragmentMobileApprovementTwoFactorAuthBinding
    var countDownTimer: CountDownTimer? = null
    /**
     * Turns resend off and cancels any running timer first, so only one countdown ever drives
     * counterText.
     */
    private fun startResendTimer() {
        binding.resendEnabled = false
        countDownTimer?.cancel()
        // three minutes
        countDownTimer = createTimer(180000L).start()
    }

    private fun cancelResendTimer() {
        countDownTimer?.cancel()
    }

    private fun createTimer(millis: Long) : CountDownTimer{
        val fragment = this
        // Ticks once per second. The timer is an anonymous object that keeps a reference to the
        // fragment until it is cancelled.
        return object : CountDownTimer(millis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Formats as minutes and remaining seconds; for example, 125000 ms gives 2 minutes
                // and 125 − 120 = 5 seconds, shown as "02:05 " with a trailing space.
                val format: String = String.format(
                    "%02d:%02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
                // A tick can arrive after the fragment is detached, so the view is updated only
                // while it is added.
                if (fragment.isAdded) {
                    binding.counterText.text = format
                }
            }

            /**
             * On expiry it turns resend back on, clears the typed code, shows the fn error and
             * swaps the counter icon from f2 to g2.
             */
            override fun onFinish() {
                if (fragment.isAdded) {
                    binding.resendEnabled = true
                    binding.codeInput.setText("")
                    fragment.showError(fragment.getString(com.jalvera.R.string.fn))
                    binding.counterText.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(
                            resources, com.jalvera.R.drawable.g2,
                            null
                        ), null, null, null
                    )
                }
                cancel()
            }
        }
    }

    fun navigateToSummary() {
        // Only the PRO app opens the summary screen, with CLEAR_TOP; every app then finishes the
        // current activity.
        if (appConfigProvider.getApp() === App.PRO) {
            startActivity(SummaryFragment.newIntent(requireContext())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finishFragment()
    }

    override fun onCloseBtnClick() {
        // Closing without an explicit type logs the session out before finishing.
        finishFragment(type == null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileApprovementTwoFactorAuthBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        // The timer is cancelled and the challenge state is cleared before the superclass tears
        // down.
        cancelResendTimer()
        clearChallengeState()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In the special error state the entry view is not shown yet. A code is requested first,
        // and handleVerificationResult shows the view once that request reports a pending
        // verification.
        if (!isSpecialError) {
            showTfaView(smsDescription)
        }
        if (isSpecialError) {
            viewModel.sendCode(userId!!, "CS_CHALLENGE_USER", null)
        }

        // The handlers are companion functions that take the fragment explicitly, so each lambda
        // passes this.
        viewModel.getSendCodeLiveData().observe(viewLifecycleOwner, RemoteDataObserver(
            lifecycle,
            this
        ) { resource: DataResource<*> ->
            handleVerificationResult(
                this,
                resource
            )
        })

        viewModel.getVerifyCodeLiveData().observe(viewLifecycleOwner, RemoteDataObserver(
            lifecycle,
            this
        ) { resource: DataResource<*> ->
            handleLoginResult(
                this,
                resource
            )
        })

        // Session removal posts a message string; showMessage ignores null and otherwise finishes
        // the fragment.
        viewModel.getRemoveSessionLiveData().observe(viewLifecycleOwner) { resource: String? ->
            showMessage(
                this,
                resource
            )
        }

        // The revert result is a client session token, which is stored before push registration.
        viewModel.getRevertSessionLiveData().observe(viewLifecycleOwner) { authToken: String? ->
            onSmsCodeReceived(
                this,
                authToken
            )
        }

        viewModel.getLoginRedirectionLiveData().observe(viewLifecycleOwner) { resource: String? ->
            onSmsCodeReceivedInActivity(
                this,
                resource
            )
        }

        viewModel.getPushTokenLiveData().observe(viewLifecycleOwner, RemoteDataObserver(
            lifecycle,
            this
        ) { resource: DataResource<*> ->
            handleRedirectResult(
                this,
                resource
            )
        })

        // The countdown starts when the view is created, whether or not a send request has been
        // made.
        startResendTimer()
    }

    fun showTfaView(smsDescription: String?) {
        binding.rootLayout.setVisible()
        binding.closeButton.setVisible()
        // Sets the icon shown while counting; onFinish replaces it with g2.
        val per: VectorDrawableCompat? = VectorDrawableCompat.create(resources, com.jalvera.R.drawable.f2, null)
        binding.counterText.setCompoundDrawablesWithIntrinsicBounds(per, null, null, null)
        binding.phoneNumber = smsDescription
        // Wiring the presenter lets the layout call back into this fragment, for example through
        // onCloseBtnClick.
        binding.presenter = this
        binding.codeInput.isCursorVisible = true
        binding.codeInput.requestFocus()
        UiUtilities.showKeyboardDelayed(activity, binding.codeInput)
    }

    override fun getLayoutResId() : Int{
        return com.jalvera.R.layout.b9
    }

    companion object {
        private fun readType(fragment: MobileApprovementTwoFactorAuthFragment): String? {
            return fragment.arguments?.getString("KEY_TYPE")
        }

        private fun readVerificationType(fragment: MobileApprovementTwoFactorAuthFragment): String? {
            return fragment.arguments?.getString("KEY_USER_VERIFICATION_TYPE")
        }

        private fun readErrorCode(fragment: MobileApprovementTwoFactorAuthFragment): String? {
            return fragment.arguments?.getString("KEY_ERROR_CODE")
        }

        private fun readSmsDescription(fragment: MobileApprovementTwoFactorAuthFragment): String? {
            return fragment.arguments?.getString("KEY_SMS_DESCRIPTION")
        }

        /**
         * A user id passed in the arguments takes precedence over the value stored in shared
         * preferences.
         */
        private fun readUserId(fragment: MobileApprovementTwoFactorAuthFragment): String? {
            val argUserId = fragment.arguments?.getString("KEY_USER_ID")
            if (argUserId != null) {
                return argUserId
            }
            return fragment.readStoredUserId()
        }

        private fun isSpecialErrorState(fragment: MobileApprovementTwoFactorAuthFragment): Boolean {
            return fragment.isChallengeUser &&
                    fragment.errorCode == "14006"
        }

        private fun isChallengeUserType(fragment: MobileApprovementTwoFactorAuthFragment): Boolean {
            return fragment.verificationType == "CHALLENGE_USER"
        }

        /**
         * Every key is put even when its value is null, so each reader gets null back for a
         * missing value.
         */
        fun newInstance(
            userId: String?,
            smsDescription: String?,
            verificationType: String? = null,
            type: String? = null,
            errorCode: String? = null
        ): MobileApprovementTwoFactorAuthFragment {
            val fragment = MobileApprovementTwoFactorAuthFragment()
            val bundle = Bundle()
            bundle.putString("KEY_USER_ID", userId)
            bundle.putString("KEY_SMS_DESCRIPTION", smsDescription)
            bundle.putString("KEY_USER_VERIFICATION_TYPE", verificationType)
            bundle.putString("KEY_TYPE", type)
            bundle.putString("KEY_ERROR_CODE", errorCode)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Observed from the revert session data. The token and client session are saved only when
         * non-null, but the model reset, the cleared waiting flag and push registration happen in
         * every case.
         */
        private fun onSmsCodeReceived(fragment: MobileApprovementTwoFactorAuthFragment, clientSession: String?) {
            clientSession?.let { TwoFactorUtils.saveAuthToken(fragment.context, it) }
            clientSession?.let { fragment.model.setClientSession(it) }
            fragment.model.resetOnUserChange()

            val context = fragment.requireContext()
            TwoFactorUtils.setWaitingForTwoFactor(context, false)

            // The platform constant passed to push registration is chosen by whether the app runs
            // on Huawei.
            val platform = if (fragment.appConfigProvider.getPlatform() === Platform.HUAWEI) {
                JalveraServicesFactory.PLATFORM_HUAWEI
            } else {
                JalveraServicesFactory.PLATFORM_ANDROID
            }

            fragment.activity?.let {
                fragment.viewModel.fetchPushTokenAndRegister(platform, fragment.requireActivity())
            }
        }

        /**
         * Returns early when detached; a null session does nothing at all, unlike
         * onSmsCodeReceived.
         */
        private fun onSmsCodeReceivedInActivity(
            fragment: MobileApprovementTwoFactorAuthFragment,
            clientSession: String?
        ) {
            val activity = fragment.activity ?: return
            if (clientSession != null) {
                TwoFactorUtils.saveAuthToken(fragment.context, clientSession)
                fragment.model.setClientSession(clientSession)
                fragment.model.resetOnUserChange()
                val context = fragment.requireContext()
                TwoFactorUtils.setWaitingForTwoFactor(context, false)
                val platform = if (fragment.appConfigProvider.getPlatform() === Platform.HUAWEI) {
                    JalveraServicesFactory.PLATFORM_HUAWEI
                } else {
                    JalveraServicesFactory.PLATFORM_ANDROID
                }

                fragment.viewModel.fetchPushTokenAndRegister(platform, activity)
            }
        }

        /**
         * Observes push-token registration. A SUCCESS state goes to login when the stored result
         * is "LOGIN_REDIRECTION" and to the home tab otherwise; any other state, or a null
         * resource, finishes the fragment.
         */
        private fun handleRedirectResult(
            fragment: MobileApprovementTwoFactorAuthFragment,
            sResource: DataResource<*>?
        ) {
            if (sResource != null && sResource.state === DataState.SUCCESS) {
                val result = TwoFactorUtils.getResult(fragment.context)
                if ("LOGIN_REDIRECTION" == result) {
                    fragment.navigator.navigateToLogin(fragment.requireContext())
                } else {
                    fragment.navigator.navigateToHomeTab(fragment.requireContext())
                }
            } else {
                fragment.finishFragment()
            }
        }

        /**
         * Binding state is set first for every resource. A successful response with a pending
         * verification restarts the countdown and, in the special error state, shows the entry
         * view with the response message.
         */
        private fun handleVerificationResult(fragment: MobileApprovementTwoFactorAuthFragment, sResource: DataResource<*>?) {
            fragment.binding.setState(sResource?.state)
            if (sResource != null && sResource.state === DataState.SUCCESS) {
                if ((sResource.data as TwoFactorCodeVerificationResponse?)
                        ?.pendingVerification == true
                ) {
                    if (fragment.isSpecialError) {
                        fragment.showTfaView(
                            (sResource.data as TwoFactorCodeVerificationResponse?)?.message
                        )
                    }
                    fragment.startResendTimer()
                } else {
                    // Without a pending verification an info dialog shows the response message or
                    // E2; its button finishes the fragment with logout only for challenge users.
                    AlertUtil.createInfoDialog(fragment.requireContext(),
                        (sResource.data as TwoFactorCodeVerificationResponse?)?.message
                            ?: fragment.getString(R.string.E2)
                    , object : AlertUtil.AlertButtonClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                        if (fragment.isChallengeUser) {
                            fragment.finishFragment(true)
                        }
                    } }).show()
                }
            } else {
                // A send request that did not succeed stops the countdown.
                fragment.cancelResendTimer()
            }
        }

        /**
         * Handles verify results: it sets the binding state and hides the keyboard, then branches
         * on success, error or any other state, where the other states do nothing.
         */
        private fun handleLoginResult(fragment: MobileApprovementTwoFactorAuthFragment, sResource: DataResource<*>?) {
            fragment.binding.setState(sResource?.state)
            UiUtilities.hideKeyboard(fragment.activity)

            when (sResource?.state) {
                DataState.SUCCESS -> {
                    val codeVerified = (sResource.data as TwoFactorCodeVerificationResponse?)?.codeVerified == true
                    if (codeVerified) {
                        fragment.cancelResendTimer()
                        // Bank-account verification returns result code 801 to the calling
                        // activity instead of following the stored-result routing.
                        if (fragment.type != null && fragment.type == "TFA_SHOPPING_BANK_ACCOUNT") {
                            fragment.activity?.let { activity ->
                                activity.setResult(801)
                                activity.finish()
                            }
                        } else {
                            val result = TwoFactorUtils.getResult(fragment.context)
                            // Each recognised stored result returns straight away, so the
                            // challenge-user fallback below runs only for results that match no
                            // branch.
                            when (result) {
                                "CHALLENGE_USER" -> {
                                    fragment.navigateToSummary()
                                    return
                                }
                                "FRAUD_USER" -> {
                                    fragment.viewModel.removeSession(fragment.userId!!)
                                    return
                                }
                                "NEW_DEVICE" -> {
                                    // With no stored auth token an empty string is sent.
                                    fragment.viewModel.revertSession(fragment.userId!!,
                                        fragment.userPreferences.authToken ?: "")
                                    return
                                }
                                "LOGIN_REDIRECTION" -> {
                                    // The login redirect is requested only for the
                                    // "BANNED_USER_FLOW" redirection flow; any other flow returns
                                    // without doing anything.
                                    if ("BANNED_USER_FLOW" == fragment.activity?.let {
                                            TwoFactorUtils.getRedirectionFlow(it)
                                        }) {
                                        fragment.viewModel.redirectToLogin(fragment.userId!!,
                                            fragment.userPreferences.authToken ?: "")
                                    }
                                    return
                                }
                            }

                            // When the result is unmatched, only challenge users leave the screen;
                            // all other users stay on it.
                            if (fragment.isChallengeUser) {
                                fragment.navigateToSummary()
                            }
                        }
                    } else {
                        // A code that is not verified shows the server message inline, or an empty
                        // error when there is none.
                        fragment.showError((sResource.data as TwoFactorCodeVerificationResponse?)?.message ?: "")
                    }
                }
                DataState.ERROR -> {
                    fragment.activity?.let { activity ->
                        val s = sResource.error?.detail ?: fragment.getString(R.string.E2)
                        AlertUtil.createMessageDialog(activity, null, s).show()
                    }
                }
                else -> {}
            }
        }

        /**
         * Shows the message as an alert dialog through the navigator and then finishes the
         * fragment; a null message is ignored.
         */
        private fun showMessage(fragment: MobileApprovementTwoFactorAuthFragment, data: String?) {
            if (data == null) {
                return
            }
            fragment.navigator.navigateToAlertDialog(fragment.requireActivity(), false, data)
            fragment.finishFragment()
        }
    }

    /**
     * Reads the stored user id from the private "two_factor_auth" preferences and returns null
     * when the fragment has no activity.
     */
    private fun readStoredUserId(): String? {
        val prefs = activity?.getSharedPreferences(
            "two_factor_auth",
            Context.MODE_PRIVATE
        )
        return prefs?.getString("two_factor_user_id", null)
    }
}
