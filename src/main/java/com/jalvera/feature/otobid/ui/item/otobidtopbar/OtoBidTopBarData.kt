/*
 * Carries the top bar's optional title, its close-click callback, and a flag that shows the close
 * icon by default.
 */
package com.jalvera.feature.otobid.ui.item.otobidtopbar

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtoBidTopBarData(
    val title: String?,
    val onActionClick: () -> Unit,
    val isVisibleCloseButton: Boolean = true
) : BaseComponentData()
