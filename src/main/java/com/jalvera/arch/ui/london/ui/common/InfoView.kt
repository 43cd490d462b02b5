/*
 * Renders a full-width info box as a Surface around one row: an optional leading icon, a text
 * column and an optional clickable end icon. Colour resource ids are resolved once at the top. The
 * title colour is then reused for the border and the leading icon tint. The text column takes
 * whatever width the fixed 24dp icons leave, and each part carries a test tag so UI tests can find
 * it.
 */
package com.jalvera.arch.ui.london.ui.common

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

/**
 * Composable info box: an optional leading icon, a title and description column that takes the
 * remaining width, and an optional clickable end icon. Every resource parameter is optional; the
 * text colours fall back to R.color.l3 and the background falls back to the theme surface colour,
 * and null text parts are not drawn at all.
 */
@Composable
public fun InfoView(
    title: String? = null,
    description: String? = null,
    margin: PaddingValues? = PaddingValues(),
    descriptionFontWeight: FontWeight? = FontWeight.Medium,
    color: Int? = null,
    colorDesc: Int? = null,
    backgroundColor: Int? = null,
    icon: Int? = null,
    endIcon: Int? = null,
    endIconClick: () -> Unit = {},
    disableBorder: Boolean? = false
) {
    // One colour drives the title text, the leading icon tint and the border, so changing `color`
    // recolours all three together.
    val titleColor = colorResource(color ?: R.color.l3)
    val descriptionColor = colorResource(colorDesc ?: R.color.l3)
    // colorResource is called only when an id is given; with null the theme surface colour is used
    // instead.
    val surfaceColor = backgroundColor?.let { colorResource(it) } ?: MaterialTheme.colors.surface
    // The flag is nullable and only an exact true removes the border, so both null and false keep
    // the 1dp border.
    val border = if (disableBorder == true) null else BorderStroke(1.dp, titleColor)
    // The margin is applied in the caller-facing modifier before the Surface draws, so it lands
    // outside the border and background rather than inside them.
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(margin ?: PaddingValues())
            .withTestTag("info_view"),
        border = border,
        color = surfaceColor
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 14.dp)
                .withTestTag("info_view_row"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With a null icon nothing is drawn and no space is reserved, but the column's 14dp
            // start padding still applies.
            icon?.let {
                Icon(
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .width(24.dp)
                        .height(24.dp)
                        .withTestTag("info_view_icon"),
                    painter = painterResource(id = it),
                    contentDescription = "info_view_icon",
                    tint = titleColor,
                )
            }
            // weight(1f) gives the column all width left over after the icons, and the extra 30dp
            // end padding appears only when an end icon exists, keeping long text clear of it.
            Column(
                modifier = Modifier
                    .padding(
                        start = 14.dp,
                        end = if (endIcon != null) 30.dp else 0.dp
                    )
                    .fillMaxWidth()
                    .weight(1f)
                    .withTestTag("info_view_column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                title?.let {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth(align = Alignment.Start)
                            .withTestTag("info_view_title"),
                        text = it,
                        color = titleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The 4dp top gap is added only when a title is shown, so a description on its own
                // starts flush with the row's padding.
                description?.let {
                    Text(
                        modifier = Modifier
                            .padding(
                                top = if (title != null) {
                                    4.dp
                                } else {
                                    0.dp
                                }
                            )
                            .wrapContentWidth(align = Alignment.Start)
                            .withTestTag("info_view_description"),
                        text = it,
                        color = descriptionColor,
                        fontSize = 14.sp,
                        fontWeight = descriptionFontWeight ?: FontWeight.Normal,
                    )
                }
            }
            // The end icon is always tinted a fixed grey whatever colour parameters are passed,
            // and only its 24dp area responds to clicks.
            endIcon?.let {
                Icon(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clickable {
                            endIconClick()
                        }
                        .withTestTag("info_view_end_icon"),
                    painter = painterResource(id = it),
                    contentDescription = "info_view_end_icon",
                    tint = Color(0xFF999999)
                )
            }
        }
    }
}
