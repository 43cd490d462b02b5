/*
 * Hosts the login/register fragment and carries a sign-in from its result to a finished screen.
 * onLoginResult reads the stored two-factor status, which leads to digital authentication, a
 * two-factor code request or onLoginSuccess. On success the Model is reset and, on Google builds,
 * the Firebase push token is registered. Each view-model LiveData then fires the next step: the
 * token result triggers fetchMyInfo, and the info result saves user details and finishes with
 * RESULT_OK. Errors come through errorLiveData and are routed by their title code to a message
 * dialog, the Pro info dialog or an action dialog, whose clicked button text picks the action in
 * handleDialogAction.
 */
package com.jalvera.arch.ui.account.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity
import com.jalvera.arch.ui.view.applesignindialog.AppleSignInDialog
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.jalvera.ShareUtil
import com.jalvera.arch.util.jalvera.SupplementaryUtils
import com.jalvera.arch.util.jalvera.TwoFactorUtils
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogButtonColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogIcon
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleColor
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.DialogTitleSize
import com.jalvera.base.Model
import com.jalvera.base.UiUtilities
import com.jalvera.common.bridge.App
import com.jalvera.common.bridge.Platform
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.ActivityLoginRegisterBinding
import com.jalvera.model.account.marketingcloud.MarketingCloudObject
import com.jalvera.model.account.marketingcloud.comparisonMarketingCloudData
import com.jalvera.model.account.marketingcloud.getInitMarketingCloud
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.model.base.client.response.SignInStrategy
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.model.deeplink.entity.EdrParameter
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Login/register fragmentlarını hosting eden activity sınıfıdır.
 */
@AndroidEntryPoint
class LoginRegisterRootActivity : Hilt_LoginRegisterRootActivity() {

    /**
     * Each lazy extra is read once, on first access, and is null only when the intent carries no
     * extras bundle at all; for a missing key getBoolean still yields false.
     */
    val isLogin: Boolean? by lazy { intent?.extras?.getBoolean(EXTRA_IS_LOGIN) }
    /**
     * newIntent puts this key only for a non-null requestCode, so a launch without one reads back
     * 0 rather than null, and isRegisterFlow then compares 0 with 21.
     */
    val requestCode: Int? by lazy { intent?.extras?.getInt(EXTRA_REQUEST_CODE) }
    /**
     * Like requestCode, this reads 0 when newIntent was given no titleRes but other extras exist.
     */
    val titleRes: Int? by lazy { intent?.extras?.getInt(EXTRA_TITLE_RES) }
    private val screenTitle: String? by lazy { intent?.extras?.getString(EXTRA_TITLE) }
    val userRegisterRouteType: UserRegisterRouteType? by lazy { intent?.extras?.getParcelable(EXTRA_USER_REGISTER_ROUTE_TYPE) }
    /**
     * Filled in onCreate from funnelEdrExtra after its track id is stamped, then handed to the
     * fragment in setupFragment.
     */
    private var registerFunnelEdr: RegisterFunnelEdr? = null
    /**
     * Falls back to an empty string when the extra is missing; it is the trackId of every
     * LoginFunnelEdr sent from this screen and is also passed to the fragment.
     */
    private val uniqueTrackId: String by lazy {intent?.extras?.getString(EXTRA_UNIQUE_TRACK_ID).orEmpty()}
    val funnelEdrExtra: RegisterFunnelEdr? by lazy {intent?.extras?.getParcelable(EXTRA_REGISTER_FUNNEL_EDR)}
    /**
     * Set only by onLoginResult and read only through isRegisterFlow.
     */
    private var isRegister: Boolean = false
    private val edrParameters: ArrayList<EdrParameter>? by lazy { intent?.extras?.getParcelableArrayList(EXTRA_EDR_PARAMETERS_EDR)}
    /**
     * Drives isProFlag, the back-press behaviour and the dialog that checkExistingErrorDialog asks
     * the view model to show.
     */
    val errorCode: String? by lazy { intent?.extras?.getString(EXTRA_ERROR_CODE)}
    /**
     * Written by handleTwoFactorStatus and forwarded to MobileApprovementTwoFactorAuthActivity by
     * showTwoFactorApproval; NEW_DEVICE and LOGIN_REDIRECTION reset it to null.
     */
    private var twoFactorStatus: String? = null

    @Inject
    lateinit var model: Model
    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: ActivityLoginRegisterBinding
    val viewModel: LoginRegisterRootViewModel by viewModels()

    /**
     * True only when the launch error code equals "14005" exactly; it hides the close logo, blocks
     * onCreate for a signed-in user and moves the task back on back press.
     */
    val isProFlag : Boolean by lazy { errorCode == "14005" }

