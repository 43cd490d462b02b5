/*
 * Carries the top bar's nullable title and close callback as a parcelable component data type.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.topbar

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidLandingTopBarData(
    val title: String?,
    val onClose: () -> Unit
) : BaseComponentData()
