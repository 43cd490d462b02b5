/*
 * Carries one category row's id, its display name and the callback that receives that id on tap.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.item

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleIndexLandingPageCategoryItemData(
    var id: String?,
    var name: String?,
    var onItemClicked: (String?) -> Unit,
    var available: Boolean?,
) : BaseComponentData()
