/*
 * Draws the clickable sound icon in the bid detail top bar. The icon image comes from
 * voiceIconResId, so the caller chooses which icon to show. A click first pauses playback if sound
 * is on, then asks the view model to toggle sound using londonSharedPref. The toggle's callback
 * shows soundToastMessage as a short toast.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTag

@Composable
private fun BidDetailTopBarVoiceIcon(
    voiceIconResId: Int,
    isSoundEnabled: Boolean,
    screen: BidDetailScreen,
    londonSharedPref: SharedPreferences,
    context: Context,
    soundToastMessage: String
) {
    Image(
        painter = painterResource(voiceIconResId),
        contentDescription = "",
        modifier = Modifier.padding(end = 12.dp).size(26.dp).clickable {
            // The pause depends on isSoundEnabled as the composable received it, which is the
            // state before this toggle.
            if (isSoundEnabled) {
                screen.pauseSound()
            }
            screen.viewModel.toggleSound(londonSharedPref) {
                Toast.makeText(context, soundToastMessage, Toast.LENGTH_SHORT).show()
            }
        }.withTag("bid_list_top_bar_voice_icon")
    )
}
