/*
 * Carries the top bar's title, which may be null, and the callback run when its action icon is
 * tapped.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.topbar

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValuationSuccessTopBarData(
    val title: String?,
    val onActionClick: () -> Unit,
) : BaseComponentData()
