/*
 * Carries the top bar's nullable title and the flag that selects its container color, as
 * parcelable component data.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.topbar

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertiseCityTownSelectionTopBarData(
    val title: String?,
    val isProApp: Boolean,
) : BaseComponentData()
