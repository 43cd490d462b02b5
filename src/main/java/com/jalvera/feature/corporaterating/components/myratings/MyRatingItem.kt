/*
 * Renders one card of a user's own ratings list: a classified listing summary on top, a consultant
 * row beneath it, and an optional review row at the bottom, with dividers between them. The public
 * MyRatingItem takes three data holders and hands each one to a private row composable. None of
 * the rows keeps state of its own. Each row reads the system dark-theme flag and picks the dark or
 * light palette for every color. Remote images go through an image loader that copies the legacy
 * bridge's headers onto the request. User actions leave the card only through the onActionClicked
 * lambdas carried in the review actions.
 */
package com.jalvera.feature.corporaterating.components.myratings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvera.common.extensions.backgroundColor
import com.jalvera.common.extensions.toFormattedDateTime
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.corporaterating.R
import com.jalvera.feature.corporaterating.components.MPlayerItem
import com.ixterio.component.button.ButtonSize
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.moleculs.rating.SRatingBar
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Draws a fixed 80 by 64 dp thumbnail at the left and a text column beside it. An inactive listing
 * (classifiedActive false) draws the thumbnail at 40% opacity and swaps the location line for a
 * fixed label.
 */
@Composable
private fun ClassifiedRatingRow(
    modifier: Modifier = Modifier,
    data: ClassifiedRatingData
) {
    // Read once per composition. Every color choice below branches on this value, so a theme
    // change recomposes the row with the other palette.
    val darkMode = isSystemInDarkTheme()
    val context = LocalContext.current

    // IntrinsicSize.Min sizes the row to its tallest child, normally the 64 dp image. This lets
    // the text column's fillMaxHeight stretch to that height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Previews cannot load remote images, so a gray box stands in for the photo.
        if (LocalInspectionMode.current) {
            // Keeps the same size and alpha rule as the real image, so previews show the same
            // layout and the dimmed look of an inactive listing.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(64.dp)
                    .alpha(
                        alpha = if (data.classifiedActive) 1f else 0.4f
                    )
                    .background(Color.Gray)
            )
        } else {
            // The bridge is read only in this branch, so previews never touch it. If getHeaders()
            // returns null, no extra headers are added and the request is still built.
            val bridge = LocalLegacyAppBridge.current
            AsyncImage(
                model = ImageRequest
                    .Builder(context)
                    .data(data.classifiedImageUrl)
                    .apply {
                        crossfade(true)
                        // Forward the legacy app's request headers to the image loader.
                        bridge.getHeaders()?.forEach { (k, v) -> addHeader(k, v) }
                    }
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .height(64.dp)
                    .alpha(
                        alpha = if (data.classifiedActive) 1f else 0.4f
                    ),
                placeholder = painterResource(R.drawable.ic_image_placeholder),
                error = painterResource(R.drawable.ic_image_placeholder),
                contentScale = ContentScale.Crop
            )
        }

        // SpaceBetween inside the stretched height puts the title at the top and the
        // location/price row at the bottom edge of the thumbnail.
        Column(
            modifier = Modifier
                .padding(
                    start = 8.dp
                )
                .fillMaxHeight()
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.classifiedTitle,
                color = if (darkMode) {
                    SColor.Jalvera.Dark.Emphasis.high
                } else {
                    SColor.Jalvera.Light.Emphasis.high
                },
                style = STypography.Surface.bodyLarge
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Location shows only for an active listing that has a non-null location. An
                // active listing with a null location leaves the left side empty, and the price
                // still sits at the end.
                if (data.classifiedActive) {
                    data.classifiedLocation?.let { location ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_location),
                                contentDescription = "location", modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(size = 16.dp),
                            )
                            Text(
                                text = location,
                                color = if (darkMode) {
                                    SColor.Jalvera.Dark.Emphasis.medium
                                } else {
                                    SColor.Jalvera.Light.Emphasis.medium
                                },
                                style = STypography.Surface.bodySmall
                            )
                        }
                    }
                }else{
                    // Inactive listings always get this fixed label, whether or not a location was
                    // supplied.
                    Text(text = "Yayında değil", color = if (darkMode) {
                        SColor.Jalvera.Dark.Emphasis.medium
                    } else {
                        SColor.Jalvera.Light.Emphasis.medium
                    }, style = STypography.Surface.bodySmall)
                }
                // The weighted spacer takes all leftover width, so the price always sits flush
                // right no matter how long the location text is.
                Spacer(Modifier.weight(1f))
                Text(
                    text = data.classifiedPrice,
                    color = if (darkMode) {
                        SColor.Jalvera.Dark.Emphasis.high
                    } else {
                        SColor.Jalvera.Light.Emphasis.high
                    },
                    style = STypography.Surface.labelSmall
                )
            }
        }
    }
}

