/*
 * Builds the vehicle valuation's basic info step in Compose, with plate, colour and mileage
 * inputs. The screen composable lays out a scaffold whose top bar, bottom bar and body are objects
 * built from the ViewModel's valuation state. The delegate functions supply the pieces: top bar,
 * list content, continue button and the three fields. Every delegate takes BasicInfoViewModel from
 * hiltViewModel() by default, which returns the instance scoped to the nearest
 * ViewModelStoreOwner, so within one destination they all read and write the same flows. Each
 * field pairs a value flow with an error-visible and an error-message flow.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.R
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.JatoVehicleInputDomainModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.select.SSelect
import com.ixterio.component.select.SSelectData
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The basic information step of the vehicle valuation: plate, colour and mileage of the vehicle.
 * Continue validates the three fields and, once the valuation is updated, hands the next step its
 * arguments through [onNavigateToPaintedChanged].
 */
@Composable
internal fun basicInfoScreen(
    onClose: () -> Unit,
    onNavigateToPaintedChanged: (String?, String?, VehicleValuationUiModel, Boolean?, PreSelectedAddressUiModel?) -> Unit,
    viewModel: BasicInfoViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The State is kept whole rather than unwrapped, so the body reads the value itself.
    val uiState = viewModel.vehicleValuationState.collectAsStateWithLifecycle()

    SahiScreen(viewModel) {
        // The bottom bar gets the vehicle response only while the state is Success; otherwise it
        // gets null.
        Scaffold(
            topBar = { BasicInfoScreenTopBar(onClose).Content() },
            bottomBar = {
                BasicInfoScreenBottomBarAction(
                    model = (uiState.value as? Success)?.jatoVehicleResponse,
                    viewModel = viewModel,
                    context = context,
                    function = onNavigateToPaintedChanged
                ).Content()
            }
        ) { innerPadding ->
            BasicInfoScreenBody(uiState).Content(innerPadding)
        }
    }
}

/**
 * The top bar's action button runs onBackClick.
 */
@Composable
internal fun delegateBasicInfoTopAppBar(onBackClick: () -> Unit) {
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.basic_info_title),
            onActionClick = onBackClick
        )
    )
}

/** The loaded step: the vehicle's summary, the step's title and the three fields. */
@Composable
internal fun delegateBasicInfoContent(viewModel: BasicInfoViewModel = hiltViewModel()) {
    // This is null for any state other than Success, and the three items then receive null data.
    val state = viewModel.vehicleValuationState.collectAsStateWithLifecycle().value as? Success
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The rows come in this order: vehicle summary, section header, then the input fields.
        item { with(BasicInfoContentVehicleTopItem(state?.data)) { Content() } }
        item { with(BasicInfoContentSectionHeader(state?.data)) { Content() } }
        item { with(BasicInfoContentVehicleFields(state?.jatoVehicleResponse)) { Content() } }
    }
}

/**
 * A white strip holds the full-width continue button, whose press is passed unchanged to
 * onSubmitClick.
 */
@Composable
internal fun delegateCategorySelectionBottomBar(onSubmitClick: () -> Unit) {
    Column(modifier = Modifier.background(color = Color.White)) {
        Button(
            onClick = onSubmitClick,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary())
        ) {
            Text(text = stringResource(R.string.basic_info_continue))
        }
    }
}

/** The plate field; each change is reformatted by [updatePlateText] before it reaches the state. */
@Composable
internal fun delegatePlateBasicTextField(
    input: JatoVehicleInputDomainModel?,
    viewModel: BasicInfoViewModel = hiltViewModel()
) {
    // Text, error visibility and error message come from three ViewModel flows, so the field shows
    // whatever the ViewModel last set.
    val value by viewModel.textInputState.collectAsStateWithLifecycle()
    val errorVisible by viewModel.textErrorVisible.collectAsStateWithLifecycle()
    val errorMessage by viewModel.textErrorMessage.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    SInput(
        SInputData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            value = value,
            onValueChange = { newValue ->
                val newText = newValue.text.uppercase()
                val oldText = value.text
                scope.launch {
                    // Runs in the composition's coroutine scope, which is cancelled when the field
                    // leaves composition. It receives the uppercased text, the text shown before
                    // the edit, the current value wrapped in an ObjectRef, and the new value with
                    // uppercased text but the new selection. For example, typing "34a" passes
                    // "34A" with the caret after it.
                    updatePlateText(
                        newText = newText,
                        oldText = oldText,
                        textFieldValue = Ref.ObjectRef<TextFieldValue>().apply { element = value },
                        newValue = newValue.copy(text = newText),
                        viewModel = viewModel
                    )
                }
            },
            label = SLabelData(text = input?.label),
            state = if (errorVisible) SInputData.InputState.Error else SInputData.InputState.Default,
            hint = if (errorVisible) SHintData(text = errorMessage, hintType = HintType.ERROR) else null
        )
    )
}

