/*
 * Shows the auction bid list in Compose and sends its taps to the bid detail, agreement, mobile
 * approval, service fee and help screens. onCreate reads the track and session ids from the launch
 * intent, sets up the observers and asks the view model for the list. onResume refreshes store
 * validation, live auction data and the list every time the screen returns. A failed store
 * validation stops a bid from opening, and handleValidationResponse turns it into a warning sheet
 * or an agreement or approval screen. Results from those screens come back through two launchers,
 * and the pendingValidation and detailNavigationAllowed flags decide what happens next.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.london.data.LondonErrorMessageKey
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.arch.ui.london.ui.bid.agreement.BidAgreementActivity
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.offeringbidding.BidListOfferingBiddingAgreementActivity
import com.jalvera.arch.ui.london.ui.bid.servicefee.ServiceFeeActivity
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.feature.london.ui.regular.list.AuctionListScreen
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BidListActivity : Hilt_BidListActivity() {

    companion object {

        /**
         * Returns null when context is null. The two extra keys must match the ones read by
         * uTrackId and sessionId.
         */
        @JvmStatic
        fun newIntent(context: Context?, trackId: String, sessionId: Long?): Intent? =
            context?.let {
                Intent(it, BidListActivity::class.java)
                    .putExtra("UNIQUE_TRACK_ID", trackId)
                    .putExtra("SESSION_ID", sessionId)
            }
    }

    private val uTrackId: String by lazy {
        // Is an empty string when the extras or the key are missing, so setPageSource never
        // receives null.
        intent?.extras?.getString("UNIQUE_TRACK_ID").orEmpty()
    }

    private val sessionId: Long? by lazy {
        // Bundle.getLong gives 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        intent?.extras?.getLong("SESSION_ID")
    }

    private val viewModel: BidListViewModel by viewModels()

    /**
     * Blocks a second launch of the detail screen, for example from a quick double tap, until
     * onResume sets it back to true.
     */
    private var detailNavigationAllowed = true

    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A detail screen that finishes with RESULT_OK triggers a new store validation, so
            // later taps are checked against fresh data.
            viewModel.initStoreValidation()
        }
    }

    /**
     * This launcher is shared by the agreement, mobile approval and offering agreement screens.
     * Only results with RESULT_OK and a non-null data intent reach the branch below.
     */
    private val agreementLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleValidationError()
            viewModel.initStoreValidation()
            result.data?.let { intent ->
                if (pendingValidation) {
                    // pendingValidation is true when the blocked tap came from shouldProceedToBid.
                    // The bid is then opened with the returned bid_id, which reads as 0 when that
                    // extra is missing.
                    openBidDetail(intent.getLongExtra("bid_id", 0L))
                } else {
                    viewModel.initStoreValidation()
                    // This path runs when the failed validation came from the listValidation
                    // observer instead of a tap, so the stored vehicleId is faved.
                    onItemFaved(viewModel.vehicleId)
                }
            }
        }
    }

    /**
     * Set by shouldProceedToBid and cleared by the listValidation observer. It tells
     * agreementLauncher whether to open a bid detail after a successful result.
     */
    private var pendingValidation = false

    private var londonPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendAnalytics()
        setObservers()

        viewModel.setPageSource(source = uTrackId)
        viewModel.selectedAuctionId = sessionId
        // The search event is sent only once per activity instance, here and not in onResume.
        viewModel.sendSearchEvent(action = AuctionSearchAction.VehiclesInAuctionsViewed, vehicleId = null)
        viewModel.getBidList()
        londonPreferences = SharedPreferencesProvider.getLondonSharedPref(this)
    }

    override fun onResume() {
        super.onResume()

        // Re-enables detail navigation after returning from any screen, including a detail screen
        // closed without RESULT_OK.
        detailNavigationAllowed = true
        viewModel.initStoreValidation()
        viewModel.getLiveAuctionData()
        viewModel.getBidList()
    }

    @Composable
    override fun SetComposeContent() {
        // Each callback turns the auction id string into a Long. A non-numeric or null id becomes
        // null and is passed on as null.
        AuctionListScreen(
            navigateToAuctionDetail = { _, auctionId -> onBidItemClicked(auctionId?.toLongOrNull()) },
            onServiceFeeClicked = { onServiceFeeClicked() },
            navigateToPackageInformation = { openHelpPage() },
            navigateToAgreement = { _, auctionId -> openBidAgreement(auctionId?.toLongOrNull()) },
            navigateToMobileApprovement = { auctionId, _ -> openMobileApprovement(auctionId?.toLongOrNull()) },
            navController = rememberNavController()
        )
    }

    private fun openBidAgreement(bidID: Long?) {
        val intent = BidAgreementActivity.newIntent(this)
            .putExtra("bid_id", bidID)
        agreementLauncher.launch(intent)
    }

    private fun openBidDetail(id: Long?) {
        if (detailNavigationAllowed) {
            detailNavigationAllowed = false
            // The id goes into newIntent and is also added as the bid_id extra.
            val intent = BidDetailActivity.newIntent(this, id, uTrackId)
                .putExtra("bid_id", id)
            detailLauncher.launch(intent)
        }
    }

    private fun openMobileApprovement(bidID: Long?) {
        val intent = MobileApprovementActivity.newIntent(this, 8, null, true)
            .putExtra("bid_id", bidID)
        agreementLauncher.launch(intent)
    }

    private fun setObservers() {
        viewModel.listValidation.observe(this) { validation ->
            validation?.let {
                pendingValidation = false
                // No bid id is passed here, so a NOT_APPROVED or NOT_VERIFIED result opens its
                // screen with a null bid_id.
                handleValidationResponse(it, null)
            }
        }

        viewModel.resultException.observe(this) {
            if (it != null) {
                val errorData = it.error
                // A toast is shown only when the error carries a non-empty message. Null errors
                // and blank messages are ignored.
                if (errorData != null && !errorData.message.isNullOrEmpty()) {
                    // 744001 included: reopening this list with the same session would get the
                    // same error again, so its message is shown like any other.
                    Toast.makeText(this, errorData.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it continues while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.additionalDisplayPropertiesFlow.collect { model ->
                    val userId = londonPreferences?.getLong("OFFERING_BOTTOM_SHEET_USER_ID", 0L)
                    val sessionId = londonPreferences?.getLong("OFFERING_BOTTOM_SHEET_SESSION_ID", 0L)
                    // The stored values are read on every emission, so a change to the preferences
                    // is picked up without restarting the collector.
                    val userLastSeenTime = appBridgeProvider.getLastSeenTime()
                    // The offering agreement is shown once per user and auction session.
                    if (model != null && model.mixedAuction == true && model.showModal == true) {
                        // For example, stored user 5 and session 12 against a last-seen value of 5
                        // and model session 12 skip the launch. A new session 13 launches the
                        // screen.
                        if (userId != userLastSeenTime || sessionId != model.sessionId) {
                            val intent = BidListOfferingBiddingAgreementActivity.newIntent(applicationContext)
                                .putExtra("USER_ID", userLastSeenTime)
                                .putExtra("BID_LIST_OFFERING_BIDDING_AGREEMENT_MODEL", model)
                            agreementLauncher.launch(intent)
                            // Stops this collection after the launch, so later emissions in this
                            // run do not open the agreement screen again.
                            cancel()
                        }
                    }
                }
            }
        }
    }

    fun onBidItemClicked(auctionId: Long?) {
        // When there is no live auction, the tap only shows the info sheet. No vehicle id is
        // recorded and no event is sent.
        if (viewModel.containsLivedAuctionsFlow.value == true) {
            auctionId?.let {
                viewModel.vehicleId = it
                viewModel.sendSearchEvent(action = AuctionSearchAction.VehicleSelected, vehicleId = it)
            }
            // The vehicleId is stored before the check, so onItemFaved after an agreement result
            // uses the tapped vehicle.
            if (shouldProceedToBid(auctionId)) {
                openBidDetail(auctionId)
            }
        } else {
            openInfoBottomSheet(
                title = getString(R.string.no_auto_sale),
                description = getString(R.string.upcoming_auto_sale_desc),
                buttonText = getString(R.string.ok)
            )
        }
    }

    // Returns false when a failed store validation has to be resolved before opening the bid.
    private fun shouldProceedToBid(bidId: Long?): Boolean {
        var proceed = true
        // Validation is only checked while the session start time is null or blank. Once a start
        // time exists, the tap always proceeds.
        if (viewModel.sessionStartTimeFlow.value.isNullOrBlank()) {
            // A stored validationError takes priority over searchValidation. A response whose
            // valid field is null or true lets the tap proceed.
            val response = viewModel.validationError.value ?: viewModel.searchValidation.value
            if (response != null && response.valid == false) {
                // For example, searchValidation with valid=false and NOT_VERIFIED_GSM_CO opens
                // mobile approval for bidId 42 and returns false. After a RESULT_OK with data, bid
                // 42 is opened.
                pendingValidation = true
                handleValidationResponse(response, bidId)
                proceed = false
            }
        }
        return proceed
    }

    fun onItemFaved(id: Long?) {
        viewModel.onItemFaved(id) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun onServiceFeeClicked() {
        // The order decides ties: corporate-only wins over individual-only, and a mixed auction
        // also maps to TENDER. When no flag is true, null is passed to ServiceFeeActivity.
        val serviceFeeType = when {
            viewModel.additionalDisplayProperties?.hasOnlyCorporateSellers == true -> "TENDER"
            viewModel.additionalDisplayProperties?.hasOnlyIndividualSellers == true -> "OPEN_TENDER"
            viewModel.additionalDisplayProperties?.mixedAuction == true -> "TENDER"
            else -> null
        }
        startActivity(ServiceFeeActivity.newIntent(this, serviceFeeType))
    }

    fun openInfoBottomSheet(title: String?, description: String?, buttonText: String?) {
        val fragment = GenericBottomSheetFragment.newInstance(
            title = title.orEmpty(),
            description = description.orEmpty(),
            primaryButtonText = buttonText
        )
        // Both handlers are empty, so the buttons trigger no action in this activity.
        fragment.eventHandler = object : GenericBottomSheetFragment.EventHandler {
            override fun onPrimaryButtonClick(dialogTag: String) {}
            override fun onSecondaryButtonClick(dialogTag: String) {}
        }
        fragment.show(supportFragmentManager, "INFO_BOTTOM_SHEET")
    }

    private fun handleValidationResponse(response: LondonStoreValidateResponse?, bidId: Long?) {
        response?.let {
            when (response.messageKey) {
                // This key sends the PackagePopUpPage event, and showWarningSheet then sends its
                // own WarningPage event as well.
                LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION -> {
                    viewModel.sendValidationEvent(
                        page = AuctionSearchPage.PackagePopUpPage,
                        action = AuctionSearchAction.Viewed,
                        londonStoreValidateResponse = response
                    )
                    showWarningSheet(response)
                }
                LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT -> {
                    viewModel.sendValidationEvent(
                        page = AuctionSearchPage.WarningPage,
                        action = AuctionSearchAction.Viewed,
                        londonStoreValidateResponse = response
                    )
                    // These keys open a screen through agreementLauncher instead of a sheet. Its
                    // result then drives the follow-up shown in that launcher.
                    openBidAgreement(bidId)
                }
                LondonErrorMessageKey.NOT_VERIFIED_GSM_CO -> {
                    viewModel.sendValidationEvent(
                        page = AuctionSearchPage.MobileAuthPage,
                        action = AuctionSearchAction.View,
                        londonStoreValidateResponse = response
                    )
                    openMobileApprovement(bidId)
                }
                else -> {
                    // Every other key, including a null messageKey, ends up in the generic warning
                    // sheet.
                    showWarningSheet(response)
                }
            }
        }
    }

    private fun showWarningSheet(response: LondonStoreValidateResponse?) {
        viewModel.sendValidationEvent(
            page = AuctionSearchPage.WarningPage,
            action = AuctionSearchAction.Viewed,
            londonStoreValidateResponse = response
        )
        val title = response?.header.orEmpty()
        val message = response?.content.orEmpty()
        // Button labels come from resource ids on the message key. A null id leaves that button
        // text null.
        val primaryText = response?.messageKey?.primaryButtonTextResId?.let { getString(it) }
        val secondaryText = response?.messageKey?.secondaryButtonTextResId?.let { getString(it) }

        val sheet = GenericBottomSheetFragment.newInstance(
            title = title,
            description = message,
            primaryButtonText = primaryText,
            secondaryButtonText = secondaryText
        )
        sheet.eventHandler = object : GenericBottomSheetFragment.EventHandler {
            override fun onPrimaryButtonClick(dialogTag: String) {
                viewModel.sendValidationEvent(
                    page = AuctionSearchPage.WarningPage,
                    action = AuctionSearchAction.Approved,
                    londonStoreValidateResponse = response
                )
            }

            override fun onSecondaryButtonClick(dialogTag: String) {
                // The sheet's tag is the messageKey name set in show below. Only the
                // NO_PACKET_TO_ANY_ACTION key makes the secondary button open the help page.
                when (sheet.tag) {
                    "NO_PACKET_TO_ANY_ACTION" -> {
                        openHelpPage()
                    }
                }
            }
        }
        // A null messageKey gives a null tag, so the secondary button then does nothing.
        sheet.show(supportFragmentManager, response?.messageKey?.name)
    }

    private fun openHelpPage() {
        // Opens the tutorial link from string resources in the in-app browser, titled with the
        // live auction string.
        startActivity(
            InAppBrowserActivity.createTitleBackIntent(
                this,
                getString(R.string.live_auction_tutorial_link),
                getString(R.string.live_auction),
                true
            )
        )
    }
}
