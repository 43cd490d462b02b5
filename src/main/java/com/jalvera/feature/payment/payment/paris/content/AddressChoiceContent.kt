/*
 * Draws the address section of the Paris payment screen from the view model's uiState. The
 * delivery row always shows. The "same address" checkbox appears only when an invoice address is
 * available, and the invoice row appears only while the addresses are not marked the same. Row
 * clicks go to the caller as a Boolean: true for delivery and false for invoice. A checkbox change
 * first sends a funnel event and then updates the view model, whose new state recomposes this
 * section.
 */
package com.jalvera.feature.payment.payment.paris.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.components.AddressChoiceItem
import com.jalvera.feature.payment.payment.paris.ParisPaymentUIModel
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.jalvera.feature.payment.payment.paris.model.AddressChoiceUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentLabelUIModel
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

@Composable
fun AddressChoiceContent(
    model: ParisPaymentViewModel = hiltViewModel(),
    onClickAddressItem: (isAddressInformation: Boolean) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // whole column.
    val state by model.uiState.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The delivery row is shown unconditionally, and the address model passed to onClick is
        // dropped.
        AddressChoiceItem(
            item = AddressChoiceUIModel(
                PaymentLabelUIModel(R.string.paymentString70, null),
                state.selectedDeliveryAddress,
                SIcons.pinV1Icon
            ),
            onClick = {
                onSameAddressSelected(onClickAddressItem, it)
            }
        )

        // The checkbox has no local state: its checked value mirrors uiState, so a tap shows only
        // after setSameAddressForInvoice produces a new state.
        if (state.invoiceAddressAvailable) {
            val data = SCheckBoxData(
                checked = state.invoiceAndDeliveryAddressAreSame,
                onCheckedChange = {
                    onSameAddressCheckboxChanged(model, state, it)
                },
                label = SLabelData(
                    text = stringResource(id = R.string.paymentString4),
                    labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.textColor())
                ).apply {
                    modifier = Modifier.padding(start = 16.dp)
                }
            ).apply {
                // The first padding sits outside the background, leaving an 8dp transparent gap
                // above the white strip, and the second insets the checkbox within it.
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            }

            SCheckBox(data = data)
        }

        // This depends only on the same-address flag, so the invoice row stays hidden whenever the
        // flag is true, even when the checkbox is not shown.
        if (!state.invoiceAndDeliveryAddressAreSame) {
            AddressChoiceItem(
                item = AddressChoiceUIModel(
                    PaymentLabelUIModel(R.string.paymentString65, null),
                    state.selectedInvoiceAddress,
                    SIcons.newsIcon
                ),
                onClick = {
                    onOtherAddressSelected(onClickAddressItem, it)
                }
            )
        }
    }
}

/**
 * The address argument exists only to fit the onClick signature.
 */
private fun onSameAddressSelected(
    onClickAddressItem: (isAddressInformation: Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") it: AddressInformationUIModel
) {
    onClickAddressItem(true)
}

/**
 * The event is sent before the state changes. The delivery id is widened to Long, or is null when
 * no delivery address is selected. "BOTH" is sent only when the box becomes checked.
 */
private fun onSameAddressCheckboxChanged(
    model: ParisPaymentViewModel,
    state: ParisPaymentUIModel,
    value: Boolean
) {
    val action = if (value) {
        "SameAddressCheckboxClick"
    } else {
        "NotSameAddressCheckboxClick"
    }
    model.sendAddressFunnelEdr(
        "DeliveryAndPaymentPage",
        action,
        state.selectedDeliveryAddress?.id?.toLong(),
        if (value) "BOTH" else null
    )
    model.setSameAddressForInvoice(value)
}

/**
 * Mirrors onSameAddressSelected but reports false.
 */
private fun onOtherAddressSelected(
    onClickAddressItem: (isAddressInformation: Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") it: AddressInformationUIModel
) {
    onClickAddressItem(false)
}
