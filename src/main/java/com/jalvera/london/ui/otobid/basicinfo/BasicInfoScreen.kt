/*
 * Builds a Compose form for a vehicle's basic details: a top bar with an exit confirmation, plate
 * and km text fields, a colour picker shown in a bottom sheet, a consent label and a continue
 * button. Each composable gets BasicInfoViewModel through hiltViewModel(), so within one
 * ViewModelStoreOwner they share one instance, and its flows hold the typed values, the chosen
 * option and the error flags. The form appears only while valuationFlow is in the Success state,
 * whose jatoVehicleResponse supplies each field's label and options by attribute key. The continue
 * button passes the view model, context, response and navigation callback to
 * BasicInfoValidateAndSubmitAction and runs what it returns.
 */
package com.jalvera.london.ui.otobid.basicinfo

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.bottomsheet.singleitemselection.SingleItemSelection
import com.jalvera.common.components.ui.bottomsheet.singleitemselection.SingleItemSelectionData
import com.jalvera.common.components.ui.cell.SCellData
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.response.JatoVehicleInput
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.basictextfield.SBasicTextField
import com.jalvera.london.ui.otobid.item.basictextfield.SBasicTextFieldData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.item.spinner.SSpinner
import com.jalvera.london.ui.otobid.item.spinner.SSpinnerData
import com.jalvera.london.ui.util.ThreeCharVisualTransformation
import com.ixterio.theme.SColor
import com.jalvera.common.feature.R as FeatureR

/**
 * Hosts the top bar and, only for a Success state, the form; for any other state the top bar shows
 * over an empty box.
 */
@Composable
fun BasicInfoScreen(
    onClose: () -> Unit,
    onNavigateToPaintedChanged: (PostAuctionTransactionData) -> Unit,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val appBridge = LocalAppBridgeProvider.current
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the status bar colour is reapplied
    // each time. Comparing with true makes a null login result count as logged out.
    SideEffect {
        systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
    }
    val uiState by viewModel.valuationFlow.collectAsStateWithLifecycle()

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                BasicInfoTopAppBar(
                    appBridge = appBridge,
                    onClose = onClose,
                )
            }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // The smart cast on the delegated value is avoided by the type check alone; the
                // content reads the state again itself.
                if (uiState is Success) {
                    BasicInfoContent(onNavigateToNextStep = onNavigateToPaintedChanged)
                }
            }
        }
    }
}

/**
 * The close action asks for confirmation first. The ExitWarning primary button hides the sheet and
 * then calls onClose, and the secondary button only hides it.
 */
@Composable
fun BasicInfoTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: BasicInfoViewModel = hiltViewModel()
) {
    val data = OtoBidTopBarData(
        title = stringResource(id = R.string.basic_info_title),
        onActionClick = {
            viewModel.bottomSheetManager.showBottomSheet(
                ExitWarning(
                    onPrimaryButtonClicked = {
                        viewModel.bottomSheetManager.hideBottomSheet()
                        onClose()
                    },
                    onSecondaryButtonClicked = { viewModel.bottomSheetManager.hideBottomSheet() },
                )
            )
        },
        isProApp = appBridge.isLoggedIn() == true
    )
    OtoBidTopBar(data)
}

/**
 * Collects valuationFlow again and uses safe casts, so if the state stops being Success the
 * response becomes null and the fields get null inputs instead of failing.
 */
@Composable
fun BasicInfoContent(
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by viewModel.valuationFlow.collectAsStateWithLifecycle()

    val data = (uiState as? Success)?.data
    val jatoVehicleResponse = (uiState as? Success)?.jatoVehicleResponse

    // The bottom bar lambda captures the jatoVehicleResponse of the latest composition. The
    // factory is called anew on each click, and the function it returns is run at once.
    Scaffold(
        bottomBar = {
            CategorySelectionBottomBar(
                checkFieldsAndNavigate = {
                    BasicInfoValidateAndSubmitAction(viewModel, context, jatoVehicleResponse, onNavigateToNextStep)()
                },
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            item {
                Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                    // Each getAttribute key picks the input whose label, and for colour the
                    // options, the field shows. A null response gives every field a null input.
                    PlateBasicTextField(input = jatoVehicleResponse?.getAttribute("plate"))
                    KmBasicTextField(input = jatoVehicleResponse?.getAttribute("km"))
                    ColorSpinner(input = jatoVehicleResponse?.getAttribute("color"))
                }
            }
            item {
                KvkkLabel()
            }
        }
    }
}

/**
 * Lays out one full-width accent button on a white column; a click only forwards to
 * checkFieldsAndNavigate.
 */
@Composable
fun CategorySelectionBottomBar(
    checkFieldsAndNavigate: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = Color.White),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Button(
            onClick = { checkFieldsAndNavigate() },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.accent)
        ) {
            Text(text = stringResource(id = R.string.basic_info_continue))
        }
    }
}

/**
 * Keeps the plate text upper case and separates runs of letters and digits with a space while
 * typing. Only the final two characters of the new text are checked, wherever the caret is. For
 * example, "AB1" becomes "AB 1", while "34 " stays as it is because a space is neither letter nor
 * digit.
 */
