package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.feature.london.ui.theme.getErrorTone
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.update

// Sticky footer with the ending status, timer, price and buy button.
@Composable
@Suppress("LongMethod")
fun BuyNowDetailStickyFooter(
    onGoToPaymentPage: () -> Unit,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    // Each state is read through a helper, so the footer recomposes on every new emission of its
    // flow.
    val screenUiState = toUiState(model.uiState.collectAsStateWithLifecycle())
    val detail = (screenUiState as? BuyNowDetailUiState.Success)?.data
    val endingStatus = model.endingStatusFlow.collectAsStateWithLifecycle()
    val remainingTime = model.remainingTime.collectAsStateWithLifecycle()
    // The title flow is read as a permission requirement, and any non-null value hides the buy
    // button.
    val permissionRequirement = model.title.collectAsStateWithLifecycle()
    Column(modifier = Modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            SColor.Global.backgroundColor.copy(alpha = 0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10.0f
                    )
                )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The timer shows only while the session is STARTED and time remains; a null
                // remaining time is treated as zero, so no timer is drawn before the first value
                // arrives.
                if ((toRemainingTime(remainingTime) ?: 0L) > 0L &&
                    toEndingStatus(endingStatus) == BuyNowEndingStatus.STARTED
                ) {
                    AuctionTimer(
                        data = AuctionTimerData(
                            timeToShow = toRemainingTime(remainingTime),
                            textColor = getErrorTone(),
                            numberFontSize = 14.sp,
                            textFontSize = 12.sp
                        )
                    )
                }
                // The "0 TL" comparison is on the formatted price string, so any other formatting
                // of zero shows the price label; a null detail also differs from "0 TL" and shows
                // the label with no price text under it.
                if (detail?.startingPrice != "0 TL") {
                    Text(
                        text = stringResource(R.string.buy_now_price_label),
                        modifier = Modifier.padding(
                            top = 8.dp
                        ),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                    detail?.startingPrice?.let { price ->
                        Text(
                            text = price,
                            modifier = Modifier.padding(
                                bottom = 8.dp
                            ),
                            color = getPaletteColor11(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // The top padding repeats the timer condition so the no-price label keeps an
                    // 8dp gap from the timer only when the timer is shown.
                    Text(
                        text = stringResource(R.string.buy_now_no_price_label),
                        modifier = if ((toRemainingTime(remainingTime) ?: 0L) > 0L &&
                            toEndingStatus(endingStatus) == BuyNowEndingStatus.STARTED
                        ) {
                            Modifier.padding(top = 8.dp)
                        } else Modifier.padding(top = 0.dp),
                        color = getPaletteColor15(),
                        fontSize = 12.sp
                    )
                }
            }
            // The buy button shows only to a user who is not the current winner and only while the
            // title state is null; an ending status with no buyButtonText also hides it.
            if (!model.isCurrentUserWinner) {
                if (toPermissionRequirement(permissionRequirement) == null) {
                    toEndingStatus(endingStatus)?.buyButtonText?.let { buyButtonText ->
                        PrimaryButton(
                            data = PrimaryButtonData(
                                label = stringResource(buyButtonText),
                                action = { bindRetryAction(model, onGoToPaymentPage) }
                            ).apply {
                                modifier = Modifier.width(180.dp)
                            }
                        )
                    }
                }
            }
            // Before the session starts, the start time of the loaded detail is shown; a null
            // detail passes null to startingInfoView.
            if (toEndingStatus(endingStatus) == BuyNowEndingStatus.NOT_STARTED) {
                startingInfoView(detail?.sessionStartTime)
            }
            // The info badge needs both infoText and infoTextColor; the forced unwraps rely on
            // these two checks, which read the same state value within one composition.
            if (toEndingStatus(endingStatus)?.infoText != null) {
                if (toEndingStatus(endingStatus)?.infoTextColor != null) {
                    // The background uses the badge text color at 10% alpha, so each status brings
                    // its own tint.
                    Text(
                        text = stringResource(
                            toEndingStatus(endingStatus)?.infoText!!
                        ),
                        modifier = Modifier
                            .background(
                                color = toEndingStatus(endingStatus)?.infoTextColor!!
                                    .copy(alpha = 0.1f)
                            )
                            .padding(
                                horizontal = 5.dp,
                                vertical = 3.dp
                            ),
                        color = toEndingStatus(endingStatus)?.infoTextColor!!,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

fun toUiState(state: State<BuyNowDetailUiState>) = state.value

fun toRemainingTime(state: State<Long?>) = state.value

fun toEndingStatus(state: State<BuyNowEndingStatus?>) = state.value

/**
 * Sets the progress in first and always sets second to true, keeping every other field of the
 * current state.
 */
fun updateDownloadState(model: BuyNowDetailViewModel, progress: Int) {
    model.downloadStateFlow.update { state ->
        state.copy(
            first = progress,
            second = true
        )
    }
}

// Reloads the detail when the returned result equals -1.
fun handleStatusChange(model: BuyNowDetailViewModel, status: Int?) {
    // Any status other than -1, including null, leaves the detail as it is.
    if (status == -1) {
        model.refreshDetail()
    }
}
