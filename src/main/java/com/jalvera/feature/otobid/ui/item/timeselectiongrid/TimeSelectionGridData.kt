/*
 * Holds a nullable TimeButton list, a nullable selected TimeButton and an action callback that
 * takes a TimeButton.
 */
package com.jalvera.feature.otobid.ui.item.timeselectiongrid

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSelectionGridData(val timeList: List<TimeButton>?,
                                 val action: (item: TimeButton) -> Unit,
                                 val selectedItem: TimeButton?) : BaseComponentData()
