/*
 * Holds two composable lambdas for the 3D Secure screen: a title text and a white close icon. Each
 * is stored as a value so that a caller can pass it straight in as slot content.
 */
package com.jalvera.feature.masterpass.threedsecure

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor

/**
 * The title comes from string resources at 18sp, medium weight. The 24dp end padding keeps room on
 * the right, and wrapContentSize(CenterStart, false) places the text at the start, centred
 * vertically, within the full-width box.
 */
internal val textLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.three_d_secure_title),
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 0.dp
            )
            .wrapContentSize(Alignment.CenterStart, false),
        fontSize = 18.sp,
    )
}

/**
 * The close glyph is 24dp. Its contentDescription is null, so accessibility services skip the icon
 * itself.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        tint = SColor.Global.white,
        modifier = Modifier.size(24.dp),
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}
