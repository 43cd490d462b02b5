package com.jalvera.london.ui.buynow.detail

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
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
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowEndingStatus
import com.jalvera.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.london.ui.components.auctiontimer.AuctionTimerData
import com.jalvera.london.ui.theme.red

@Composable
fun stickyFooter(
    onNavigateOtpVerification: () -> Unit,
    model: BuyNowDetailViewModel = hiltViewModel()
) {
    // The UI state is cast without a null check, so the flow must always hold a
    // BuyNowDetailUiState; only a Success state supplies data, and any other state leaves the
    // price and start time empty.
    val state = model.detailUiStateFlow.collectAsStateWithLifecycle().toUiState()
    val data = if (state is BuyNowDetailUiState.Success) state.data else null
    val endingStatus = model.endingStatusFlow.collectAsStateWithLifecycle().toEndingStatus()
    val remainingTime = model.remainingTimeFlow.collectAsStateWithLifecycle().toTimerValue()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Üstten gölge efekti
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp) // Gölgenin yüksekliği
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.1f),
                            Color.Transparent.copy(alpha = 0f),
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 10f,
                    )
                )
        )

        // Sabit içerik
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The timer is shown only while the session has started and time remains; a null
                // remaining time counts as zero, so the timer is hidden until the flow emits a
                // positive value.
                if (
                    (remainingTime ?: 0L) > 0 &&
                    endingStatus == BuyNowEndingStatus.STARTED
                ) {
                    AuctionTimer(
                        AuctionTimerData(
                            endTimeMillis = remainingTime,
                            timeBackgroundColor = red,
                            timeFontSize = 14.sp,
                            dayFontSize = 12.sp,
                        )
                    )
                }

                // The label is always shown, even while data is still loading.
                Text(
                    text = stringResource(R.string.g0),
                    modifier = Modifier.padding(top = 8.dp),
                    color = secondaryTextColor(),
                    fontSize = 12.sp,
                )

                // The price line is skipped when there is no data or no starting price, leaving
                // only the label above it.
                data?.startingPrice?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = primaryTextColor(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // buton
            if (!model.isOwnedByCurrentUser) {
                // No button is drawn when the ending status is null or carries no button text, and
                // the button is never drawn for listings owned by the current user.
                endingStatus?.buyButtonText?.let {
                    PrimaryButton(
                        PrimaryButtonData(
                            text = stringResource(it),
                            onClick = {
                                model.onBuyButtonClicked(
                                    confirmationCallback = { onNavigateOtpVerification() },
                                )
                            }
                        ).apply { modifier = Modifier.width(180.dp) })
                }
            }

            // The start info is shown only before the session begins; a null session start time is
            // passed through as is.
            if (endingStatus == BuyNowEndingStatus.NOT_STARTED) {
                startingInfoView(data?.sessionStartTime)
            }

            // The info label appears only when the status defines both a text and a color; the
            // background uses that color at 10% alpha.
            endingStatus?.infoText?.let {
                endingStatus.infoTextColor?.let {  textColor ->
                    Text(
                        text = stringResource(it),
                        modifier = Modifier
                            .background(textColor.copy(alpha = 0.1f))
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        color = textColor,
                        fontSize = 12.sp,
                    )
                }

            }
        }
    }
}

/**
 * A null resource id shows nothing.
 */
fun showResourceToast(context: Context, @StringRes stringRes: Int?) {
    if (stringRes != null)
        Toast.makeText(context, context.getString(stringRes), Toast.LENGTH_SHORT).show()
}

/**
 * The toast is skipped when the message is null, but the text is copied to the clipboard either
 * way.
 */
fun showMessageToast(context: Context, text: String, toastMessage: String?) {
    if (toastMessage != null)
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()

    context.copyToClipboard(null, text)
}

/**
 * These casts throw if the state holds a value of another type, so each must only wrap the flow it
 * is named for.
 */
fun State<*>.toEndingStatus(): BuyNowEndingStatus? {
    return this.value as BuyNowEndingStatus?
}

fun State<*>.toUiState(): BuyNowDetailUiState {
    return this.value as BuyNowDetailUiState
}

fun State<*>.toTimerValue(): Long? {
    return this.value as Long?
}
