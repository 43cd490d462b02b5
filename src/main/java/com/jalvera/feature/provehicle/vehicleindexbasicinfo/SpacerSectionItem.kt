/*
 * Adds a 20 dp vertical gap to a lazy list item while the toggle State is false.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerSectionItem(
    private val toggleState: State<Boolean>
) {
    @Composable
    fun renderSpacer(itemScope: LazyItemScope) {
        with(itemScope) {
            val isShown = toggleState.value
            // Reading toggleState.value here makes the item recompose when it flips; a true value
            // renders nothing.
            if (isShown.not()) {
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
            }
        }
    }
}
