/*
 * Chooses the sticky footer. Nothing is shown unless the detail state is Success and the auction
 * status is STARTED. Then the entry footer, wired to OTP verification, appears when the user bid
 * is null, and the made-bid footer appears otherwise.
 */
package com.jalvera.london.ui.sealed.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus

@Composable
internal fun StickyFooterItem(
    navigateToOtpVerification: () -> Unit,
    uiState: State<SealedAuctionDetailUiState>,
    sealedAuctionEndingStatus: State<SealedAuctionEndingStatus>,
    userBid: State<String?>
) {
    // Reading both states here makes the footer recompose when either changes.
    val uiStateValue = uiState.value
    val endingStatus = sealedAuctionEndingStatus.value

    if (uiStateValue is Success && endingStatus == SealedAuctionEndingStatus.STARTED) {
        val userBidValue = userBid.value

        if (userBidValue == null) {
            stickyFooterEntry(navigateToOtpVerification)
        } else {
            stickyFooterUserMadeBid()
        }
    }
}
