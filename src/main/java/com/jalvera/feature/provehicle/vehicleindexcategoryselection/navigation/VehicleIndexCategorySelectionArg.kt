/*
 * Holds the category selection screen's navigation inputs: id, name, availability flag, tracking
 * id and an optional callback that receives the chosen VehicleValuationListItem.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.data.provehicle.remote.response.VehicleValuationListItem

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleIndexCategorySelectionArg(
    internal val id: String?,
    internal val name: String?,
    internal val onItemClicked: ((VehicleValuationListItem) -> Unit)?,
    internal val available: Boolean?,
    internal val trackId: String?,
) : BaseNavArg
