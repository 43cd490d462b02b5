/*
 * Builds the bid detail tooltip and handles its two exits. Tapping the tooltip body and pressing
 * its close action each launch a dismiss of the held TooltipState in the held coroutine scope.
 * Each then disables the session sound tooltip through the bridge. The constructor's scope, state
 * and provider are kept as fields, and the composable passes them back into these handlers as
 * arguments.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.london.R
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipData
import com.ixterio.moleculs.tooltip.STooltipTopEndAnchorPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BidDetailTooltipContent(scope: CoroutineScope, state: TooltipState,provider: LegacyAppBridgeProvider) {
    private val scope = scope
    private val state = state
    private val provider = provider

    @Composable
    fun TooltipContent(scope: TooltipScope,) {
        // The TooltipScope parameter shadows the scope field, so STooltip is called on this
        // parameter, not on the coroutine scope.
        scope.STooltip(
            data = STooltipData(
                modifier = Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .clickable {
                        // clickable's lambda has no receiver, so this.scope is the class's
                        // CoroutineScope field rather than the TooltipScope parameter.
                        onFirstTooltipClick(this.scope, this.provider, this.state)
                    },
                title = null,
                text = stringResource(id = R.string.c1),
                onCloseAction = {
                    onSecondTooltipClick(this.scope, this.provider, this.state)
                },
                anchorPosition = STooltipTopEndAnchorPosition(anchorOffset =  32.dp)
            )
        )
    }

    fun onFirstTooltipClick(scope: CoroutineScope, provider: LegacyAppBridgeProvider, state: TooltipState) {
        // The dismiss runs in a launched coroutine, so the tooltip is disabled below at once and
        // does not wait for the dismissal.
        scope.launch {
            AuctionSoundTooltipDismissAction(state).run()
        }
        provider.disableSessionSoundToolTip()
    }

    /**
     * The dismiss path also disables the tooltip, so tapping and dismissing both keep it from
     * showing again.
     */
    fun onSecondTooltipClick(scope: CoroutineScope, provider: LegacyAppBridgeProvider, state: TooltipState) {
        scope.launch {
            // VoiceTooltipDismissAction dismisses the same state that the tap handler's
            // AuctionSoundTooltipDismissAction does.
            VoiceTooltipDismissAction(state).run()
        }
        provider.disableSessionSoundToolTip()
    }
}
