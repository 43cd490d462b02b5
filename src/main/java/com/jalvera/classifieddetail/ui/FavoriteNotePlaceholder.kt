package com.jalvera.classifieddetail.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor
import com.ixterio.theme.TextSize

/**
 * The hint shown in the empty favorite note field.
 */
internal val favoriteNotePlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.w0),
        color = SColor.Neutrals.colorN100,
        fontSize = TextSize.midium
    )
}
