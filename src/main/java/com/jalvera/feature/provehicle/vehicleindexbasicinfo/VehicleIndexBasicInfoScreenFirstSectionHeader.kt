/*
 * Supplies a LazyItemScope lambda that draws the first section header of the basic-info list,
 * after a 16 dp gap.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.sectionheader.SectionHeader
import com.jalvera.common.components.ui.sectionheader.SectionHeaderData
import com.jalvera.feature.provehicle.R

object VehicleIndexBasicInfoScreenFirstSectionHeader {

    /**
     * A LazyItemScope receiver is supplied inside a lazy list item slot, and the header's only
     * input is the first-section title string wrapped in SectionHeaderData.
     */
    val RenderFirstSectionHeaderLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(16.dp))
            SectionHeader(
                SectionHeaderData(
                    stringResource(R.string.vehicle_index_basic_info_first_section_title)
                )
            )
        }
}
