/*
 * Shows a Compose agreement screen whose popup content and service fee link come from a model in
 * the launching intent, alongside a user id extra. One button opens the service fee page in an
 * in-app browser. The other stores the model's session id and the user id in shared preferences
 * and closes the screen. The preferences handle is assigned in onCreate, so the button actions
 * rely on onCreate having run, and back presses are ignored.
 */
package com.jalvera.arch.ui.london.ui.bid.offeringbidding


import com.jalvera.arch.ui.london.ui.base.ComposeBaseActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.extension.putLong
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BidListOfferingBiddingAgreementActivity : ComposeBaseActivity() {

    private var sharedPreferences: SharedPreferences? = null

    /**
     * Bundle.getLong returns 0 for an absent key, so this is null only when the intent or its
     * extras are missing.
     */
    private val userId: Long? by lazy {
        intent?.extras?.getLong("USER_ID")
    }

    /**
     * Read once on first access and null when the extra is absent.
     */
    private val model: AdditionalDisplayPropertiesModel? by lazy {
        intent.getParcelableExtra("BID_LIST_OFFERING_BIDDING_AGREEMENT_MODEL")
    }

    @Composable
    override fun SetComposeContent() {
        BidListOfferingBiddingAgreementScreen(::campaignButtonAction,
            ::rightButtonAction, model?.popupContentMobile)
    }

    private fun campaignButtonAction() {
        startActivity(
            InAppBrowserActivity.createTitleBackIntent(
                this.applicationContext, model?.serviceFeeURL, getString(R.string.service_fee_title), true
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun rightButtonAction() {
        // The session id goes through toLong before it is stored. Nothing is written when the
        // model or its sessionId is null.
        model?.sessionId?.let {
            sharedPreferences?.putLong(
                "OFFERING_BOTTOM_SHEET_SESSION_ID",
                it.toLong()
            )
        }

        userId?.let {
            sharedPreferences?.putLong(
                "OFFERING_BOTTOM_SHEET_USER_ID",
                it
            )
        }
        // Closes the screen only after both preference writes have been issued.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = SharedPreferencesProvider.getLondonSharedPref(this)
    }

    override fun onBackPressed() {
        // Back navigation is intentionally disabled on this screen
    }

    companion object {
        /**
         * Adds no extras, so unless the caller adds them, both the model and userId resolve to
         * null.
         */
        fun newIntent(context: Context): Intent = Intent(context, BidListOfferingBiddingAgreementActivity::class.java)
    }

}
