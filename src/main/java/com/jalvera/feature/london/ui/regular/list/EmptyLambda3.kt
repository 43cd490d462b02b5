/*
 * A composable that emits nothing, wrapped by ComposableSingletons.emptyLambda3 as an empty slot.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.runtime.Composable

internal object EmptyLambda3 {
    @Composable
    fun renderEmptyLambda3() {
    }
}
