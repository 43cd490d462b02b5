/*
 * Renders the vehicle multi-select filter button's label as 14sp, medium-weight text with a 16sp
 * line height.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

object VehicleMultiSelectFilterScreenLabel {
    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(id = R.string.vehicle_multi_select_filter_button_text),
            color = SColor.Global.white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )
    }
}
