package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
fun nonAutoOfferViews(
    textFieldValue: MutableState<String>,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    Row(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("offer_modal_non_auto_offer_selection"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = model.offerSelectionType().value == 0,
                onClick = { selectFixedAmount(model) },
                modifier = Modifier
                    .size(20.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_radio_button"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = SColor.Primitive.accent(),
                    unselectedColor = paletteColor15
                )
            )

            Text(
                text = "Tutar Seç",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_radio_button_text"),
                color = paletteColor15,
                fontSize = 17.sp,
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 26.dp)
                .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = model.offerSelectionType().value == 1,
                onClick = { resetToStepOne(model) },
                modifier = Modifier
                    .size(20.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer_radio_button"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = SColor.Primitive.accent(),
                    unselectedColor = paletteColor15
                )
            )

            Text(
                text = "Teklif Gir",
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("offer_modal_non_auto_offer_selection_manuel_offer_radio_button_text"),
                color = paletteColor15,
                fontSize = 17.sp,
            )
        }
    }

    // Selection type 0 shows the fixed-amount choices; any other value, including 1, shows the
    // free-text offer field, so a new selection type would fall into the text-field branch.
    if (model.offerSelectionType().value == 0) {
        autoOfferSelectionViews()
    } else {
        manuelOfferTextField(textFieldValue)
    }

}

var auctionEndHandled = false

/**
 * Sets selection type 0 before asking the view model to refresh the offer, so the update runs
 * against the fixed-amount mode rather than the previous one. No callback is passed, so nothing
 * here waits for the result.
 */
fun selectFixedAmount(model: AuctionOfferViewModel) {
    model.offerSelectionType().value = 0
    model.updateOffer(onResult = null)
}
