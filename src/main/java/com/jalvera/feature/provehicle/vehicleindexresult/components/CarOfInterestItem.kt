/*
 * Renders a titled horizontal carousel of cars of interest with a centred note underneath. It
 * shows fallback text and shimmering placeholder cards until the model supplies a list.
 * CarOfInterestItem lays out the title, the LazyRow and the note. populateLazyRow fills the row
 * with a transparent leading spacer, the cards and a trailing spacer. Each CarOfInterestListItem
 * shows an image, title, price, a classifieds button and a preview link, and its two click
 * handlers forward to the item's onAction with a layout type and a path.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.formatInformation
import com.jalvera.common.extensions.shimmer
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
fun CarOfInterestItem(
    modifier: Modifier = Modifier,
    model: CarOfInterestItemUIModel? = null
) {
    // The model's information is used only once carOfInterestList is non-null. While the list is
    // missing, the resource text is shown even if model.information is set. The elvis also falls
    // back to the resource text if the formatted value is null.
    val information = (if (model?.carOfInterestList != null) {
        model.information.formatInformation()
    } else {
        null
    }) ?: stringResource(id = R.string.car_of_interest_information)
    Column(
        modifier = modifier
            .withTag("car_of_interest_item_parent")
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title falls back to the resource string when either the model or its title is null,
        // so the heading is visible during loading.
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = model?.title ?: stringResource(id = R.string.car_of_interest_title),
            color = getPaletteColor6(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        LazyRow(
            modifier = Modifier
                .withTag("car_of_interest_item_list")
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp, alignment = Alignment.Start
            ),
        ) {
            // The row's LazyListScope is passed explicitly so that the helper can add items
            // outside the lambda.
            populateLazyRow(model, this)
        }
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = information,
            color = SColor.Alpha.Black.black80,
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
        )
    }
}

private fun populateLazyRow(model: CarOfInterestItemUIModel?, lazyRowScope: LazyListScope) {
    // This 4 dp wide, fully transparent image only reserves space at the start of the row.
    // Together with the 8 dp spacedBy gap, the first card begins 12 dp (4 + 8) from the row's
    // edge.
    lazyRowScope.item {
        Image(
            modifier = Modifier
                .height(120.dp)
                .width(4.dp)
                .alpha(0.0f),
            painter = painterResource(id = R.drawable.car_of_interest_placeholder),
            contentDescription = "car_of_interest_item_image",
            contentScale = ContentScale.FillWidth
        )
    }

    val carOfInterestList = model?.carOfInterestList
    if (carOfInterestList != null) {
        // There is one card per entry. An empty but non-null list yields no cards and no
        // placeholders, so only the two spacers are shown.
        lazyRowScope.items(carOfInterestList) {
            CarOfInterestListItem(modifier = Modifier, item = it)
        }
    } else {
        // three empty items when there is no list
        lazyRowScope.items(3) {
            CarOfInterestListItem(item = null)
        }
    }
    // This trailing spacer mirrors the leading one, so the last card ends 12 dp before the end of
    // the scrolled content.
    lazyRowScope.item {
        Image(
            modifier = Modifier
                .height(120.dp)
                .width(4.dp)
                .alpha(0.0f),
            painter = painterResource(id = R.drawable.car_of_interest_placeholder),
            contentDescription = "car_of_interest_item_image",
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * A null item is the loading state. It shows the static placeholder, shimmers the title, price and
 * preview texts, omits the classifieds button and leaves the preview label not clickable.
 */
@Composable
fun CarOfInterestListItem(
    modifier: Modifier = Modifier,
    item: CarOfInterestListItem? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A remote image is loaded only when url is non-null, with the legacy bridge's headers
        // passed as tbCookies. Otherwise a fixed 160 by 120 dp placeholder is shown, so loaded
        // items without a url keep the card shape.
        if (item?.url != null) {
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    url = item.url,
                    contentDescription = "car_of_interest_item_image",
                    tbCookies = LocalLegacyAppBridge.current.getHeaders(),
                    contentScale = ContentScale.Crop
                ).apply { this.modifier = Modifier.height(120.dp) }
            )
        } else {
            Image(
                modifier = Modifier
                    .height(120.dp)
                    .width(160.dp),
                painter = painterResource(id = R.drawable.car_of_interest_placeholder),
                contentDescription = "car_of_interest_item_image",
                contentScale = ContentScale.FillWidth
            )
        }

        // defaultMinSize keeps the empty text wide enough for the shimmer to be visible, at 200 dp
        // for the title and 160 dp for the price.
        Text(
            modifier = Modifier
                .withTag("car_of_interest_item_title")
                .shimmer(enable = item == null)
                .defaultMinSize(minWidth = 200.dp),
            text = item?.title ?: "",
            color = getPaletteColor6(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        Text(
            modifier = Modifier
                .withTag("car_of_interest_item_price")
                .shimmer(enable = item == null)
                .defaultMinSize(minWidth = 160.dp),
            text = item?.price ?: "",
            color = getPaletteColor6(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

        // The classifieds button appears for every non-null item, whatever its paths hold, and
        // passes the item to onClassifiedsClicked.
        item?.let { data ->
            PrimaryButton(
                data = PrimaryButtonData(
                    label = stringResource(id = R.string.car_of_interest_classifieds_button),
                    action = { onClassifiedsClicked(data) }
                ).apply {
                    this.modifier = Modifier
                        .withTag("car_of_interest_item_button_classifieds")
                        .padding(8.dp)
                }
            )
        }

        // The preview label has text and accepts clicks only when both brandNewPath and title are
        // non-null. For a loaded item missing either value, it stays an empty 160 dp area that
        // ignores taps and does not shimmer.
        Text(
            modifier = Modifier
                .withTag("car_of_interest_item_button_preview")
                .wrapContentWidth()
                .clickable(enabled = item?.brandNewPath != null && item.title != null) { onPreviewClicked(item) }
                .shimmer(enable = item == null)
                .defaultMinSize(minWidth = 160.dp),
            text = if (item?.brandNewPath != null && item.title != null) stringResource(id = R.string.car_of_interest_preview) else "",
            color = SColor.Primitive.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Passes the classifieds layout type to onAction, unlike the preview action.
 */
private fun onClassifiedsClicked(data: CarOfInterestListItem) =
    data.onAction(BrandNewImpressionLayoutType.CLASSIFIEDS, data.classifiedsPath)

/**
 * Does nothing when the item is null or has no brandNewPath, so tapping a loading or blank preview
 * label is harmless; otherwise passes the brand-new layout type to onAction.
 */
private fun onPreviewClicked(data: CarOfInterestListItem?) = data?.brandNewPath?.let {
    data.onAction(BrandNewImpressionLayoutType.BRAND_NEW, it)
}
