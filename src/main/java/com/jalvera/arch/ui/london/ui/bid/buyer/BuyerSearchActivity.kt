/*
 * Shows the buyer's auctions screen. On creation it logs two viewed events under one track id,
 * starts a full auction refresh and shows view model errors as toasts. The composable collects the
 * view model's state flows (summary, tab, both lists and loading flags) and hands them with
 * callbacks to BuyerSearchScreen. Tapping an item opens the detail activity for a result, and an
 * OK result triggers another refresh with the returned auction id.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyerSearchActivity : Hilt_BuyerSearchActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, trackId: String?): Intent? {
            // Returns null when there is no context, so callers must handle a missing intent. A
            // null trackId makes the started activity generate its own id.
            return if (context != null) {
                Intent(context, BuyerSearchActivity::class.java).putExtra(
                    "UNIQUE_TRACK_ID",
                    trackId
                )
            } else {
                null
            }
        }
    }

    /**
     * Evaluated once per activity instance, so both viewed events and every detail screen opened
     * from here share the same id.
     */
    private val uTrackId by lazy {
        intent?.extras?.getString("UNIQUE_TRACK_ID") ?: Utilities.generateUuid()
    }

    private val viewModel by viewModels<BuyerSearchViewModel>()

    // Blocks opening a second detail screen until this one is resumed again
    private var resumed = true

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra gives -1 and missing data gives null; both are passed to the refresh
            // unchanged.
            val auctionId = result.data?.getLongExtra("AUCTION_ID", -1L)
            viewModel.refreshAllAuctions(auctionId)
        }
    }

    private fun setupObservers() {
        viewModel.getError().observe(this) {
            val errorMessage = it?.error?.message
            // Blank or missing messages are ignored, so no empty toast appears.
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(this, it?.error?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Composable
    override fun SetComposeContent() {
        val summary by viewModel.summary.collectAsState()
        val selectedTabIndex by viewModel.tabIndex.collectAsState()
        val activeAuctions by viewModel.activeAuctions.collectAsState()
        val passiveAuctions by viewModel.passiveAuctions.collectAsState()
        // The refresh indicator shows while either list is loading; for example, active false and
        // passive true gives true.
        val busy = viewModel.getActiveBusy().collectAsState().value ||
            viewModel.getPassiveBusy().collectAsState().value
        val bestAnswerLoadingState by viewModel.activeLoading.collectAsState()
        val winnerLoadingState by viewModel.passiveLoading.collectAsState()
        BuyerSearchScreen(
            viewModel = viewModel,
            summarizedList = summary,
            onPageChanged = {
                viewModel.setTabIndex(it)
            },
            selectedPageIndex = selectedTabIndex,
            startedBuyerBidList = activeAuctions.orEmpty(),
            finishedBuyerBidList = passiveAuctions.orEmpty(),
            onItemClicked = {
                if (resumed) {
                    // Cleared before launching, so a quick second tap is ignored until onResume
                    // sets it back.
                    resumed = false
                    val intent = BuyerDetailActivity.newIntent(
                        context = this,
                        auctionId = it?.buyerAuctionInfo?.auctionId,
                        trackId = uTrackId,
                        auctionType = it?.auctionType
                    )
                    intent?.let { resultLauncher.launch(it) }
                }
            },
            onLoadNextPage = {
                viewModel.loadNextPage()
            },
            isRefreshing = busy,
            onRefresh = {
                viewModel.reloadFromFirstPage()
            },
            isFirstActiveLoad = bestAnswerLoadingState,
            isFirstPassiveLoad = winnerLoadingState
        ).BuyerSearchScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackBuyerEdr(
            action = BuyerMyAuctionsAction.Viewed,
            trackId = uTrackId
        )
        viewModel.trackSearchEdr(
            action = AuctionSearchAction.Viewed,
            trackId = uTrackId
        )
        viewModel.refreshAllAuctions()
        setupObservers()
    }

    /**
     * Runs when the detail screen returns, which re-enables item clicks.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
