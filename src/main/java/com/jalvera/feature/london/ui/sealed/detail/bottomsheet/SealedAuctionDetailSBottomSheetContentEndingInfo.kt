/*
 * Bottom-sheet content for an auction's ending state. It lays out the title and description, and
 * takes the icon and both button labels from a SealedAuctionEndingStatus. It also plays a sound
 * once while the sheet is shown. The button callbacks pass straight through to the layout. When
 * the status is null, the layout gets null for the icon and both labels.
 */
package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
        // The context is read here, during composition, because a CompositionLocal cannot be read
        // inside the non-composable effect block.
        val context = LocalContext.current
        SBottomSheetContentLayout(
            title = title,
            message = description,
            secondaryButtonRes = sealedAuctionEndingStatus?.bottomSheetLeftButtonText,
            primaryButtonRes = sealedAuctionEndingStatus?.bottomSheetRightButtonText,
            onSecondaryClick = leftButtonAction,
            onPrimaryClick = rightButtonAction,
            imageRes = sealedAuctionEndingStatus?.bottomSheetIcon
        )
        // With Unit as its key, the effect never restarts on recomposition, so the sound plays
        // once per appearance.
        DisposableEffect(Unit) {
            // Runs once when this sheet enters composition; the player is released when it leaves.
            val player = try {
                // create can return null or throw; in either case player is null and no sound
                // plays.
                MediaPlayer.create(context.applicationContext, R.raw.sealed_auction_ending_sound)
            } catch (e: Exception) {
                null
            }
            try {
                // A failure to start is ignored, so the sheet still shows silently and the player
                // is still released on dispose.
                player?.start()
            } catch (e: Exception) {
            }
            onDispose { player?.release() }
        }
    }

}
