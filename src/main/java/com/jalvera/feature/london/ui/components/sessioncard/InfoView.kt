/*
 * Draws a full-width card with an optional leading icon, a title and subtitle stacked in a column,
 * and an optional clickable trailing icon. Most styling parameters are nullable, and each null
 * falls back to a fixed value, mostly SColor.Global.defaultColor, so callers set only what they
 * change. Every layout node goes through withTestTag with a constant from InfoViewTestTags, and
 * both icons reuse their tag as content description.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * A null isBorderHidden still draws the border, because only an explicit true hides it. A null
 * contentPadding means zero outer padding.
 */
@Composable
@JvmName("InfoView")
fun InfoView(
    title: String? = null,
    subtitle: String? = null,
    contentPadding: PaddingValues? = PaddingValues(0.dp, 0.dp),
    valueFontWeight: FontWeight? = FontWeight.Medium,
    titleColor: Color? = null,
    subTitleColor: Color? = null,
    background: Color? = null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onEndIconClicked: () -> Unit = ::noOp,
    isBorderHidden: Boolean? = false,
) {
    // The border takes titleColor. If titleColor and background are both left null, the border and
    // the fill share SColor.Global.defaultColor.
    Surface(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(contentPadding ?: PaddingValues(0.dp, 0.dp))
                .withTestTag(InfoViewTestTags.INFO_VIEW),
        border = if (isBorderHidden == true) null else BorderStroke(1.dp, titleColor ?: SColor.Global.defaultColor),
        color = background ?: SColor.Global.defaultColor,
    ) {
        // Top alignment keeps the icons level with the first text line when the title or subtitle
        // wraps onto several lines.
        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 14.dp,
                    )
                    .withTestTag(InfoViewTestTags.INFO_VIEW_ROW),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The leading icon is fixed at 24 by 24 dp and is tinted with titleColor, so it
            // matches the title text.
            startIcon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = InfoViewTestTags.INFO_VIEW_ICON,
                    modifier =
                        Modifier
                            .padding(start = 2.dp)
                            .width(24.dp)
                            .height(24.dp)
                            .withTestTag(InfoViewTestTags.INFO_VIEW_ICON),
                    tint = titleColor ?: SColor.Global.defaultColor,
                )
            }

            // weight(1f, fill = true) gives the column all the width left after the icons, which
            // pushes the end icon to the right edge. The 30 dp end padding is added only when an
            // end icon is present, keeping a gap before it. For example, with no icons the text
            // spans the row width minus 24 dp of horizontal row padding and 14 dp of start
            // padding.
            Column(
                modifier =
                    Modifier
                        .padding(start = 14.dp, end = if (endIcon != null) 30.dp else 0.dp)
                        .fillMaxWidth()
                        .weight(1.0f, true)
                        .withTestTag(InfoViewTestTags.INFO_VIEW_COLUMN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                title?.let {
                    Text(
                        text = title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = titleColor ?: SColor.Global.defaultColor,
                        modifier = Modifier.wrapContentWidth(Alignment.Start).withTestTag(InfoViewTestTags.INFO_VIEW_TITLE),
                    )
                }
                // The 4 dp gap above the subtitle is added only when a title sits above it. A null
                // valueFontWeight gives Normal, while the parameter default is Medium.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        fontSize = 14.sp,
                        fontWeight = valueFontWeight ?: FontWeight.Normal,
                        color = subTitleColor ?: SColor.Global.defaultColor,
                        modifier =
                            Modifier
                                .padding(top = if (title == null) 0.dp else 4.dp)
                                .wrapContentWidth(Alignment.Start)
                                .withTestTag(InfoViewTestTags.INFO_VIEW_DESCRIPTION),
                    )
                }
            }
            // The click area is only the 24 dp icon itself, and its grey tint is fixed and ignores
            // titleColor. With the default noOp handler the icon is still clickable but does
            // nothing.
            endIcon?.let { endIcon ->
                Icon(
                    painter = painterResource(endIcon),
                    contentDescription = InfoViewTestTags.INFO_VIEW_END_ICON,
                    modifier =
                        Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .clickable(onClick = onEndIconClicked)
                            .withTestTag(InfoViewTestTags.INFO_VIEW_END_ICON),
                    tint = Color(0xFF999999),
                )
            }
        }
    }
}

/**
 * Default for onEndIconClicked, so an end icon can be shown without passing a handler.
 */
private fun noOp() {
    // no operation
}