/**
 * Lays out the consultant section: optional call time and remaining-time lines, then an avatar,
 * the name and a trailing action area. End alignment on the outer column right-aligns the two
 * optional lines above the avatar row.
 */
@Composable
private fun ConsultantRow(modifier: Modifier = Modifier, data: ConsultantRatingData) {
    val darkMode = isSystemInDarkTheme()
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                horizontal = 8.dp,
                vertical = Spacing.Primitive.space12
            ),
        verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // True when reviewAction is null or its enabled flag is false or null. So the call time
        // shows only while the review action is enabled.
        val isInitiateDataEmpty =  data.reviewAction?.enabled != true
        if (!isInitiateDataEmpty) {
            // Both null and an empty string hide the call-time line. A non-empty value is passed
            // through toFormattedDateTime before display.
            data.callDateTime?.let {
                if (it.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Top) {
                        Icon(
                            painter = painterResource(R.drawable.ic_phone),
                            contentDescription = "phone", modifier = Modifier.size(12.dp).padding(1.dp),
                            tint = if (darkMode) SColor.Jalvera.Dark.Emphasis.high else SColor.Jalvera.Light.Emphasis.high
                        )
                        Text(
                            text = it.toFormattedDateTime(),
                            color = if (darkMode) {
                                SColor.Jalvera.Dark.Emphasis.high
                            } else {
                                SColor.Jalvera.Light.Emphasis.high
                            },
                            style = STypography.Surface.labelMedium
                        )
                    }

                }
            }
        }
        // Shown in the error color whenever it is non-null, independent of whether the review
        // action is enabled.
        data.remainingReviewTime?.let {
            Text(
                text = it,
                color = SColor.Global.Error.error,
                style = STypography.Surface.labelMedium
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Previews cannot load remote images, so a gray box stands in for the avatar.
            if (LocalInspectionMode.current) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(BorderRadius.cornerXs)
                        .background(Color.Gray)
                )
            } else {
                // Same header forwarding as the listing thumbnail. The avatar is clipped to the
                // small corner radius, and the avatar placeholder drawable is used both while
                // loading and on error.
                val bridge = LocalLegacyAppBridge.current
                AsyncImage(
                    model = ImageRequest
                        .Builder(context)
                        .data(data.consultantImageUrl)
                        .apply {
                            crossfade(true)
                            bridge.getHeaders()?.forEach { (k, v) -> addHeader(k, v) }
                        }
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(BorderRadius.cornerXs),
                    placeholder = painterResource(R.drawable.ic_avatar_placeholder),
                    error = painterResource(R.drawable.ic_avatar_placeholder),
                    contentScale = ContentScale.Crop
                )
            }
            // The weighted name column absorbs the free width. This pushes the action button or
            // status text and the review date to the row's right end.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight()
                    .padding(
                        horizontal = 8.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = data.consultantName,
                    color = if (darkMode) {
                        SColor.Jalvera.Dark.Emphasis.low
                    } else {
                        SColor.Jalvera.Light.Emphasis.low
                    },
                    style = STypography.Surface.bodyMedium
                )
            }
            // Three outcomes: a null action draws nothing; enabled == true draws a primary tiny
            // button that calls onActionClicked; enabled false or null draws the fixed two-line
            // expired text instead.
            data.reviewAction?.let { action ->
                if (action.enabled == true ) {
                    sButton(
                        SButtonData(
                            text = action.action,
                            style = ButtonStyle.PRIMARY,
                            buttonSize = ButtonSize.TINY,
                            onClick = action.onActionClicked
                        )
                    )
                } else {
                    Text(
                        text = "Güncelleme\nsüresi doldu",
                        color = if (darkMode) SColor.Jalvera.Dark.Emphasis.high else SColor.Jalvera.Light.Emphasis.high,
                        style = STypography.Surface.labelMedium
                    )
                }
           }

            // Appended after the action area, so an item can show both a button or expired text
            // and the review date. The date string is shown as given after a fixed label and a
            // line break, right-aligned.
            data.reviewDate?.let {
                Text(text = "Değerlendirme tarihi\n$it",
                    color = if (darkMode) {
                        SColor.Jalvera.Dark.Emphasis.high
                    } else {
                        SColor.Jalvera.Light.Emphasis.high
                    }, style =  STypography.Surface.labelMedium,textAlign = TextAlign.End)
            }
        }
    }
}

