package com.jalvera.feature.vehiclevirtualtour.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun LazyListState.isLastItemOfType(
    contentType: Any?,
    requiredTotalMin: Int,
    requiredTotal: Int?
): Boolean {
    // Null falls back to one past the current total, so the exclusive range check below
    // includes that total.
    val requiredTotal = requiredTotal ?: (layoutInfo.totalItemsCount + 1)
    // True only when the last visible item of this content type is also the last item in the list.
    val lastVisibleOfType = layoutInfo.visibleItemsInfo.lastOrNull {
        it.contentType != null && it.contentType == contentType
    }
    val totalItems = layoutInfo.totalItemsCount
    return lastVisibleOfType != null &&
        lastVisibleOfType.index == totalItems - 1 &&
        totalItems in requiredTotalMin until requiredTotal
}

/**
 * Clickable without a ripple indication; onClick fires only while enabled is true.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: (() -> Unit)? = null): Modifier =
    composed {
        val interactionSource = remember { MutableInteractionSource() }
        // Re-created only when onClick changes, so recompositions with the same lambda keep one
        // click handler.
        val onClickRef = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClickRef
        )
    }
