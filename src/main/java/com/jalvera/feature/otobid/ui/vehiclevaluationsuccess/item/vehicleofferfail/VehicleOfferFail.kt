/*
 * Builds a white, full-width failure panel from a VehicleOfferFailData, stacked top to bottom: a
 * divider, a fixed drawable, a centered title, one centered body line per information string, and
 * a primary-colored button. A null title or information list does not fail; it gives an empty
 * title or no body lines. Clicking the button runs the data's callback.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleofferfail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleOfferFail(data: VehicleOfferFailData) {
    // The background comes before the padding, so the white fill also covers the 16dp side and
    // 20dp bottom gutters; there is no top padding, so the divider touches the panel's top edge.
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The divider spans the width inside the 16dp side padding.
        HorizontalDivider(modifier = Modifier.fillMaxWidth())

        // The drawable is fixed and not taken from the data; it is filled to full width and pushed
        // 40dp below the divider.
        Image(
            painter = painterResource(id = R.drawable.vector),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )

        // A null title becomes an empty string, but the Text still takes its 16dp top padding.
        Text(
            text = data.title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = STypography.Surface.title.copy(color = getPaletteColor6())
        )

        // Each string gets its own Text with 16dp above and below, so two consecutive entries sit
        // 32dp apart; a null or empty list adds nothing.
        data.information?.forEach { information ->
            Text(
                text = information,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp,bottom = 16.dp),
                textAlign = TextAlign.Center,
                style = STypography.Surface.body.copy(color = getPaletteColor19())
            )
        }

        // The 8dp top padding follows the previous item's spacing: 24dp below the last information
        // line, or 8dp below the title when there are none.
        Button(
            onClick = { data.onButtonClicked.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary),
        ) {

        }
    }
}
