/*
 * Defines the edit button's label as a composable lambda with a RowScope receiver, so it can be
 * passed directly as row-based button content. It matches the continue label's bold 14sp style but
 * uses the theme's primitive label color instead of white.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

internal val SelectMusicEditLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.select_music_edit_button),
        style = TextStyle(
            color = SColor.Primitive.labelColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
