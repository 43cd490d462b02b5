/*
 * Builds one address card inside PaymentLabelContent: a round icon badge, a one-line name, a
 * three-line address and contact summary, and a trailing arrow. Every text comes from the optional
 * addressInformationUIModel, and each missing field becomes an empty string, so the card keeps the
 * same layout when data is absent. The outer Column is the only click target. Taps there reach
 * onClick, and nothing inside it handles clicks on its own.
 */
package com.jalvera.feature.payment.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.payment.paris.model.AddressChoiceUIModel
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.circleShape

/**
 * Renders one selectable address row under the label from the UI model. A tap passes the model's
 * addressInformationUIModel to onClick, or an empty address when the model has none.
 */
@Composable
fun AddressChoiceItem(item: AddressChoiceUIModel, onClick: (AddressInformationUIModel) -> Unit) {
    PaymentLabelContent(model = item.label) {
        // Remembered so the same interaction source survives recomposition. It is paired with
        // indication = null, so a tap shows no ripple or other visual feedback.
        val source = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 16.dp)
                .clickable(interactionSource = source, indication = null) {
                    onClick(item.addressInformationUIModel ?: AddressInformationUIModel())
                }
        ) {

            // Only start padding is set here, because the trailing arrow's own 8dp padding gives
            // the space at the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 44dp circle with the surface colour behind it. Its centre arrangements place
                // the 24dp icon in the middle of the badge.
                Column(
                    modifier = Modifier
                        .size(44.dp)
                        .background(SColor.Jalvera.Light.Surface.surface, circleShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The drawable id comes from item.icon, so each choice can show its own icon.
                    // The global icon tint is applied on top.
                    Icon(
                        painter = painterResource(id = item.icon),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = SColor.Global.iconTint()
                    )
                }
                // weight(1f) gives the text column all the width left after the badge and the
                // arrow, so the arrow stays pinned to the end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    // A name that does not fit on one line is cut off, because maxLines is 1 and
                    // no overflow is set, which leaves the default clipping.
                    Text(
                        text = item.addressInformationUIModel?.name ?: "",
                        style = STypography.Surface.title,
                        color = SColor.Jalvera.Light.Emphasis.primary,
                        maxLines = 1
                    )
                    // Missing fields become empty, but the separating spaces stay. For example,
                    // quarter "Q", no address, town "T" and city "C" give "Q  T C". The three
                    // parts are joined by newlines, and maxLines = 3 counts wrapped lines. So if
                    // the address line wraps, the phone line is pushed out and the text ends in an
                    // ellipsis.
                    Text(
                        text = "${item.addressInformationUIModel?.quarter ?: ""} ${item.addressInformationUIModel?.address ?: ""} ${item.addressInformationUIModel?.town ?: ""} ${item.addressInformationUIModel?.city ?: ""}" +
                                "\n${item.addressInformationUIModel?.firstName ?: ""} ${item.addressInformationUIModel?.lastName ?: ""}" +
                                "\n${item.addressInformationUIModel?.formattedPhoneNumber ?: ""}",
                        modifier = Modifier.padding(top = 2.dp),
                        style = STypography.Surface.body,
                        color = SColor.Jalvera.Light.Emphasis.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                Icon(
                    painter = painterResource(id = SIcons.arrowRightV1Icon),
                    contentDescription = "",
                    modifier = Modifier.padding(Spacing.Primitive.space8),
                    tint = SColor.Global.iconTint()
                )
            }
        }
    }
}
