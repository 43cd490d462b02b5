/*
 * Renders the delivery address form and keeps it in step with AddressViewModel: the state flow is
 * collected here, every field is drawn from it, and each edit or focus change is sent back through
 * the model's update methods, so the model's state is the only source of field text. Three
 * remembered flags open the province, district and neighborhood bottom sheets. Choosing a province
 * loads districts and tax offices, and choosing a district loads neighborhoods, so the selects are
 * meant to be filled in that order. The helper functions below map field data to component states,
 * turn resource ids into strings and filter emoji.
 */
package com.jalvera.feature.payment.address.views

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.utils.visualTransformation.PhoneNumberTransformation
import com.jalvera.feature.payment.address.models.QuartersContainerUIModel
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.address.AddressViewModel
import com.jalvera.feature.payment.address.SelectData
import com.jalvera.feature.payment.address.TextFieldData
import com.jalvera.feature.payment.address.bottomsheets.SingleSelectionBottomSheetContent
import com.jalvera.feature.payment.address.bottomsheets.SingleSelectionWithHeaderBottomSheetContent
import com.jalvera.feature.payment.components.OnlyLettersTransformation
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.input.SMultiLineInputData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.component.select.SSelect
import com.ixterio.component.select.SSelectData
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import java.util.regex.Pattern

