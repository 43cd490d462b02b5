/*
 * Shows the user's offered bids in a Compose screen and sends each bid click through a validation
 * gate before opening the bid detail. Clicks arrive as emissions of the view model's selected-bid
 * flow. When the view model's card validation has valid false, the click opens an agreement or
 * mobile-approval screen, or a warning sheet, instead of the detail. Both approval screens return
 * through one launcher, and the awaitingApproval flag picks what runs next. On success it opens
 * the detail or toggles a favourite. The canOpenDetail flag allows one detail launch per resume.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.london.data.LondonErrorMessageKey
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.arch.ui.london.ui.bid.agreement.BidAgreementActivity
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsModel.BidModel
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsStatus
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferedBidsActivity : Hilt_OfferedBidsActivity() {

    private val viewModel: OfferedBidsViewModel by viewModels()

    private val screen: OfferedBidsScreen by lazy { OfferedBidsScreen(viewModel) }

    /**
     * Read once on first use; a missing extra or intent gives an empty string, which is also what
     * the view model gets as sourcePage.
     */
    private val uniqueTrackId by lazy {
        intent?.extras?.getString(EXTRA_UNIQUE_TRACK_ID).orEmpty()
    }

    /**
     * Passed to the detail screen; onBidModelClicked sets it to true only when the clicked bid has
     * a finalizedStatus.
     */
    private var hasBidDetail: Boolean? = false
    /**
     * Cleared when a detail is launched and set again in onResume, so repeated clicks before the
     * detail appears launch it only once.
     */
    private var canOpenDetail: Boolean = true

    // Set when a bid click was blocked by validation, so the detail opens once the approval flow succeeds.
    private var awaitingApproval = false

    /**
     * Both launchers are registered as field initializers, before onCreate, as the result API
     * requires.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onDetailResult(result)
    }
    /**
     * Shared by the agreement and mobile-approval screens, so onApprovalResult cannot tell which
     * of them returned.
     */
    private val approvalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onApprovalResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendAnalytics()
        setObservers()
        listenOnClick()
        // The track id is handed over before the view-logging call below, and onResume later calls
        // loadInitialData.
        viewModel.sourcePage = uniqueTrackId
        viewModel.logSearchEvent(AuctionSearchAction.MyOfferedAuctionsViewed, null)
    }

    @Composable
    override fun SetComposeContent() {

        screen.OfferedBidsScreen()
    }

    override fun onResume() {
        super.onResume()
        canOpenDetail = true
        viewModel.loadInitialData()
    }

    /**
     * Only RESULT_OK refreshes the started and finalized lists; a cancelled detail leaves the
     * state as it is.
     */
    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getStartedOfferedBids()
            viewModel.getFinalizedOfferedBids()
            viewModel.loadInitialData()
        }
    }

    private fun onApprovalResult(result: ActivityResult) {
        // A cancelled approval changes nothing, and awaitingApproval keeps its value until the
        // next validation sets it again.
        if (result.resultCode != Activity.RESULT_OK) return

        viewModel.handleValidationResponse()
        viewModel.loadInitialData()

        // Without result data, the validation is handled and the data reloaded, but no detail
        // opens and no favourite toggles.
        val data = result.data ?: return

        if (awaitingApproval) {
            // The id comes from the returned data and defaults to 0 when that extra is absent.
            val id = data.getLongExtra(EXTRA_BID_ID, 0)
            openBidDetail(id)
        } else {
            // This branch follows a validation that the tenderValidationResult observer started,
            // so it acts on selectedItemId rather than on the returned bid id.
            viewModel.loadInitialData()
            val itemId = viewModel.selectedItemId ?: return

            val allModels = viewModel.bidModelsState.value
            if (allModels?.map { it.id }?.contains(itemId) == true) {
                viewModel.toggleFavourite(itemId, this, OfferedBidsStatus.STARTED)
                return
            }
            // The first check on bidModelsState toggles as STARTED and this check on
            // finalizedBidsState toggles as FINALIZED; the first list that contains the id decides
            // the status, and an id in neither list toggles nothing.
            val finalizedModels = viewModel.finalizedBidsState.value
            if (finalizedModels?.map { it.id }?.contains(itemId) == true) {
                viewModel.toggleFavourite(itemId, this, OfferedBidsStatus.FINALIZED)
                return
            }
        }
    }

    /**
     * Returns true when there is no validation value or valid is not false. For example, valid =
     * null fails the takeIf, so the result is true; valid = false sets awaitingApproval, starts
     * the approval flow for bidId and returns false.
     */
    private fun isBidValid(bidId: Long?) =
        viewModel.tenderCardValidation.value?.takeIf { it.valid == false }?.also {
            awaitingApproval = true
            handleValidateResponse(it, bidId)
        } == null

    private fun listenOnClick() = Unit.also {
        // The collector runs in this activity's lifecycle scope, so it ends when the activity is destroyed.
        // Every emission of selectedBidState, including null, reaches onBidModelClicked, which
        // ignores null.
        lifecycleScope.launch { viewModel.getSelectedBidState().collect { onBidModelClicked(it) } }
    }

    /**
     * Logs the selection and stores the id before validation, so a later approval result can act
     * on selectedItemId.
     */
    private fun onBidModelClicked(item: BidModel?) {
        item ?: return
        viewModel.logSearchEvent(AuctionSearchAction.VehicleSelected, item.id)

        viewModel.selectedItemId = item.id
        hasBidDetail = item.finalizedStatus != null
        if (isBidValid(item.id)) {
            openBidDetail(item.id)
        }
    }

    private fun openAgreement(bidId: Long?) {
        val agreementIntent = BidAgreementActivity.newIntent(this)
            .putExtra(EXTRA_BID_ID, bidId)
        approvalLauncher.launch(agreementIntent)
    }

    private fun openBidDetail(id: Long?) {
        if (canOpenDetail) {
            // The flag is cleared before the launch, so a second call made before onResume does
            // nothing.
            canOpenDetail = false
            val intent = BidDetailActivity.newIntent(this, id, uniqueTrackId, hasBidDetail)
                .putExtra(EXTRA_BID_ID, id)
            detailLauncher.launch(intent)
        }
    }

    /**
     * The constructor arguments pass through as they stand; the bid id extra is added so the
     * result path can read it.
     */
    private fun openMobileApprovement(bidId: Long?) {
        val intent = MobileApprovementActivity.newIntent(
            this,
            8,
            null,
            true
        ).putExtra(EXTRA_BID_ID, bidId)
        approvalLauncher.launch(intent)
    }

    private fun openInAppBrowser() {
        startActivity(
            InAppBrowserActivity.createTitleBackIntent(
                this,
                getString(R.string.r2),
                getString(R.string.am),
                true
            )
        )
    }

    private fun setObservers() {
        // Clearing awaitingApproval here sends a successful approval to the favourite-toggle
        // branch instead of opening a detail.
        viewModel.tenderValidationResult.observe(this) { validateResponse ->
            validateResponse?.let {
                awaitingApproval = false
                handleValidateResponse(it, null)
            }
        }
        viewModel.errorLiveData.observe(this) { event ->
            event?.error?.message?.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(this@OfferedBidsActivity, event.error.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun showWarningSheet(response: LondonStoreValidateResponse?) {
        viewModel.logValidationEvent(
            AuctionSearchPage.WarningPage,
            AuctionSearchAction.Viewed,
            response
        )
        // Missing header or content becomes empty text; a button label stays null when the message
        // key has no resource id for it.
        val title = response?.header.orEmpty()
        val description = response?.content.orEmpty()
        val primary = response?.messageKey?.primaryButtonTextResId?.let { getString(it) }
        val secondary = response?.messageKey?.secondaryButtonTextResId?.let { getString(it) }
        val bottomSheetFragment = GenericBottomSheetFragment.newInstance(
            title, description, primary, secondary
        )
        bottomSheetFragment.eventHandler = object : GenericBottomSheetFragment.EventHandler {
            override fun onPrimaryButtonClick(dialogTag: String) {
                viewModel.logValidationEvent(
                    AuctionSearchPage.WarningPage,
                    AuctionSearchAction.Approved,
                    response
                )
            }

            override fun onSecondaryButtonClick(dialogTag: String) {
                // The sheet is shown with the message key's name as its tag, so only that key
                // opens the in-app browser from the secondary button.
                if (bottomSheetFragment.tag == "NO_PACKET_TO_ANY_ACTION") {
                    openInAppBrowser()
                }
            }
        }
        bottomSheetFragment.show(supportFragmentManager, response?.messageKey?.name)
    }

    /**
     * A null response is ignored. The agreement and mobile-approval keys start screens whose
     * results come back to onApprovalResult. Every other key, including no-packet, only shows the
     * warning sheet.
     */
    private fun handleValidateResponse(response: LondonStoreValidateResponse?, bidId: Long?) {
        response ?: return
        when (response.messageKey) {
            LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT -> {
                viewModel.logValidationEvent(
                    AuctionSearchPage.WarningPage,
                    AuctionSearchAction.Viewed,
                    response
                )
                openAgreement(bidId)
            }

            LondonErrorMessageKey.NOT_VERIFIED_GSM_CO -> {
                viewModel.logValidationEvent(
                    AuctionSearchPage.MobileAuthPage,
                    AuctionSearchAction.View,
                    response
                )
                openMobileApprovement(bidId)
            }

            LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION -> {
                viewModel.logValidationEvent(
                    AuctionSearchPage.PackagePopUpPage,
                    AuctionSearchAction.Viewed,
                    response
                )
                showWarningSheet(response)
            }

            else -> showWarningSheet(response)
        }
    }

    companion object {
        private const val EXTRA_UNIQUE_TRACK_ID = "UNIQUE_TRACK_ID"
        private const val EXTRA_BID_ID = "bid_id"

        @JvmStatic
        fun newIntent(context: Context?, uniqueTrackId: String?) = context?.let {
            Intent(context, OfferedBidsActivity::class.java)
                .putExtra(EXTRA_UNIQUE_TRACK_ID, uniqueTrackId)
        }
    }
}
