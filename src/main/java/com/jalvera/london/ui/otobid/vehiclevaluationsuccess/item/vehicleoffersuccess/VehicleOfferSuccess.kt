/*
 * Renders a centered, full-width success card for a vehicle offer from a VehicleOfferSuccessData
 * value: a divider, a fixed illustration, the title, the price, an optional list of information
 * lines and one button. All text comes straight from the data, and a null string is shown as empty
 * text rather than dropping its element. The button passes clicks to the data's onButtonClicked
 * callback, so the caller decides what happens next.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.R
import com.jalvera.london.ui.theme.blueDark
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

@Composable
fun VehicleOfferSuccess(data: VehicleOfferSuccessData) {
    // The background is set before the padding, so its color also fills the 16dp sides and 20dp
    // bottom. wrapContentSize then centers the content inside the full width.
    Column(
        modifier = Modifier
            .background(SColor.Global.backgroundColor)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        // The drawable is fixed and spans the full width, 40dp below the divider.
        Image(
            painter = painterResource(id = R.drawable.vehicle_offer_success),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )
        // Because of orEmpty, a null title still draws an empty Text that keeps its 8dp top
        // padding.
        Text(
            text = data.title.orEmpty(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = blueDark,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        Text(
            text = data.price.orEmpty(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = SColor.Primitive.priceTextColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            ),
            modifier = Modifier
                .fillMaxWidth()
        )
        // A null list skips this block, and an empty list draws nothing.
        data.information?.let {
            // The first line gets 16dp on top and none below; later lines get 24dp on top and 16dp
            // below. With three lines the gaps are 24dp (0+24) and then 40dp (16+24). Only bold ==
            // true gives bold text, so null counts as normal.
            it.forEachIndexed { index, item ->
                Text(
                    text = item.text.orEmpty(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (index == 0) 16.dp else 24.dp,
                            bottom = if (index == 0) 0.dp else 16.dp
                        ),
                    style = TextStyle(
                        color = gray,
                        fontSize = 14.sp,
                        fontWeight = if (item.bold == true) FontWeight.Bold else FontWeight.Normal,
                    ),
                )
            }
        }

        // The lambda reads data.onButtonClicked when the button is clicked.
        Button(
            onClick = { data.onButtonClicked() },
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.buttonContainerColor,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            content = { Text(text = "Yeniden Değerleme Yap",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(vertical = 8.dp)
            ) }
        )
    }
}
