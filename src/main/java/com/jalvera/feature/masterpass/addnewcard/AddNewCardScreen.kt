/*
 * Builds the Compose screen for adding a new card and its option helpers. AddNewCardScreen
 * collects the view model's UI state, treats it as the Success variant, and runs three effects: a
 * delayed terms reset, a terms reset whenever the sheet is hidden, and a delayed sheet opening. It
 * then renders a modal bottom sheet layout whose sheet and body share the same state holder, sheet
 * state and coroutine scope. The month and year helpers put a hint string first, and the two
 * selection helpers compare a choice against that first entry to return a not-selected message.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.model.NavigationStatus
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddNewCardScreen(
    model: AddNewCardViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToHTMLContent: (String) -> Unit,
    onNavigate: (path: String?, refNo: String?, navStatus: com.jalvera.feature.masterpass.model.NavigationStatus?,
                 type: com.jalvera.model.publishing.masterpass.entity.VerifyType?, cardName: String,
                 uniqueTrackId: String?) -> Unit,
) {
    val context = LocalContext.current
    // Requires the composition's context to be an Activity itself; any other context type makes
    // this cast throw.
    val activity = LocalContext.current as Activity
    // The State object, not its unwrapped value, is handed to the sheet and body so they read the
    // latest emission on recomposition.
    val uiStateHolder: State<AddNewCardUiState> = model.uiState.collectAsStateWithLifecycle()
    val uiState: AddNewCardUiState by uiStateHolder
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Neither list is remembered, so both are rebuilt from resources on every recomposition.
    val yearList: MutableList<String> = getYearList(LocalContext.current)
    var isShowYearDropDown by remember { mutableStateOf(false) }

    val monthList: MutableList<String> = getMonthList(LocalContext.current)
    var isShowMonthDropDown by remember { mutableStateOf(false) }
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

    // Hides the agreement error message again after five seconds
    LaunchedEffect(
        key1 = ((uiState as AddNewCardUiState.Success).isShowMasterpassAgreementErrorMessage == true), block =
    {
        if ((uiState as AddNewCardUiState.Success).isShowMasterpassAgreementErrorMessage != null) {
            delay(5000L)
            model.setTermsChecked(false)
        }
    })

    // With a Unit key this collector starts once for the whole composition. snapshotFlow emits the
    // current value first, so the initial Hidden state also clears the terms flag.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { sheetState.currentValue }.collect {
            if (it == ModalBottomSheetValue.Hidden) {
                model.setTermsChecked(false)
            }
        }
    }

    // As with the agreement effect, any non-null flag value that restarts this effect opens the
    // sheet after half a second.
    LaunchedEffect(key1 = ((uiState as AddNewCardUiState.Success).isVisibleBottomSheetError == true), block = {
        if ((uiState as AddNewCardUiState.Success).isVisibleBottomSheetError != null) {
            delay(500L)
            showBottomSheet(sheetState)
        }
    })

    SahiScreen(
        viewModel = model
    ) {

        ModalBottomSheetLayout(sheetContent = {
            AddNewCardSheetContent(keyboardController, coroutineScope, model, sheetState, uiStateHolder).renderSheetContent(this)
        }, sheetState = sheetState, sheetShape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)) {
            composeContent(
                onBack = onBack,
                uiState = uiStateHolder,
                viewModel = model,
                launcher = { path, refNo, navStatus, type, cardName, uniqueTrackId ->
                    onNavigate(path as String?, refNo as String?, navStatus as NavigationStatus?, type as VerifyType?, cardName as String, uniqueTrackId as String?)
                },
                context = context,
                yearOptions = yearList,
                monthOptions = monthList,
                cardNumberEdittext = remember { Ref.ObjectRef<MasterPassEditText>() },
                focusState = remember { mutableStateOf(null) },
                checkedState = remember { mutableStateOf(false) },
                interactionSource = interactionSource,
                scope = coroutineScope,
                modalSheetState = sheetState,
                sheetTarget = remember { Ref.ObjectRef<View>() },
                onResult = { it?.let(navigateToHTMLContent) },
                activity = activity,
            )
          }
  }

}

fun hideKeyboard(context: Context, editText: MasterPassEditText?) {
    // The non-null assertion below throws if the system returns no input method service.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.hideSoftInputFromWindow(editText?.windowToken, 0)
}


// Returns a message when the placeholder entry is still selected, otherwise null
fun getSelectedMonthOptionText(context: Context, optionText: String?, monthList: MutableList<String>): String? {
    // With an empty list, firstOrNull is null, so a null option also yields the not-selected
    // message.
    return if (optionText == monthList.firstOrNull()) context.getString(R.string.month_not_selected) else null
}

// Returns a message when the placeholder entry is still selected, otherwise null
fun getSelectedYearOptionText(context: Context, optionText: String?, yearList: MutableList<String>): String? {
    return if (optionText == yearList.firstOrNull()) context.getString(R.string.year_not_selected) else null
}

fun getMonthList(context: Context): MutableList<String> {
    // Produces 13 entries: the hint at index 0, then "01" to "09" and "10" to "12". The selection
    // helpers rely on the hint being first.
    val monthList = mutableListOf(context.getString(R.string.month_hint))
    for (i in 1..12) {
        monthList.add(if (i < 10) "0$i" else i.toString())
    }
    return monthList
}

fun getYearList(context: Context): MutableList<String> {
    val yearList = mutableListOf(context.getString(R.string.year_hint))
    // Takes the current calendar year from the device's default time zone and locale.
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // Adds 11 two-digit labels starting at this year. For example, a year ending in 30 gives "30"
    // through "40" after the hint.
    for (i in 0..10) {
        val value = year.toString().takeLast(2).toInt()
        yearList.add((value+i).toString())
    }
    return yearList

}
