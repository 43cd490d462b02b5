package com.jalvera.feature.london.ui.components.expandableitem

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Header and body are composable lambdas, drawn in the header Box and the animated content
 * area. Expansion state is held by the caller and changed through onCardArrowClick.
 */
@Parcelize
internal data class ExpandableItemData(
    val onCardArrowClick: () -> Unit,
    val expanded: Boolean,
    val showDivider: Boolean? = true,
    val headerContent: @Composable BoxScope.() -> Unit,
    val expandableContent: @Composable AnimatedVisibilityScope.() -> Unit,
    val badgeCount: Int? = null,
    val colorChangeEnabled: Boolean? = false
) : BaseComponentData()
