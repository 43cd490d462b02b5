package com.jalvera.feature.london.ui.components.expandableitem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Header and body are untyped three-argument lambdas, so callers must invoke them with the
 * argument types the renderer expects. Expansion state is held by the caller and changed through
 * onCardArrowClick.
 */
@Parcelize
internal data class ExpandableItemData(
    val onCardArrowClick: () -> Unit,
    val expanded: Boolean,
    val showDivider: Boolean? = true,
    val headerContent: Function3<*, *, *, Unit>,
    val expandableContent: Function3<*, *, *, Unit>,
    val badgeCount: Int? = null,
    val colorChangeEnabled: Boolean? = false
) : BaseComponentData()
