/*
 * Renders the clickable voice icon and handles its tap. The tap toggles the sync state for the
 * auction's group, updates the view model's note visibility from the bridge's expiry check, and
 * shows a short toast. All values come from the constructor and are held unchanged, so each tap on
 * one instance sends the same toggle.
 */
package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel

class VoiceIconContent(
    iconResId: Int,
    isSoundEnabled: Boolean,
    provider: LegacyAppBridgeProvider,
    model: AuctionDetailDomainModel?,
    viewModel: AuctionDetailViewModel,
    context: Context,
    message: String
) {
    private val isSoundEnabled = isSoundEnabled
    private val iconResId = iconResId
    private val provider = provider
    private val model = model
    private val viewModel = viewModel
    private val context: Context = context
    private val message = message

    @Composable
    fun VoiceIcon() {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp)
                .clickable {
                    onVoiceIconClick(
                        isSoundEnabled,
                        provider,
                        model,
                        viewModel,
                        context,
                        message
                    )
                }
                .withTestTag("auction_detail_top_bar_voice_icon")
        )
    }


    private fun onVoiceIconClick(
        isSoundEnabled: Boolean,
        legacyAppBridge: LegacyAppBridgeProvider,
        model: AuctionDetailDomainModel?,
        viewModel: AuctionDetailViewModel,
        context: Context,
        message: String
    ) {

        // Pauses only when sound was on before the tap.
        if (isSoundEnabled) pauseMediaPlayer()
        // A null model falls back to group id -1L; the expiry check below repeats this fallback.
        val groupId = model?.groupId ?: -1L
        // Sends the inverse of the held flag: true becomes false, so sound turns off.
        legacyAppBridge.setSyncState(groupId, !isSoundEnabled)
        viewModel.setNoteVisible(
            legacyAppBridge.isExpired(
                model?.groupId ?: -1L
            )
        )
        // The toast text is passed in by the caller, not chosen from the new state.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
