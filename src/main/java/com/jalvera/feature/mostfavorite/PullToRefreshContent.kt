/*
 * Wraps the screen body in a Material3 pull-to-refresh box. The box reports refreshing while
 * uiState is Loading, and a pull gesture reloads through the view model. Every constructor value
 * is forwarded unchanged to MostFavoriteScreenContent, which draws the actual body.
 */
package com.jalvera.feature.mostfavorite

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class PullToRefreshContent(
    private val viewModel: MostFavoriteViewModel,
    private val uiState: State<MostFavoriteUIState>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navigatorProvider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val flag: MutableState<Boolean>,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val sortDialog: MutableState<Boolean>
) {
    /**
     * innerPadding is used twice: as the box's padding and again as an argument to
     * MostFavoriteScreenContent.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        val modifier = Modifier.padding(innerPadding)
        // Only the Loading object counts as refreshing, so a Success state with isLoading = true
        // does not show the pull indicator.
        val isLoading = uiState.value is MostFavoriteUIState.Loading
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = { reloadFavorites(viewModel) },
            modifier = modifier
        ) {
            // A new MostFavoriteScreenContent is built on each recomposition; the state it reads
            // lives in the shared State holders. The arguments are positional, so any change must
            // follow that class's parameter order.
            with(MostFavoriteScreenContent(
                viewModel,
                coroutineScope,
                sheetState,
                innerPadding,
                uiState,
                navigatorProvider,
                context,
                sortDialog,
                flag,
                bottomSheetType
            )) { renderContent() }
        }
    }

    /**
     * isPullToRefresh = true tells the view model the load came from a pull gesture rather than
     * the first load.
     */
    private fun reloadFavorites(viewModel: MostFavoriteViewModel){
        viewModel.loadMostFavorites(isPullToRefresh = true)
    }
}
