/*
 * Builds the add-new-card screen as a full-size Material 3 Scaffold. The top bar is built from
 * onBack and the snackbar host from uiState. The body gets every other argument plus the
 * Scaffold's inner padding. This function keeps no state of its own: the state holders, refs,
 * coroutine scope, sheet state and callbacks it receives are handed straight to addNewCardBody.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cardtek.masterpass.attributes.MasterPassEditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Callers supply the card-number field ref and the sheet target as Ref.ObjectRef holders, so code
 * further down can read or replace the element they point to. addNewCardBody takes onBack right
 * after context, which is a different order from this function's own parameters.
 */
@Composable
internal fun composeContent(
    onBack: () -> Unit,
    uiState: State<AddNewCardUiState>,
    viewModel: AddNewCardViewModel,
    launcher: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    context: Context,
    yearOptions: MutableList<String>,
    monthOptions: MutableList<String>,
    cardNumberEdittext: Ref.ObjectRef<MasterPassEditText>,
    focusState: MutableState<Boolean?>,
    checkedState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    sheetTarget: Ref.ObjectRef<View>,
    onResult: (String?) -> Unit,
    activity: Activity,
) {
    // Scaffold measures the top bar and the snackbar host and passes the resulting innerPadding to
    // the content lambda. That padding goes last to the body so the body can keep its content
    // clear of the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { AddNewCardTopAppBar(onBack).renderTopAppBar() },
        snackbarHost = {
            AddNewCardSnackbar(uiState).renderSnackbar()
        },
    ) { innerPadding ->
        addNewCardBody(
            uiState,
            viewModel,
            launcher,
            context,
            onBack,
            yearOptions,
            monthOptions,
            cardNumberEdittext,
            focusState,
            checkedState,
            interactionSource,
            scope,
            modalSheetState,
            sheetTarget,
            onResult,
            activity,
            innerPadding,
        )
    }
}