@Composable
internal fun DeliveryAddressContent(
    model: AddressViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED. Each new state value
    // recomposes the whole form, which is how text accepted by the model shows up in the inputs.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // These flags open the province, district and neighborhood sheets, in that order. They use
    // remember rather than rememberSaveable, so an open sheet is closed again when the activity is
    // recreated.
    val isVisible1 = remember { mutableStateOf(false) }
    val isVisible2 = remember { mutableStateOf(false) }
    val isVisible3 = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    if (isVisible1.value) {
        // filterIsInstance keeps only GenericKeyLabelUIModel entries, and a null cityList stays
        // null. The current selection is passed by id so the sheet can mark it.
        SingleSelectionBottomSheetContent(
            title = stringResource(id = R.string.paymentString9),
            items = uiState.cityList?.filterIsInstance<GenericKeyLabelUIModel>(),
            selectedItem = uiState.provinceSelectData?.selectedId,
            onDismiss = { item ->
                isVisible1.value = false
                item?.let {
                    // The selection is only updated for a non-null item. Districts and tax offices
                    // are still requested when the sheet is dismissed without a choice, and in
                    // that case they get a null id.
                    model.updateProvinceSelection(item)
                }
                model.loadDistricts(item?.id?.toInt())
                model.loadTaxOffices(item?.id?.toInt())
            }
        )
    }

    if (isVisible2.value) {
        SingleSelectionBottomSheetContent(
            title = stringResource(id = R.string.paymentString16),
            items = uiState.districtList?.filterIsInstance<GenericKeyLabelUIModel>(),
            selectedItem = uiState.districtSelectData?.selectedId,
            onDismiss = { item ->
                isVisible2.value = false
                item?.let {
                    // As with the province sheet, neighborhoods are requested even when no
                    // district was picked, with a null id.
                    model.updateDistrictSelection(item)
                }
                model.loadNeighborhoods(item?.id?.toInt())
            }
        )
    }

    if (isVisible3.value) {
        SingleSelectionWithHeaderBottomSheetContent(
            title = stringResource(id = R.string.paymentString127),
            quarters = uiState.neighborhoodList?.filterIsInstance<QuartersContainerUIModel>(),
            selectedItem = uiState.neighborhoodSelectData?.selectedId,
            onDismiss = { postCode, item ->
                isVisible3.value = false
                item?.let {
                    // This sheet passes back a post code together with the chosen item, and both
                    // go to the model. Nothing is loaded after this choice.
                    model.updateNeighborhoodSelection(postCode, item)
                }
            }
        )
    }

    // imePadding lifts the content above the on-screen keyboard so the lower inputs stay visible
    // while typing.
    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section header label is built and styled in apply, then drawn with sLabel in also.
        SLabelData(
            text = stringResource(id = R.string.paymentString93),
            labelStyle = LabelStyle.Highlighted(SColor.Jalvera.Light.Emphasis.emphasisColor()),
            labelSize = LabelSize.Small
        ).apply {
            modifier = Modifier.padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
        }.also {
            sLabel(it)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SColor.Global.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // TextFieldValue is rebuilt on every recomposition with the cursor set to text.length.
            // For example, "abc" gets selection 3, so after any accepted edit the caret jumps back
            // to the end, even if the user typed in the middle.
            uiState.addressNameTextFieldData?.text.orEmpty().let { text ->
                SInput(
                    SInputData(
                        modifier = Modifier.fillMaxWidth(),
                        value = TextFieldValue(text = text, selection = TextRange(text.length)),
                        /*
                        * Address name requirements:
                        * -Maximum Length: 50
                        * -Can include alphanumeric and special characters
                        * -Cannot include emojis
                        * */
                        onValueChange = { value ->
                            if ((value.text.length <= 50) && !value.text.containsEmoji()) {
                                // Trimming the start on every keystroke means leading spaces never
                                // reach the model.
                                model.updateAddressName(value.text.trimStart())
                            }
                        },
                        label = SLabelData(text = stringResource(id = R.string.paymentString99)),
                        type = SInputData.InputType.Default,
                        state = uiState.addressNameTextFieldData.getInputState(),
                        hint = uiState.addressNameTextFieldData?.errorString?.let {
                            // The hint only appears when errorString is non-null. That value is
                            // treated as a string resource id and resolved here.
                            SHintData(
                                text = resolveErrorText(context, it).orEmpty(),
                                hintType = HintType.ERROR,
                                iconEnable = true
                            )
                        },
                        isReadOnly = uiState.addressNameTextFieldData?.readOnly,
                        onFocusChanged = { focusState ->
                            model.updateAddressName(
                                uiState.addressNameTextFieldData?.text.orEmpty(),
                                focusState
                            )
                        }
                    )
                )
            }

            // Name input. If an edit is rejected, nothing reaches the model, so the field keeps
            // showing the model's previous text.
            uiState.nameTextFieldData?.text.orEmpty().let { text ->
                SInput(
                    SInputData(
                        modifier = Modifier.fillMaxWidth(),
                        value = TextFieldValue(text = text, selection = TextRange(text.length)),
                        onValueChange = { value ->
                            if ((value.text.length <= 50) && value.text.all { it.isLetter() || it.isWhitespace() }) {
                                // Only letters and whitespace up to 50 characters get through. For
                                // example, "Ann3" is dropped, while "Ann Marie" is sent with any
                                // leading spaces removed.
                                model.updateName(value.text.trimStart())
                            }
                        },
                        label = SLabelData(
                            text = stringResource(id = R.string.paymentString121),
                            labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor())
                        ),
                        type = SInputData.InputType.Default,
                        state = uiState.nameTextFieldData.getInputState(),
                        hint = uiState.nameTextFieldData?.errorString?.let {
                            // Same error hint pattern as the other inputs: shown only when the
                            // model sets an error id.
                            SHintData(
                                text = resolveErrorText(context, it).orEmpty(),
                                hintType = HintType.ERROR,
                                iconEnable = true
                            )
                        },
                        visualTransformation = OnlyLettersTransformation(),
                        isReadOnly = uiState.nameTextFieldData?.readOnly,
                        onFocusChanged = { focusState ->
                            model.updateName(
                                uiState.nameTextFieldData?.text.orEmpty(),
                                focusState
                            )
                        }
                    )
                )
            }

            // The surname input uses the same rules as the name input, plus a check that the text
            // actually changed.
            uiState.surnameTextFieldData?.text.orEmpty().let { text ->
                SInput(
                    SInputData(
                        modifier = Modifier.fillMaxWidth(),
                        value = TextFieldValue(text = text, selection = TextRange(text.length)),
                        onValueChange = { value ->
                            if (value.text != uiState.surnameTextFieldData?.text) {
                                // onValueChange also fires when only the selection moves. The
                                // inequality check above skips those calls so the model is not
                                // updated with identical text.
                                if ((value.text.length <= 50) && value.text.all { it.isLetter() || it.isWhitespace() }) {
                                    model.updateSurname(value.text.trimStart())
                                }
                            }
                        },
                        label = SLabelData(
                            text = stringResource(id = R.string.paymentString21),
                            labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor())
                        ),
                        type = SInputData.InputType.Default,
                        state = uiState.surnameTextFieldData.getInputState(),
                        hint = uiState.surnameTextFieldData?.errorString?.let {
                            SHintData(
                                text = resolveErrorText(context, it).orEmpty(),
                                hintType = HintType.ERROR,
                                iconEnable = true
                            )
                        },
                        visualTransformation = OnlyLettersTransformation(),
                        isReadOnly = uiState.surnameTextFieldData?.readOnly,
                        onFocusChanged = { focusState ->
                            model.updateSurname(
                                uiState.surnameTextFieldData?.text.orEmpty(),
                                focusState
                            )
                        }
                    )
                )
            }

            // Phone input. On focus change the stored text is sent trimmed, matching what
            // onValueChange sends.
            uiState.phoneTextFieldData?.text.orEmpty().let { text ->
                SInput(
                    SInputData(
                        modifier = Modifier.fillMaxWidth(),
                        value = TextFieldValue(text = text, selection = TextRange(text.length)),
                        onValueChange = { value ->
                            if (value.text.length < 14) {
                                // The limit applies to the raw text, not the formatted display.
                                // Thirteen characters are accepted and a fourteenth is dropped.
                                // The text is trimmed at both ends.
                                // PhoneNumberTransformation("tr") only changes what is shown.
                                model.updatePhone(value.text.trim())
                            }
                        },
                        label = SLabelData(
                            text = stringResource(id = R.string.paymentString3),
                            labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor())
                        ),
                        type = SInputData.InputType.Number,
                        state = uiState.phoneTextFieldData.getInputState(),
                        hint = uiState.phoneTextFieldData?.errorString?.let {
                            SHintData(
                                text = resolveErrorText(context, it).orEmpty(),
                                hintType = HintType.ERROR,
                                iconEnable = true
                            )
                        },
                        visualTransformation = PhoneNumberTransformation("tr"),
                        isReadOnly = uiState.phoneTextFieldData?.readOnly,
                        onFocusChanged = { focusState ->
                            model.updatePhone(
                                uiState.phoneTextFieldData?.text.orEmpty().trim(),
                                focusState
                            )
                        }
                    )
                )
            }

            // The province select is disabled while cityList is null or empty. Its click handler
            // casts the context to Activity, so this composable must be hosted directly in an
            // Activity context.
            SSelect(
                SSelectData(
                    modifier = Modifier.fillMaxWidth(),
                    label = resolveLabelText(context, uiState.provinceSelectData?.labelResId)
                        .orEmpty(),
                    value = uiState.provinceSelectData?.value,
                    icon = SSelectData.SIconData(
                        iconData = SIcons.arrowDownV1Icon,
                        iconColor = SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor()
                    ),
                    state = uiState.provinceSelectData.getSelectState(uiState.cityList.isNullOrEmpty()),
                    hint = uiState.provinceSelectData?.errorString?.let {
                        SHintData(
                            text = resolveErrorText(context, it).orEmpty(),
                            hintType = HintType.ERROR,
                            iconEnable = true
                        )
                    },
                    onClick = {
                        hideKeyboard(context as Activity)
                        focusManager.clearFocus()
                        isVisible1.value = true
                    }
                )
            )

            // The district select becomes enabled once districtList has entries, which happens
            // after a province choice triggers loadDistricts.
            SSelect(
                SSelectData(
                    label = resolveLabelText(context, uiState.districtSelectData?.labelResId)
                        .orEmpty(),
                    value = uiState.districtSelectData?.value,
                    icon = SSelectData.SIconData(
                        iconData = SIcons.arrowDownV1Icon,
                        iconColor = SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor()
                    ),
                    state = uiState.districtSelectData.getSelectState(uiState.districtList.isNullOrEmpty()),
                    hint = uiState.districtSelectData?.errorString?.let {
                        SHintData(
                            text = resolveErrorText(context, it).orEmpty(),
                            hintType = HintType.ERROR,
                            iconEnable = true
                        )
                    },
                    onClick = {
                        hideKeyboard(context as Activity)
                        focusManager.clearFocus()
                        if (uiState.provinceSelectData?.value != null) {
                            // The district sheet opens only after a province value exists.
                            // Otherwise the click just hides the keyboard and clears focus.
                            isVisible2.value = true
                        }
                    }
                )
            )

            // The neighborhood select depends on neighborhoodList, which loadNeighborhoods fills
            // after a district is chosen.
            SSelect(
                SSelectData(
                    label = resolveLabelText(
                        context,
                        uiState.neighborhoodSelectData?.labelResId
                    ).orEmpty(),
                    value = uiState.neighborhoodSelectData?.value,
                    icon = SSelectData.SIconData(
                        iconData = SIcons.arrowDownV1Icon,
                        iconColor = SColor.Jalvera.Light.Emphasis.veryHighEmphasisColor()
                    ),
                    state = uiState.neighborhoodSelectData.getSelectState(uiState.neighborhoodList.isNullOrEmpty()),
                    hint = uiState.neighborhoodSelectData?.errorString?.let {
                        SHintData(
                            text = resolveErrorText(context, it).orEmpty(),
                            hintType = HintType.ERROR,
                            iconEnable = true
                        )
                    },
                    onClick = {
                        hideKeyboard(context as Activity)
                        focusManager.clearFocus()
                        if ((uiState.districtSelectData?.value != null) && (uiState.provinceSelectData?.value != null)) {
                            // Both the province and the district must have values before the
                            // neighborhood sheet can open.
                            isVisible3.value = true
                        }
                    }
                )
            )

            // Multiline full address input. The 10-line and 250-character limits are passed to the
            // component, and onValueChange here checks only for emoji.
            uiState.fullAddressTextFieldData?.text.orEmpty().let { text ->
                SInput(
                    SInputData(
                        modifier = Modifier.fillMaxWidth(),
                        value = TextFieldValue(text = text, selection = TextRange(text.length)),
                        onValueChange = {
                            if (!it.text.containsEmoji()) {
                                // This text is also trimmed at the start on each change, so
                                // leading blank lines are removed as the user types.
                                model.updateFullAddress(it.text.trimStart())
                            }
                        },
                        label = SLabelData(text = stringResource(R.string.paymentString43)),
                        type = SInputData.InputType.Multiline(
                            SMultiLineInputData(
                                minLines = 1,
                                maxLines = 10,
                                maxCharacterCount = 250
                            )
                        ),
                        state = uiState.fullAddressTextFieldData.getInputState(),
                        hint = uiState.fullAddressTextFieldData?.errorString?.let {
                            // The error hint is built the same way as for the other inputs.
                            SHintData(
                                text = resolveErrorText(context, it).orEmpty(),
                                hintType = HintType.ERROR,
                                iconEnable = true
                            )
                        },
                        isReadOnly = uiState.fullAddressTextFieldData?.readOnly,
                        onFocusChanged = { focusState ->
                            model.updateFullAddress(
                                uiState.fullAddressTextFieldData?.text.orEmpty(),
                                focusState
                            )
                        }
                    )
                )
            }
        }
    }
}

