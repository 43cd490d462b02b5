/*
 * Parcelable holder for the optional name that SectionHeader shows as its title.
 */
package com.jalvera.common.components.ui.sectionheader

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionHeaderData(
    val name: String?
) : BaseComponentData()
