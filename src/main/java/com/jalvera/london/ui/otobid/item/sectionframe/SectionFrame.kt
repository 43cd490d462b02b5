/*
 * Renders a full-width section: a header built from the section title, then the caller's content
 * in a white full-width column, with thin dividers above and below that content. The outer column
 * stacks these parts top to bottom and aligns them to the start.
 */
package com.jalvera.london.ui.otobid.item.sectionframe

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
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.ui.sectionheader.SectionHeader
import com.jalvera.common.components.ui.sectionheader.SectionHeaderData

@Composable
fun SectionFrame(
    data: SectionFrameData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            categoryNameData = SectionHeaderData(data.sectionTitle ?: "")
        )
        HorizontalDivider(thickness = 0.5.dp, color = dividerColor())
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The content runs inside the white column, so its children stack vertically between
            // the two dividers.
            data.content()
        }
        HorizontalDivider(thickness = 0.5.dp, color = dividerColor())
    }
}
