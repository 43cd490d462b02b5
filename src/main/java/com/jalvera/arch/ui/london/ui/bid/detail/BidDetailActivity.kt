/*
 * Shows one auction's detail screen and reacts to live bidding socket events for it. The auction
 * id and tracking text come from the launch intent built by newIntent; onCreate passes them to
 * BidDetailViewModel, which loads the detail and note and exposes the flows the Compose screen
 * collects. Screen callbacks route back into this activity to open the offer, image viewer and
 * account screens, copy text, request permission for the expertise download, and play or pause
 * sounds. Sounds play only while the activity is resumed, and the socket subscription and media
 * player are released in onDestroy.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.arch.ui.london.data.AuctionEndingStatus
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailViewModel
import com.jalvera.arch.ui.london.ui.bid.list.BidListActivity
import com.jalvera.arch.ui.london.ui.bid.offer.BidOfferActivity
import com.jalvera.arch.ui.london.ui.common.auctionotp.AuctionSessionManager
import com.jalvera.arch.ui.london.ui.common.imageviewer.ImageViewerActivity
import com.jalvera.arch.ui.london.util.copyToClipboard
import com.jalvera.arch.ui.london.util.getAuctionEndingStatus
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@AndroidEntryPoint
class BidDetailActivity : Hilt_BidDetailActivity(), PermissionUtils.PermissionGrantedListener {

    /**
     * Read once, on first use, from the launch extras; it falls back to an empty string when the
     * extra is missing, and the same value is passed on to the offer screen and to tracking.
     */
    private val trackId: String by lazy {
        intent?.extras?.getString("UNIQUE_TRACK_ID") ?: ""
    }
    private val bidDetailViewModel: BidDetailViewModel by viewModels()
    private val buyerDetailViewModel: BuyerDetailViewModel by viewModels()

    @Inject
    lateinit var auctionSessionManager: AuctionSessionManager
    /**
     * Set in onCreate from the "bid_id" extra, which yields 0 when the extra is absent; it is also
     * passed to getBuyerDetail when the content is composed.
     */
    var bidId: Long? = null
    /**
     * Gates playSound: onPause sets it to false and onResume sets it back to true, so socket
     * events that arrive in the background make no sound.
     */
    var resumed = true
    /**
     * Holds the single player that is currently sounding; playSound releases the previous one
     * before replacing it, and onDestroy releases it for good.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * First is the image index to show, second marks whether that index came back from the image
     * viewer; it starts at (0, false) and is set with true only in onActivityResult.
     */
    private val imageIndexState: MutableStateFlow<Pair<Int, Boolean>> = MutableStateFlow(Pair(0, false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendAnalytics()
        // Observers are attached before the loads below, so errors raised by those loads reach the
        // toast observer.
        setObservers()

        val auctionId = intent.getLongExtra("bid_id", 0L)
        bidId = auctionId
        // noteText holds the track id so that auctions opened later from socket events reuse it in
        // newIntent.
        bidDetailViewModel.noteText = trackId
        bidDetailViewModel.trackNoteEvent(
            page = AuctionSearchPage.AuctionDetailPage,
            action = AuctionSearchAction.Viewed,
            vehicleId = auctionId,
        )
        bidDetailViewModel.loadBidDetail(auctionId)
        bidDetailViewModel.loadNote(auctionId)
        // The defaults here (false and true) match the defaults in newIntent, so a caller that
        // omits them gets the same behaviour.
        bidDetailViewModel.isExpertiseLoaded =
            intent.getBooleanExtra("shouldShowLessDetailedEndingInfo", false)
        bidDetailViewModel.isSheetOpen = intent.getBooleanExtra("showBottomSheet", true)
    }

    @Composable
    override fun SetComposeContent() {
        auctionSessionManager.SheetContainer(
            context = this,
            firstButtonText = "Vazge\u00e7",
            secondButtonText = "Devam Et"
        ) {
            val remainingTime = bidDetailViewModel.remainingTime.collectAsState()
            val bidDetailFlow = bidDetailViewModel.bidDetailFlow.collectAsState()
            BidDetailScreen(
                viewModel = bidDetailViewModel,
                buyerDetailViewModel = buyerDetailViewModel,
                bidDetailFlow = bidDetailFlow.value,
                navigateToBidOfferPage = ::openBidOfferActivity,
                navigateImageSlider = ::openImageSliderActivity,
                noteFlow = bidDetailViewModel.noteFlow,
                noteDraftFlow = bidDetailViewModel.noteDraftFlow,
                remainingTime = remainingTime.value,
                imageIndexState = imageIndexState,
                copyContent = ::onCopyClicked,
                showExpertiseClicked = ::showExpertiseClicked,
                downloadSuccessState = bidDetailViewModel.downloadSuccessState,
                openMyAccount = ::openMyAccountActivity,
                playSound = ::playSound,
                pauseSound = ::pauseSound
            ).Content()
        }
        // The subscription key is this activity's hashCode, the same key onDestroy uses to
        // unsubscribe.
        observeBiddingSocket()
        buyerDetailViewModel.getBuyerDetail(bidId)
    }

    /**
     * Runs after showExpertiseClicked's permission request succeeds, and only then starts the
     * expertise download.
     */
    override fun onPermissionGranted(permissionType: PermissionUtils.PermissionType?) {
        bidDetailViewModel.downloadExpertise(this)
    }

    /**
     * The toast appears only when a message is given; the copy to the clipboard is attempted in
     * every case.
     */
    private fun onCopyClicked(copiedContent: String?, toastMessage: String?) {
        toastMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        copiedContent.copyToClipboard(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the mobile authentication flow
        if (requestCode == 1019) {
            // Only a successful authentication with an enabled button (buttonStatus true)
            // continues straight into the offer flow and records MobileAuthDone.
            if (resultCode == RESULT_OK) {
                if (bidDetailViewModel.bidDetailFlow.value?.buttonStatus == true) {
                    openBidOfferActivity()
                    bidDetailViewModel.trackNoteEvent(
                        AuctionSearchPage.MobileAuthPage,
                        AuctionSearchAction.MobileAuthDone,
                        bidDetailViewModel.bidId
                    )
                }
            }
            // Refreshing is cleared whenever the button is not enabled, whatever the result code;
            // when the button is enabled, the refreshing state is left unchanged here.
            if (bidDetailViewModel.bidDetailFlow.value?.buttonStatus != true) {
                bidDetailViewModel.setRefreshing(false)
            }
        }
        // Returning from the image viewer with the last shown image index
        requestCode.takeIf { resultCode == RESULT_OK }?.let {
            code ->
            if (code == 1000) {
                // A missing index extra falls back to 0; the true flag tells the screen this index
                // was returned by the viewer.
                imageIndexState.value = Pair(data?.getIntExtra("imageListCurrentIndex", 0) ?: 0, true)
            }
        }
    }

    private fun setObservers() {
        bidDetailViewModel.errorLiveData.observe(this) {
            // Only non-null, non-empty error messages are shown, so empty errors stay silent.
            if (it?.error?.message.isNullOrEmpty().not()) {
                Toast.makeText(this, it?.error?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showExpertiseClicked() {
        PermissionUtils.requestPermission(this, this)
    }

    private fun observeBiddingSocket() {
        bidDetailViewModel.biddingEngineSocketUtil.subscribe(
            biddingEngineSocketEventListener = object : BiddingEngineSocketUtil.BiddingSocketEventListener {
                // A sound plays only when the event is for this auction, its status is FINALIZED
                // and its bidding status is BIDDING_SUCCESS; a null model is ignored.
                override fun onAuctionFinalized(socketModel: AuctionSocketModel?) {
                    socketModel?.let {
                        if (it.resolvedId == bidDetailViewModel.bidId &&
                            it.status == BidDetailModel.AuctionStatus.FINALIZED &&
                            it.biddingStatus == BidDetailModel.BiddingStatus.BIDDING_SUCCESS
                        ) {

                            playSound(com.jalvera.london.R.raw.a)
                        }
                    }
                }

                // Any update for the auction on screen plays the update sound.
                override fun onAuctionUpdated(data: AuctionSocketModel) {
                    if (data.resolvedId == bidDetailViewModel.bidId) {
                        playSound(com.jalvera.R.raw.c)
                    }
                    // When bidding is enabled and the update is for the next auction, the app
                    // jumps to it. For example, with nextAuctionId 11, an event with resolvedId 11
                    // clears the stack back to BidListActivity (CLEAR_TOP) and then opens a new
                    // detail screen for 11 with the same track text.
                    if (data.resolvedId == bidDetailViewModel.bidDetailFlow.value?.nextAuctionId && bidDetailViewModel.isBiddingEnabled) {
                        playSound(com.jalvera.R.raw.c)
                        startActivity(
                            Intent(this@BidDetailActivity, BidListActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                        startActivity(
                            newIntent(
                                context = this@BidDetailActivity,
                                auctionId = bidDetailViewModel.bidDetailFlow.value?.nextAuctionId,
                                trackId = bidDetailViewModel.noteText
                            )
                        )
                    }
                }
            },
            biddingEngineRoom = BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            subscriber = hashCode().toString()
        )
    }

    override fun onDestroy() {
        // Uses the same hashCode key as the subscription, so only this instance's listener is
        // removed; the player is released before super.onDestroy.
        bidDetailViewModel.biddingEngineSocketUtil.unsubscribe(hashCode().toString(), true)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun openBidOfferActivity() {
        val auctionId = bidDetailViewModel.bidDetailFlow.value?.auctionId
        // The tracked action depends on the ending status: SOLD_TO_CURRENT_USER records
        // ViewOfferClicked, and every other status records MakeOfferClicked.
        if (bidDetailViewModel.bidDetailFlow.value.getAuctionEndingStatus() == AuctionEndingStatus.SOLD_TO_CURRENT_USER) {
            bidDetailViewModel.trackNoteEvent(
                AuctionSearchPage.AuctionDetailPage,
                AuctionSearchAction.ViewOfferClicked,
                auctionId
            )
        } else {
            bidDetailViewModel.trackNoteEvent(
                AuctionSearchPage.AuctionDetailPage,
                AuctionSearchAction.MakeOfferClicked,
                auctionId
            )
        }
        // Only when isOwnBid is true does the offer screen open directly; false or null goes
        // through checkRequirements, which opens it only from the onOtpNotRequired callback.
        if (bidDetailViewModel.isOwnBid == true) {
            startActivity(
                BidOfferActivity.newIntent(
                    context = this,
                    auctionId = bidDetailViewModel.bidId,
                    uniqueTrackId = trackId,
                    doNotShowEndingInfoBottomSheetAgain = bidDetailViewModel.bidDetailFlow.value.getAuctionEndingStatus() == AuctionEndingStatus.SOLD_TO_CURRENT_USER,
                    isSellerStore = bidDetailViewModel.hasBidPermission(),
                    isBidCurrentUser = bidDetailViewModel.isOwnBid
                )
            )
        } else {
            auctionSessionManager.checkRequirements(
                viewModelScope = bidDetailViewModel.viewModelScope,
                context = this,
                auctionId = bidDetailViewModel.bidDetailFlow.value?.auctionId,
                trackId = trackId,
                onOtpNotRequired = {
                    startActivity(
                        BidOfferActivity.newIntent(
                            context = this,
                            auctionId = bidDetailViewModel.bidId,
                            uniqueTrackId = trackId,
                            doNotShowEndingInfoBottomSheetAgain = bidDetailViewModel.bidDetailFlow.value.getAuctionEndingStatus() == AuctionEndingStatus.SOLD_TO_CURRENT_USER,
                            isSellerStore = bidDetailViewModel.hasBidPermission(),
                        )
                    )
                }
            )
        }
    }

    private fun openImageSliderActivity(index: Int?, megaImageList: List<String>?) {
        // Request code 1000 is the one onActivityResult matches to read back the last viewed image
        // index.
        startActivityForResult(ImageViewerActivity.newIntent(this, index, megaImageList), 1000)
    }

    private fun openMyAccountActivity() {
        // CLEAR_TASK together with NEW_TASK makes the account screen the only activity in a fresh
        // task, which drops this screen and the ones behind it.
        startActivity(MyAccountActivity.createIntent(this@BidDetailActivity).also { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    /**
     * Does nothing while paused or when sound is disabled; otherwise it releases the previous
     * player first, so at most one player is kept.
     */
    private fun playSound(soundRes: Int) {
        if (resumed && bidDetailViewModel.isSoundEnabled.value) {
            this.mediaPlayer?.release()
            val mediaPlayer = MediaPlayer.create(applicationContext, soundRes)
            mediaPlayer.start()
            this.mediaPlayer = mediaPlayer
        }
    }

    /**
     * Pauses without releasing; the player stays held until the next playSound or onDestroy.
     */
    private fun pauseSound() {
        mediaPlayer?.pause()
    }

    override fun onPause() {
        // The flag is cleared before pausing, so socket callbacks that arrive after this point
        // cannot start a new sound.
        resumed = false
        mediaPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        // Favourite state is checked when the user lacks bid permission or isOwnBid is explicitly
        // false; a null isOwnBid with permission skips the check.
        if (!bidDetailViewModel.hasBidPermission() || bidDetailViewModel.isOwnBid == false) {
            bidDetailViewModel.checkFavourite()
        }
        bidDetailViewModel.fetchAuctionFinalizationMessage()
        resumed = true
        super.onResume()
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK to a caller that started this screen for a result.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {

        /**
         * Writes the same extra keys that onCreate reads; auctionId and trackId may be null, in
         * which case onCreate falls back to 0 and an empty string.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            auctionId: Long?,
            trackId: String?,
            shouldShowLessDetailedEndingInfo: Boolean? = false,
            showBottomSheet: Boolean? = true
        ): Intent {
            return Intent(context, BidDetailActivity::class.java)
                .putExtra("bid_id", auctionId)
                .putExtra("UNIQUE_TRACK_ID", trackId)
                .putExtra("shouldShowLessDetailedEndingInfo", shouldShowLessDetailedEndingInfo)
                .putExtra("showBottomSheet", showBottomSheet)
        }
    }
}
