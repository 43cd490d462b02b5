/*
 * Holds the four optional strings MenuItem360 reads; a null or empty value hides its element.
 */
package com.ixterio.legacy.components.menuitem360

import com.ixterio.legacy.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem360Data(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val badgeText: String?,
) : BaseComponentData()
