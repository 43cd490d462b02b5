/*
 * Carries the row's title and optional subtitle; a blank subtitle hides the second line.
 */
package com.jalvera.feature.london.ui.components.filteritem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FilterItemData(
    val title: String?,
    val subTitle: String?
) : BaseComponentData()
