package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.linkTextColor
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.testTag

/** The corporate separator's own flag, read from its state so a change recomposes the row. */
internal fun isSeparatorVisible(isSeperatorVisibleState: State<Boolean>): Boolean = isSeperatorVisibleState.value

/**
 * Separator above the corporate sellers' auctions: a title line, then a sentence whose middle part
 * is a link; tapping it hands [link] to [linkClickAction]. Without a link the text is plain.
 */
@Composable
internal fun CorporateSeparator(
    topText: String,
    middleText: String,
    bottomText: String,
    link: String?,
    linkClickAction: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .testTag("corporate_separator")
    ) {
        Divider(color = paletteColor17, thickness = 1.dp)
        Text(
            text = topText,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = linkedText(middleText, bottomText, link, linkClickAction),
            modifier = Modifier.padding(16.dp),
            fontSize = 12.sp,
        )
        Divider(color = paletteColor17, thickness = 1.dp)
    }
}

/**
 * Service fee line of the bid list: [firstText], then [serviceFeeText] as a link that hands
 * [serviceFeeUrl] to [openUrlAction], then [secondText].
 */
@Composable
internal fun ServiceFeeText(
    firstText: String,
    serviceFeeText: String,
    secondText: String,
    serviceFeeUrl: String,
    openUrlAction: (String) -> Unit,
) {
    Text(
        text = buildAnnotatedString {
            append(firstText)
            append(linkedText(serviceFeeText, secondText, serviceFeeUrl, openUrlAction))
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .testTag("service_fee_text"),
        fontSize = 12.sp,
    )
}

private fun linkedText(linkText: String, rest: String, url: String?, onLinkClick: (String) -> Unit): AnnotatedString =
    buildAnnotatedString {
        if (url == null) {
            append(linkText)
        } else {
            withLink(
                LinkAnnotation.Clickable(
                    tag = url,
                    styles = TextLinkStyles(style = SpanStyle(color = linkTextColor)),
                    linkInteractionListener = { onLinkClick(url) },
                )
            ) { append(linkText) }
        }
        append(rest)
    }
