package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoOfferOnboardingSheet(
    onCloseClicked: () -> Unit,
    viewModel: AuctionOfferViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // description shows the last collected increment until collection resumes.
    val auctionState by viewModel.auctionBidFlow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth(1F)
            .wrapContentHeight()
            .background(SColor.Global.white)
            .withTestTag("auto_offer_onboarding_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .withTestTag("auto_offer_onboarding_sheet_title"),
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = getPaletteColor11(),
            text = "Otomatik Teklif Nedir?"
        )
        // startIndent is 0, so the divider runs edge to edge under the centered title.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .withTestTag("auto_offer_onboarding_sheet_divider"),
            color = getPaletteColor17(),
            startIndent = 0.dp
        )
        Text(
            modifier = Modifier
                .padding(start = 17.dp, top = 24.dp, end = 17.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .withTestTag("auto_offer_onboarding_sheet_description"),
            fontSize = 17.sp,
            // Falls back to 100 TL when no increment amount is available
            text = "Otomatik teklif modu özelliğiyle, belirleyeceğiniz tutara kadar sistemin sizin adınıza " +
                (auctionState?.incrementAmounts?.firstOrNull() ?: 100L) +
                " TL ‘lik yeni teklifler vermesini sağlayabilirsiniz. Böylelikle her yeni tekliften sonra manuel teklif vermenize gerek kalmaz."
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .withTestTag("auto_offer_onboarding_sheet_bottom_divider"),
            color = getPaletteColor17(),
            startIndent = 0.dp
        )
        // Remembered with onCloseClicked as the key, so the button gets the same lambda across
        // recompositions and a new one only when the caller passes a different close callback.
        val onButtonClicked = remember(onCloseClicked) { { onCloseClicked.runCallback() } }
        SecondaryButton(
            data = SecondaryButtonData(
                text = "Anladım",
                buttonClicked = onButtonClicked
            ).apply {
                // The modifier is assigned on the data object after construction because it is not
                // a constructor parameter here. Padding comes before fillMaxWidth, so the 8.dp
                // inset is applied inside the full width.
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .withTestTag("auto_offer_onboarding_sheet_okay_button")
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun showStreamingPauseSheet(
    currentBottomSheetType: MutableState<BottomSheetType?>,
    coroutineScope: CoroutineScope,
    streamingPauseSheetState: SheetState
) {
    // The sheet type is set before show() is launched, so the host already knows which content to
    // render when the sheet starts animating in.
    currentBottomSheetType.value = BottomSheetType.AUCTION_STREAMING_PAUSE
    // show() is a suspending animation and needs a coroutine, so this function can be called from
    // ordinary click handlers without suspending.
    coroutineScope.launch {
        streamingPauseSheetState.show()
    }
}

private fun AuctionOfferViewModel.runIfAutoOfferActive(
    positiveCallback: () -> Unit,
    negativeCallback: () -> Unit
) {
    // Only an explicit true runs the positive branch, so both false and null (state not known yet)
    // fall through to the negative callback.
    val autoOfferActive = isAutoOfferActive

    when {
        autoOfferActive == true -> {
            positiveCallback()
        }

        else -> {
            negativeCallback()
        }
    }
}

private fun (() -> Unit).runCallback() {
    this.invoke()
}
