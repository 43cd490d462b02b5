/*
 * Hosts the auction offer Compose screen inside the session manager's sheet container. onCreate
 * passes the launch extras into BidOfferViewModel, refreshes the auction and subscribes to the
 * bidding socket's default room, using this instance's hashCode as the subscriber key. Socket
 * updates for the selected auction play a sound, and a matching redirect id can send the user to
 * the list and then the detail screen. onDestroy unsubscribes with the same key and releases the
 * MediaPlayer. newIntent writes the extras that onCreate reads, plus a serialized AuctionOfferArg
 * for the screen.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailViewModel
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.arch.ui.london.ui.bid.list.BidListActivity
import com.jalvera.arch.ui.london.ui.common.auctionotp.AuctionSessionManager
import com.jalvera.core.ui.composableNavType
import com.jalvera.feature.london.ui.offer.AuctionOfferScreen
import com.jalvera.feature.london.ui.offer.navigation.AuctionOfferArg
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BidOfferActivity : Hilt_BidOfferActivity() {

    private val bidOfferViewModel by viewModels<BidOfferViewModel>()
    private val buyerDetailViewModel by viewModels<BuyerDetailViewModel>()
    /**
     * Read once on first access; a missing bundle or extra yields an empty string.
     */
    private val uniqueTrackId by lazy { intent?.extras?.getString(UNIQUE_TRACK_ID) ?: "" }

    /**
     * Assigned in onCreate before any compose content reads it for getBuyerDetail.
     */
    private var auctionId: Long? = null

    @Inject
    lateinit var auctionSessionManager: AuctionSessionManager

    private var mediaPlayer: MediaPlayer? = null

    private fun openMyAccountActivity() {
        val intent = (MyAccountActivity.createIntent(this@BidOfferActivity))
        // NEW_TASK with CLEAR_TASK clears the current task, so this activity and those beneath it
        // are dropped and the account screen becomes the new root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun pauseSound() {
        // Stop keeps the player object; it is released by the next playSound or by onDestroy.
        mediaPlayer?.stop()
    }

    /**
     * When sound is disabled nothing is created and any earlier player is kept as is.
     */
    private fun playSound(soundRes: Int) {
        val isSoundEnabled = bidOfferViewModel.soundEnabled().value
        if (isSoundEnabled) {
            // The old player is released before a new one replaces it, so at most one MediaPlayer
            // is held at a time.
            this@BidOfferActivity.mediaPlayer?.release()
            val mp = MediaPlayer.create(applicationContext, soundRes)
            mp.start()
            this@BidOfferActivity.mediaPlayer = mp
        }
    }

    private fun observeErrors() {
        bidOfferViewModel.errorEvent().observe(this, { exception: ResultException? ->
            exception?.error?.message?.takeIf { message -> message.isNotEmpty() }?.let {
                Toast.makeText(this, exception.error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun connectAuctionSocket() {
        bidOfferViewModel.socketUtil().subscribe(
            object : BiddingEngineSocketUtil.BiddingSocketEventListener {
                override fun onAuctionUpdated(data: AuctionSocketModel) {
                    if (data.resolvedId == bidOfferViewModel.selectedAuctionId) {
                        playSound(com.jalvera.R.raw.c)
                    }
                    // Both the resolved id match and the view model's redirect flag are required;
                    // an update can also match the selected auction above and so play the sound
                    // twice.
                    if (data.resolvedId == bidOfferViewModel.redirectAuctionId() && bidOfferViewModel.shouldRedirectToDetail()) {
                        playSound(com.jalvera.R.raw.c)
                        // CLEAR_TOP brings an existing BidListActivity to the front and finishes
                        // the activities above it. The detail screen is then started on top, so
                        // going back from detail lands on the list.
                        startActivity(
                            Intent(this@BidOfferActivity, BidListActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                        startActivity(
                            BidDetailActivity.newIntent(
                                this@BidOfferActivity,
                                bidOfferViewModel.redirectAuctionId(),
                                bidOfferViewModel.redirectTrackId()
                            )
                        )
                    }
                }

                override fun onAuctionFinalized(data: AuctionSocketModel?) {
                    // Auction finalized with a successful bid
                    if (data?.resolvedId == bidOfferViewModel.selectedAuctionId && data?.status == BidDetailModel.AuctionStatus.FINALIZED && data.biddingStatus == BidDetailModel.BiddingStatus.BIDDING_SUCCESS ) {
                        playSound(com.jalvera.london.R.raw.a)
                    }
                }
            },
            BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            hashCode().toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeErrors()

        // Falls back to 0 when the intent has no auction id extra.
        auctionId = intent.getLongExtra(AUCTION_ID, 0L)

        bidOfferViewModel.apply {
            setAuctionId(auctionId)
            refreshAuction()
            setUniqueTrackId(uniqueTrackId)
            setSellerStore(intent.getBooleanExtra(IS_SELLER_STORE, false))
            setBidCurrentUser(intent.getBooleanExtra(BID_CURRENT_USER, false))
            // The Viewed event is sent on each creation, including when the activity is recreated.
            sendSearchEvent(AuctionSearchPage.AuctionOfferPage, AuctionSearchAction.Viewed)
            setDoNotShowEndingInfoBottomSheetAgain(intent.getBooleanExtra(DO_NOT_SHOW_ENDING_INFO_BOTTOM_SHEET_AGAIN, false))
        }

        connectAuctionSocket()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. On first launch this means a second refresh
        // right after the one in onCreate.
        bidOfferViewModel.refreshAuction()
    }

    override fun onBackPressed() {
        // The cancel event is sent before super handles the back press and finishes the screen.
        bidOfferViewModel.sendSearchEvent(AuctionSearchPage.AuctionOfferPage, AuctionSearchAction.CancelClicked)
        super.onBackPressed()
    }

    override fun onDestroy() {
        bidOfferViewModel.socketUtil().unsubscribe(hashCode().toString(), true)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    @Composable
    override fun SetComposeContent() {
        // The sheet's first button finishes this activity.
        auctionSessionManager.SheetContainer(
            context = this,
            firstButtonText = "Devam Et",
            fistButtonAction = ::finish
        ) {
            AuctionOfferScreen(
                navController = rememberNavController(),
                navigateToAuctionList = {
                    startActivity(Intent(this, BidListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                },
                openMyAccountActivity = ::openMyAccountActivity
            )
        }
        // Sits in the composable body, so it runs again on each recomposition of
        // SetComposeContent, with the id set in onCreate.
        buyerDetailViewModel.getBuyerDetail(auctionId)
    }

    companion object {
        fun newIntent(
            context: Context,
            auctionId: Long?,
            uniqueTrackId: String?,
            doNotShowEndingInfoBottomSheetAgain: Boolean? = false,
            isSellerStore: Boolean? = false,
            isBidCurrentUser: Boolean? = false
        ): Intent {
            // The track id, auction id and ending-info flag go both into plain extras and into the
            // AuctionOfferArg serialized under "arg".
            return Intent(context, BidOfferActivity::class.java)
                .putExtra(AUCTION_ID, auctionId)
                .putExtra(UNIQUE_TRACK_ID, uniqueTrackId)
                .putExtra(DO_NOT_SHOW_ENDING_INFO_BOTTOM_SHEET_AGAIN, doNotShowEndingInfoBottomSheetAgain)
                .putExtra(IS_SELLER_STORE, isSellerStore)
                .putExtra(BID_CURRENT_USER, isBidCurrentUser)
                .putExtra("arg", composableNavType<AuctionOfferArg>().serializeAsValue(AuctionOfferArg(uniqueTrackId, auctionId, doNotShowEndingInfoBottomSheetAgain)))
        }

        /**
         * These keys are shared by newIntent and onCreate, so both sides must use the same
         * strings.
         */
        private const val AUCTION_ID = "auction_id"
        private const val IS_SELLER_STORE = "seller_Store"
        private const val BID_CURRENT_USER = "bid_current_user"
        private const val UNIQUE_TRACK_ID = "unique_track_id"
        private const val DO_NOT_SHOW_ENDING_INFO_BOTTOM_SHEET_AGAIN = "doNotShowEndingInfoBottomSheetAgain"
    }
}
