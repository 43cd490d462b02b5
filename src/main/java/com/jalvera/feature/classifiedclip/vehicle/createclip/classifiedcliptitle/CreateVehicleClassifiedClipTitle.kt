/*
 * Renders a white, full-width block with 16 dp padding. It shows the title in the theme's
 * item-title style and, when one is present, a description beneath it. Whether a description
 * exists decides how much space follows the title.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
public fun CreateVehicleClassifiedClipTitle(
    data: CreateVehicleClassifiedClipTitleData,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(SColor.Global.white)
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // A null title becomes an empty string, so this Text and its bottom padding are always
        // laid out. For example, with a description the padding is 2 dp so the description sits
        // just below the title; with description = null it is 16 dp.
        Text(
            text = data.title.orEmpty(),
            style = STypography.Surface.itemTitle,
            color = SColor.Jalvera.Light.Emphasis.textStrong,
            modifier = Modifier.padding(bottom = if (data.description != null) 2.dp else 16.dp),
        )
        // Only a null description skips this Text. An empty string still counts as present, is
        // drawn as blank, and switches the title padding to 2 dp.
        data.description?.let { description ->
            Text(
                text = description,
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.c, FontWeight.Normal)),
                ),
            )
        }
    }
}
