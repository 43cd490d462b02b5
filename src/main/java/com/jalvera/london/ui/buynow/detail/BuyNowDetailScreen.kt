package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.defaultFontColor
import com.jalvera.common.components.theme.dividerColor
import com.ixterio.theme.SColor

@Composable
fun KeyImageVerticalItem(key: String,
               subTitle: String? = null,
               drawRes: Int,
               drawResWidth: Dp = 15.dp,
               drawResHeight: Dp = 10.dp,
               hideBottomDivider: Boolean? = false,
               showFullWidthDivider: Boolean? = false,
               fontSize: TextUnit? = 14.sp,
               fontWeight: FontWeight? = FontWeight.Normal,
               fontColor: Color = defaultFontColor(),
               onClick: (() -> Unit)? = null) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp, 8.dp)
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
            onClick?.let { it() }
        },
        contentAlignment = Alignment.TopStart) {

        // The end padding keeps long text off the trailing image, but the Column can still span
        // the row, so ellipsis depends on that padding, not on the image width.
        Column(modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fontSize and fontWeight are nullable but asserted here, so passing null explicitly
            // throws instead of falling back to the defaults.
            Text(
                text = key,
                color = fontColor,
                fontSize = fontSize!!,
                fontWeight = fontWeight!!,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle shares the title's font size but keeps its default weight and fixed
            // subtitle color.
            subTitle?.let {
                Text(text = it, color = SColor.Primitive.subtitleColor,
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // The image is decorative, with no content description, and scaled to fit the given box.
        Image(painter = painterResource(id = drawRes),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(drawResWidth)
                .height(drawResHeight),
            alignment = Alignment.Center,
            contentDescription = null,
            contentScale = ContentScale.Fit)
    }

    // Null counts as "not set" for both flags, so the inset divider shows unless either flag is
    // explicitly true; at most one of the two dividers is ever drawn.
    if (hideBottomDivider != true && showFullWidthDivider != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor()
        )
    }

    // The full-width divider is drawn even when hideBottomDivider is true, since that flag only
    // suppresses the inset divider above.
    if (showFullWidthDivider == true) {
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = dividerColor()
        )
    }
}
