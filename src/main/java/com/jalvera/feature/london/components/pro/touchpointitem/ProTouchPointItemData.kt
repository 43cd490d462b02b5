/*
 * Carries a row's optional label and the click callback that ProTouchPointItem invokes on tap.
 */
package com.jalvera.feature.london.components.pro.touchpointitem

import android.os.Parcelable

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProTouchPointItemData(
    val label: String?,
    val action: () -> Unit,
) : BaseComponentData(),
    Parcelable
