/*
 * Shows one line of expertise information by putting the item's text into a formatted string
 * resource. A null text is passed to the format as an empty string, so the rest of the resource
 * text still shows.
 */
@file:JvmName("ExpertiseInformationItemKt")

package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.otobid.R

@Composable
fun ExpertiseInformationItem(data: ExpertiseInformationItemData) {
    // The 16dp top padding leaves a gap above each item, so the items are spaced apart when they
    // are listed one after another.
    Text(
        text = stringResource(R.string.expertise_information_item_text, data.text ?: ""),
        modifier = Modifier.padding(top = 16.dp),
        style = TextStyle(
            color = paletteColor11,
            fontSize = 16.sp,
            // Only an explicit true makes the text bold
            fontWeight = if (data.bold == true) FontWeight.Bold else FontWeight.Normal
        )
    )
}
