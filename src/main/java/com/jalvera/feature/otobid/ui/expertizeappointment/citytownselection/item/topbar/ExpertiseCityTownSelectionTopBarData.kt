/*
 * Holds the optional top bar title as parcelable component data for the city and town selection
 * top bar.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.topbar

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ExpertiseCityTownSelectionTopBarData(val title: String?) : BaseComponentData()