/** The colour field; a tap lists the input's options in a bottom sheet. */
@Composable
internal fun delegateColorSpinner(
    input: JatoVehicleInputDomainModel?,
    viewModel: BasicInfoViewModel = hiltViewModel()
) {
    // Selection, error visibility and message live in the ViewModel, so the choice outlives the
    // bottom sheet.
    val selected by viewModel.selectedOption.collectAsStateWithLifecycle()
    val errorVisible by viewModel.optionErrorVisible.collectAsStateWithLifecycle()
    val errorMessage by viewModel.optionErrorMessage.collectAsStateWithLifecycle()
    // The hide callback is obtained once here so the option rows can close the sheet they sit in.
    val hideSheet = colorSpinnerHideSheet(viewModel.bottomSheetManager)

    // Shows the selected option's label, or the placeholder while nothing is selected.
    SSelect(
        SSelectData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            label = input?.label.orEmpty(),
            value = selected?.label,
            placeHolder = stringResource(R.string.basic_info_field_placeholder),
            icon = SSelectData.SIconData(SIcons.arrowDownV1Icon, SColor.Jalvera.Light.Emphasis.icon()),
            state = if (errorVisible) SSelectData.SelectState.Error else SSelectData.SelectState.Default,
            hint = if (errorVisible) SHintData(text = errorMessage, hintType = HintType.ERROR) else null,
            onClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    object : SBottomSheetContent() {
                        @Composable
                        override fun Content() {
                            LazyColumn {
                                // A null input or a null options list gives an empty sheet.
                                items(input?.options.orEmpty()) { option ->
                                    Text(
                                        text = option.label.orEmpty(),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Picking a row stores the option, hides the error,
                                                // and only then closes the sheet.
                                                viewModel.selectedOption.value = option
                                                viewModel.optionErrorVisible.value = false
                                                hideSheet()
                                            }
                                            .padding(16.dp)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        )
    )
}

/** The mileage field; only digits are kept. */
@Composable
internal fun delegateKmBasicTextField(
    input: JatoVehicleInputDomainModel?,
    viewModel: BasicInfoViewModel = hiltViewModel()
) {
    val value by viewModel.mileageInput.collectAsStateWithLifecycle()
    val errorVisible by viewModel.mileageErrorVisible.collectAsStateWithLifecycle()
    val errorMessage by viewModel.mileageErrorMessage.collectAsStateWithLifecycle()

    // Although the type is Number, non-digits are still stripped on each change and the caret is
    // moved to the end. For example, "12.500" becomes "12500" with the caret at 5, even when the
    // edit was in the middle. Every edit also hides the error.
    SInput(
        SInputData(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = { newValue ->
                val digits = newValue.text.filter { it.isDigit() }
                viewModel.mileageInput.value = TextFieldValue(digits, TextRange(digits.length))
                viewModel.mileageErrorVisible.value = false
            },
            type = SInputData.InputType.Number,
            label = SLabelData(text = input?.label),
            state = if (errorVisible) SInputData.InputState.Error else SInputData.InputState.Default,
            hint = if (errorVisible) SHintData(text = errorMessage, hintType = HintType.ERROR) else null
        )
    )
}

/** A plate's first characters (the province code) as typed, in capitals, with the caret at the end. */
internal fun formatPlateInput(text: String): TextFieldValue {
    // Kotlin's uppercase() uses locale-invariant rules, so "34abc" gives "34ABC" with the caret at
    // 5, and "i" always becomes "I".
    val upper = text.uppercase()
    return TextFieldValue(text = upper, selection = TextRange(upper.length))
}
