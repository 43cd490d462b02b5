/*
 * After a short delay, decides whether to show the auction info bottom sheet for the current bid
 * and records what was shown. It loads the notice flag, keyed by classified and bid id, from
 * shared preferences into the screen. It shows AUCTION_ENDING_INFO when the view model enables the
 * info sheet, a title and description exist, and either the notice is unseen or the auction is
 * ending and that sheet has not been shown yet. It then stores each flag it satisfied, and the
 * screen's isNoticeShown and isAuctionEndingShown fields carry this state across calls.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.SharedPreferences
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.extension.putBoolean
import kotlinx.coroutines.delay
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class BidDetailNoticeCheck(
    private val screen: BidDetailScreen,
    private val londonSharedPref: SharedPreferences,
    private val hasBottomSheetTitleAndDesc: Boolean,
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        val vm = screen.viewModel

        delay(timeMillis = 101)

        // 1st time check
        screen.isNoticeShown = londonSharedPref.getBoolean(
            SharedPreferencesProvider.LondonSharedPref.noticeKey(
                noticeId = (screen.bidDetailModel?.classifiedId
                    .toString()), screen.bidDetailModel?.bidId
            ), false
        )

        // The info sheet is shown once, and once more when the auction is ending
        if (vm.isBottomSheetInfoEnabled() == true &&
            hasBottomSheetTitleAndDesc &&
            (!screen.isNoticeShown || (vm.isAuctionEnding() == true && !screen.isAuctionEndingShown))
        ) {
            // The sheet type is set before show(), so the sheet opens with the auction info
            // content, and show() suspends until it finishes.
            currentBottomSheet.value =
                BottomSheetType.AUCTION_ENDING_INFO
            bottomSheetState.show()
        } else {
            // Returning here leaves both flags untouched.
            return
        }

        if (!screen.isNoticeShown) {
            screen.isNoticeShown = true
            londonSharedPref.putBoolean(
                SharedPreferencesProvider.LondonSharedPref.noticeKey(
                    noticeId = (screen.bidDetailModel?.classifiedId
                        .toString()), screen.bidDetailModel?.bidId
                ), true
            )
        }
        // Both branches can run in one call, so an unseen notice on an ending auction writes both
        // keys.
        if (vm.isAuctionEnding() == true && !screen.isAuctionEndingShown) {
            screen.isAuctionEndingShown = true
            londonSharedPref.putBoolean(
                SharedPreferencesProvider.LondonSharedPref.auctionEndingKey(
                    noticeId = (screen.bidDetailModel?.classifiedId
                        .toString()), screen.bidDetailModel?.bidId
                ), true
            )
        }
    }
}
