/*
 * A composable that emits nothing, wrapped by ComposableSingletons.emptyLambda6 as an empty slot.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.runtime.Composable

internal object EmptyLambda6 {
    @Composable
    fun renderEmptyLambda6() {
    }
}
