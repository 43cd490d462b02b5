/*
 * Carries the store year that StoreBadgeView prints, along with the base component's modifier.
 */
package com.jalvera.classifieddetail.ui.containerComponents.storebadge

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreBadgeData(
    val storeYear: Int,
) : BaseComponentData()
