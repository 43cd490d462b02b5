/*
 * Keeps two composable lambdas as top-level values, so the same title and close-icon content can
 * be passed wherever a composable slot is expected.
 */
package com.jalvera.feature.masterpass.accountnotexits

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
 * The text fills the width but reserves 24 dp at the end. It is then aligned to the start and
 * vertically centered within that space, at 18 sp and medium weight.
 */
internal val titleText: @Composable () -> Unit = {

    Text(
        text = stringResource(id = R.string.account_not_exits_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 24.dp)
            .wrapContentSize(align = Alignment.CenterStart),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Draws a 24 dp white close glyph; its contentDescription is null, so accessibility services treat
 * it as decorative.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SColor.Global.white
    )
}
