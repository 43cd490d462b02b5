/*
 * Shows STooltip in a full-screen Scaffold, anchored to an empty Button in the center. The
 * TooltipState and CoroutineScope passed to the constructor are shared. The button launches show
 * in the scope, and both the tooltip's close icon and its action button call dismiss on the same
 * state. The sample data fills every optional field, so the title, close icon, action row and
 * bottom-center anchor all appear.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.base.STextAndClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class STooltipPreviewScaffold(private val state: TooltipState, private val scope: CoroutineScope) {

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun composeScaffold() {
        // contentPadding keeps the centered box clear of any Scaffold bars.
        Scaffold { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding), contentAlignment = Alignment.Center
            ) {
                // rememberPlainTooltipPositionProvider places the popup relative to the button,
                // while the STooltipBottomCenterAnchorPosition instance is handed on to
                // BubbleShape inside STooltip.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        STooltip(
                            data = STooltipData(
                                text = "Distronic, aracın trafikte güvenli takip mesafesini korumasına yardımcı olan radar - sensör destekli bir araç güvenlik sistemidir.",
                                title = "Hello World",
                                modifier = Modifier
                                    .width(320.dp)
                                    .wrapContentWidth(),
                                onCloseAction = { state.dismiss() },
                                textAndClick = STextAndClick(text = "Detaylı oku", onClick = {
                                    state.dismiss()
                                }),
                                anchorPosition = STooltipBottomCenterAnchorPosition()
                            )
                        )
                    },
                    state = state
                ) {
                    // TooltipState.show suspends, so it is launched in the given scope because
                    // onClick cannot call it directly.
                    Button(onClick = { scope.launch { state.show() } }) { }
                }
            }
        }
    }
}
