/*
 * Holds the top bar's nullable title and close callback, made Parcelable through the Parcelize
 * plugin.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.topbar

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidLandingTopBarData(
    val title: String?,
    val onClose: () -> Unit
) : BaseComponentData(), Parcelable