/**
 * The checks run in order, and the first match wins. An empty or missing list always disables the
 * select, even when an error is set. Next, an error wins over everything else. A null value then
 * gives Default even if isEnabled is false. Examples: a list present with an errorString set gives
 * Error; a list present with a value set and isEnabled false gives Disabled.
 */
internal fun SelectData?.getSelectState(isListNullOrEmpty: Boolean): SSelectData.SelectState {
    return when {
        isListNullOrEmpty -> SSelectData.SelectState.Disabled
        this?.errorString != null -> SSelectData.SelectState.Error
        this?.value == null -> SSelectData.SelectState.Default
        // By this point this must be non-null, because a null receiver would have matched the
        // value check above. That is why isEnabled can be read without a safe call.
        this.isEnabled == false -> SSelectData.SelectState.Disabled
        else -> SSelectData.SelectState.Default
    }
}

/**
 * Precedence is: missing data or null text, then error, then disabled, then focused. An error
 * therefore shows even on a disabled field, and Focused is reported only for an enabled field
 * without an error. For example, enabled with no error and focused gives Focused.
 */
internal fun TextFieldData?.getInputState(): SInputData.InputState {
    return when {
        this == null || this.text == null -> SInputData.InputState.Disabled
        this.errorString != null -> SInputData.InputState.Error
        !this.enabled -> SInputData.InputState.Disabled
        this.focusState?.isFocused == true -> SInputData.InputState.Focused
        else -> SInputData.InputState.Default
    }
}

