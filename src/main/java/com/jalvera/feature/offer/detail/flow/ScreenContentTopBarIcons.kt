package com.jalvera.feature.offer.detail.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Navigation icon of the offer top bar; its IconButton carries the click.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}

/**
 * Action icon of the offer top bar; its IconButton carries the click.
 */
internal val editIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null
    )
}
