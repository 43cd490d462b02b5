/*
 * Stacks a divider, a fixed image, a title, a message and a full-width button in one column. Only
 * the title and message string resource ids and the click callback come from VehicleOfferFailData.
 * The image and the button label are fixed resources. Clicking the button runs
 * data.onButtonClicked, which is the only way this composable reports anything back to its caller.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleofferfail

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.R
import com.jalvera.london.ui.theme.blueDark
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

/**
 * data.title and data.information are passed straight to stringResource, so both must be valid
 * string resource ids, and an unknown id throws.
 */
@Composable
fun VehicleOfferFail(
    data: VehicleOfferFailData
) {
    // wrapContentSize after fillMaxWidth centers the measured content inside the full width. Every
    // child here also fills the width, so the content spans the whole padded width and
    // Alignment.Start has no visible effect.
    Column(
        modifier = Modifier
            .background(SColor.Global.background)
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // The divider sits flush at the top because the column has no top padding.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
        )

        // The 40 dp top padding separates the image from the divider above it.
        Image(
            painter = painterResource(id = R.drawable.vehicle_offer_fail),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )

        // The title is 20 sp bold and centered across the full width.
        Text(
            text = stringResource(data.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = blueDark,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )

        // This 16 dp bottom padding plus the button's 8 dp top padding leaves 24 dp between the
        // message and the button.
        Text(
            text = stringResource(data.information),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // The label uses the background color as its text color, set against the primary container
        // color.
        Button(
            onClick = { data.onButtonClicked() },
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.seeYourOldCars),
                    style = TextStyle(color = SColor.Global.background),
                )
            }
        )

    }
}
