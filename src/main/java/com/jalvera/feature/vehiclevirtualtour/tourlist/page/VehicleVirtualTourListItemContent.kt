/*
 * Builds the lazy-list item lambda: each index must be valid for items, and its model becomes a
 * VehicleVirtualCell whose two click handlers pass that same model back.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualCell

@Composable
internal fun VehicleVirtualTourListItemContent(
    items: List<TourItemDomainModel>,
    onClick: (TourItemDomainModel) -> Unit,
    onBottomClick: (TourItemDomainModel) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val model = items[index]
    VehicleVirtualCell(
        model,
        { onClick(model) },
        { onBottomClick(model) }
    )
}
