/*
 * Runs a forgotten-password flow in one activity by swapping step fragments into a single
 * container. The extras set by the companion factories pick the first fragment; failing those, a
 * user name or mail stored in the forget-password preferences is sent to the view model, and each
 * successful result is routed by its userState to the matching step. The fragments call back
 * through checkUserStateData, setEmailOptionSelected, onFlowCancelled and finishWithResult. The
 * fields lastUserState, skipNextStep and showCreatePassword decide whether a result repeats the
 * create-password step or moves to a new one. The result observer is only registered in
 * showDefaultStep.
 */
package com.jalvera.arch.ui.account.forgetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.BaseView
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountFragment
import com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordFragment
import com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryFragment
import com.jalvera.arch.ui.account.forgetpassword.expired.PasswordTokenExpiredFragment
import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionFragment
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordFragment
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordUserData
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryFragment
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity
import com.jalvera.arch.util.extension.setRootFragment
import com.jalvera.arch.util.extension.showFragment
import com.jalvera.base.UiUtilities
import com.jalvera.common.bridge.App
import com.jalvera.common.bridge.Platform
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountForgetPasswordActivity : Hilt_MyAccountForgetPasswordActivity(), ForgetPasswordFlowView, BaseView {

    /**
     * Intent extra keys. The URL forwarding key is set by both the expired-token factory and the
     * deeplink factory.
     */
    companion object {
        private const val BUNDLE_IS_FROM_MAIL_THROTTLING = "BUNDLE_IS_FROM_MAIL_THROTTLING"
        private const val BUNDLE_IS_CREATE_PASSWORD = "BUNDLE_IS_CREATE_PASSWORD"
        private const val BUNDLE_SHOW_CREATE_PASSWORD = "BUNDLE_SHOW_CREATE_PASSWORD"
        private const val BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD = "BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD"
        private const val BUNDLE_IS_FOR_EXPIRED_TITLE = "BUNDLE_IS_FOR_EXPIRED_TITLE"
        private const val BUNDLE_IS_FOR_EXPIRED_CONTENT = "BUNDLE_IS_FOR_EXPIRED_CONTENT"
        private const val BUNDLE_IS_CAME_FROM_URL_FORWADING = "BUNDLE_IS_CAME_FROM_URL_FORWADING"
        private const val BUNDLE_USER_INFO = "BUNDLE_USER_INFO"

        /**
         * Sets only the mail-throttling flag, so every other flag reads as false.
         */
        @JvmStatic
        fun newIntent(context: Context, isFromMailThrottling: Boolean): Intent =
            Intent(context, MyAccountForgetPasswordActivity::class.java).putExtra(
                BUNDLE_IS_FROM_MAIL_THROTTLING,
                isFromMailThrottling
            )

        /**
         * This flag is checked first in showInitialFragment, so it overrides every other extra.
         */
        fun newIntentForDirectChangePassword(context: Context): Intent =
            Intent(context, MyAccountForgetPasswordActivity::class.java)
                .putExtra(BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD, true)

        /**
         * Title and content must both be present, or showInitialFragment falls through to the
         * later branches.
         */
        @JvmStatic
        fun newIntentForExpiredToken(context: Context, title: String, content: String): Intent =
            Intent(context, MyAccountForgetPasswordActivity::class.java)
                .putExtra(BUNDLE_IS_CAME_FROM_URL_FORWADING, true)
                .putExtra(BUNDLE_IS_FOR_EXPIRED_TITLE, title)
                .putExtra(BUNDLE_IS_FOR_EXPIRED_CONTENT, content)

        /**
         * Carries the user data parcelable that opens the reset step directly, checked only after
         * the expired-token branch.
         */
        @JvmStatic
        fun newIntentFromDeeplink(
            context: Context,
            userData: ResetPasswordUserData
        ): Intent =
            Intent(context, MyAccountForgetPasswordActivity::class.java)
                .putExtra(BUNDLE_IS_CAME_FROM_URL_FORWADING, true)
                .putExtra(BUNDLE_USER_INFO, userData)

        @JvmStatic
        fun newIntent(
            context: Context,
            isFromMailThrottling: Boolean,
            isCreatePassword: Boolean,
            showCreatePassword: Boolean
        ): Intent =
            Intent(context, MyAccountForgetPasswordActivity::class.java).putExtra(
                BUNDLE_IS_FROM_MAIL_THROTTLING,
                isFromMailThrottling
            ).putExtra(BUNDLE_IS_CREATE_PASSWORD, isCreatePassword)
                .putExtra(BUNDLE_SHOW_CREATE_PASSWORD, showCreatePassword)
    }


    /**
     * Each lazy flag reads its extra once, on first access, and falls back to false when the extra
     * is missing.
     */
    private val isFromMailThrottling: Boolean by lazy {
        intent?.getBooleanExtra(
            BUNDLE_IS_FROM_MAIL_THROTTLING,
            false
        )!!
    }

    private val isCreatePassword: Boolean by lazy { intent?.getBooleanExtra(BUNDLE_IS_CREATE_PASSWORD, false)!! }

    private val isDirectChangePassword: Boolean by lazy {
        intent?.getBooleanExtra(
            BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD,
            false
        )!!
    }

    private val isCameFromUrlForwarding: Boolean by lazy {
        intent?.getBooleanExtra(
            BUNDLE_IS_CAME_FROM_URL_FORWADING,
            false
        )!!
    }

    /**
     * Null unless the intent came from newIntentForExpiredToken.
     */
    private val expiredTitle by lazy { intent?.getStringExtra(BUNDLE_IS_FOR_EXPIRED_TITLE) }

    private val expiredContent by lazy { intent?.getStringExtra(BUNDLE_IS_FOR_EXPIRED_CONTENT) }

    /**
     * Null unless the intent came from newIntentFromDeeplink.
     */
    private val userData by lazy { intent?.getParcelableExtra<ResetPasswordUserData>(BUNDLE_USER_INFO) }
    /**
     * Set only by onBackPressed, then read and cleared by onFlowCancelled.
     */
    private var backPressed = false

    override fun getLayoutResId() = R.layout.Bf
    override fun getMenuResId() = 0

    /**
     * Filled only in showDefaultStep. A non-null value lets onResume refetch the user state.
     */
    private var activeUserNameOrMail: String? = null
    /**
     * Starts from the intent extra and is cleared by checkUserStateData once it no longer applies.
     */
    private var showCreatePassword = false

    private val myAccountForgetPasswordNewViewModel: MyAccountForgetPasswordNewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        UiUtilities.resetStatusBarColor(this)

        super.onCreate(savedInstanceState)
        setupToolbar()
        // Read outside the lazy delegates because it is a var that checkUserStateData later
        // resets.
        showCreatePassword = intent?.getBooleanExtra(BUNDLE_SHOW_CREATE_PASSWORD, false) ?: false
        // Must run after showCreatePassword is read, because showDefaultStep uses that value to
        // pick its fragment.
        showInitialFragment(savedInstanceState)

    }

    /**
     * Branches are tried in order: direct change, expired token, deeplink data, then default. For
     * example, an intent from newIntentForExpiredToken with both strings set shows the expired
     * fragment, and its forwarding flag only matters later in onFlowCancelled.
     */
    private fun showInitialFragment(savedInstanceState: Bundle?) {

        when {
            isDirectChangePassword -> {
                supportFragmentManager.setRootFragment(
                    R.id.Fk,
                    ResetPasswordFragment.newInstance(isDirectChangePassword),
                    ResetPasswordFragment::class.java.simpleName
                )
            }

            expiredTitle != null && expiredContent != null -> supportFragmentManager.setRootFragment(
                R.id.Fk,
                PasswordTokenExpiredFragment.newInstance(expiredTitle!!, expiredContent!!, isCreatePassword),
                ResetPasswordFragment::class.java.simpleName
            )

            userData != null -> supportFragmentManager.setRootFragment(
                R.id.Fk,
                ResetPasswordFragment.newInstance(userData!!),
                ResetPasswordFragment::class.java.simpleName
            )

            else -> {
                showDefaultStep(savedInstanceState)
            }
        }
    }

    /**
     * When a stored value exists, showDefaultStep adds no fragment, so this first fetch is what
     * produces the opening step.
     */
    override fun onResume() {
        super.onResume()
        // A flow already in progress is resumed by reloading the user state
        if (!isDirectChangePassword && activeUserNameOrMail != null)
            checkUserStateData()
    }

    /**
     * The userState of the last successful result, or null before the first one arrives.
     */
    private var lastUserState: String? = null
    /**
     * When true, the next result skips the repeat check and is routed by its state. That routing
     * then clears it.
     */
    private var skipNextStep = false

    /**
     * Reads the preference again rather than using activeUserNameOrMail, so a value a fragment
     * saved after onCreate is still fetched. Example: on the first onResume, lastUserState is null
     * and activeUserNameOrMail is non-null, so showCreatePassword keeps its intent value for the
     * first result.
     */
    override fun checkUserStateData(isExistPasswordUseCase: Boolean) {
        skipNextStep = isExistPasswordUseCase
        // Cleared once a result has arrived, or once the step was shown directly, so a
        // create-password request from the intent only affects the first result, not every later
        // refetch.
        if (lastUserState != null || activeUserNameOrMail == null) showCreatePassword = false
        myAccountForgetPasswordNewViewModel.fetchUserState(
            SharedPreferencesProvider.getForgetPasswordPrefences(this).getString(
                "ACTIVE_USER_NAME_OR_MAIL",
                null
            )
        )
    }

    /**
     * The observer is registered even when no fragment is added here. The saved-state check keeps
     * a recreated activity from adding a second copy over the restored fragments.
     */
    private fun showDefaultStep(savedInstanceState: Bundle?) {
        observeUserState()
        activeUserNameOrMail =
            SharedPreferencesProvider.getForgetPasswordPrefences(this).getString("ACTIVE_USER_NAME_OR_MAIL", null)

        if (activeUserNameOrMail == null && savedInstanceState == null) {
            if (showCreatePassword) {
                supportFragmentManager.showFragment(
                    R.id.Fk, CreatePasswordFragment.newInstance(),
                    CheckUserAccountFragment::class.java.simpleName
                )
            } else {
                supportFragmentManager.showFragment(
                    R.id.Fk,
                    CheckUserAccountFragment.newInstance(isFromMailThrottling, isCreatePassword),
                    CheckUserAccountFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Bound to this activity's lifecycle, so results are delivered only while the activity is
     * active.
     */
    private fun observeUserState() {

        myAccountForgetPasswordNewViewModel.resultLiveData.observe(
            this, RemoteDataObserver(
                lifecycle,
                this,
                false
            ) {
                handleUserStateResult(it)
            }
        )
    }

    /**
     * Loading, error and empty results return early, so lastUserState only ever holds a successful
     * state.
     */
    private fun handleUserStateResult(resource: DataResource<GetUserStateAndData>?) {
        if (resource?.data == null || resource.state != DataState.SUCCESS) {
            return
        }

        // An unchanged state or a pending create-password request leads to the create password step
        if ((!skipNextStep && lastUserState == resource.data.userState) || (!skipNextStep && showCreatePassword)) {
            supportFragmentManager.showFragment(
                R.id.Fk, CreatePasswordFragment.newInstance(),
                CheckUserAccountFragment::class.java.simpleName
            )
        } else {
            // Cleared here so that a later refetch with an unchanged state leads to create
            // password again.
            skipNextStep = false
            // A userState not matched below adds no fragment, but it is still recorded at the end.
            when (resource.data.userState) {
                "CHECK_USER_ACCOUNT" -> {
                    supportFragmentManager.showFragment(
                        R.id.Fk,
                        CheckUserAccountFragment.newInstance(isFromMailThrottling, isCreatePassword),
                        CheckUserAccountFragment::class.java.simpleName
                    )
                }

                "MSISDN_SMS_DELIVERY", "SMS_DELIVERY" -> {
                    // With no SMS data, nothing is shown, yet the state is still stored as
                    // lastUserState.
                    resource.data.smsDeliveryData
                        ?.let {
                            supportFragmentManager.showFragment(
                                R.id.Fk,
                                SmsDeliveryFragment.newInstance(
                                    it,
                                    ResetPasswordUserData(
                                        userEmail = resource.data.email,
                                        userName = resource.data.name,
                                        userSurname = resource.data.surname
                                    ),
                                    isCreatePassword
                                ),
                                SmsDeliveryFragment::class.java.simpleName
                            )
                        }
                }

                "EMAIL_DELIVERY" -> {
                    supportFragmentManager.showFragment(
                        R.id.Fk, EmailDeliveryFragment.newInstance(
                            resource.data.emailDeliveryData!!.email,
                            resource.data.emailDeliveryData!!.checkEmailLink
                        ),
                        EmailDeliveryFragment::class.java.simpleName
                    )
                }

                "OPTION_SELECTION" -> {
                    supportFragmentManager.showFragment(
                        R.id.Fk,
                        OptionSelectionFragment.newInstance(
                            resource.data.optionSelectionData!!,
                            isFromMailThrottling,
                            isCreatePassword
                        ),
                        OptionSelectionFragment::class.java.simpleName
                    )
                }

                "RECOVERY_EMAIL_DELIVERY" -> {
                    resource.data.recoveryEmailDeliveryData?.let {
                        supportFragmentManager.showFragment(
                            R.id.Fk, EmailDeliveryFragment.newInstance(
                                it.email,
                                it.checkEmailLink
                            ),
                            EmailDeliveryFragment::class.java.simpleName
                        )
                    }
                }
            }
        }
        // Recorded after routing so the next result is compared against this state. Both branches
        // reach this line.
        lastUserState = resource.data.userState
    }

    private var isEmailOptionSelected = false

    /**
     * Stores the choice reported by a fragment. This activity does not read it itself.
     */
    override fun setEmailOptionSelected(isSelected: Boolean) {
        isEmailOptionSelected = isSelected
    }

    /**
     * A target activity is started only for flows opened from a URL or deeplink. The PRO app opens
     * login with a fixed title, and the other apps open the featured classifieds screen. Every
     * path ends in finish().
     */
    override fun onFlowCancelled() {
        if (isCameFromUrlForwarding) {
            val intent: Intent = when (getAppConfigProvider().getApp()) {
                App.PRO -> {
                    MyAccountLoginActivity.createTitleIntent(this, "Giriş Yap")
                }

                else -> {
                    BrowsingFeaturedClassifiedsActivity.createIntent(this)
                }
            }
            // On every platform but the one excluded here, the target starts in a cleared new
            // task, so the stack behind this flow is removed.
            if (getAppConfigProvider().getPlatform() != Platform.TOGG) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // Reports success unless the flow ended with the back button.
            intent.putExtra("PASSWORD_CHANGE_SUCCESS", !backPressed)
            backPressed = false
            startActivity(intent)
        }
        finish()
    }

    /**
     * Does not call super. The activity closes through the finish() in onFlowCancelled.
     */
    override fun onBackPressed() {
        backPressed = true
        onFlowCancelled()
    }

    /**
     * Errors from the observer are ignored, which leaves the current step on screen.
     */
    override fun handleError(error: Error?) {}

    /**
     * RESULT_OK is set before onFlowCancelled calls finish(), so a caller waiting for a result
     * receives it. backPressed is normally false here, so a forwarded flow also reports
     * PASSWORD_CHANGE_SUCCESS as true.
     */
    fun finishWithResult() {
        setResult(RESULT_OK)
        onFlowCancelled()
    }
}
