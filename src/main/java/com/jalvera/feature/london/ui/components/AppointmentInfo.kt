/*
 * Draws an appointment summary card: a bordered, padded column that shows a header, a date and an
 * address row only when the model gives each one. A tap on the card calls the model's onClicked
 * callback. Each element gets a tag or a content description from AppointmentInfoTestTags, so UI
 * tests can find it.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.AppointmentInfoTestTags.CONTENT_DESCRIPTION_FULL_ADDRESS_ICON
import com.jalvera.feature.london.ui.components.AppointmentInfoTestTags.TAG_DATE
import com.jalvera.feature.london.ui.components.AppointmentInfoTestTags.TAG_FULL_ADDRESS
import com.jalvera.feature.london.ui.components.AppointmentInfoTestTags.TAG_HEADER
import com.jalvera.feature.london.ui.components.AppointmentInfoTestTags.TAG_PARENT
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * With a null model the card still draws its border and padding, but it shows no text and a tap
 * does nothing.
 */
@Composable
fun AppointmentInfo(
    modifier: Modifier = Modifier,
    model: AppointmentUIModel? = null
) {
    // Modifier order matters here. The border is drawn on the outer bounds, and the 16 dp padding
    // comes after it, so the content sits inside the outline. Because clickable is applied after
    // padding, its touch area is only the inner, padded region, not the 16 dp band next to the
    // border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = paletteColor17,
                shape = RoundedCornerShape(
                    size = 4.dp
                )
            )
            .padding(
                all = 16.dp
            )
            .clickable(
                onClick = {
                    model?.onClicked?.invoke()
                }
            )
            .withTestTag(TAG_PARENT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A section whose field is null emits nothing. For example, with only a date set, the date
        // is drawn at the top of the card with no 2 dp gap above it.
        model?.header?.let {
            Text(
                modifier = Modifier
                    .padding(
                        bottom = 2.dp
                    )
                    .withTestTag(TAG_HEADER),
                text = it,
                color = paletteColor6,
                style = STypography.Surface.headerTextStyle()
            )
        }

        model?.date?.let {
            Text(
                modifier = Modifier
                    .withTestTag(TAG_DATE),
                text = it,
                color = paletteColor11,
                style = STypography.Surface.dateTextStyle()
            )
        }

        // The map icon appears only together with the address, and the row centres the two
        // vertically.
        model?.fullAddress?.let {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Image has no test tag, so the content-description constant is what tests use
                // to find the icon.
                Image(
                    modifier = Modifier,
                    painter = painterResource(R.drawable.feature_london_ic_map),
                    contentDescription = CONTENT_DESCRIPTION_FULL_ADDRESS_ICON,
                    contentScale = ContentScale.Fit
                )

                // The 8 dp start padding keeps the address text apart from the icon.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .withTestTag(TAG_FULL_ADDRESS),
                    text = it,
                    color = SColor.Primitive.addressTextColor(),
                    style = STypography.Surface.addressTextStyle()
                )
            }
        }
    }
}
