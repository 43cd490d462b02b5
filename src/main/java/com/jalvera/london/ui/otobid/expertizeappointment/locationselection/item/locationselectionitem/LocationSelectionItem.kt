/*
 * Renders one tappable card in a location selection list: a logo or placeholder, the service name
 * and earliest date beside a right arrow, then a divider and a tappable location line. Everything
 * shown comes from one LocationSelectionItemData value, and the card keeps no state of its own.
 * Taps go back to the caller through two callbacks on that value. A tap on the upper part reports
 * the address id, and a tap on the location line reports latitude and longitude as nullable
 * Floats.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.locationselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.IconTintColor
import com.jalvera.common.components.theme.PrimaryTextColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.SahiApplication
import com.ixterio.theme.SColor

import com.jalvera.london.R

/**
 * The function reads every field from data on each recomposition, so the caller changes what is
 * shown only by passing new data.
 */
@Composable
fun LocationSelectionItem(data: LocationSelectionItemData) {
    val context = LocalContext.current

    // The 4dp bottom padding sits outside the card's background, which leaves a visible gap
    // between cards stacked in a list.
    Column(
        modifier = Modifier.padding(bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. The background comes before the padding, so the 16dp inset
        // is also painted. The clickable comes after the padding, so only the inner content area
        // reacts to taps. That area also holds the divider and the location row. Taps on the
        // location row reach that row's own clickable instead of this one.
        Column(
            modifier = Modifier
                .background(SColor.Global.background)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clickable(onClick = {
                    data.onItemClicked.invoke(data.addressId)
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All three children are weighted 2:5:1, so they split the row's width in that
                // ratio. For example, a 320dp row gives about 80dp to the logo, 200dp to the text
                // and 40dp to the arrow.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    val asset = data.expertiseLogo

                    // Both null and an empty string fall through to the placeholder icon. Any
                    // other string, even one that does not load, goes to the async image.
                    if (!asset.isNullOrEmpty()) {
                        // The image data is built first, then its modifier property is set inside
                        // apply, and only then is it handed to SahiAsyncImage. The weight call
                        // works here because this code runs inside the Row's scope.
                        SahiAsyncImageData(
                            url = asset,
                            contentDescription = null,
                            tbCookies = null,
                            contentScale = ContentScale.Fit
                        ).apply {
                            modifier = Modifier
                                .size(
                                    width = 100.dp,
                                    height = 70.dp
                                )
                                .weight(2f)
                        }.let {
                            SahiAsyncImage(data = it)
                        }
                    } else {
                        // No logo available: show the placeholder icon instead
                        Icon(
                            modifier = Modifier
                                .width(100.dp)
                                .height(70.dp)
                                .padding(end = 4.dp)
                                .weight(2f),
                            painter = painterResource(id = R.drawable.ic_expertise_logo_placeholder),
                            tint = Color.Unspecified,
                            contentDescription = ""
                        )
                    }


                    // The weight decides this column's width within the row, and fillMaxWidth
                    // fills that share.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .weight(5f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null name shows as empty text. Longer names are cut to two lines and
                        // end with an ellipsis.
                        Text(
                            text = data.serviceName.orEmpty(),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                color = PrimaryTextColor
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )

                        // This label always shows, even when earlyDate is null and the line below
                        // it is empty.
                        Text(
                            text = stringResource(R.string.early_date_title),
                            modifier = Modifier.padding(top = 8.dp),
                            style = TextStyle(
                                fontSize = 14.sp,
                                color = SecondaryTextColor,
                            )
                        )
                        Text(
                            text = data.earlyDate.orEmpty(),
                            style = TextStyle(
                                fontSize = 14.sp,
                                color = PrimaryTextColor,
                            )
                        )
                    }
                    // The arrow has no click handler of its own, so tapping it triggers the card's
                    // address click.
                    Icon(
                        modifier = Modifier.weight(1f),
                        painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_arrow_right),
                        tint = Color.Unspecified,
                        contentDescription = ""
                    )

                }

            }

            // The divider is inside the clickable column, so tapping it also reports the address
            // id.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(1.dp),
                color = DividerColor
            )

            // Each coordinate is converted with toFloat only when it is present. A missing value
            // is passed as null and the callback still runs, so the receiver must handle either
            // argument being null.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickable(
                        onClick = {
                            data.onLocationItemClicked.invoke(
                                data.latitude?.toFloat(), data.longitude?.toFloat()
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // This icon uses IconTintColor, while the placeholder and arrow icons keep their
                // drawable colors through Color.Unspecified.
                Icon(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = "",
                    tint = IconTintColor
                )
                // The location text is drawn in the accent color. A null location shows as empty
                // text, but the row stays tappable.
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = data.serviceLocation.orEmpty(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = SColor.Primitive.accent
                    )
                )
            }
        }
    }
}
