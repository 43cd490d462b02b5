/*
 * Renders a notification preferences screen whose body follows the view model's UI state: a
 * centred spinner while loading, and the grouped preference list once loaded. Edits are sent to
 * the view model. While the Success state reports pending changes, a save button sits in the
 * bottom bar, and back navigation opens a confirmation bottom sheet instead of leaving. The sheet
 * state, coroutine scope and snackbar host state are created once in the screen composable and
 * passed to the private helpers, which launch the suspending sheet and snackbar calls on that
 * scope.
 */
package com.jalvera.feature.notificationpreferences

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.SButton
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionHorizontalBottomSheetData
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBar
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.moleculs.snack.SSnackBar
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPreferencesScreen(
    onBack: () -> Unit,
    viewModel: NotificationPreferencesViewModel = hiltViewModel(),
    state: LazyListState = rememberLazyListState()
) {

    // Captured during composition because showSnackbar runs later from a callback, where
    // stringResource cannot be called, so it reads the saved message through resources.
    val context = LocalContext.current

    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // This is null whenever the state is not Success, for example while Loading, so every check
    // compares with true and treats null like false.
    val hasAnyChanges =
        (uiState.getUiState() as? NotificationPreferencesUiState.Success)?.hasAnyChanges
    val sheetState: SheetState = rememberModalBottomSheetState()

    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    // System back and the top bar arrow both go through handleBackPress, so both ask for
    // confirmation in the same way when changes are pending.
    BackHandler {
        handleBackPress(
            hasAnyChanges = hasAnyChanges,
            scope = scope,
            onBack = onBack,
            sheetState = sheetState
        )
    }

    // The sheet is composed only while both conditions hold, so once a save clears the pending
    // changes it leaves the composition even if it has not finished hiding.
    if (hasAnyChanges == true && sheetState.isVisible) {
        // Save hides the sheet and then starts the save. Leave calls onBack directly, so pending
        // edits are dropped without saving. Dismissing only hides the sheet and keeps the user on
        // the screen.
        SBottomSheet(
            SBottomSheetData(
                state = sheetState,
                content = {
                    Text(
                        text = stringResource(id = R.string.notification_preferences_unsaved_changes),
                    )
                },
                buttons = STwoActionHorizontalBottomSheetData(
                    primaryLabel = stringResource(R.string.notification_preferences_save),
                    primaryAction = {
                        hideSheet(scope, sheetState)
                        requestSnackbar(
                            viewModel,
                            scope,
                            snackBarHostState,
                            context
                        )
                    },
                    ghostLabel = stringResource(R.string.notification_preferences_leave),
                    ghostAction = {
                        invokeAction(onBack)
                    }
                ),
                onDismiss = { hideSheet(scope, sheetState) }
            )
        )
    }

    SahiScreen(viewModel) {
        // Keyed on Unit, the fetch runs when this content enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.fetchNotificationPreferences()
        }
        Scaffold(
            topBar = {
                NotificationPreferencesTopAppBar {
                    handleBackPress(
                        hasAnyChanges = hasAnyChanges,
                        scope = scope,
                        onBack = onBack,
                        sheetState = sheetState
                    )
                }
            },
            bottomBar = {
                if (hasAnyChanges == true) {
                    // The button exists only while hasAnyChanges is true, so it disappears again
                    // once the view model's state reports no pending changes.
                    SaveButton {
                        requestSnackbar(viewModel, scope, snackBarHostState, context)
                    }
                }
            },
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState, snackbar = SSnackBar())
            },
            containerColor = SColor.Jalvera.Light.Surface.screenBackground,
        ) { innerPadding ->
            when (val currentState = uiState.getUiState()) {
                is NotificationPreferencesUiState.Loading -> {
                    Loading()
                }

                is NotificationPreferencesUiState.Success -> {
                    // The Box lets the Loading spinner be drawn on top of the list while an update
                    // is in progress, instead of replacing the list.
                    Box(
                        modifier = Modifier.padding(innerPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        NotificationPreferenceGroupList(
                            groupList = currentState.groupList,
                            listState = state,
                            onPreferenceUpdate = { preference ->
                                viewModel.updatePreference(preference)
                            }

                        )
                        if (currentState.isUpdating) {
                            Loading()
                        }
                    }
                }

                else -> {
                }
            }
        }
    }


}

/**
 * Reading value here, inside the composable body, makes the screen recompose whenever the
 * collected state changes.
 */
private fun State<NotificationPreferencesUiState>.getUiState(): NotificationPreferencesUiState {
    return value
}

/**
 * SheetState.hide suspends while the sheet animates, so it is launched on the remembered scope and
 * this function returns at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheet(
    scope: CoroutineScope,
    sheetState: SheetState
) {
    scope.launch {
        sheetState.hide()
    }
}

// With unsaved changes the confirmation sheet is shown instead of leaving the screen.
@OptIn(ExperimentalMaterial3Api::class)
private fun handleBackPress(
    hasAnyChanges: Boolean?,
    scope: CoroutineScope,
    onBack: () -> Unit,
    sheetState: SheetState
) {
    // show also suspends, so it is launched on the scope. When there are no changes, or the state
    // is not Success yet, the screen is left immediately.
    if (hasAnyChanges == true) {
        scope.launch {
            sheetState.show()
        }
    } else {
        onBack.invoke()
    }
}

/**
 * The snackbar is shown only from the lambda handed to saveChanges, so it appears only if and when
 * the view model calls that lambda.
 */
private fun requestSnackbar(
    viewModel: NotificationPreferencesViewModel,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    viewModel.saveChanges {
        showSnackbar(scope, snackBarHostState, context)
    }
}

private fun showSnackbar(
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    // showSnackbar suspends until the snackbar is dismissed, and the host lets only one snackbar
    // show at a time, so repeated saves queue their messages instead of replacing the current one.
    scope.launch {
        snackBarHostState.showSnackbar(
            SHorizontalSnackData(
                text = context.resources.getString(R.string.notification_preferences_saved),
                host = snackBarHostState,
                click = null
            )
        )
    }
}

/**
 * Calls the given lambda unchanged.
 */
private fun invokeAction(action: () -> Unit) {
    action.invoke()
}


@Composable
fun NotificationPreferencesTopAppBar(onBack: () -> Unit) {
    // The back arrow's click is forwarded unchanged, so all confirmation logic stays with the
    // caller.
    SNavigationTopBar(
        SNavigationTopBarBackData(
            title = stringResource(id = R.string.notification_preferences_title),
            backgroundColor = SColor.Global.topBarBackground,
            color = MaterialTheme.colorScheme.primary,
            onBackClick = onBack
        )
    )
}


@Composable
fun SaveButton(onClick: () -> Unit) {
    // A 1dp full-width divider sits above the full-width save button, separating the bottom bar
    // from the list above.
    Column(
        modifier = Modifier.background(SColor.Jalvera.Light.Surface.bottomBarBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SDivider(
            SHorizontalDividerData(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = SColor.Jalvera.Light.Surface.divider
            )
        )
        SButton(
            SButtonData(
                modifier = Modifier
                    .padding(Spacing.Primitive.space16)
                    .fillMaxWidth(),
                text = stringResource(R.string.notification_preferences_save),
                onClick = onClick
            )
        )

    }
}


@Composable
fun Loading() {
    // Fills all the space it is given and centres the indicator. It is used both as the whole
    // Loading body and as an overlay on the list during updates.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
