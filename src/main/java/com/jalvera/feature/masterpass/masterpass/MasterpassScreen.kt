/*
 * Shows a Masterpass screen that collects the view model's UI state, shows a spinner while
 * loading, and then passes the account state, the argument path and the request id to onNavigate.
 * A modal bottom sheet shows a generic message when the Success state names a sheet type other
 * than NOT_FOUND. Two effects drive the sheet: one opens it when the sheet type changes, and the
 * other calls onBack once the sheet is hidden while such a type is still set. A separate
 * hideKeyboard helper closes the soft keyboard for an activity.
 */
package com.jalvera.feature.masterpass.masterpass

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import kotlinx.coroutines.launch

/**
 * Opting in is needed because ModalBottomSheetLayout and its state come from the experimental
 * Material (not Material3) bottom-sheet API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MasterpassScreen(
    model: MasterpassViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigate: (accountState: AccountStateMP, path: String, requestId: String) -> Unit,
) {
    // Reading the delegated uiState inside later lambdas goes through the State object, so those
    // lambdas see the latest value rather than a copy from when they were created.
    val uiState by model.stateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() moves the sheet straight from Hidden to Expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on the sheet type, so this effect restarts only when that type changes and not on
    // every state emission.
    LaunchedEffect(key1 = (uiState as? MasterpassUiState.Success)?.bottomSheetType) {
        if ((uiState as? MasterpassUiState.Success)?.bottomSheetType != MasterpassBottomSheetType.NOT_FOUND) {
            sheetState.show()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits the sheet's current value first and then each later change, so this
        // collector sees every move to Hidden, including a user swipe-down.
        snapshotFlow { sheetState.currentValue }.collect {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden && (uiState as? MasterpassUiState.Success)?.bottomSheetType != MasterpassBottomSheetType.NOT_FOUND) {
                onBack()
                sheetState.hide()
            }
        }
    }

    SahiScreen(viewModel = model) {
        ModalBottomSheetLayout(
            sheetContent = {
                when ((uiState as? MasterpassUiState.Success)?.bottomSheetType) {
                    // Only GENERIC gives the sheet any content; every other type, and a
                    // non-Success state, leaves the sheet empty.
                    MasterpassBottomSheetType.GENERIC -> {
                        (uiState as? MasterpassUiState.Success)?.genericBottomSheetDialogData.apply {
                            // apply runs on nullable dialog data, so inside it this may be null,
                            // and then each text argument is passed as null.
                            GenericMasterpassBottomSheetLayout(
                                title = this?.title,
                                message = this?.description,
                                primaryButtonText = this?.primaryButtonText,
                                onPrimaryClick = {
                                    coroutineScope.launch {
                                        // The type is set to NOT_FOUND before hiding, so the
                                        // watcher above does not also call onBack when the sheet
                                        // reaches Hidden; onBack is then called exactly once here.
                                        model.updateBottomSheet(bottomSheetType = MasterpassBottomSheetType.NOT_FOUND)
                                        sheetState.hide()
                                        onBack.invoke()
                                    }
                                },
                                onSecondaryClick = {}
                            )
                        }
                    }

                    else -> {

                    }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
        ) {
            // The title uses masterpassArg's title and falls back to the default string resource
            // when either the argument or its title is null.
            Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
                TopAppBar(
                    title = {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 24.dp)
                                .wrapContentSize(Alignment.CenterStart),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            text = model.masterpassArg?.title
                                ?: stringResource(id = R.string.masterpass_default_title))
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }, content = {
                Column(
                    modifier = Modifier.padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    (uiState as? MasterpassUiState.Success)?.let { uiState ->
                        if (uiState.isLoading) {
                            // While loading, no BackHandler is registered, so back presses go to
                            // whatever handler sits below this screen.
                            SahiLoading()
                        } else {
                            // Registered only after loading ends, this routes system back to
                            // onBack instead of the default back behaviour.
                            BackHandler(onBack = {
                                onBack()
                            })
                            // These onNavigate calls run during composition, so each recomposition
                            // of this block with the same account state calls onNavigate again.
                            // The path falls back to an empty string when masterpassArg is null.
                            when (uiState.accountStateMP) {
                                AccountStateMP.AccountLinked -> {
                                    onNavigate(
                                        AccountStateMP.AccountLinked,
                                        model.masterpassArg?.path ?: "",
                                        model.requestId
                                    )
                                }

                                AccountStateMP.AccountNotExist -> {
                                    onNavigate(
                                        AccountStateMP.AccountNotExist,
                                        model.masterpassArg?.path ?: "",
                                        model.requestId
                                    )
                                }

                                AccountStateMP.AccountUnLinked -> {
                                    onNavigate(
                                        AccountStateMP.AccountUnLinked,
                                        model.masterpassArg?.path ?: "",
                                        model.requestId
                                    )
                                }

                                AccountStateMP.AccountBlocked -> {
                                    onNavigate(
                                        AccountStateMP.AccountBlocked,
                                        model.masterpassArg?.path ?: "",
                                        model.requestId
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            })
        }
    }
}

/**
 * Gets the input method service, takes a window token from the focused view, or from a fresh view
 * when nothing has focus, and asks the service to hide the soft keyboard for that window.
 */
fun hideKeyboard(activity: Activity) {
    val imm: InputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view: View? = activity.currentFocus

    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(activity)
    }
    // A flags value of 0 adds no extra condition, so the keyboard is hidden whether it was opened
    // explicitly or implicitly.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
