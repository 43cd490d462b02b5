/*
 * Renders a section header in a lazy list item, titled from the string resource of the model's
 * next sub-step, followed by a thin divider.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.sectionheader.SectionHeader
import com.jalvera.common.components.ui.sectionheader.SectionHeaderData
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.feature.otobid.extensions.subStepTitleResId

internal class BasicInfoContentSectionHeader(
    private val model: VehicleValuationCreateDomainModel?
) {

    @Composable
    fun LazyItemScope.Content() {
        // Any link of this chain may be null, and stringResource runs only when a resource id
        // exists. A missing model, step info, sub-step or resource leaves the title null.
        val title = model?.stepInfo?.nextSubStep?.subStepTitleResId?.let {
            stringResource(it)
        }
        // With no title, neither the header nor the divider is drawn, so the divider never appears
        // on its own.
        if (title != null) {
            SectionHeader(
                categoryNameData = SectionHeaderData(
                    name = title
                )
            )

            HorizontalDivider(
                thickness = 0.5.dp,
                color = paletteColor17
            )
        }
    }
}
