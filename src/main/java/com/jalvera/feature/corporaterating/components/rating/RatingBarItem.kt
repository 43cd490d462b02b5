/*
 * Renders rating displays into an existing ComposeView by calling setContent, which replaces
 * whatever that view showed before. One function draws a zero-average small rating bar beside an
 * info button that opens a persistent tooltip with a caller-supplied message. The other draws a
 * small rating bar from nullable rating, score and review values. All state lives inside the
 * composition, so nothing carries over between calls.
 */
package com.jalvera.feature.corporaterating.components.rating

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.icon.SIcons
import com.ixterio.moleculs.rating.RatingBarSize
import com.ixterio.moleculs.rating.SRatingBar
import com.ixterio.moleculs.rating.SRatingBarResultModel
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipBottomEndAnchorPosition
import com.ixterio.moleculs.tooltip.STooltipData
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because TooltipBox and rememberTooltipState are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun InsufficientRating(composeView: ComposeView, tooltipMessage: String, anchorOffset: Int) {
    composeView.setContent {
        // show and dismiss are suspend functions, so both are launched from this composition-bound
        // scope; its jobs are cancelled when the content leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // A persistent tooltip does not close on a timeout; here the close action in the tooltip
        // dismisses it.
        val tooltipState = rememberTooltipState(isPersistent = true)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The average is fixed at 0.0 here, whatever the actual rating may be.
            SRatingBar(
                SRatingBarResultModel(
                    size = RatingBarSize.SMALL,
                    average = 0.0
                )
            )
            // The box has empty anchor content and exists only to host the tooltip; anchorOffset
            // is read as dp, so 24 gives an anchor offset of 24.dp at the bottom end.
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = {
                    STooltip(
                        STooltipData(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            null,
                            text = tooltipMessage,
                            onCloseAction = {
                                coroutineScope.launch { tooltipState.dismiss() }
                            },
                            anchorPosition = STooltipBottomEndAnchorPosition(anchorOffset.dp)
                        )
                    )
                },
                state = tooltipState,
            ) {
            }
            // Padding and size come from the SMALL bar so the button matches the stars; a tap
            // shows the same tooltipState the box above uses.
            IconButton(
                onClick = {
                    coroutineScope.launch { tooltipState.show() }
                },
                modifier = Modifier
                    .padding(start = RatingBarSize.SMALL.space)
                    .size(RatingBarSize.SMALL.value),
            ) {
                // The tint follows the system dark-theme setting, which is read during
                // composition.
                Icon(
                    painter = painterResource(SIcons.infoV2Icon),
                    tint =
                    if (isSystemInDarkTheme()) SColor.Jalvera.Dark.Emphasis.primary
                    else SColor.Jalvera.Light.Emphasis.primary,
                    contentDescription = "info"
                )
            }
        }
    }
}

/**
 * A null rating becomes a 0.0 average, while a null score or review is passed through unchanged.
 */
fun ShowRating(composeView: ComposeView, rating: Double?, score: Double?, review: String?) {
    composeView.setContent {
        SRatingBar(
            SRatingBarResultModel(
                average = rating ?: 0.0,
                score = score,
                review = review,
                size = RatingBarSize.SMALL
            )
        )
    }
}
