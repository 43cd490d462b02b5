/*
 * Wraps the list screen's dependencies in a callable composable that builds three UI actions and
 * passes them, with the remaining state and callbacks, to AuctionListContent. Each action starts
 * its suspend work, such as showing the sheet or moving the drawer, in the supplied coroutine
 * scope, because those calls suspend and a click lambda cannot suspend. The lambdas are held in
 * remember, so the same instances survive recomposition until one of their keys changes.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AuctionListScreenContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val lazyListState: LazyListState,
    private val drawerState: DrawerState,
    private val hideSoftwareKeyboard: Unit,
    private val drawerState3: androidx.compose.material3.DrawerState,
    private val filterState: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, androidx.activity.result.ActivityResult>,
    private val onLaunchResult: (Intent) -> Unit,
    private val onSearch: (Any?, Any?) -> Unit,
    private val onFilter: (Any?) -> Unit,
    private val onOpenDetail: (Any?, Any?) -> Unit,
    private val onBack: (Any?, Any?) -> Unit,
    private val controller: NavHostController,
) {

    @Composable
    operator fun invoke() {
        // Rebuilt only when scope or sheetState changes; show() is a suspend call, so it runs in a
        // launched coroutine.
        val showSortSheet = remember<() -> Unit>(scope, sheetState) {
            { scope.launch { sheetState.show() } }
        }
        // Opens the drawer when closed, closes it when open.
        val toggleDrawer = remember<() -> Unit>(scope, drawerState, hideSoftwareKeyboard) {
            {
                scope.launch {
                    // isOpen is read when the coroutine starts, so the branch follows the drawer's
                    // state at that moment rather than when the lambda was built.
                    if (drawerState.isOpen) {
                        drawerState.close()
                    } else {
                        drawerState.open()
                    }
                }
            }
        }
        // Flips the filter state and closes the drawer if it is open.
        val toggleFilter = remember<() -> Unit>(drawerState, scope) {
            {
                // The flip runs directly in the click handler; only the drawer close, which
                // suspends, goes through the scope. Example: with the filter false and the drawer
                // open, the filter becomes true and the drawer starts closing.
                filterState.value = !filterState.value
                if (drawerState.isOpen) {
                    scope.launch { drawerState.close() }
                }
            }
        }
        // drawerState and drawerState3 come from two different Material libraries and are passed
        // as separate arguments.
        AuctionListContent(
            showSortSheet,
            lazyListState,
            toggleDrawer,
            toggleFilter,
            drawerState,
            drawerState3,
            filterState,
            launcher,
            onLaunchResult,
            onSearch,
            onFilter,
            onOpenDetail,
            onBack,
            controller,
        )
    }
}
