/*
 * Builds the basic-info list body as a function object that takes a LazyListScope and appends its
 * items in a fixed order. The first two items draw only when the valuation response has pretty
 * links or a next sub-step title, and each is followed by a thin divider. Otherwise those items
 * compose nothing. The third item is a padded white column holding the plate, color and km
 * entries, each seeded from the matching attribute of the vehicle response.
 */
package com.jalvera.london.ui.otobid.basicinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.ui.sectionheader.SectionHeader
import com.jalvera.common.components.ui.sectionheader.SectionHeaderData
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleResponse
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.ui.otobid.item.vehiclevaluationtop.VehicleValuationTopItem
import com.jalvera.london.ui.otobid.item.vehiclevaluationtop.VehicleValuationTopItemData

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed wherever lazy list content is
 * expected. A null response hides the rows that depend on it or hands null to the entries.
 */
internal class BasicInfoLazyListContent(
    private val data: VehicleValuationCreateResponse?,
    private val jatoVehicleResponse: JatoVehicleResponse?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.apply {
            // Top item
            item {
                // Item data is built only when both the response and its pretty links are
                // non-null. If it is not built, the item stays in the list but emits nothing.
                val prettyLinks = data?.prettyLinks?.let {
                    VehicleValuationTopItemData(it)
                }
                prettyLinks?.let { itemData ->
                    VehicleValuationTopItem(itemData)
                    HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
                }
            }
            // Section header
            item {
                // The title resource id comes from the next sub-step and is converted with toInt
                // for stringResource. A null anywhere in the chain skips both the header and its
                // divider.
                val sectionHeaderData = data?.stepInfo?.nextSubStep?.titleResId?.toInt()
                sectionHeaderData?.let { sectionTitle ->
                    SectionHeader(
                        SectionHeaderData(
                            stringResource(sectionTitle)
                        )
                    )
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = DividerColor
                    )
                }
            }

            // Content section wrapper
            item {
                // The white background and padding of 20 start, 16 top, 20 end and 20 bottom frame
                // all three entries as one card-like block.
                Column(
                    modifier = Modifier
                        .background(color = Color.White)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Plate input - using jatoVehicleResponse
                    PlateBasicTextFieldEntry(jatoVehicleResponse?.getAttribute("plate"))

                    // Color selection - using jatoVehicleResponse
                    ColorSpinnerEntry(jatoVehicleResponse?.getAttribute("color"))

                    // Km input - using jatoVehicleResponse
                    KmBasicTextFieldEntry(jatoVehicleResponse?.getAttribute("km"))
                }
            }
            item {
            }
        }
    }
}
