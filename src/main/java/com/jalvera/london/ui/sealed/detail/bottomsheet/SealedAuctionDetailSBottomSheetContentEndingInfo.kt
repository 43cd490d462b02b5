package com.jalvera.london.ui.sealed.detail.bottomsheet

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.london.R
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus

data class SealedAuctionDetailSBottomSheetContentEndingInfo(
    val title: String?,
    val description: String?,
    val sealedAuctionEndingStatus: SealedAuctionEndingStatus?,
    val leftButtonAction: () -> Unit = {},
    val rightButtonAction: () -> Unit = {}
) : SBottomSheetContent() {

    @Composable
    override fun Content() {

        // Read during composition because the sound below needs a context.
        val context = LocalContext.current

        SBottomSheetContentLayout(
            title = title,
            message = description,
            imageRes = sealedAuctionEndingStatus?.bottomSheetIcon,
            onSecondaryClick = leftButtonAction,
            onPrimaryClick = rightButtonAction,
            secondaryButtonRes = sealedAuctionEndingStatus?.bottomSheetLeftButtonText,
            primaryButtonRes = sealedAuctionEndingStatus?.bottomSheetRightButtonText
        )

        // Playback is attempted once when the sheet enters composition and the player is released
        // when it leaves; any exception is swallowed so the sheet still shows.
        DisposableEffect(Unit) {
            // The application context is used so the player does not hold onto the current
            // screen's context.
            val player = try {
                MediaPlayer.create(context.applicationContext, R.raw.a)
            } catch (ignore: Exception) {
                null
            }
            try {
                player?.start()
            } catch (ignore: Exception) {
                // A failing sound playback does not affect the sheet
            }
            onDispose { player?.release() }
        }
    }
}
