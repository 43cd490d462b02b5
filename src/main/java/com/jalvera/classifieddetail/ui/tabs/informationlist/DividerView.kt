package com.jalvera.classifieddetail.ui.tabs.informationlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17

/**
 * One-dp line between the question and answer sections, inset by the given start and end padding.
 */
@Composable
fun dividerView(paddingStart: Dp = 0.dp, paddingEnd: Dp = 0.dp) {
    HorizontalDivider(
        modifier = Modifier.padding(start = paddingStart, end = paddingEnd),
        thickness = 1.dp,
        color = paletteColor17
    )
}
