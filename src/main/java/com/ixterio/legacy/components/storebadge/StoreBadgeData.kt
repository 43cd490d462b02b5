/*
 * Parcelable component data holding the single number the badge displays.
 */
package com.ixterio.legacy.components.storebadge

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreBadgeData(
    val storeYear: Int
) : BaseComponentData()