/**
 * A null id gives null, and the callers turn that into blank text with orEmpty. Otherwise the id
 * is looked up as a string resource in the given context.
 */
internal fun resolveLabelText(context: Context, labelResId: Int?): String? {
    return labelResId?.let { context.getString(it) }
}

/**
 * Same lookup as resolveLabelText, used for the error hint ids stored in the field data.
 */
internal fun resolveErrorText(context: Context, errorResId: Int?): String? {
    return errorResId?.let { context.getString(it) }
}

/**
 * A match on \p{So} ("Symbol, other") counts as an emoji. That category also covers non-emoji
 * symbols such as ©, so those are rejected too. find stops at the first such code point. A null
 * receiver becomes the text "null", which has no such symbols, so it returns false.
 */
internal fun String?.containsEmoji(): Boolean {
    val regex = "\\p{So}+"
    // CASE_INSENSITIVE has no effect on a Unicode category match.
    val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this.toString())
    return matcher.find()
}

/**
 * Hides the soft keyboard for the given activity. It is called before opening a sheet so the
 * keyboard does not cover it.
 */
internal fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // If nothing has focus, a new View is created and asked to take focus, so there is always a
    // view to read a window token from.
    val view = activity.currentFocus ?: View(activity).apply { this.requestFocus() }
    // Flag value 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the hide request is not
    // limited to implicitly shown keyboards.
    imm.hideSoftInputFromWindow(view.windowToken, 0x0)
}
