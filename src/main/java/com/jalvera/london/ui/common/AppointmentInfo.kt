/*
 * Renders a bordered, clickable appointment card from an optional AppointmentUIModel. The caller's
 * modifier comes first, then the card fills the width, draws a 1dp rounded border, pads by 16dp
 * and becomes clickable, so the click area is the padded content inside the border. Header, date
 * and address each appear only when non-null, always in that top-to-bottom order. A null model
 * yields an empty bordered box whose clicks do nothing. Each shown element gets a test tag through
 * setTestTag so UI tests can find it.
 */
package com.jalvera.london.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.borderColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.R
import com.jalvera.london.ui.theme.blue
import com.ixterio.theme.SColor

@Composable
fun AppointmentInfo(
    modifier: Modifier = Modifier,
    model: AppointmentUIModel? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(4.dp)
            )
            .padding(16.dp)
            .clickable {
                // When model is null the click does nothing; otherwise the click is forwarded to
                // the model's callback.
                model?.onClicked?.invoke()
            }
            .setTestTag("appointment_info_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The bold blue header sits above the date with a 2dp gap and is left out entirely when
        // header is null.
        model?.header?.let {
            Text(
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .setTestTag("appointment_info_header"),
                text = it,
                color = blue,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The date has no extra padding, so it sits directly under the header or at the top when
        // there is no header.
        model?.date?.let {
            Text(
                modifier = Modifier.setTestTag("appointment_info_date"),
                text = it,
                color = secondaryTextColor,
                fontSize = 14.sp
            )
        }
        // When fullAddress is null, the whole row is left out, including the icon, so no icon
        // appears without an address.
        model?.fullAddress?.let {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    modifier = Modifier,
                    painter = painterResource(id = com.jalvera.london.R.drawable.D),
                    contentDescription = "appointment_info_full_address_icon",
                    contentScale = ContentScale.Fit
                )
                // The 8dp start padding separates the address text from the icon, and the Row
                // centres both vertically.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .setTestTag("appointment_info_full_address"),
                    text = it,
                    color = SColor.Primitive.addressTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * The preview fills all three fields with the same string and a no-op click, so every row shows on
 * a white background.
 */
@Preview
@Composable
private fun PreviewAppointmentInfo() {
    AppointmentInfo(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        model =
        AppointmentUIModel(
            header = stringResource(id = R.string.J2),
            fullAddress = stringResource(id = R.string.J2),
            date = stringResource(id = R.string.J2),
            onClicked = {}
        )
    )
}
