/*
 * Shows one line of landing-page title text, padded 16 dp on every side, built from a nullable
 * data holder. A missing text shows as empty, and a missing bold flag gives normal weight.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.title

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.PrimaryTextColor

/**
 * Only an explicit true for bold gives bold weight; both false and null give normal weight.
 */
@Composable
fun OtobidLandingTitle(data: OtobidLandingTitleData) {
    Text(
        text = data.text.orEmpty(),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp),
        style = TextStyle(
            color = PrimaryTextColor,
            fontSize = 16.sp,
            fontWeight = if (data.bold == true) FontWeight.Bold else FontWeight.Normal
        )
    )
}
