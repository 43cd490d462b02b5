package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus

data class SealedAuctionDetailSBottomSheetContentEndingInfo(
    val title: String?,
    val description: String?,
    val sealedAuctionEndingStatus: SealedAuctionEndingStatus?,
    val leftButtonAction: () -> Unit,
    val rightButtonAction: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        val context = LocalContext.current
        // With a null ending status, the button titles and icon all pass as null.
        SBottomSheetContentLayout(
            title = title,
            message = description,
            secondaryButtonRes = sealedAuctionEndingStatus?.bottomSheetLeftButtonText,
            primaryButtonRes = sealedAuctionEndingStatus?.bottomSheetRightButtonText,
            onSecondaryClick = leftButtonAction,
            onPrimaryClick = rightButtonAction,
            imageRes = sealedAuctionEndingStatus?.bottomSheetIcon
        )
        // A missing resource or a failing player must not break showing the sheet, so any
        // exception is swallowed and the sheet stays silent.
        try {
            // Runs during composition, so every recomposition of this sheet creates and starts a
            // new player and replays the sound.
            MediaPlayer.create(context.applicationContext, R.raw.sealed_auction_ending_sound).start()
        } catch (e: Exception) {
        }
    }

}
