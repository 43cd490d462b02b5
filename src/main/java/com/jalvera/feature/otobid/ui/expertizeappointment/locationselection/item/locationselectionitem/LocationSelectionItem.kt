/*
 * Renders one selectable location card: a logo or placeholder, the service name, an availability
 * label, the earliest date and a tappable address row, all from one LocationSelectionItemData.
 * Whether the card is selectable comes only from isScheduled being exactly false, and that one
 * flag drives the dimming, the colours, the column weights, the extra label and the arrow. Two
 * separate callbacks are wired: onItemClicked gets the addressId when the selectable card body is
 * tapped, and onLocationItemClicked gets the coordinates when the address row is tapped.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.locationselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Stateless card with no remembered state, so it redraws purely from data on each recomposition.
 */
@Composable
fun LocationSelectionItem(
    data: LocationSelectionItemData
) {
    // The bridge's headers are passed to the image loader as tbCookies, so the logo request
    // carries the same headers as the legacy app.
    val legacyAppBridge = LocalLegacyAppBridge.current
    // A null isScheduled counts as not selectable, just like true, because only an exact false
    // passes this check.
    val isTeknokentDefaultOption = data.isScheduled == false
    Column(modifier = Modifier.padding(bottom = 4.dp)) {
        // Because clickable comes after padding(16.dp), the 16dp white border is not part of the
        // tap area.
        Column(
            modifier = Modifier
                .background(SColor.Global.white)
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(enabled = isTeknokentDefaultOption) {
                    // Only the addressId is sent back; the parent decides what selecting it means.
                    data.onItemClicked(data.addressId)
                }
        ) {
            Column {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    val logoUrl: String? = data.expertiseLogo
                    // Falls back to a placeholder icon when there is no logo URL.
                    logoUrl?.let { if (it.isEmpty()) null else it }?.let {
                        SahiAsyncImage(
                            data = SahiAsyncImageData(
                                url = it,
                                null,
                                tbCookies = legacyAppBridge.getHeaders(),
                                contentScale = ContentScale.Fit,
                                alpha = if (isTeknokentDefaultOption) 1f else 0.2f
                            ).apply {
                                modifier = Modifier
                                    .size(100.dp, 70.dp)
                                    .weight(2f)
                            }
                        )
                    } ?: run {
                        // Uses the same 100x70 area, weight 2 and dimming as the loaded image, so
                        // the text column starts at the same place either way.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_expertise_logo_placeholder),
                            contentDescription = "",
                            modifier = Modifier
                                .width(100.dp)
                                .height(70.dp)
                                .padding(end = 4.dp)
                                .weight(2f)
                                .alpha(if (isTeknokentDefaultOption) 1f else 0.2f),
                            tint = Color.Unspecified
                        )
                    }
                    // The weights always add up to 9 across the row: logo 2 + text 6 + arrow 1
                    // when selectable, or logo 2 + text 7 when the arrow is hidden. The text
                    // column takes the arrow's share, so the logo stays at 2/9 of the width.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 8.dp)
                            .weight(
                                weight = if (isTeknokentDefaultOption) {
                                    6f
                                } else {
                                    7f
                                }
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A missing service name shows as empty text, and a long one is cut off
                        // after two lines with an ellipsis.
                        Text(
                            text = data.serviceName ?: "",
                            style = STypography.Surface.title.let {
                                it
                                    .copy(
                                        color = if (isTeknokentDefaultOption) {
                                            paletteColor11
                                        } else {
                                            SColor.Jalvera.Light.Emphasis.disabled
                                        }
                                    )
                            },
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // The availability label is shown only on selectable cards.
                        if (isTeknokentDefaultOption) {
                            Text(
                                text = stringResource(id = R.string.location_selection_available_label),
                                style = STypography.Surface.body.copy(color = paletteColor15),
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                        // Without the availability label above it, the date gets the 8dp top
                        // padding itself, so the gap below the title stays 8dp in both states.
                        Text(
                            text = data.earlyDate ?: "",
                            style = STypography.Surface.body.copy(color = paletteColor11),
                            modifier = Modifier.padding(top = if (isTeknokentDefaultOption) 0.dp else 8.dp)
                        )
                    }
                    // The arrow appears only when the card body can be tapped.
                    if (isTeknokentDefaultOption) {
                        Icon(
                            painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.weight(1f),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(1.dp),
                color = SColor.Global.Helper.helper
            )
            // This row is clickable in both states, so the location can be opened even when the
            // card cannot be selected. As the inner clickable, it handles taps on itself, and
            // those taps are not also sent to onItemClicked.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable { data.onLocationItemClicked(data.latitude?.toFloat(), data.longitude?.toFloat()) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = "",
                    tint = paletteColor1
                )
                // A missing address shows as empty text, but the pin icon and the tap target still
                // appear.
                Text(
                    text = data.serviceLocation ?: "",
                    style = STypography.Surface.label.let {
                        it.copy(
                            color = SColor.Primitive.primary
                        )
                    },
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
            }
        }
    }
}
