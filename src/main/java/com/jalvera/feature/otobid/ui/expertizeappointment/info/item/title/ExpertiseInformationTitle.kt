/*
 * Renders one text line of an expertise-information item in palette color 11 at 16sp. The item's
 * data decides whether the line is bold or normal weight.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem.ExpertiseInformationItemData

@Composable
fun ExpertiseInformationTitle(
    data: ExpertiseInformationItemData,
) {
    // A null bold flag counts as false, so the text falls back to normal weight. A null text is
    // shown as an empty string.
    val fontWeight = if (data.bold == true) FontWeight.Bold else FontWeight.Normal
    Text(
        text = data.text.orEmpty(), style = TextStyle(
            color = getPaletteColor11(),
            fontSize = 16.sp,
            fontWeight = fontWeight
        )
    )
}