@Composable
fun PlateBasicTextField(
    input: JatoVehicleInput?,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // last is the character just before the final character of the new text.
    val onValueChange: (TextFieldValue) -> Unit = { newInput ->
        // A space is inserted when the typed character switches between letters and digits.
        val char = if (newInput.text.isNotBlank()) newInput.text.last() else ' '
        val last =
            if (newInput.text.length > 1) newInput.text[newInput.text.length - 2] else ' '
        if (char.isLetter() && last.isDigit() || char.isDigit() && last.isLetter()) {
            // The value is rebuilt from newInput. A space is put before its final character and
            // the caret goes to the end. For example, a new text of "34A" gives "34 A", with the
            // selection at 4.
            viewModel.textInput.value =
                TextFieldValue(
                    text = (newInput.text.dropLast(1) + ' ' + char).uppercase(),
                    selection = TextRange((newInput.text.dropLast(1) + ' ' + char).uppercase().length)
                )
            // Focus is requested again after the value is replaced, with the caret already moved
            // to the end.
            focusRequester.requestFocus()
        } else {
            // Without a letter-digit switch, the caret and selection of the edit are kept and only
            // the case changes.
            viewModel.textInput.value = newInput.copy(text = newInput.text.uppercase())
        }

        viewModel.textErrorMessage.value = ""
        viewModel.hasTextError.value = false
    }
    // Any change, including one that inserts a space, clears the plate error message and flag
    // before the next validation.
    val data = SBasicTextFieldData(
        onValueChange = onValueChange,
        textFieldValue = viewModel.textInput.collectAsState().value,
        errorState = viewModel.hasTextError.collectAsState().value,
        errorMessage = viewModel.textErrorMessage.collectAsState().value,
        label = input?.label,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (!viewModel.validateTextInput(
                        context = context,
                        input = input,
                    )
                ) keyboardController?.hide()
            }
        )
    )
    // The modifier is set after construction so the FocusRequester is attached to the field that
    // onValueChange refocuses.
    data.modifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
    SBasicTextField(data)
}

/**
 * Accepts only digit-only text of at most 18 characters. Any other edit is dropped, so the field
 * keeps its previous value and its current error. TextUtils.isDigitsOnly treats empty text as
 * digits, so clearing the field is allowed.
 */
@Composable
fun KmBasicTextField(
    input: JatoVehicleInput?,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val onValueChange: (TextFieldValue) -> Unit = { value ->
        if (TextUtils.isDigitsOnly(value.text) && value.text.length <= 18) {
            // Error message and flag are reset only for accepted edits.
            viewModel.kmInput.value = value
            viewModel.kmErrorMessage.value = ""
            viewModel.kmHasError.value = false
        }
    }
    // The visual transformation changes only what is drawn, so kmInput always holds the plain
    // digits.
    val data = SBasicTextFieldData(
        onValueChange = onValueChange,
        textFieldValue = viewModel.kmInput.collectAsState().value,
        errorState = viewModel.kmHasError.collectAsState().value,
        errorMessage = viewModel.kmErrorMessage.collectAsState().value,
        label = input?.label,
        visualTransformation = ThreeCharVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (!viewModel.validateKmInput(
                        context = context,
                        input = input,
                    )
                ) keyboardController?.hide()
            }
        )
    )

    data.modifier = Modifier
        .padding(
            start = 0.dp,
            top = 20.dp,
            end = 0.dp,
            bottom = 0.dp
        )
        .fillMaxWidth()

    SBasicTextField(data)
}

/**
 * Turns each option of the colour input into a cell whose action stores that option as
 * selectedOption and closes the sheet. If the input or its options are null, the list is null and
 * is passed to the sheet as is.
 */
@Composable
fun ColorSpinner(
    input: JatoVehicleInput?,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val list = input?.options?.map { option ->
        SCellData(
            id = option.id,
            label = option.label,
            action = {
                viewModel.selectedOption.value = option
                viewModel.bottomSheetManager.hideBottomSheet()
            },
        )
    }
    // Opening the picker clears focus first and resets the missing-colour error at once, before
    // anything is chosen; closing the sheet without a choice leaves the error cleared.
    val data = SSpinnerData(
        onAction = {
            focusManager.clearFocus()
            viewModel.bottomSheetManager.showBottomSheet(
                SingleItemSelection(
                    data = SingleItemSelectionData(
                        title = input?.label,
                        searchBoxLabel = context.getString(R.string.color_selection_description),
                        emptyListText = context.getString(R.string.color_selection_warning),
                        items = list,
                        buttonText = context.getString(FeatureR.string.selection_ok),
                        onCloseClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        },
                    )
                )
            )
            viewModel.optionErrorMessage.value = ""
            viewModel.optionMissing.value = false
        },
        textFieldValue = viewModel.selectedOption.collectAsState().value?.label,
        label = input?.label,
        errorState = viewModel.optionMissing.collectAsState().value,
        errorMessage = viewModel.optionErrorMessage.collectAsState().value,
    )
    data.modifier = Modifier
        .padding(
            start = 0.dp,
            top = 20.dp,
            end = 0.dp,
            bottom = 0.dp
        )
        .fillMaxWidth()
    SSpinner(data)
}

/**
 * Draws the consent sentence as three spans, only the middle one in the accent colour. The
 * clickable modifier covers the whole text, so a tap anywhere on it opens the web view with the
 * configured URL and page title.
 */
@Composable
fun KvkkLabel() {
    val context = LocalContext.current
    val appNavigator = LocalAppNavigatorProvider.current
    Text(
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 0.dp,
            )
            .fillMaxWidth()
            .clickable {
                val url = context.getString(R.string.kvkk_url)
                val title = context.getString(FeatureR.string.kvkk_page_title)
                appNavigator.openWebView(context, url, title)
            },
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = secondaryTextColor)) {
                append(stringResource(id = R.string.kvkk_label_start))
            }
            withStyle(style = SpanStyle(color = SColor.Primitive.accent)) {
                append(stringResource(id = R.string.kvkk_label_link))
            }
            withStyle(style = SpanStyle(color = secondaryTextColor)) {
                append(stringResource(id = R.string.kvkk_label_end))
            }
        },
        fontSize = 12.sp,
    )
}
