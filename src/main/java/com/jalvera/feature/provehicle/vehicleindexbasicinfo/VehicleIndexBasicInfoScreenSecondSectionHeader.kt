/*
 * Supplies a LazyItemScope lambda for the second section header. Like the first header, it puts a
 * 16 dp gap before the header.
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

object VehicleIndexBasicInfoScreenSecondSectionHeader {


    /**
     * Only the string resource differs from the first header, so a change to spacing or header
     * style has to be made in both objects to keep them matching.
     */
    val RenderSecondSectionHeaderLambda: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(16.dp))
            SectionHeader(
                SectionHeaderData(
                    stringResource(R.string.vehicle_index_basic_info_second_section_title)
                )
            )

        }

}
