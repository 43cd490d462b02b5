/*
 * Renders a full-size empty-state column, centered both ways, with an optional image, a bold
 * title, a description and a full-width button whose click calls onOpenOtoAuctionLandingPage. The
 * caller supplies both texts, and only the button label comes from a string resource. The image
 * appears only when isShowOtobidIcon is true. That flag defaults to false, so callers that omit
 * it, such as CompletedProcessAuction, get just the texts and the button.
 */
package com.jalvera.london.ui.seller.list.emptyscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
fun NoContentAuction(
    titleMessage: String,
    description: String,
    isShowOtobidIcon: Boolean = false,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With the default false the image is skipped and the title becomes the top item, so the
        // centered group is shorter.
        if (isShowOtobidIcon) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_content_auction),
                contentDescription = "",
                modifier = Modifier.padding(10.dp)
            )
        }
        // The title fills the width, so TextAlign.Center centers its lines across the screen; the
        // description below is only as wide as its text and is placed by the column's horizontal
        // alignment instead.
        Text(
            text = titleMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold,
            style = TextStyle(
                textAlign = TextAlign.Center,
            )

        )
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp),
            fontSize = 16.sp,
            style = TextStyle(
                textAlign = TextAlign.Center,
            )

        )

        val buttonShape = RoundedCornerShape(1.dp)
        // The container color comes from the shared SColor theme, while the label color is set
        // separately to white on the inner Text.
        val colorsBrush = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.colors.buttonContainer()
        )

        // The padding is applied to the modifier outside the button, so the 48.dp adds space above
        // and below it inside the column rather than enlarging the button.
        Button(
            onClick = onOpenOtoAuctionLandingPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 48.dp),
            shape = buttonShape,
            colors = colorsBrush,
        ) {
            Text(
                text = stringResource(id = R.string.no_content_auction_button),
                modifier = Modifier.padding(
                    vertical = 6.dp
                ),
                color = Color.White,
                fontSize = 16.sp,
                style = TextStyle(
                    textAlign = TextAlign.Start,
                ),
            )
        }

    }
}
