/*
 * Draws a stateless, centered empty-state column with an optional image, a title, a description
 * and one full-width primary button. The caller supplies the title and description; the button
 * label comes from resources. Pressing the button only invokes the supplied callback, so the
 * caller decides where it navigates.
 */
package com.jalvera.feature.london.ui.seller.list.emptyscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun NoContentAuction(
    titleMessage: String,
    description: String,
    showImage: Boolean = false,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the default false, nothing fills the image slot, and the texts and button are
        // centered vertically without it.
        if (showImage) {
            Image(
                painter = painterResource(id = R.drawable.no_content_auction_image),
                modifier = Modifier.padding(10.dp),
                contentDescription = "",
            )
        }

        // The title fills the width, so its centered textAlign applies across the whole padded
        // row.
        Text(
            text = titleMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 10.dp),
            style = STypography.Surface.titleStyle().copy(textAlign = TextAlign.Center)
        )
        // The description does not fill the width. Its textAlign centers wrapped lines within its
        // own width, and the Column's CenterHorizontally places the block. The explicit 16.sp
        // overrides any size in bodyStyle.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp),
            style = STypography.Surface.bodyStyle().copy(textAlign = TextAlign.Center),
            fontSize = 16.sp,
        )



        // The 48.dp vertical padding adds space both above and below the button. The 1.dp corner
        // radius keeps it nearly square, and the container color comes from the theme's primary.
        Button(
            onClick = onOpenOtoAuctionLandingPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 48.dp),
            shape = RoundedCornerShape(1.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary()
            )

        ) {
            // White is set directly on the label so it contrasts with the primary container,
            // whatever color buttonStyle carries.
            Text(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp),
                text = stringResource(R.string.no_content_auction_button),
                fontSize = 16.sp,
                color = Color.White,
                style = STypography.Surface.buttonStyle().copy(textAlign = TextAlign.Start)
            )
        }
    }
}
