/*
 * Wraps a screen's content in a modal bottom-sheet layout owned by SahiViewModel and turns the
 * first pending error in the view model into UI. ProcessError chooses between a persistent-login
 * dialog for API error code 107 and a generic bottom sheet whose text comes from getErrorMessage.
 * When the sheet reaches Hidden, handleErrorCode may clear the session and navigate to a login
 * screen, then calls removeError on the view model. Composition locals supply the bridge,
 * navigator and config, which are handed to these functions as parameters or captured in
 * callbacks.
 */
package com.jalvera.common.feature

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.network.SahiException
import com.jalvera.core.extensions.generateUuid

@Composable
fun SahiScreen(
    viewModel: SahiViewModel = hiltViewModel(),
    screenContent: @Composable () -> Unit,
) {
    val activity = LocalContext.current as? Activity
    val appConfig = LocalAppConfig.current
    val legacyAppBridge = LocalLegacyAppBridge.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current

    val errorUiState by viewModel.errorState.collectAsStateWithLifecycle()
    val persistentLoginErrorUiState by viewModel.persistentLoginState.collectAsStateWithLifecycle()

    // Only the first entry of errorList is handled, and an entry that is not a Throwable counts as
    // no error.
    val error = errorUiState?.errorList?.firstOrNull() as? Throwable

    SModalBottomSheetLayout(sBottomSheetManager = viewModel.bottomSheetManager) {
        screenContent()
    }

    // Keying on currentValue restarts the effect each time the sheet value changes, and the
    // collector uses the error captured when that effect launched.
    LaunchedEffect(viewModel.bottomSheetManager.bottomSheetState.currentValue) {
        snapshotFlow {
            viewModel.bottomSheetManager.bottomSheetState.currentValue
        }.collect {
            if (it == ModalBottomSheetValue.Hidden) {
                if (error != null) {
                    viewModel.handleErrorCode(
                        error,
                        activity,
                        legacyAppBridge,
                        appConfig,
                        legacyAppNavigator
                    )
                }
            }
        }
    }

    // The default PersistentLoginErrorUiState() stands in until the view model emits a state;
    // after a successful renewal the state is reset before the error is removed.
    error?.also { e ->
        ProcessError(
            e = e,
            state = persistentLoginErrorUiState ?: PersistentLoginErrorUiState(),
            onPasswordChange = {
                viewModel.updatePassword(it)
            },
            onSubmit = {
                viewModel.renewSls(
                    username = legacyAppBridge.getToken(),
                    password = persistentLoginErrorUiState?.password
                )
            },
            onRenewSucceeded = {
                viewModel.resetPersistentLoginState()
                viewModel.removeError(e)
            },
            onLogout = {
                legacyAppBridge.clearSession()
                legacyAppNavigator.navigateToLogin(activity, false, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            },
            manager = viewModel.bottomSheetManager
        )
    }
}

@Composable
fun ProcessError(
    e: Throwable?,
    state: PersistentLoginErrorUiState,
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onRenewSucceeded: () -> Unit,
    onLogout: () -> Unit,
    manager: SBottomSheetManager
) {
    val context = LocalContext.current
    // Error code 107 is handled with the persistent login dialog instead of a bottom sheet
    val isGspNotActive =
        (e as? SahiException.ApiException)?.errorCode == "107"
    if (isGspNotActive) {
        state.HandlePersistentLogin(
            onPasswordChange,
            onSubmit,
            onRenewSucceeded,
            onLogout
        )
    } else {
        // A null error gives an empty message; a non-null one never does, because getErrorMessage
        // falls back to R.string.Y2.
        val message = e?.getErrorMessage(context) ?: ""
        // Keyed on the error, so the sheet is shown once per distinct error rather than on every
        // recomposition.
        LaunchedEffect(e) {
            manager.showBottomSheet(
                BasicSBottomSheet(
                    titleResId = R.string.W2,
                    descriptionString = message,
                    rightButtonTextResId = R.string.b3,
                    rightButtonAction = { manager.hideBottomSheet() }
                )
            )
        }
    }
}

@Composable
fun PersistentLoginErrorUiState.HandlePersistentLogin(
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onRenewSucceeded: () -> Unit,
    onLogout: () -> Unit,
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    // The stored token is shown as the dialog's email and decides which branch runs.
    val token = legacyAppBridge.getToken()
    if (!token.isNullOrEmpty()) {
        PersistentLoginDialog(
            email = token,
            password = this.password,
            onPasswordChange = onPasswordChange,
            isPasswordValid = this.isPasswordValid,
            passwordErrorText = stringResource(R.string.r3),
            onLoginClicked = onSubmit,
            onLogout = onLogout
        )

        // Logout is checked first, so it wins when both flags are true. This runs when the
        // state flags change, so each callback fires once per change.
        LaunchedEffect(this.proceedLogout, this.renewSlsSucceeded) {
            when {
                this@HandlePersistentLogin.proceedLogout == true -> onLogout()
                this@HandlePersistentLogin.renewSlsSucceeded == true -> onRenewSucceeded()
            }
        }
    } else {
        // A null or empty token logs out, once per token value.
        LaunchedEffect(token) {
            onLogout()
        }
    }
}

/**
 * Maps API error codes to navigation after the sheet closes; removeError runs in every case,
 * including unlisted codes and exceptions that are not ApiException.
 */
private fun SahiViewModel.handleErrorCode(
    e: Throwable,
    activity: Activity?,
    legacyAppBridge: LegacyAppBridgeProvider,
    appConfig: AppConfigProvider,
    legacyAppNavigator: LegacyAppNavigatorProvider,
) {
    when ((e as? SahiException.ApiException)?.errorCode) {
        // These error codes clear the session before navigating
        "4", "100", "2002" -> {
            legacyAppBridge.clearSession()
            legacyAppNavigator.navigateToLogin(
                activity,
                false,
                if (appConfig.getPlatform() != Platform.TOGG) {
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    null
                }
            )
        }
        "14003" -> {
            // Unlike the codes above, this path keeps the session and passes a fresh UUID to the
            // alternative login.
            legacyAppNavigator.navigateToAlternativeLogin(activity, generateUuid())
        }
        else -> {}
    }
    removeError(e)
}

/**
 * Resolves a user-facing message: a non-blank server message first, then a string resource named
 * from the error code, then localizedMessage for other throwables, with R.string.Y2 when nothing
 * usable remains.
 */
fun Throwable.getErrorMessage(context: Context): String {
    val e = this

    val message = when (e) {
        is SahiException.ApiException -> {
            e.error?.message.takeIf {
                !e.error?.message.isNullOrBlank()
            } ?: try {
                // For errorCode "100" this looks up base_error_100; if no such resource exists,
                // getIdentifier returns 0 and getString throws, which the catch turns into null.
                context.getString(
                    context.resources.getIdentifier(
                        "base_error_${e.errorCode}",
                        "string",
                        context.packageName
                    )
                )
            } catch (e: Throwable) {
                null
            }
        }
        else -> e.localizedMessage
    }

    // Both null and empty messages fall back to R.string.Y2, so callers always receive non-empty
    // text unless that resource is empty.
    return if (message.isNullOrEmpty()) {
        context.getString(R.string.Y2)
    } else {
        message
    }
}
