/*
 * Draws a loading indicator as a lazy-list item, based on the shared UI state.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.common.components.ui.loading.SahiLoading

internal class LoadingItemContent(private val uiState: State<MostFavoriteUIState>) {
    @Composable
    fun LazyItemScope.renderLoadingItem() {
        // Draws nothing for any state other than Success, or while isLoading is false; reading
        // uiState.value lets recomposition follow changes.
        if ((uiState.value as? MostFavoriteUIState.Success)?.isLoading == true) {
            SahiLoading()
        }
    }
}
