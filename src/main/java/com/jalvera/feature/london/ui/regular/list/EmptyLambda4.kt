/*
 * A composable that emits nothing, wrapped by ComposableSingletons.emptyLambda4 as an empty slot.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.runtime.Composable

internal object EmptyLambda4 {
    @Composable
    fun renderEmptyLambda4() {
    }
}