     /**
      * The getter gets its own JVM name; the field is read only through
      * isMarketingDataSharingEnabled and isMarketingComparisonEnabled.
      */
     @get:JvmName("injectedFeatureFlagUseCase")
     @Inject lateinit var featureFlagUseCase: FeatureFlagUseCase

    companion object {
        /**
         * Returned by getLayoutResId, which onCreate passes to DataBindingUtil as layoutResId.
         */
        val LAYOUT_RES = R.layout.N0

        /**
         * isPopupErrorCode treats these ten codes as popup errors, and handleLoginError splits
         * them into a call-or-close group and an app/help action group.
         */
        private const val ERROR_CODE_2116 = "2116"
        private const val ERROR_CODE_2117 = "2117"
        private const val ERROR_CODE_2118 = "2118"
        private const val ERROR_CODE_2134 = "2134"
        private const val ERROR_CODE_2135 = "2135"
        private const val ERROR_CODE_2136 = "2136"
        private const val ERROR_CODE_2139 = "2139"
        private const val ERROR_CODE_2140 = "2140"
        private const val ERROR_CODE_2141 = "2141"
        private const val ERROR_CODE_2142 = "2142"
        private const val ERROR_CODE_104 = "104"
        /**
         * Dialed through ACTION_DIAL when the call button text is confirmed in handleDialogAction.
         */
        private const val SUPPORT_PHONE_NUMBER = "0 850 000 00 00"
        /**
         * getErrorMessage checks the package of the other app: this one when running as the Pro
         * app, PRO_APP_PACKAGE otherwise.
         */
        private const val MAIN_APP_PACKAGE = "com.jalvera"
        private const val PRO_APP_PACKAGE = "com.jalvera.pro"
        /**
         * These button labels double as action keys: handleDialogAction compares the clicked
         * button's text with them, so changing a label changes which branch runs.
         */
        private const val GO_TO_APP_TEXT = "Uygulamaya git"
        private const val GO_TO_HELP_TEXT = "Yardıma git"
        private const val HELP_URL = "https://yardim.marketplace.example/hc/tr/articles/115004600593-%C3%9Cyeli%C4%9Fim-Neden-Durduruldu-"
        private const val DOWNLOAD_APP_TEXT = "Uygulamayı indir"
        /**
         * One tag is shared by the Pro info dialog and both error action dialogs.
         */
        private const val DIALOG_TAG = "dialog"

        private const val EXTRA_IS_LOGIN = "EXTRA_IS_LOGIN"
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_USER_REGISTER_ROUTE_TYPE = "EXTRA_USER_REGISTER_ROUTE_TYPE"
        private const val EXTRA_UNIQUE_TRACK_ID = "EXTRA_UNIQUE_TRACK_ID"
        private const val EXTRA_REGISTER_FUNNEL_EDR = "EXTRA_REGISTER_FUNNEL_EDR"
        private const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
        private const val EXTRA_EDR_PARAMETERS_EDR = "EXTRA_EDR_PARAMETERS_EDR"
        /**
         * Nullable requestCode and titleRes are stored only when non-null; every other argument is
         * put even when null, so the matching getters read back null.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            isLogin: Boolean,
            requestCode: Int? = null,
            @StringRes titleRes: Int? = null,
            title: String? = null,
            userRegisterRouteType: UserRegisterRouteType? = null,
            trackId: String? = null,
            registerFunnelEdr: RegisterFunnelEdr? = null,
            errorCode: String? = null,
            edrParameters: ArrayList<EdrParameter>?  = null
        ): Intent = Intent(context, LoginRegisterRootActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_LOGIN, isLogin)
            requestCode?.let { bundle.putInt(EXTRA_REQUEST_CODE, it) }
            titleRes?.let { bundle.putInt(EXTRA_TITLE_RES, it) }
            bundle.putString(EXTRA_TITLE, title)
            bundle.putParcelable(EXTRA_USER_REGISTER_ROUTE_TYPE, userRegisterRouteType)
            bundle.putString(EXTRA_UNIQUE_TRACK_ID, trackId)
            bundle.putParcelable(EXTRA_REGISTER_FUNNEL_EDR,registerFunnelEdr)
            bundle.putString(EXTRA_ERROR_CODE,errorCode)
            bundle.putParcelableArrayList(EXTRA_EDR_PARAMETERS_EDR,edrParameters)
            putExtras(bundle)
        }

        /**
         * Two-argument form that delegates with requestCode null and every other argument left at
         * its default.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            isLogin: Boolean
        ): Intent = newIntent(context, isLogin, null)
    }

    override fun getLayoutResId(): Int = LAYOUT_RES

    override fun getMenuResId(): Int = 0

    /**
     * Order matters: binding must exist before checkExistingErrorDialog and setupCloseButton touch
     * logoImage, and registerFunnelEdr must be set before setupFragment passes it on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A Pro error launch for a user who is already signed in closes at once; returning here
        // leaves binding uninitialised, so none of the steps below may run for that path.
        if(isProFlag && sessionManager.userLiveData.value != null){
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, layoutResId)
        binding.setViewModel(viewModel)
        // The view model observes this lifecycle, so it receives the activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        UiUtilities.resetStatusBarColor(this)
        checkExistingErrorDialog()
        setupCloseButton()
        observeViewModel()
        supportActionBar?.hide()
        // The funnel EDR from the intent gets this screen's unique track id before it is sent and
        // handed to the fragment, so every funnel event shares one submission id.
        if (funnelEdrExtra !=null){
            registerFunnelEdr = funnelEdrExtra
            registerFunnelEdr?.uniqTrackId = uniqueTrackId
            registerFunnelEdr?.let {
                viewModel.triggerRegisterFunnelEdr(it)
            }
        }
        setupFragment()
    }
    /**
     * Only intents that carry data are treated as deep links; others are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deepLinkUri = intent.data
        if (deepLinkUri != null) {
            handleDeepLink(deepLinkUri)
        }
    }

    /**
     * Only id_token is required. The other three query values may be null and are passed on as
     * they are. For example, a link with id_token=abc and no email calls onAppleSignIn("abc",
     * firstName, lastName, null). If the fragment in the Bw container does not implement
     * AppleSignInDialog.EventHandler, the link is dropped silently.
     */
    fun handleDeepLink(deepLinkUri: Uri) {
        val idToken = deepLinkUri.getQueryParameter("id_token")
        val firstName = deepLinkUri.getQueryParameter("firstName")
        val lastName = deepLinkUri.getQueryParameter("lastName")
        val email = deepLinkUri.getQueryParameter("email")
        val fragment = supportFragmentManager.findFragmentById(R.id.Bw)
        if (fragment is AppleSignInDialog.EventHandler && idToken != null) {
            fragment.onAppleSignIn(idToken, firstName, lastName, email)
        }
    }

    override fun onBackPressed() {
        // With launch error code "14003" or the Pro flag, back moves the whole task to the
        // background instead of finishing, so the screen cannot be dismissed this way.
        if (errorCode != null && (errorCode == "14003" || isProFlag)) {
            this.moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupCloseButton() {
        // Tapping the logo closes the screen without setResult, so the caller receives the default
        // RESULT_CANCELED.
        binding.logoImage.setOnClickListener { finish() }
    }

    /**
     * Each observer clears its LiveData value after acting on it, so a new observation (for
     * example after recreation) does not replay an event that was already handled.
     */
    private fun observeViewModel() {
        viewModel.apply {
            errorLiveData.observe(this@LoginRegisterRootActivity) { error ->
                error?.let {
                        retryVisible.set(false)
                        // The value is cleared before showError runs, so re-delivery of the same
                        // value cannot open a second dialog.
                        errorLiveData.value = null
                        showError(it)
                }
            }
            // A successful response with pendingVerification true leaves for the approval screen;
            // any other successful response shows its message and logs out through
            // onTwoFactorCompleted.
            twoFactorAuthLiveData.observe(this@LoginRegisterRootActivity) {
                if(it?.state == DataState.SUCCESS){
                    viewModel.twoFactorAuthLiveData.value = null
                    viewModel.retryVisible.set(false)
                    if(it.data?.pendingVerification == true)
                        showTwoFactorApproval(it.data)
                    else
                        onTwoFactorCompleted(it.data)
                }
            }
            // Step two of the success chain: once the push token is registered, the user's info is
            // fetched.
            fcmTokenLiveData.observe(this@LoginRegisterRootActivity) {
                if(it?.state == DataState.SUCCESS){
                    viewModel.fcmTokenLiveData.value = null
                    refreshAfterRegister()
                }
            }
            // Last step of the success chain: the fetched info is saved and the screen finishes
            // with RESULT_OK.
            myInfoLiveData.observe(this@LoginRegisterRootActivity) {
                if (it?.state == DataState.SUCCESS){
                    myInfoLiveData.value = null
                    viewModel.retryVisible.set(false)
                    saveUserInfo(it.data)
                    finishWithSuccess()
                }
            }
            // Marketing data is applied only when tokenLiveData already holds a token; otherwise
            // the value is left in place and nothing is initialised.
            marketingCloudLiveData.observe(this@LoginRegisterRootActivity) {
                if (it?.state == DataState.SUCCESS){
                    if(viewModel.tokenLiveData.value != null){
                        marketingCloudLiveData.value = null
                        viewModel.tokenLiveData.value?.let { token ->
                            if (isMarketingComparisonEnabled()!!) {
                                initMarketingCloud(
                                    token,
                                    comparisonMarketingCloudData(
                                        it.data!! as MarketingCloudObject,
                                        isMarketingDataSharingEnabled()!!, applicationContext
                                    )
                                )
                            } else {
                                initMarketingCloud(token, it.data as MarketingCloudObject?)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the id from a private preferences file and falls back to an empty string, which is
     * then sent as the user id without further checks.
     */
    private fun getTwoFactorUserId(): String {
        val sharedPreferences = getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return sharedPreferences?.getString("two_factor_user_id", "") ?: ""
    }

    /**
     * isLogin == true maps a missing or false extra to register mode.
     */
    fun setupFragment() {
        addFragment(
            LoginRegisterFragment.newInstance(
                isLogin = isLogin == true,
                uniqueTrackId = uniqueTrackId,
                requestCode = requestCode,
                titleRes = titleRes,
                title = screenTitle,
                routeType = userRegisterRouteType,
                funnelEdr = registerFunnelEdr,
                edrParameters = edrParameters
            ),
            R.id.Bw
        )
    }

    /**
     * In the Pro case the logo, which doubles as the close button, is hidden so the screen cannot
     * be closed with it; the view model then picks a dialog for the launch error code.
     */
    fun checkExistingErrorDialog() {
        if (isProFlag) {
            binding.logoImage.visibility = View.INVISIBLE
        }
        viewModel.updateErrorDialog(this, errorCode)
    }

    /**
     * The text comes from three sources in turn: the string resource named by error.code (null if
     * lookup throws), then error.message if present, then the connection string for CONNECTION
     * errors. A blank result shows a generic message with the code appended. Otherwise popup codes
     * go to handleLoginError and the rest get a plain message.
     */
    @JvmName("showRootError")
    fun showError(error: Error) {
        var resMsg: String? = try { getString(error.code) } catch (e: Exception) { null }
        error.message?.let { resMsg = it }
        if(error.kind == ErrorKind.CONNECTION) resMsg = getString(FeatureR.string.Y2)
        if (resMsg.isNullOrBlank()) {
            var msg = getString(FeatureR.string.Y2)
            // Title "104" swaps the generic text for another string; every other blank-message
            // case keeps the Y2 text.
            if (ERROR_CODE_104 == error.title) msg = getString(FeatureR.string.T)
            showMessage(
                message = msg + "\n(ErrorCode: ${error.title})",
                hasOnlyOkButton = error.title == ERROR_CODE_2134,
                hasConnectionTroubleshootingLink = error.title == ERROR_CODE_2134
            )
        } else {
            // Popup routing never happens in the Pro app, because isPopupErrorCode returns false
            // there.
            if (isPopupErrorCode(error.title.toString())) {
                handleLoginError(error.message.toString(), error.title)

            } else {
                // Title "100" gives a restart-on-OK dialog. Code 2134 reaches this branch only in
                // the Pro app, since elsewhere it counts as a popup code, and there it shows the
                // Pro info dialog instead of a message.
                showMessage(
                    message = resMsg + "\n(ErrorCode: ${error.title})",
                    hasOnlyOkButton = error.title == "100",
                    hasConnectionTroubleshootingLink = error.title == ERROR_CODE_2134,
                    isProFlag = error.title == ERROR_CODE_2134)
            }
        }
    }

    /**
     * Matching ignores case; in the Pro app every title returns false.
     */
    fun isPopupErrorCode(errorTitle: String) = if (appConfigProvider.getApp() == App.PRO) false
    else errorTitle.equals(ERROR_CODE_2116, true) ||
            errorTitle.equals(ERROR_CODE_2117, true) ||
            errorTitle.equals(ERROR_CODE_2118, true) ||
            errorTitle.equals(ERROR_CODE_2134, true) ||
            errorTitle.equals(ERROR_CODE_2135, true) ||
            errorTitle.equals(ERROR_CODE_2136, true) ||
            errorTitle.equals(ERROR_CODE_2139, true) ||
            errorTitle.equals(ERROR_CODE_2140, true) ||
            errorTitle.equals(ERROR_CODE_2141, true) ||
            errorTitle.equals(ERROR_CODE_2142, true)

    /**
     * The button's listener restarts the app when hasOnlyOkButton is true and opens the Pro app or
     * its store page when hasConnectionTroubleshootingLink is true; with neither flag it just
     * closes.
     */
    fun showErrorDialog(
        message: String?,
        hasOnlyOkButton: Boolean?,
        hasConnectionTroubleshootingLink: Boolean?
    ) {
        MessageDialogFragment.newInstance(
            0,
            getString(FeatureR.string.Z2),
            message,
            getString(FeatureR.string.b3),
            null,
            null
        ).apply {
            setListener { _, _ ->
                if (hasOnlyOkButton == true) {
                    restartApp()
                }
                if (hasConnectionTroubleshootingLink == true) {
                    SupplementaryUtils.run { this@LoginRegisterRootActivity.openAppOrStore("com.jalvera.pro") }
                }
            }
            show(this@LoginRegisterRootActivity.supportFragmentManager, "ErrorDialog")
        }
    }

    /**
     * The isProFlag parameter shadows the property of the same name, so only the argument decides
     * between the Pro info dialog and the error dialog.
     */
    fun showMessage(
        message: String?,
        hasOnlyOkButton: Boolean? = null,
        hasConnectionTroubleshootingLink: Boolean? = false,
        isProFlag: Boolean? = false
    ) =
        if (isProFlag == true) {
            showProInfoDialog()
        } else {
            showErrorDialog(
                message = message,
                hasOnlyOkButton = hasOnlyOkButton,
                hasConnectionTroubleshootingLink = hasConnectionTroubleshootingLink
            )
        }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showSimpleDialogWithProInfo(title: String, message: String) {
        buildSimpleErrorDialog(title, message)?.apply {
            setDialogListener(object :
                JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
                override fun onInputsConfirmed(
                    input: String?,
                    checkedList: ArrayList<*>?,
                    tag: String?
                ) {
                    if (TextUtils.equals(tag, "tagProInfoDialog")) {
                        handleDialogAction(input, this@apply)
                    } else {
                        super.onInputsConfirmed(input, checkedList, tag)
                    }
                }
            })
        
        }?.show(this@LoginRegisterRootActivity.supportFragmentManager, DIALOG_TAG)
    }

    /**
     * The secondary button only dismisses. Every other confirmation, including the primary
     * close-labelled button, opens the Pro app or its store page.
     */
    fun showProInfoDialog() {
        val proInfoTitle = getString(R.string.uc)
        val proInfoMessage = getString(FeatureR.string.W0)
        val close = getString(R.string.f4)
        val dontGoBtnText = getString(R.string.Rs)
        val dialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "tagProInfoDialog", DialogIcon.INFO_ORANGE, close, DialogButtonColor.BLUE, false
        ).setTitleWithSize(proInfoTitle, DialogTitleColor.BLACK, DialogTitleSize.BIG)
            .setDescription(proInfoMessage)
            .setCancelable(true)
            .setShowCloseButton(true)
            .addButton(dontGoBtnText, DialogButtonColor.TRANS_BLUE_BORDER)
            .build()
        dialog.setDialogListener(
            object : JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
                override fun onInputsConfirmed(
                    input: String?,
                    checkedList: ArrayList<*>?,
                    tag: String?
                ) {
                    if (input.equals(dontGoBtnText)) {
                        dialog.dismiss()
                    } else {
                        SupplementaryUtils.run { this@LoginRegisterRootActivity.openAppOrStore("com.jalvera.pro") }
                    }
                }
            }
        )
        dialog.show(this@LoginRegisterRootActivity.supportFragmentManager, DIALOG_TAG)
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the result
     * API requires. OK continues the success chain, CANCELED logs out, and other result codes are
     * ignored.
     */
    private val digitalAuthenticationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> onLoginSuccess()
            Activity.RESULT_CANCELED -> {
                viewModel.retryVisible.set(false)
                checkLoginFlow()
            }
        }
    }

    fun launchDigitalAuthentication() {
        val intent = DigitalAuthenticationActivity.newIntent(this@LoginRegisterRootActivity)
        digitalAuthenticationLauncher.launch(intent)
    }

    /**
     * Reads only the flag's current value without observing it; returns null when no value is
     * loaded yet or the data is not a FeatureFlagModel.
     */
    fun isMarketingDataSharingEnabled(): Boolean? {
        return (featureFlagUseCase.observeFeatureFlag().value as? Resource<*>?)?.data?.let { data ->
            (data as? FeatureFlagModel)?.isMarketingToolDataSharingEnabled
        }
    }

    fun isMarketingComparisonEnabled(): Boolean? {
        return (featureFlagUseCase.observeFeatureFlag().value as? Resource<*>?)?.data?.let { data ->
            (data as? FeatureFlagModel)?.isMarketingToolUserDataComparisonEnabled
        }
    }

    /**
     * Only a non-null message leads anywhere. The approval screen receives the stored user id, the
     * message and twoFactorStatus, and this screen finishes without setting a result. A null
     * message leaves the screen as it is.
     */
    fun showTwoFactorApproval( twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?){
        twoFactorCodeVerificationResponse?.message?.apply {
            startActivity(MobileApprovementTwoFactorAuthActivity.newIntent(this@LoginRegisterRootActivity,getTwoFactorUserId(),this,
                twoFactorStatus))
            finish()
        }
    }
    /**
     * Shows the response message, which may be null, and then ends the session through
     * checkLoginFlow.
     */
    fun onTwoFactorCompleted(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?) {
        showMessage(twoFactorCodeVerificationResponse?.message)
        checkLoginFlow()
    }

    /**
     * Three outcomes. 2117 and 2136 get a call button and a close button. 2139 and 2140 get the
     * simple Pro dialog. The other popup codes get an action dialog labelled by getErrorMessage. A
     * title outside both lists shows nothing. For example, 2118 yields GO_TO_HELP_TEXT, so the
     * primary button opens the help page.
     */
    fun handleLoginError( errorMessage: String,  errorTitle: String?) {
        when {
            ERROR_CODE_2117.equals(errorTitle, true) || ERROR_CODE_2136.equals(errorTitle, true) -> {
                showErrorDialogWithAction(
                    errorMessage,
                    getString(R.string.Qs),
                    getString(R.string.Rs)
                )
            }
            ERROR_CODE_2116.equals(errorTitle, true) ||
                    ERROR_CODE_2118.equals(errorTitle, true) ||
                    ERROR_CODE_2134.equals(errorTitle, true)  ||
                    ERROR_CODE_2135.equals(errorTitle, true)  ||
                    ERROR_CODE_2139.equals(errorTitle, true)  ||
                    ERROR_CODE_2140.equals(errorTitle, true)  ||
                    ERROR_CODE_2141.equals(errorTitle, true)  ||
                    ERROR_CODE_2142.equals(errorTitle, true) -> {
                // errorTitle cannot be null here, because equals on one of the constants matched
                // it.
                val errorMessageAction = errorTitle?.let { getErrorMessage(it) }!!
                if (ERROR_CODE_2140.equals(errorTitle, true) ||ERROR_CODE_2139.equals(errorTitle, true)){
                    // The view event is logged for 2140 only when the other app is installed,
                    // which is when getErrorMessage returns GO_TO_APP_TEXT.
                    if (ERROR_CODE_2140.equals(errorTitle, true) && errorMessageAction == GO_TO_APP_TEXT) {
                        viewModel.postLoginFunnel(
                            LoginFunnelEdr(
                                loginType = LoginFunnelEdr.LoginType.POPUP_LOGIN,
                                trackId = uniqueTrackId,
                                page = "LoginFormProGalleryUserPopUp",
                                action = "ProGalleryUserPopUpView"
                            )
                        )
                    }
                    showSimpleDialogWithProInfo(
                        title = errorMessage,
                        message = getString(R.string.q8)
                    )
                } else {
                    // For 2141 the Pro user popup view event is logged only when the other app is
                    // installed.
                    if(ERROR_CODE_2141.equals(errorTitle, true)) {
                        if (errorMessageAction == GO_TO_APP_TEXT) {
                            viewModel.postLoginFunnel(
                                LoginFunnelEdr(
                                    loginType = LoginFunnelEdr.LoginType.POPUP_LOGIN,
                                    trackId = uniqueTrackId,
                                    page = "LoginFormProUserPopUp",
                                    action = "ProUserPopUpView"
                                )
                            )
                        }
                    }
                    showErrorDialogWithAction(
                        errorMessage,
                        errorMessageAction,
                        getString(R.string.q8)
                    )
                }
            }
        }
    }

    /**
     * Strictly above Android 8.0 (API 26), so 8.0 itself is skipped, and the data-sharing flag
     * must be exactly true: a null flag counts as off.
     */
    fun sendPushTokenIfSupported(token: String) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O
            && isMarketingDataSharingEnabled() == true) {
            viewModel.fetchMarketingUserInfo(token)
        }
    }

    /**
     * 2118 always maps to the help label. Otherwise the result depends on whether the other app's
     * package is installed. For example, in the main app with the Pro app installed it returns
     * GO_TO_APP_TEXT, and without it DOWNLOAD_APP_TEXT.
     */
    fun getErrorMessage(errorTitle: String): String {
            val isUserPro = appConfigProvider.getApp() == App.PRO
            val packageManager = packageManager
            val packageName = if (isUserPro) MAIN_APP_PACKAGE else PRO_APP_PACKAGE
            return when {
                ERROR_CODE_2118.equals(errorTitle, true) -> GO_TO_HELP_TEXT
                ShareUtil.isAppInstalled(packageManager, packageName) -> GO_TO_APP_TEXT
                else -> DOWNLOAD_APP_TEXT
            }
    }

    fun handleTwoFactorStatus() {
        // Returns at once when no two-factor result is stored, and an unknown status matches no
        // branch, so in both cases the flow simply stops here. The local value shadows the
        // property, hence the explicit this@ for writes.
        val twoFactorStatus: String = TwoFactorUtils.getTwoFactorResult(this@LoginRegisterRootActivity) ?: return
        when (twoFactorStatus) {
            "NOT_REQUIRED" -> {
                // A NOT_REQUIRED status still goes through digital authentication when the stored
                // redirection flow is BANNED_USER_FLOW.
                if ("BANNED_USER_FLOW"
                    == TwoFactorUtils.getRedirectionFlow(this@LoginRegisterRootActivity)
                ) launchDigitalAuthentication()
                else {
                    onLoginSuccess()
                }
            }
            "CHALLENGE_USER" -> {
                this@LoginRegisterRootActivity.twoFactorStatus = "CHALLENGE_USER"
                viewModel.sendTwoFactorAuthCode(getTwoFactorUserId(), "CS_CHALLENGE_USER")
            }
            "FRAUD_USER" -> {
                this@LoginRegisterRootActivity.twoFactorStatus = "FRAUD_USER"
                viewModel.sendTwoFactorAuthCode(getTwoFactorUserId(), "TFA_FRAUD_USER")
            }
            "NEW_DEVICE" -> {
                // NEW_DEVICE and LOGIN_REDIRECTION both clear the stored status and request a code
                // with a null type.
                this@LoginRegisterRootActivity.twoFactorStatus = null
                viewModel.sendTwoFactorAuthCode(getTwoFactorUserId(), this@LoginRegisterRootActivity.twoFactorStatus)
            }
            "LOGIN_REDIRECTION" -> {
                this@LoginRegisterRootActivity.twoFactorStatus = null
                viewModel.sendTwoFactorAuthCode(getTwoFactorUserId(), this@LoginRegisterRootActivity.twoFactorStatus)
            }
        }
    }

    /**
     * isRegister is true only for the REGISTER strategy; a null result gives false, and the
     * two-factor check still runs.
     */
    fun onLoginResult(result: LoginResult?) {
        isRegister = result?.signInStrategy == SignInStrategy.REGISTER
        handleTwoFactorStatus()
    }

    fun onLoginSuccess() {
        // The model's state of the previous user is reset before the new push token is registered,
        // so registration runs under the new login.
        model.resetOnUserChange()
        requestPushTokenAndLogin()
    }

    /**
     * On Google builds the chain continues only from the token success listener. Elsewhere the
     * screen finishes at once, so fetchMyInfo and saveUserInfo are skipped.
     */
    private fun requestPushTokenAndLogin() {
        if (appConfigProvider.getPlatform() == Platform.GOOGLE) {
            FirebaseMessaging.getInstance().apply { token.addOnSuccessListener { token ->
                Adjust.setPushToken(token, this@LoginRegisterRootActivity)
                val platformAndroid = JalveraServicesFactory.PLATFORM_ANDROID
                // Registration success arrives in fcmTokenLiveData, whose observer triggers
                // refreshAfterRegister.
                viewModel.registerFcmToken(true, token, platformAndroid)
                sendPushTokenIfSupported(token) } }
        } else {
            viewModel.retryVisible.set(false)
            finishWithSuccess()
        }
    }

    /**
     * The argument roles are crossed: title becomes the description text, message becomes the
     * primary button label, and the dialog title is always the jl string.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun buildSimpleErrorDialog(title: String, message: String): JalveraDialogFragment? {
        return JalveraDialogFragment.JalveraDialogFragmentBuilder(
        "tagProInfoDialog", DialogIcon.WARNING, message,
        DialogButtonColor.BLUE, false
    ).setTitleWithSize(getString(R.string.jl), DialogTitleColor.BLACK, DialogTitleSize.BIG)
        .setDescriptionWithColor(title, DialogTitleColor.BLACK)
        .setShowCloseButton(true)
        .setCancelable(true)
        .build()
    }

    /**
     * errorMessageAction labels the primary button and errorAction the secondary one; both labels
     * come back to handleDialogAction as the clicked input.
     */
    fun buildErrorDialogWithAction(
        errorMessage: String,
        errorMessageAction: String,
        errorAction: String
    ): JalveraDialogFragment? = JalveraDialogFragment.JalveraDialogFragmentBuilder(
        "tagProInfoDialog", DialogIcon.INFO_ORANGE,
        errorMessageAction, DialogButtonColor.BLUE, false
    ).setTitleWithSize(getString(R.string.jl), DialogTitleColor.BLACK, DialogTitleSize.BIG)
        .setDescriptionWithColor(errorMessage, DialogTitleColor.BLACK)
        .setCancelable(true)
        .setShowCloseButton(true)
        .addButton(errorAction, DialogButtonColor.TRANS_BLUE_BORDER)
        .build()

    fun showErrorDialogWithAction(
        errorMessage: String,
        errorMessageAction: String,
        errorAction: String
    ) {
        buildErrorDialogWithAction(errorMessage, errorMessageAction, errorAction)?.apply {
            setDialogListener(object :
                JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
                override fun onInputsConfirmed(
                    input: String?,
                    checkedList: ArrayList<*>?,
                    tag: String?
                ) {
                    if (TextUtils.equals(tag, "tagProInfoDialog")) {
                        handleDialogAction(input, this@apply)
                    } else {
                        super.onInputsConfirmed(input, checkedList, tag)
                    }
                }
            }
            )
        }?.show(this@LoginRegisterRootActivity.supportFragmentManager, DIALOG_TAG)
    }

    /**
     * when takes the first branch whose label equals input, so two resource strings equal to a
     * constant would resolve to the earlier branch. Input matching no label, such as a button text
     * from q8 unless it equals one of these, does nothing and leaves the dialog open.
     */
    fun handleDialogAction(input: String?, dialog: JalveraDialogFragment) {
        val res = getString(R.string.Qs)
        val n2 = getString(R.string.Rs)
        val res1 = GO_TO_APP_TEXT
        when (input) {
            res -> {
                // ACTION_DIAL only opens the dialer with the number filled in; it needs no call
                // permission.
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$SUPPORT_PHONE_NUMBER"))
                startActivity(intent)
                dialog.dismiss()
            }
            // The close button of the call dialog logs a CloseClick funnel event before
            // dismissing.
            n2 -> {
                viewModel.postLoginFunnel(
                    LoginFunnelEdr(
                        loginType = LoginFunnelEdr.LoginType.POPUP_LOGIN,
                        trackId = uniqueTrackId,
                        page = "LoginFormProUserPopUp",
                        action = "CloseClick"
                    )
                )
                dialog.dismiss()
            }
            // Logs GoToAppClick, then launches the package in PRO_APP_PACKAGE.
            res1 -> {
                viewModel.postLoginFunnel(
                    LoginFunnelEdr(
                        loginType = LoginFunnelEdr.LoginType.POPUP_LOGIN,
                        trackId = uniqueTrackId,
                        page = "LoginFormProUserPopUp",
                        action = "GoToAppClick"
                    )
                )
                dialog.dismiss()
                val pm = packageManager
                SupplementaryUtils.launchApp(this@LoginRegisterRootActivity.applicationContext, pm, PRO_APP_PACKAGE)
            }
            DOWNLOAD_APP_TEXT -> {
                dialog.dismiss()
                SupplementaryUtils.openStoreListing(this@LoginRegisterRootActivity.applicationContext)
            }
            GO_TO_HELP_TEXT -> {
                dialog.dismiss()
                val intent = InAppBrowserActivity.createTitleCloseIntent(
                    this@LoginRegisterRootActivity.applicationContext,
                    HELP_URL,
                    "marketplace.example",
                    false,
                    true
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Ends the session through the view model; used after a cancelled digital authentication and
     * after a completed two-factor response.
     */
    private fun checkLoginFlow() {
       viewModel.logout(this@LoginRegisterRootActivity)
    }

    fun initMarketingCloud(token: String, marketingCloudObject: MarketingCloudObject?) {
        // Initialises only on Google builds and only with non-null data; otherwise this does
        // nothing.
        if (appConfigProvider.getPlatform() == Platform.GOOGLE && marketingCloudObject != null) getInitMarketingCloud(marketingCloudObject, token)
    }

    fun refreshAfterRegister() {
        viewModel.fetchMyInfo()
    }

    /**
     * Clears the stored session, finishes every activity in the task and ends the process, so no
     * code after exitProcess runs.
     */
    fun restartApp() {
         UserPreferences(this@LoginRegisterRootActivity).clearUserSession()
        finishAffinity()
        exitProcess(0)
    }

    fun finishWithSuccess() {
        val intent = Intent()
        // The caller reads EXTRA_REGISTER_SUCCESS to tell a new registration from a login.
        intent.putExtra("EXTRA_REGISTER_SUCCESS", isRegisterFlow)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun saveUserInfo(data: MyInfoWrapper?) {
        // A null wrapper, meta or user saves nothing. isCorporate is stored as text, for example
        // "true".
        data?.let {
            it.meta?.user?.apply {
                val session = UserPreferences(applicationContext)
                session.setUserSignupDate(entryDateTime)
                session.setUserType(userType)
                session.setUserCorporate(isCorporate.toString())
            }
        }
    }

    /**
     * Needs both a REGISTER sign-in and launch request code 21. For example, a registration
     * launched without a request code reads requestCode 0 and reports false.
     */
    val isRegisterFlow: Boolean get() = isRegister && requestCode == 21

}
