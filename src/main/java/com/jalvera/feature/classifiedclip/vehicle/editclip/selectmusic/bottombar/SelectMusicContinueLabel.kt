/*
 * Defines the continue button's label as a composable lambda with a RowScope receiver, so it can
 * be passed directly as the content of a row-based button. It renders the continue string resource
 * in bold 14sp white text from the theme's global colors.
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

internal val SelectMusicContinueLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.select_music_continue_button),
        style = TextStyle(
            color = SColor.Global.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
