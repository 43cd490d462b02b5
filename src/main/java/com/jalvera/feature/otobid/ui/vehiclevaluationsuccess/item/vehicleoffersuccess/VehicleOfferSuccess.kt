/*
 * Draws a vehicle offer confirmation card from a VehicleOfferSuccessData value: a divider, an
 * illustration, the title and price, any information lines, then a button. Data flows one way into
 * the composable, and only the button click flows back, through the stored onButtonClicked
 * callback. The composable keeps no state of its own.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun VehicleOfferSuccess(
    data: VehicleOfferSuccessData,
) {
    // Background comes before padding, so the white fill also covers the 16 dp side margins and
    // the 20 dp bottom margin.
    Column(
        modifier = Modifier
            .background(color = SColor.Global.white)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        Image(
            painter = painterResource(id = R.drawable.ic_vehicle_offer_success),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )
        // A null title becomes empty text, so the Text and its 8 dp top padding still take up
        // space.
        Text(
            text = data.title.orEmpty(),
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = STypography.Surface.titleStyle().copy(color = paletteColor6),
        )
        Text(
            text = data.price.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.bodyStyle().copy(color = SColor.Primitive.priceColor),
        )
        // A null or empty list draws no lines here, and the button follows the price directly.
        data.information?.forEachIndexed { index, item ->

            val topPadding = if (index == 0) 16.dp else 24.dp
            // The first line gets 16 dp above and none below, and each later line gets 24 dp above
            // and 16 dp below. For three lines the gap from the first to the second is 0 + 24 = 24
            // dp, and from the second to the third it is 16 + 24 = 40 dp.
            val bottomPadding = if (index == 0) 0.dp else 16.dp

            // The first argument to copy is the text color, and only the font weight depends on
            // the item.
            Text(
                text = item.text.orEmpty(),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = topPadding, bottom = bottomPadding),
                textAlign = TextAlign.Center,
                style =
                STypography.Surface.itemStyle()
                    .copy(paletteColor19,
                        fontWeight = if (item.bold) FontWeight.Bold else FontWeight.Normal
                    )
            )
        }

        // The click only calls the caller's callback, so any follow-up action happens outside this
        // composable.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.buttonColor),
            onClick = { data.onButtonClicked() }) {}
    }
}
