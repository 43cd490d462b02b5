/*
 * Holds a row's title and optional subtitle; @Parcelize lets instances be written into a Parcel or
 * Bundle.
 */
package com.ixterio.legacy.components.filteritem

import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItemData(
    val title: String?,
    val subTitle: String?
) : BaseComponentData()
