/*
 * Holds the row's text; FilterItem shows a null title as empty and hides a null or blank subtitle.
 */
package com.jalvera.london.ui.components.filteritem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItemData(
    val title: String?,
    val subTitle: String?,
) : BaseComponentData()
