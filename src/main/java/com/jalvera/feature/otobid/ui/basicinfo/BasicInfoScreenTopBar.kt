/*
 * Renders the basic info top app bar, passing the back-click callback straight through.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.runtime.Composable

internal class BasicInfoScreenTopBar(
    private val onBackClick: () -> Unit
) {

    @Composable
    fun Content() {
        delegateBasicInfoTopAppBar(onBackClick = onBackClick)
    }
}
