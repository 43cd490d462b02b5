/*
 * Draws the favorite notification preferences header as a full-width Material 3 TopAppBar. The
 * title and close icon come from FavoriteNotificationPreferencesSingletons, and the bar's one
 * action button passes taps to onClickBack.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Centered title with a close button at the end that calls [onClickBack].
 */
@Composable
fun FavoriteNotificationPreferencesTopBar(onClickBack: () -> Unit) {
    TopAppBar(
        title = FavoriteNotificationPreferencesSingletons.titleText,
        modifier = Modifier.fillMaxWidth(),
        actions = {
            IconButton(onClick = onClickBack, content = FavoriteNotificationPreferencesSingletons.closeIcon)
        }
    )
}
