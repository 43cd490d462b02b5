/*
 * Renders the date selection top app bar and forwards the back callback to it.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.runtime.Composable

internal class ToolbarRenderer(
    private val onBack: () -> Unit,
) {
    @Composable
    fun renderToolbar() {
        DateSelectionTopAppBar(onBack = onBack)
    }
}
