/*
 * Draws a full-width titled section: a header from the section title, a thin divider, a white
 * full-width column holding caller-supplied content, then a closing divider. Data only flows in
 * from SectionFrameData and no state is kept here.
 */
package com.jalvera.feature.otobid.ui.item.sectionframe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.sectionheader.SectionHeader
import com.jalvera.common.components.ui.sectionheader.SectionHeaderData

@Composable
fun SectionFrame(
    data: SectionFrameData,
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A null title becomes an empty string through orEmpty, so the header is still drawn.
        SectionHeader(SectionHeaderData(data.sectionTitle.orEmpty()))
        HorizontalDivider(
            thickness = 0.5.dp,
            color = paletteColor17,
        )
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The content lambda runs inside the white column, so its children stack top-down,
            // aligned to the start.
            data.content()
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = paletteColor17,
        )
    }
}
