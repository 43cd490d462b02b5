/*
 * Renders a full-width section title from a SectionHeaderData, drawing its optional name as styled
 * text inside a column with a background.
 */
package com.jalvera.common.components.ui.sectionheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor15
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun SectionHeader(categoryNameData: SectionHeaderData) {
    Column(
        modifier = Modifier
            .background(SColor.Global.Helper.a.a())
            .fillMaxWidth()
    ) {
        // A null name is shown as an empty string, so the header is still drawn with its padding
        // and background instead of being skipped.
        Text(
            text = categoryNameData.name.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 12.dp),
            style = STypography.Surface.a.m().copy(color = paletteColor15)
        )
    }
}
