/*
 * Draws a centered column for an approximate price range: a title, a fixed image, a price line, an
 * optional expandable list of rates, and an information text. One local flag, isExpanded, starts
 * false and is flipped only by the clickable row. That row appears only when rangeList is
 * non-null. The flag drives the list's visibility, the row's label and the arrow's rotation. When
 * the model or its price is null, default strings and a shimmer placeholder fill in, so the item
 * can be shown before data arrives.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.extensions.formatInformation
import com.jalvera.common.extensions.formatPrice
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.extensions.shimmer
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.VerticalApproximateRangeRateList
import com.ixterio.theme.SColor

/**
 * Approximate range item container which includes the Title, Image, Price, Expandable List, and Info Text
 * */
@Composable
fun ApproximateRangeItem(
    modifier: Modifier = Modifier,
    model: ApproximateRangeItemUIModel? = null
) {
    // remember keeps the flag across recompositions but not when the item leaves composition, so
    // the item reopens collapsed.
    val isExpanded = remember { mutableStateOf(false) }
    // This is computed on every composition, even when price is null, but the result is read only
    // in the non-null branch of the price text.
    val formattedPrice = model?.price.formatPrice()
    // The suffix is joined to the formatted price with a single space, giving "<formattedPrice>
    // <suffix>".
    val priceSuffix = stringResource(id = R.string.approximate_range_price_suffix)
    // The information text is only used when a range list is present
    val information = (if (model?.rangeList != null) model.information.formatInformation() else null)
        ?: stringResource(id = R.string.approximate_range_default_information)

    // Children are laid out top to bottom in the order written here, all centered horizontally.
    Column(
        modifier = modifier.setTestTag("approximate_range_item_parent").fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The default title is used when either the model or its title is null.
        Text(
            text = model?.title ?: stringResource(id = R.string.approximate_range_default_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = getPaletteColor6(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(id = R.drawable.approximate_range_item_image),
            contentDescription = "approximate_range_item_image",
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // The label is shown under the same non-null price test as the price text and its shimmer
        // below, so label and price appear together.
        model?.price?.let {
            Text(
                text = stringResource(id = R.string.approximate_range_price_label),
                color = getPaletteColor6(),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // An empty string with shimmer(true) shows a loading bar instead of a price;
        // defaultMinSize keeps it 200dp wide so the bar is visible before any text exists. Both
        // checks must stay on the same null test as the label above.
        Text(
            text = if (model?.price == null) "" else formattedPrice + " " + priceSuffix,
            modifier = Modifier.setTestTag("approximate_range_item_price")
                .padding(bottom = 16.dp)
                .shimmer(model?.price == null)
                .defaultMinSize(minWidth = 200.dp),
            color = getPaletteColor6(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The list receives the nullable rangeList as is, and AnimatedVisibility animates it in
        // and out as the flag changes.
        AnimatedVisibility(visible = isExpanded.value) {
            VerticalApproximateRangeRateList(
                Modifier.setTestTag("approximate_range_item_list"),
                model?.rangeList
            )
        }
        // Without a range list there is no toggle row, so the flag stays false and the list never
        // opens.
        model?.rangeList?.let {
            Row(
                Modifier
                    .padding(16.dp)
                    .clickable { isExpanded.value = !isExpanded.value },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label shows the collapse string while expanded and the expand string while
                // collapsed.
                Text(
                    text = if (isExpanded.value) stringResource(id = R.string.approximate_range_collapse) else stringResource(id = R.string.approximate_range_expand),
                    color = SColor.Primitive.actionColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )

                // The arrow is rotated 90° when collapsed and 270° when expanded, so it flips
                // direction on each toggle. It has no content description because the text next to
                // it already gives the action.
                Image(
                    painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                        .rotate(if (isExpanded.value) 270f else 90f), // Rotate the arrow
                    colorFilter = ColorFilter.tint(SColor.Primitive.actionColor())
                )
            }
        }
        // The information text is always shown last, even while the model is null, in which case
        // it is the default string.
        Text(
            text = information,
            color = SColor.Alpha.Black.secondaryText(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
