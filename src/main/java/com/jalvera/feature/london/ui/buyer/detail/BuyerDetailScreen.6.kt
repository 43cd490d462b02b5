package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.testTag
import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel
import com.jalvera.feature.london.ui.components.TitleItem
import com.ixterio.theme.SColor

@Composable
fun DeliveryPlaceInfo(
    onDeliveryPlaceClick: (String) -> Unit,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // box keeps the last value it got while the screen is in the background.
    val buyerFinalInfoModel by viewModel.finalInfoFlow.collectAsStateWithLifecycle()
    TitleItem("TESLİM ALINACAK ADRES")
    Text(
        text = "Aracı aşağıdaki adresten iş günleri ve mesai saatleri içerisinde teslim alabilirsiniz.",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info"),
        color = paletteColor11,
        fontSize = 15.sp
    )
    // The click target is the inner Column with 12.dp padding applied before clickable, so the
    // outer bordered box margin and that padding do not take taps.
    grayBorderedSquareBox(PaddingValues(12.dp)) {
        Column(
            modifier = Modifier
                .padding(12.dp)
                .clickable { onDeliveryPlaceClick(buyerFinalInfoModel?.fullAddress.orEmpty()) }
                .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = buyerFinalInfoModel?.header.orEmpty(),
                color = paletteColor11,
                fontSize = 15.sp
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The empty contentDescription leaves the icon without a spoken label, and the
                // address text next to it carries the content.
                Image(
                    painter = painterResource(id = com.jalvera.feature.london.R.drawable.F),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row_image"),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = buyerFinalInfoModel?.fullAddress.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .testTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_place_info_box_row_text"),
                    color = SColor.Primitive.emphasisColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * onRecipientSelected defaults to null, and both click paths hand it to helpers as it is, so a
 * null callback reaches them unchanged.
 */
@Composable
fun DeliveryRecipientCheckItem(
    model: BuyerDeliveryRecipientDomainModel,
    selected: Boolean,
    onRecipientSelected: ((BuyerDeliveryRecipientDomainModel) -> Unit)? = null
) {
    // The top padding comes before clickable, so the 18.dp gap above each item is outside the tap
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
            .clickable { notifyRecipientSelected(onRecipientSelected, model) }
            .testTag("delivery_recipients_sheet_content_item"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The radio calls notifyRecipientChanged while the row click calls
        // notifyRecipientSelected, so a tap on the radio itself and a tap elsewhere on the row go
        // through different helpers with the same callback and model.
        RadioButton(
            selected = selected,
            onClick = { notifyRecipientChanged(onRecipientSelected, model) },
            modifier = Modifier
                .size(20.dp)
                .testTag("delivery_recipients_sheet_content_item_radio"),
            colors = RadioButtonDefaults.colors(
                selectedColor = SColor.Primitive.selectionColor(),
                unselectedColor = paletteColor15
            )
        )
        // A null label shows as empty text, and the row and radio still take clicks.
        Text(
            text = model.label.orEmpty(),
            modifier = Modifier
                .padding(start = 12.dp)
                .testTag("delivery_recipients_sheet_content_item_text"),
            color = paletteColor11,
            fontSize = 17.sp
        )
    }
}
