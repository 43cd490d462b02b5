/*
 * Renders one row of an offer list as a clickable row with three parts: a framed thumbnail (a
 * remote image, or a placeholder when there is no URL), a text column with user name, HTML
 * subtitle and optional status badge, and a trailing arrow. The item's read flag sets the
 * background tint and whether an extra surface is drawn in the bottom-end corner. The subtitle
 * goes through HtmlCompat and then the Spanned extension at the end, which carries bold, italic,
 * underline and text color into an AnnotatedString for Compose Text. Headers read from
 * LocalLegacyAppBridge are handed to the image loader with the URL.
 */
package com.jalvera.feature.offer.list.flow.components

import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Tapping anywhere inside the padded row calls itemClick with the same item object that was
 * rendered, so the caller gets the model rather than an index.
 */
@Composable
fun OfferListItem(
    item: OfferListItemUIModel,
    itemClick: (OfferListItemUIModel) -> Unit
) {
    // Read during composition and passed as tbCookies on each image request below.
    val legacyAppBridge = LocalLegacyAppBridge.current
    // Unread items get the fixed tint literal as background; read items get the theme white.
    Surface(
        color = if (!item.isRead) Color(0xFFF4F9FE) else SColor.Global.white
    ) {
        // The outer Box lets the unread marker and the divider be placed with align over the row.
        Box(contentAlignment = Alignment.TopStart) {
            // clickable comes before padding, so the 16dp padding is part of the tap target; end
            // padding is 0 so the arrow sits at the row's right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { itemClick(item) }
                    .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The border is drawn first and the 1dp padding after it keeps the 80x64 content
                // inside the outline.
                Surface(
                    modifier = Modifier
                        .border(1.dp, SColor.Primitive.outline, RoundedCornerShape(4.dp))
                        .padding(1.dp)
                        .width(80.dp)
                        .height(64.dp)
                ) {

                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(64.dp)
                            .background(SColor.Jalvera.Light.Surface.background),
                        contentAlignment = Alignment.Center
                    ) {

                        // A null URL and an empty URL both end in the placeholder: takeIf turns an
                        // empty string into null, and only then does the run branch execute,
                        // because let otherwise returns Unit.
                        item.imageUrl?.takeIf {
                            it.isNotEmpty()
                        }?.let { imageUrl ->
                            SahiAsyncImage(
                                data = SahiAsyncImageData(
                                    url = imageUrl,
                                    contentDescription = "offer_list_image",
                                    tbCookies = legacyAppBridge.getHeaders(),
                                    contentScale = ContentScale.Fit
                                ).apply {
                                    // The modifier is assigned on the data object after
                                    // construction. The image alpha follows the status, and it
                                    // stays at 1f (fully opaque) when the item has no status.
                                    modifier = Modifier
                                        .size(80.dp, 64.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .alpha(item.status.status?.alpha ?: 1f)
                                }
                            )
                        } ?: run {
                            // A 48dp placeholder centered in the 80x64 frame, so the cell keeps
                            // its size without an image.
                            Image(
                                painterResource(R.drawable.ic_image_placeholder),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(48.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
                // In a Row the fraction applies to the width left after the thumbnail. For
                // example, with 300dp remaining the column takes 276dp and leaves 24dp, enough for
                // the 16dp arrow.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth(0.92f)
                        .padding(start = 8.dp)
                ) {
                    // The name line is skipped entirely when userName is null, so the subtitle
                    // moves up.
                    item.userName?.let {
                        Text(
                            text = it,
                            color = SColor.Jalvera.Light.Emphasis.emphasis,
                            style = STypography.Surface.title,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    item.subTitle?.let {
                        // Compact mode parses the HTML into a Spanned, and the extension then maps
                        // its styles for Compose. The result is limited to one line with an
                        // ellipsis.
                        val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        Text(
                            text = spanned.spannedToAnnotatedString(),
                            color = SColor.Primitive.textSecondary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = STypography.Surface.body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                        )
                    }
                    // The badge appears only when status.status is non-null. Its colors come from
                    // that object, but its text comes from item.status.description.
                    item.status.status?.let {
                        Surface(
                            shape = RoundedCornerShape(20.dp),
                            color = it.statusBgColor,
                            modifier = Modifier.padding(top = 4.dp)
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                            ) {
                                // The icon is stored as a number and converted with toInt into a
                                // drawable resource id, then tinted with the status icon color.
                                it.icon?.let { iconResId ->
                                    Image(
                                        painterResource(iconResId.toInt()),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .size(16.dp),
                                        colorFilter = ColorFilter.tint(it.iconTintColor)
                                    )
                                }
                                Text(
                                    text = item.status.description,
                                    color = it.textColor,
                                    fontSize = 12.sp,
                                    style = STypography.Surface.caption
                                )
                            }
                        }
                    }

                }


                // A fixed 16dp arrow that gets whatever width the text column leaves over.
                Image(
                    painterResource(R.drawable.ic_right_arrow),
                    contentDescription = "Right Arrow",
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                )
            }

            if (!item.isRead)
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                ) {}
            // Aligned to the Box bottom, the 1dp divider overlays the row's bottom edge instead of
            // adding height below it.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .align(Alignment.BottomCenter),
                color = SColor.Primitive.outline
            )

        }
    }
}

// Maps the bold/italic, underline and foreground color spans of an HTML-parsed text to Compose span styles.
fun Spanned.spannedToAnnotatedString(): AnnotatedString {
    // Captured because inside buildAnnotatedString the receiver this is the builder, not the
    // Spanned.
    val spanned = this
    return buildAnnotatedString {
        // The plain text is appended first, as the only text, so each span's start and end offsets
        // in the Spanned index the same characters in the builder.
        append(spanned.toString())

        // Asking for Any returns every span type. Types not matched by the when below (links,
        // sizes, background colors) are dropped without error.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        spans.forEach { span ->
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)

            // Overlapping spans are each applied. For example, a bold tag nested around an italic
            // one gives two StyleSpans over the same range, and both styles are added, so the text
            // ends up bold italic.
            when (span) {
                is android.text.style.StyleSpan -> {
                    // Only the three listed style values are mapped; any other style value, such
                    // as NORMAL, adds nothing.
                    when (span.style) {
                        android.graphics.Typeface.BOLD -> addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            spanStart,
                            spanEnd
                        )

                        android.graphics.Typeface.ITALIC -> addStyle(
                            SpanStyle(fontStyle = androidx.compose.ui.text.font.FontStyle.Italic),
                            spanStart,
                            spanEnd
                        )

                        android.graphics.Typeface.BOLD_ITALIC -> addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                            ),
                            spanStart,
                            spanEnd
                        )
                    }
                }

                is android.text.style.UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    spanStart,
                    spanEnd
                )

                is android.text.style.ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(span.foregroundColor)),
                    spanStart,
                    spanEnd
                )
            }
        }
    }
}
