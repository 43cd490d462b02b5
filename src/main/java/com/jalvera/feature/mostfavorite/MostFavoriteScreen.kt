/*
 * Shows a screen of most-favorited items: it loads them from the view model, draws a scaffold once
 * the UI state is Success, and wraps it in a modal bottom sheet whose content depends on the
 * chosen sheet type. Local remembered flags, the sheet state and the coroutine scope are handed to
 * the ScaffoldContent and MostFavoriteBottomSheetContent helpers, which share and change them. A
 * login launcher feeds its result back into favorite deletion or a login notice.
 * ComposableLifecycle bridges Android lifecycle events into composition so the list refreshes on
 * every resume.
 */
package com.jalvera.feature.mostfavorite

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import kotlinx.coroutines.launch

/**
 * Composable function that represents the Most Favorite screen in the app.
 * Displays the search results, filters and a bottom sheet for filter and map views.
 *
 * @param viewModel The MostFavoriteViewModel for managing UI state and actions.
 * @param onBack Callback to handle the back navigation action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MostFavoriteScreen(
    viewModel: MostFavoriteViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val navigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    val uiStateHolder = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // Despite its name, this only gates the login-required alert inside the content; each of that
    // alert's buttons and its dismiss reset it to false.
    val sheetShown = remember { mutableStateOf(false) }
    // Set by the login launcher when login succeeds but the selected item is not a favorite;
    // cleared by the alert it shows.
    val loginRequested = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Starts as FILTER and is shared with both helpers, which can change it; it decides the
    // sheet's height below.
    val sheetType = remember { mutableStateOf<BottomSheetType?>(BottomSheetType.FILTER) }
    val showFavoriteDialog = remember { mutableStateOf(false) }
    val sortDialog = remember { mutableStateOf(false) }
    // With skipHalfExpanded the sheet moves only between hidden and fully expanded.
    val sheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    val authLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // uiState is read when the result arrives; if the state is not Success, selectedAd
                // is null and the else branch shows the login notice.
                val selectedAd = (uiState as? MostFavoriteUIState.Success)?.selectedItem
                if (selectedAd?.isFavorite == true) {
                    viewModel.onDeleteFavorite(selectedAd)
                } else {
                    loginRequested.value = true
                }
            }
        }

    // A null status does nothing; false is left as it is, so only true triggers the steps below.
    val deleteStatus = viewModel.deleteStatusFlow.collectAsStateWithLifecycle().value
    deleteStatus?.let { status ->
        if (status) {
            // hide() suspends, so it runs in the remembered scope rather than in composition.
            coroutineScope.launch { sheetState.hide() }
            Toast.makeText(context, stringResource(R.string.favorite_removed_message), Toast.LENGTH_SHORT).show()
            // Resetting the status stops the next recomposition from hiding the sheet and showing
            // the toast again.
            viewModel.clearDeleteStatus()
        }
    }

    // Every ON_RESUME reloads as a pull-to-refresh, including the first resume after the screen
    // opens, so it can run alongside the first-request load.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.loadMostFavorites(isPullToRefresh = true)
            else -> {}
        }
    }

    SahiScreen(viewModel) {
        // The Unit key makes this first load run once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(key1 = Unit, block = {
            viewModel.loadMostFavorites(isFirstRequest = true)
        })
        ModalBottomSheetLayout(
            sheetContent = {
                Box(
                    modifier = if (sheetType.value == BottomSheetType.FILTER) Modifier.fillMaxHeight()
                        .padding(start = 8.dp)
                    else Modifier.fillMaxHeight(0.75f)
                ) {
                    // Copying the delegated uiState into a local val allows the smart cast to
                    // Success.
                    val state = uiState
                    if (state is MostFavoriteUIState.Success) {
                        // A new helper is built on each recomposition; it receives the live state
                        // holder rather than a snapshot, so it reads current values.
                        MostFavoriteBottomSheetContent(
                            viewModel, coroutineScope, sheetState, uiStateHolder, navigator, context,
                            authLauncher, sheetType, showFavoriteDialog
                        ).BottomSheetContent(this@ModalBottomSheetLayout)
                    }
                }
            },
            sheetState = sheetState,
            content = {
                val state = uiState
                if (state is MostFavoriteUIState.Success) {
                    // The scaffold gets the same sheet state, sheet type and dialog flags, so
                    // actions in it can open the sheet or dialogs drawn here.
                    ScaffoldContent(
                        uiStateHolder, onBack, viewModel, coroutineScope, sheetState, navigator, context,
                        showFavoriteDialog, sheetType, sortDialog
                    ).renderScaffold()
                    // The login button closes this alert before starting the login flow through
                    // authLauncher, whose result is handled above; dismissing through the
                    // secondary button also clears the selected item.
                    if (sheetShown.value) {
                        BasicAlertDialog(
                            message = stringResource(R.string.login_required_message),
                            primaryButtonZone = AlertDialogZoneItem(
                                buttonText = stringResource(R.string.login_button),
                                onClick = {
                                    sheetShown.value = false
                                    navigator.navigateToLoginActivity(context, authLauncher, 28, null, null)
                                }
                            ),
                            secondaryButtonZone = AlertDialogZoneItem(
                                buttonText = stringResource(R.string.dismiss_button),
                                onClick = {
                                    sheetShown.value = false
                                    viewModel.replaceResultItem(null)
                                },
                                textColor = colorResource(id = R.color.primary_text_color)
                            ),
                            onDismiss = { sheetShown.value = false })
                    }

                    // Its only button closes the notice and clears the selected item.
                    if (loginRequested.value) {
                        BasicAlertDialog(
                            message = stringResource(R.string.login_requested_message),
                            primaryButtonZone = AlertDialogZoneItem(
                                buttonText = stringResource(R.string.login_requested_button),
                                onClick = {
                                    loginRequested.value = false
                                    viewModel.replaceResultItem(null)
                                }
                            ),
                            onDismiss = { loginRequested.value = false }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Composable function for adding an observer to the lifecycle of a LifecycleOwner.
 *
 * @param lifecycleOwner The LifecycleOwner to observe. Default is LocalLifecycleOwner.current.
 * @param onEvent The lifecycle event callback.
 */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // Keyed on lifecycleOwner, so a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        // Forwards each event with its source owner to the caller's callback.
        val observer = LifecycleEventObserver { source, event ->
            onEvent(source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when the effect leaves composition stops callbacks to a screen
        // that is gone and keeps the owner from holding it.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
