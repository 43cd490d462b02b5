/*
 * Holds the top bar's optional title and its action click callback as Parcelize-annotated
 * component data.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.topbar

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValuationSuccessTopBarData(
    val title: String?,
    val onActionClick: () -> Unit,
) : BaseComponentData()
