/*
 * Holds the inputs for a top bar: a nullable title, a click callback, a pro-app flag, and
 * close-button visibility, which defaults to true.
 */
package com.jalvera.london.ui.otobid.item.otobidtopbar

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtoBidTopBarData(
    val title: String?,
    val onActionClick: () -> Unit,
    val isVisibleCloseButton: Boolean = true,
    val isProApp: Boolean
) : BaseComponentData(), Parcelable
