/*
 * Holds what ProTouchPointItem renders: a nullable label and the action run on each tap.
 */
package com.jalvera.feature.london.ui.components.pro.touchpointitem

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProTouchPointItemData(
    val label: String?,
    val action: () -> Unit,
) : BaseComponentData(), Parcelable
