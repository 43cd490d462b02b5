/*
 * Renders the filter landing page button's label as white, 14sp, medium-weight text taken from a
 * string resource.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R

object FilterLandingPageScreenLabel {

    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(id = R.string.filter_landing_page_button_text),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
