/*
 * Holds the bottom bar button's label as one composable lambda kept in a singleton object, which
 * SelectClipPhotoBottomBar passes as its Button content.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

/**
 * Being an object property, the lambda is built once on first access, so every bottom bar gets the
 * same reference; it draws the label as bold white 14sp text on the button's primary fill.
 */
internal object ComposableSingletonsSelectClipPhotoBottomBar {

    // Label shown inside the bottom bar button
    val bottomBarButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.select_clip_photo_bottom_bar_button),
            fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.bold)),
            style = TextStyle(color = SColor.Global.white, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        )
    }
}
