/*
 * Shows PaintedDamagedSelectionContent in a lazy list item, with selection enabled only while
 * flagState holds true; reading the State here recomposes it on change.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class StatusSectionItem(
    private val flagState: State<Boolean>
) {
    @Composable
    fun renderStatus(itemScope: LazyItemScope) {
        with(itemScope) {
            PaintedDamagedSelectionContent(
                isSelectionEnabled = flagState.value
            )
        }
    }
}
