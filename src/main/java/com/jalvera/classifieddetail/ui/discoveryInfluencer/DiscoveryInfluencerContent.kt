/*
 * Holds the influencer screen's Compose content: a snackbar for the favorite message and the list
 * that handles item and favorite taps. The list draws only for a Success state. Taps go to the
 * view model for tracking and favorites, and to the app navigator for urls and login. A signed-out
 * favorite tap writes the item into the Success state before the login starts through
 * activityResultLauncher.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.discoveryInfluencer.components.DiscoveryInfluencerItem
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid

/**
 * Shows the favorite message while it is set; null shows nothing.
 */
@Composable
internal fun DiscoveryInfluencerSnackbarHost(message: String?) {
    // A null message draws nothing, so clearing the message hides the snackbar.
    if (message != null) {
        Snackbar(modifier = Modifier.padding(16.dp)) {
            Text(text = message)
        }
    }
}

/**
 * The influencer list. A click opens the influencer's classifieds; the favorite button toggles
 * the favorite, or, for a signed-out user, remembers the item and opens the login, whose result
 * the screen handles.
 */
@Composable
internal fun DiscoveryInfluencerContent(
    paddingValues: PaddingValues,
    model: DiscoveryInfluencerViewModel,
    appNavigator: LegacyAppNavigatorProvider,
    context: Context,
    uiState: DiscoveryInfluencerUIState,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // Any state other than Success returns before drawing, so the content area stays empty for it.
    val success = uiState as? Success ?: return
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // One item row per entry of the Success state's influencerList, in list order.
        items(success.influencerList) { item ->
            DiscoveryInfluencerItem(
                data = item,
                onItemClick = { data ->
                    model.trackInfluencerClick(data)
                    appNavigator.openUrl(context, data.classifiedsUrl)
                },
                onItemFavoriteClick = { data ->
                    if (!model.isLoggedIn()) {
                        // The item is written into the Success state before login opens; this
                        // changes the state object itself rather than making a copy of it.
                        success.selectedInfluencerItem = data
                        appNavigator.openLoginForResult(context, activityResultLauncher, null, generateUuid())
                    } else if (data.isInfluencerFavorite == true) {
                        // Only a true isInfluencerFavorite removes; false or null adds the
                        // influencer to favorites.
                        model.removeFromFavorite(context, data)
                    } else {
                        model.addToFavorite(context, data)
                    }
                }
            )
        }
    }
}