/**
 * Shows the submitted review: the rating bar with an edit action to its right, then an optional
 * media player and an optional comment, spaced 16 dp apart and end-aligned.
 */
@Composable
private fun ReviewRatingRow(
    modifier: Modifier = Modifier,
    data: ReviewRatingData
)
{
    val darkMode = isSystemInDarkTheme()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(Spacing.Primitive.space12),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space16),
        horizontalAlignment = Alignment.End
    ) {

        // The spacer pushes the action to the row end. The action follows the same null, enabled
        // and expired rule as in the consultant row, but uses the ghost button style and a
        // different fixed expired text.
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {

            SRatingBar(data.ratingBar)

            Spacer(Modifier.weight(1f))

            data.reviewAction?.let { action ->
                if (action.enabled == true) {
                    sButton(
                        SButtonData(
                            text = action.action,
                            style = ButtonStyle.GHOST,
                            buttonSize = ButtonSize.TINY,
                            onClick = action.onActionClicked
                        )
                    )
                } else {
                    Text(
                        text = "Değiştirilme\nsüresi doldu",
                        color = if (darkMode) SColor.Jalvera.Dark.Emphasis.high else SColor.Jalvera.Light.Emphasis.high,
                        style = STypography.Surface.labelMedium
                    )
                }
            }
        }

        // Each of the player and comment parts is skipped entirely when null, so a review with
        // only a rating renders just the first row.
        data.playerData?.let {
            MPlayerItem(data = it)
        }

        data.comment?.let {
            Text(text = it, color = if (darkMode) SColor.Jalvera.Dark.Emphasis.low else SColor.Jalvera.Light.Emphasis.low,style = STypography.Surface.bodySmall)

        }
    }
}


/**
 * The listing and consultant rows are always drawn. The review row and the divider before it
 * appear only when reviewRatingData is non-null. The default null gives a two-section card, as the
 * preview below shows.
 */
@Composable
fun MyRatingItem(
    modifier: Modifier = Modifier,
    classifiedRatingData: ClassifiedRatingData,
    consultantRatingData: ConsultantRatingData,
    reviewRatingData: ReviewRatingData? = null
) {
    val darkMode = isSystemInDarkTheme()
    // The card has square corners. The surface container color fills the card, while the modifier
    // extension sets the background color behind it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .backgroundColor(if (darkMode) {
                SColor.Jalvera.Dark.Surface.background
            } else {
                SColor.Jalvera.Light.Surface.background
            }),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = if (darkMode) {
                SColor.Jalvera.Dark.Surface.container
            } else {
                SColor.Jalvera.Light.Surface.container
            }
        )
    ) {
        // The order is fixed: listing, divider, consultant. Dividers sit only between sections,
        // never after the last one.
        ClassifiedRatingRow(data = classifiedRatingData)
        SDivider(
            data = SHorizontalDividerData(
                color = if (darkMode) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider
            )
        )
        ConsultantRow(data = consultantRatingData)
        if (reviewRatingData != null) {
            SDivider(
                data = SHorizontalDividerData(
                    color = if (darkMode) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider
                )
            )
            ReviewRatingRow(data = reviewRatingData)
        }
    }
}

/**
 * Preview sample with null image URLs and no review data. Under inspection mode the rows draw gray
 * boxes instead of loading images, and only the listing and consultant sections appear.
 */
@Composable
private fun PreviewMyRatingItem() {
    val classified = ClassifiedRatingData(
        classifiedTitle = "Emlak ofisinden satılık 1+1 daire acill",
        classifiedPrice = "12.340,987 TL",
        classifiedLocation = "Muğla, Milas",
        classifiedImageUrl = null,
        classifiedActive = true
    )
    // An enabled action with null call time and null remaining time gives the primary button alone
    // on the right of the avatar row, with no lines above it.
    val consultant = ConsultantRatingData(
        consultantName = "Deniz Kaya",
        consultantTitle = "Gayrimenkul Danışmanı",
        consultantImageUrl = null,
        callDateTime = null,
        remainingReviewTime = null,
        reviewAction = RateReviewAction(onActionClicked = {}, enabled = true),
        reviewDate = null
    )
    MyRatingItem(
        classifiedRatingData = classified,
        consultantRatingData = consultant
    )
}
