package com.jalvera.feature.london.ui.buynow.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

private val space8 = 8.dp

private val space9 = 9.dp

private val space10 = 10.dp

private val space16 = 16.dp

private val space18 = 18.dp

private val space20 = 20.dp

private val fontSize12 = 12.sp

private val fontSize14 = 14.sp

// region AuthenticationDocumentStatusBarItem

@Composable
fun AuthDocumentStatusBar(
    @DrawableRes iconRes: Int? = null,
    title: String? = null,
    titleColor: Color? = null,
    htmlSubtitle: String? = null
) {
    // Every part is optional. With all arguments null this still draws an empty white bar 36.dp
    // tall (18.dp padding above and below).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .padding(all = space18),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon is fixed at 20x20.dp with a 9.dp gap before the text, so artwork of any size fits
        // the same slot.
        iconRes?.let {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = space9)
                    .width(space20)
                    .height(space20),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                Text(
                    text = it,
                    color = titleColor ?: paletteColor15,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )
            }
            // Subtitle is HTML markup rendered by HtmlText, not plain text. Its 10.dp top padding
            // applies even when there is no title.
            htmlSubtitle?.let {
                val textStyle = TextStyle(color = paletteColor19, fontSize = fontSize12)
                HtmlText(
                    modifier = Modifier.padding(top = space10),
                    text = it,
                    style = textStyle
                )
            }
        }
    }
}

// endregion

@Composable
fun MtvItem(
    mtvInfoData: BidAttrs, viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    // Row holding the key/value text and an info icon that calls viewModel.onMtvInfoClicked; the
    // ViewModel defaults to the Hilt instance scoped to the current navigation entry.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the text all width left after the icon is measured, so long values wrap
        // instead of pushing the icon off screen.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            keyValueVerticalItem(
                mtvInfoData,
                true,
                Modifier.padding(
                    start = space16,
                    top = space8,
                    end = space8,
                    bottom = space8
                )
            )
        }
        // The icon is the only tap target in this row. Its top padding of 10.dp against the text's
        // 8.dp lines it up with the first text line.
        Image(
            painter = painterResource(id = R.drawable.o),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = space10, end = space16)
                .clickable(onClick = viewModel::onMtvInfoClicked),
            contentScale = ContentScale.FillBounds
        )
    }
}
