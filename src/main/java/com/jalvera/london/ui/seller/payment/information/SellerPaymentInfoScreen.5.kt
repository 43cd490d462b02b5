package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.amountTextColor
import com.jalvera.common.components.theme.toolbarColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
fun PaymentToolBar(
    title: String,
    appBridge: AppBridgeProvider,
    closeIconAction:  () -> Unit
){
    // isLoggedIn() is compared to true, so a null result is treated as logged out and gets
    // toolbarColor(); only a definite true switches to the palette background.
    Box(
        modifier = Modifier
            .background(
                if (appBridge.isLoggedIn() == true) SColor.Global.palette.backgroundColor() else toolbarColor()
            ).fillMaxWidth()
    ) {
        // The title is drawn in fixed white over either background; TextAlign.Center only centres
        // within the Text's own width, which is not stretched, so the title sits at the start of
        // the Box.
        Text(
            text = title,
            Modifier.padding(16.dp), Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // The close icon is aligned to CenterEnd inside the same Box, so it overlays the right
        // side of the title row rather than pushing the title; the Box height comes from the
        // title's 16.dp padding.
        Image(
            painter = painterResource(com.jalvera.common.components.R.drawable.ic_close),
            contentDescription = "close",
            modifier =  Modifier
                .align(Alignment.CenterEnd)
                .padding(16.dp)
                .clickable { closeIconAction.invoke() }
                .withTestTag("top_bar_back_click"),
            colorFilter = ColorFilter.tint(SColor.Global.palette.iconColor())
        )

    }
}

@Composable
fun ProvisionAmountInfo(totalAmount: String){
    Card(
        shape = RoundedCornerShape(2f),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier= Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            // Both texts share the same colour, size and weight; SpaceBetween pushes the label to
            // the start and the amount to the end of the full-width row.
            Text(
                text = stringResource(R.string.provision_amount_title),
                Modifier.padding(16.dp),
                color = amountTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // totalAmount is shown as passed in, with no formatting here, so callers supply the
            // final display string.
            Text(
                text = totalAmount,
                Modifier
                    .padding(16.dp)
                    .withTestTag("total_amount_text"),
                color = amountTextColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
