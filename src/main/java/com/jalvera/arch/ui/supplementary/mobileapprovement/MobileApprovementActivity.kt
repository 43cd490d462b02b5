/*
 * Hosts the mobile phone approval flow in a single fragment container and picks its first screen
 * from the numeric code in the launching intent. newIntent writes the extras that onCreate reads
 * back by the same keys. Child fragments swap screens through onStartNewFragment and report the
 * approved number through onMobileApprovementResult. That method either opens the next screen or
 * finishes with a result intent, depending on the close-with-result extra. Back presses pop the
 * fragment stack until one entry is left, then close the activity.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateFragment
import com.jalvera.arch.ui.view.TopAlertView
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.commitFragment
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.ApiApplication
import com.jalvera.base.UiUtilities
import com.jalvera.common.bridge.App
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileApprovementActivity : Hilt_MobileApprovementActivity(),
    OnMobileApprovementFragmentInteractionListener {

    /**
     * Null when the extras hold no auction id.
     */
    internal val auctionId: Long? by lazy {
        // The containsKey check is needed because Bundle.getLong returns 0 for a missing key,
        // which would otherwise look like a real id.
        intent?.extras?.takeIf { it.containsKey("bundle_auction_id") }?.getLong("bundle_auction_id")
    }

    /**
     * -1 means no code was given; onCreate then falls through to the enter-phone screen.
     */
    private var comingActivityCode = -1
    private var gsmAuthAbResponse: GSMAuthABInfoResponse? = null
    /**
     * Starts as an empty string but is overwritten in onCreate by getStringExtra, which may set it
     * to null.
     */
    private var postClassifiedTrackId: String? = ""
    private var newRegisteredUserMessage: String? = null
    private var postClassifiedId: String? = ""
    /**
     * Defaults to false when the extra is absent; it is nullable only because intent is read with
     * a safe call, and onMobileApprovementResult unwraps it with !!.
     */
    private val closeWithResult: Boolean? by lazy {
        intent?.getBooleanExtra(BUNDLE_CLOSE_WITH_RESULT, false)
    }

    companion object {

        const val BUNDLE_COMING_ACTIVITY_CODE = "bundle_coming_activity_code"

        private const val BUNDLE_CLOSE_WITH_RESULT = "bundle_close_with_result"

        private const val BUNDLE_GSM_AUTH_AB_RESPONSE = "bundle_gsm_auth_ab_response"

        const val BUNDLE_POST_CLASSIFIED_TRACK_ID: String = "bundle_post_classified_track_id"
        private const val BUNDLE_NEW_REGISTERED_MESSAGE = "bundle_new_registered_user_success_message"

        private const val BUNDLE_POST_CLASSIFIED_ID = "bundle_post_classified_id"

        /**
         * JvmOverloads creates Java overloads for the trailing default arguments, so Java callers
         * can leave out the later parameters.
         */
        @JvmOverloads
        @JvmStatic
        fun newIntent(
            context: Context,
            comingActivityCode: Int = -1,
            mobileApprovementRequirementResponse: GSMAuthABInfoResponse?,
            returnMode: Boolean? = false,
            postClassifiedTrackId: String? = null,
            newRegisteredUserMessage: String? = null,
            postClassifiedId: String? = null,
        ): Intent {
            val mobileApprovementIntent = Intent(context, MobileApprovementActivity::class.java)
            mobileApprovementIntent.putExtra(BUNDLE_COMING_ACTIVITY_CODE, comingActivityCode)
            // Read back with getParcelableExtra in onCreate, so the value has to be Parcelable and
            // the key must stay the same.
            mobileApprovementIntent.putExtra(
                BUNDLE_GSM_AUTH_AB_RESPONSE,
                mobileApprovementRequirementResponse
            )
            mobileApprovementIntent.putExtra(BUNDLE_CLOSE_WITH_RESULT, returnMode)
            mobileApprovementIntent.putExtra(
                BUNDLE_POST_CLASSIFIED_TRACK_ID,
                postClassifiedTrackId
            )
            mobileApprovementIntent.putExtra(
                BUNDLE_NEW_REGISTERED_MESSAGE,
                newRegisteredUserMessage
            )
            mobileApprovementIntent.putExtra(BUNDLE_POST_CLASSIFIED_ID, postClassifiedId)
            return mobileApprovementIntent
        }
    }

    override fun getLayoutResId(): Int = R.layout.of

    override fun getMenuResId(): Int = 0

    val navigationResId: Int = 0

    val bottomBarResId: Int = 0

    /**
     * Reads every extra into fields before choosing the first fragment, because several branches
     * pass those fields on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        hideActionBar()
        super.onCreate(savedInstanceState)
        comingActivityCode =
            intent?.getIntExtra(BUNDLE_COMING_ACTIVITY_CODE, -1) ?: -1
        gsmAuthAbResponse =
            intent.getParcelableExtra(BUNDLE_GSM_AUTH_AB_RESPONSE)
        postClassifiedTrackId = intent.getStringExtra(BUNDLE_POST_CLASSIFIED_TRACK_ID)
        newRegisteredUserMessage = intent?.getStringExtra(BUNDLE_NEW_REGISTERED_MESSAGE)
        postClassifiedId = intent.getStringExtra(BUNDLE_POST_CLASSIFIED_ID)
        GAHelper.trackEventWithIndex(this, ApiApplication.getInstance().analyticsTracker, GAHelper.Events.BO_CEP_TELEFONU_DEGISIKLIGI, -1, null)
        // Runs only on first creation; after recreation the FragmentManager restores the current
        // fragment, and adding one again would replace it. Codes 1 and 7 differ only in
        // isComingSsn. Code 10 uses the stored authenticated number, or an empty string if there
        // is none. Every other code, including the -1 default, opens the enter-phone screen.
        if (savedInstanceState == null) when (comingActivityCode) {
            1 -> replaceFragment(
                MobileApprovementChangePhoneFragment.newInstance(isComingSsn = false),
                "MobileApprovementChangePhoneFragment",
                true
            )
            7 -> replaceFragment(
                MobileApprovementChangePhoneFragment.newInstance(isComingSsn = true),
                "MobileApprovementChangePhoneFragment",
                true
            )
            10 -> {
                replaceFragment(
                    MobilePhoneUpdateFragment.newInstance(
                        phoneNumber = UserPreferences(this).authenticatedPhoneNumber ?: "",
                        comingActivityCode = comingActivityCode,
                        trackId = postClassifiedTrackId,
                        classifiedId = postClassifiedId
                    ),
                    "MobilePhoneUpdateFragment",
                    true
                )
            }
            11 -> replaceFragment(
                MobileApprovementChangePhoneFragment.newInstance(
                    isComingSsn = false,
                    comingType = 11
                ),
                "MobileApprovementChangePhoneFragment",
                true
            )
            else -> replaceFragment(
                MobileApprovementEnterPhoneFragment.newInstance(
                    comingActivityCode,
                    gsmAuthAbResponse,
                    postClassifiedTrackId,
                    postClassifiedId,
                    !ValidationUtilities.isEmpty(newRegisteredUserMessage),
                    auctionId
                ),
                "MobileApprovementEnterPhoneFragment",
                true
            )
        }
        // This sits outside the first-creation check, so the alert is shown again each time the
        // activity is recreated.
        if (!ValidationUtilities.isEmpty(newRegisteredUserMessage)) {
            val topAlertView = findViewById<TopAlertView>(R.id.h2)
            topAlertView.showMessage(newRegisteredUserMessage!!, true, true)
        }
    }

    /**
     * When asked to, pops the whole back stack, including its first entry, before committing the
     * new fragment into the single container.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String?,
        shouldRemovePreviousBackStack: Boolean?
    ) {
        if (shouldRemovePreviousBackStack == true) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        supportFragmentManager.commitFragment(R.id.oc, fragment, tag)
    }

    override fun onStartNewFragment(
        fragment: Fragment,
        tag: String?,
        shouldRemovePreviousBackStack: Boolean?
    ) {
        // Fragments may pass a null tag; a fixed default is used in that case.
        replaceFragment(fragment, tag ?: "mobileapprovementfragment", shouldRemovePreviousBackStack)
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
        UiUtilities.adjustWindow(this)
    }

    /**
     * With closeWithResult false, navigation goes to the next screen instead of returning a
     * result.
     */
    override fun onMobileApprovementResult(phoneNumber: String, auctionId: Long?) {
        // When closing with a result, the phone number and auction id are handed back to the caller
        if (!closeWithResult!!) {
            // In the PRO app the summary screen opens with NEW_TASK and CLEAR_TASK, which clears
            // the current task; other apps open the account screen.
            if (appConfigProvider.getApp() == App.PRO) {
                legacyAppNavigatorProvider.navigateToSummaryFragment(this, true, phoneNumber, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                legacyAppNavigatorProvider.navigateToMyAccountActivity(this, true, phoneNumber)
            }
        } else {
            if (comingActivityCode == 8001) {
                // Code 8001 returns the activity's own launch intent, so the phone number and
                // auction id are not added to it.
                legacyAppNavigatorProvider.finishWithResult(this, intent)
            } else {
                // This local intent shadows the activity's intent property and only carries the
                // phone number and auction id back to the caller.
                val intent: Intent = Intent(this.baseContext, MobileApprovementActivity::class.java)
                intent.putExtra("bundle_phone_number", phoneNumber)
                // auctionId may be null; it uses the same key that the auctionId property reads on
                // launch.
                intent.putExtra("bundle_auction_id", auctionId)

                legacyAppNavigatorProvider.finishWithResult(this, intent)
            }
        }
    }

    override
    /**
     * The super call is left out on purpose, so the back stack is handled here rather than by the
     * default behaviour.
     */
    @SuppressLint("MissingSuperCall")
    fun onBackPressed() {
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        // With one entry or none left, the activity finishes instead of popping to an empty
        // container.
        if (backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
