/*
 * Renders the top app bar item with the localized action title, passing the stored click callback
 * as its back handler.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvera.feature.provehicle.R

internal class DrawActionButtonContent(private val onClick: () -> Unit) {

    @Composable
    fun drawActionButton() {
        TopAppBarItem(title = stringResource(R.string.top_bar_action_title), onBack = onClick)
    }
}
