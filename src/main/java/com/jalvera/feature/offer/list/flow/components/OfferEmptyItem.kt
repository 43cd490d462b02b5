/*
 * Renders the empty state of the offer list as a centred column with an illustration, a title, a
 * subtitle and a primary button whose click is forwarded to clickEmpty. The text comes from the
 * resource IDs in EmptyListItem, and screenType changes the layout only through the column's top
 * padding.
 */
package com.jalvera.feature.offer.list.flow.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.list.flow.model.EmptyListItem
import com.jalvera.feature.offer.list.flow.model.OfferScreenType
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The caller's modifier is applied first, so anything it sets sits outside the full-width white
 * background and the inner padding chained after it.
 */
@Composable
fun OfferEmptyItem(modifier: Modifier = Modifier, item: EmptyListItem, clickEmpty: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 44.dp,
                end = 44.dp,
                bottom = 68.dp,
                // the buyer screen leaves more room above the image
                top = if (item.screenType == OfferScreenType.BUYER) 60.dp else 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has a fixed size of 188 by 122 dp, and the null contentDescription marks it as
        // decorative, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.img_offer_empty),
            contentDescription = null,
            modifier = Modifier
                .height(122.dp)
                .width(188.dp)
                .align(Alignment.CenterHorizontally)
        )

        // title, subTitle and buttonText are string resource IDs resolved by stringResource during
        // composition, so an unknown ID fails here rather than when the item is built.
        Text(
            text = stringResource(id = item.title),
            modifier = Modifier.padding(top = 24.dp),
            color = SColor.Jalvera.Light.Emphasis.color,
            fontWeight = FontWeight.Bold,
            style = STypography.Surface.titleStyle,
        )

        // Only the subtitle sets TextAlign.Center, so its wrapped lines stay centred within the 44
        // dp side padding.
        Text(
            text = stringResource(id = item.subTitle),
            modifier = Modifier.padding(
                top = 8.dp,
            ),
            color = SColor.Jalvera.Light.Emphasis.color,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = STypography.Surface.subtitleStyle,
        )

        // The button data is rebuilt on each recomposition, and onClick only calls clickEmpty, so
        // the caller decides what the empty-state action does.
        val positiveButton = SButtonData(
            type = ButtonType.BUTTON,
            style = ButtonStyle.PRIMARY,
            text = stringResource(id = item.buttonText),
            onClick = {
                clickEmpty()
            }
        ).apply {
            // The modifier is assigned after construction through apply, giving 24 dp of space
            // below the subtitle, a 40 dp height and a width that fits the label.
            this.modifier = Modifier
                .padding(top = 24.dp)
                .height(40.dp)
                .wrapContentWidth()
        }
        sButton(positiveButton)
    }
}
