/*
 * Lays out the screen as a Material3 Scaffold. The top bar is drawn by
 * MostFavoriteTopAppBarContent from uiState and onBack. The body is drawn by PullToRefreshContent,
 * which receives everything else.
 */
package com.jalvera.feature.mostfavorite

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's shared state and passes the same instances down, so flag, bottomSheetType and
 * sortDialog changes made deeper in the tree are seen by every composable that reads them.
 */
class ScaffoldContent(
    private val uiState: State<MostFavoriteUIState>,
    private val onBack: () -> Unit,
    private val viewModel: MostFavoriteViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navigatorProvider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val flag: MutableState<Boolean>,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val sortDialog: MutableState<Boolean>
) {
    @Composable
    fun renderScaffold() {
        // The content lambda's innerPadding accounts for the top bar and is passed down so the
        // list is not drawn underneath it. Both helper objects are rebuilt on every recomposition,
        // which is harmless because they hold no state of their own.
        Scaffold(
            topBar = {
                MostFavoriteTopAppBarContent(
                    uiState,
                    onBack
                ).renderTopAppBar()
            }
        ) { innerPadding ->
            PullToRefreshContent(
                viewModel,
                uiState,
                coroutineScope,
                sheetState,
                navigatorProvider,
                context,
                flag,
                bottomSheetType,
                sortDialog
            ).renderContent(innerPadding)
        }
    }
}
