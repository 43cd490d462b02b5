/*
 * Draws the show-more toggle label as 14sp left-aligned medium-weight text in the theme's primary
 * colour. The RowScope receiver means it can only be called inside a Row.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor

@Composable
internal fun RowScope.CarDetailsShowMoreButtonText(showMoreButtonText: String) {
    Text(
        text = showMoreButtonText,
        color = SColor.Primitive.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Start,
        letterSpacing = 0.sp
    )
}
