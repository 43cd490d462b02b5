/*
 * Renders the invoice part of an address screen with Jetpack Compose: a highlighted heading, two
 * side-by-side radio options bound to the first and last entries of the view model's invoiceType
 * list, and under them a form for whichever entry is marked selected. Each composable here obtains
 * an AddressViewModel through hiltViewModel(), which returns the same instance within one
 * ViewModelStoreOwner, and collects its uiStateFlow with lifecycle awareness. Input flows one way:
 * callbacks call update methods on the model, the model emits new state, and recomposition redraws
 * every field from that state. No field keeps local text; each TextFieldValue is rebuilt from
 * state on every recomposition.
 */
package com.jalvera.feature.payment.address.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.address.AddressUiState
import com.jalvera.feature.payment.address.AddressViewModel
import com.jalvera.feature.payment.address.CorporateInvoiceType
import com.jalvera.feature.payment.address.IndividualInvoiceType
import com.jalvera.feature.payment.address.bottomsheets.SingleSelectionBottomSheetContent
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import com.jalvera.feature.payment.components.OnlyLettersTransformation
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.component.select.SSelect
import com.ixterio.component.select.SSelectData
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * Chooses which form to show from the runtime type of the selected entry. Each option's background
 * turns to the primary color when its entry is selected.
 */
@Composable
fun InvoinceAddressContent(model: AddressViewModel = hiltViewModel()) {
    // Reading uiState.value during composition, including through the read helpers, subscribes
    // this composable, so a new emission recomposes the radios and their backgrounds.
    val uiState = model.uiStateFlow.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // INVOICE OPTIONS //////////////////////////////////////////////////////////////
        sLabel(
            SLabelData(
                text = stringResource(R.string.paymentString132),
                labelSize = LabelSize.Small,
                labelStyle = LabelStyle.Highlighted(primaryColor = SColor.Jalvera.Light.Emphasis.highlight),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 8.dp)
            )
        )

        // White card that holds both the radio row and the selected type's form, so the form sits
        // inside the same padded block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.white)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both options take weight 1f, so they split the row's width equally. If the list has
            // a single entry, firstOrNull and lastOrNull return the same item, and both radios
            // read and select that one entry.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Radio option for IndividualInvoiceType
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .background(
                            if (readInvoiceUiState(uiState).invoiceType?.firstOrNull()?.selected == true) SColor.Jalvera.Light.Primary.primary
                            else SColor.Jalvera.Light.Surface.background
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // An entry counts as selected only when its selected flag is exactly true, so
                    // a null flag shows as unselected. Choosing this radio hands the first entry
                    // to the model. The radio does not set its own checked state.
                    SRadioButton(SRadioData(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 16.dp),
                        selected = readInvoiceUiState(uiState).invoiceType?.firstOrNull()?.selected == true,
                        onSelected = { selectFirstInvoiceType(model, uiState, it) },
                        label = SLabelData(
                            text = stringResource(
                                readInvoiceUiState(uiState).invoiceType?.firstOrNull()?.textResId ?: 0
                            ),
                            labelStyle = LabelStyle.Default(primaryColor = SColor.Jalvera.Light.Emphasis.secondary)
                        ),
                    ))
                }
                // Radio option for CorporateInvoiceType
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                        .background(
                            if (readInvoiceUiState(uiState).invoiceType?.lastOrNull()?.selected == true) SColor.Jalvera.Light.Primary.primary
                            else SColor.Jalvera.Light.Surface.background
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // Mirrors the first option but is bound to the last entry of invoiceType.
                    SRadioButton(SRadioData(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(start = 16.dp),
                        selected = readInvoiceUiState(uiState).invoiceType?.lastOrNull()?.selected == true,
                        onSelected = { selectLastInvoiceType(model, uiState, it) },
                        label = SLabelData(
                            text = stringResource(
                                readInvoiceUiState(uiState).invoiceType?.lastOrNull()?.textResId ?: 0
                            ),
                            labelStyle = LabelStyle.Default(primaryColor = SColor.Jalvera.Light.Emphasis.secondary)
                        ),
                    ))
                }
            }
            // Takes the first entry whose selected flag is true and switches on its class, so the
            // form follows the entry's type rather than its position. When the list is null or
            // nothing is selected, nothing is drawn below the radios.
            val invoiceType = readInvoiceUiState(uiState).invoiceType?.firstOrNull { it.selected == true }
            when (invoiceType) {
                is IndividualInvoiceType -> IndividualInvoiceTypeContent()

                is CorporateInvoiceType -> CorporateInvoiceTypeContent()

                else -> {}
            }
        }
    }
}

/**
 * Corporate form: firm name input, tax office select backed by a bottom sheet, and tax number
 * input. All three read the last invoiceType entry as a CorporateInvoiceType.
 */
@Composable
fun CorporateInvoiceTypeContent(model: AddressViewModel = hiltViewModel()) {
    // COLLECT UI STATE FOR UPDATE LATER ERROR AND LOGIC STATES
    val uiState = model.uiStateFlow.collectAsStateWithLifecycle()
    // Context lets resolveErrorText and resolveLabelText turn stored ids into text outside
    // stringResource.
    val context = LocalContext.current

    // TAX OFFICES SINGLE SELECTION BOTTOM SHEET
    val taxOfficeBottomSheetShow = remember { mutableStateOf(false) }
    // The sheet's visibility is kept in remembered local state, not in the view model, so it
    // resets when this composable leaves composition. The select's onClick sets it to true.
    if (taxOfficeBottomSheetShow.value) {
        // Each tax office becomes a key/label pair whose key is the id's toString(), so a null
        // office or id yields the key "null". The preselected key is the selectedId of the
        // selected corporate entry. On dismiss the sheet is hidden first, then the chosen model
        // goes to updateTaxOfficeSelection.
        SingleSelectionBottomSheetContent(
            title = stringResource(R.string.paymentString36),
            items = readCorporateUiState(uiState).taxOfficeList?.map { taxOffice ->
                GenericKeyLabelUIModel(taxOffice?.id.toString(), taxOffice?.name)
            },
            selectedItem = readCorporateUiState(uiState).invoiceType?.filterIsInstance<CorporateInvoiceType>()
                ?.first { it.selected == true }?.taxOfficeTextFieldData?.selectedId,
            onDismiss = { selectedModel ->
                taxOfficeBottomSheetShow.value = false
                model.updateTaxOfficeSelection(selectedModel)
            }
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // CORPORATE INPUT DATA ///////////////////////////////////////////////////////////
        val corporateInputData = readCorporateUiState(uiState).invoiceType?.lastOrNull() as CorporateInvoiceType
        // The cursor is placed at the end of the text, and the composition range covers the whole
        // text. Because the value is rebuilt from state, any accepted edit leaves the caret at the
        // end. The error hint exists only while errorString is non-null. A focus change resends
        // the current state text together with the focus flag.
        SInputData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            value = TextFieldValue(
                text = corporateInputData.firmNameTextFieldData?.text ?: "",
                selection = TextRange(corporateInputData.firmNameTextFieldData?.text?.length ?: 0),
                composition = TextRange(0, corporateInputData.firmNameTextFieldData?.text?.length ?: 0)
            ),
            state = corporateInputData.firmNameTextFieldData.getInputState(),
            isReadOnly = corporateInputData.firmNameTextFieldData?.readOnly,
            label = SLabelData(
                text = stringResource(R.string.paymentString37)
            ),
            type = SInputData.InputType.Default,
            hint = corporateInputData.firmNameTextFieldData?.errorString?.let {
                // Shown as an error hint with an icon. If resolveErrorText yields null, the hint
                // text is empty.
                SHintData(
                    text = resolveErrorText(context, it.toInt()) ?: "",
                    hintType = HintType.ERROR,
                    iconEnable = true
                )
            },
            visualTransformation = OnlyLettersTransformation(),
            onValueChange = { textFieldValue ->
                if (textFieldValue.text.length <= 255 && textFieldValue.text.all {
                        // The edit is accepted only when it is at most 255 characters and every
                        // character is a letter or whitespace. For example, typing "Acme 2" is
                        // dropped whole and the field keeps its previous text. An empty string
                        // passes, because all on an empty string is true, so clearing the field
                        // works.
                        it.isLetter() || it.isWhitespace()
                    }) {
                    // trimStart removes only leading whitespace. " Acme" is stored as "Acme",
                    // while "Acme " keeps its trailing space, so a space can be typed between
                    // words.
                    model.updateFirmName(textFieldValue.text.trimStart())
                }
            },
            onFocusChanged = {
                model.updateFirmName(
                    corporateInputData.firmNameTextFieldData?.text ?: "",
                    it
                )
            }
        ).SInput()

        // The select's state comes from getSelectState, given whether the tax office list is
        // empty. That flag is true only for a non-null empty list; a null list passes false.
        // Clicking opens the bottom sheet above.
        SSelectData(
            label = resolveLabelText(context, corporateInputData.taxOfficeTextFieldData?.labelResId) ?: "",
            icon = SSelectData.SIconData(
                SIcons.arrowDownV1Icon, SColor.Jalvera.Light.Emphasis.icon()
            ),
            value = corporateInputData.taxOfficeTextFieldData?.value,
            state = corporateInputData.taxOfficeTextFieldData.getSelectState(
                readCorporateUiState(uiState).taxOfficeList?.isEmpty() == true
            ),
            hint = corporateInputData.taxOfficeTextFieldData?.errorString?.let {
                // Error hint built the same way as for the firm name.
                SHintData(
                    text = resolveErrorText(context, it.toInt()) ?: "",
                    hintType = HintType.ERROR,
                    iconEnable = true
                )
            },
            onClick = { taxOfficeBottomSheetShow.value = true },
        ).SSelect()

        // The tax number uses the Number input type. Its edits are limited by length only in
        // onValueChange, with no character check in that callback.
        SInputData(
            modifier = Modifier.fillMaxWidth(),
            value = TextFieldValue(
                text = corporateInputData.taxNumberTextFieldData?.text ?: "",
                selection = TextRange(corporateInputData.taxNumberTextFieldData?.text?.length ?: 0),
                composition = TextRange(0, corporateInputData.taxNumberTextFieldData?.text?.length ?: 0)
            ),
            state = corporateInputData.taxNumberTextFieldData.getInputState(),
            isReadOnly = corporateInputData.taxNumberTextFieldData?.readOnly,
            label = SLabelData(
                text = stringResource(R.string.paymentString30)
            ),
            type = SInputData.InputType.Number,
            hint = corporateInputData.taxNumberTextFieldData?.errorString?.let {
                // Error hint built the same way as for the firm name.
                SHintData(
                    text = resolveErrorText(context, it.toInt()) ?: "",
                    hintType = HintType.ERROR,
                    iconEnable = true
                )
            },
            onValueChange = { textFieldValue ->
                if (textFieldValue.text.length <= 11) {
                    // The length is checked before trimming, so an edit of 11 characters passes
                    // and a 12th character is dropped. Surrounding whitespace is stripped at both
                    // ends before the model sees the text, e.g. " 123 " becomes "123".
                    model.updateTaxNumber(textFieldValue.text.trim())
                }
            },
            onFocusChanged = {
                model.updateTaxNumber(
                    corporateInputData.taxNumberTextFieldData?.text ?: "",
                    it
                )
            }
        ).SInput()


    }
}

/**
 * Individual form: a single identifier number input bound to the first invoiceType entry, read as
 * an IndividualInvoiceType.
 */
@Composable
fun IndividualInvoiceTypeContent(model: AddressViewModel = hiltViewModel()) {
    // COLLECT UI STATE FOR UPDATE LATER ERROR AND LOGIC STATES
    val uiState = model.uiStateFlow.collectAsStateWithLifecycle()
    // Context used to resolve the stored error id into text for the hint.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // INDIVIDUAL INPUT DATA ///////////////////////////////////////////////////////////
        val individualInputData = readIndividualUiState(uiState).invoiceType?.firstOrNull() as IndividualInvoiceType

        // Same caret-at-end rebuild as the corporate inputs. On focus change, the current state
        // text is resent together with the focus flag.
        SInputData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            value = TextFieldValue(
                text = individualInputData.identifierNumberTextFieldData?.text ?: "",
                selection = TextRange(individualInputData.identifierNumberTextFieldData?.text?.length ?: 0),
                composition = TextRange(0, individualInputData.identifierNumberTextFieldData?.text?.length ?: 0)
            ),
            state = individualInputData.identifierNumberTextFieldData.getInputState(),
            isReadOnly = individualInputData.identifierNumberTextFieldData?.readOnly,
            label = SLabelData(
                text = stringResource(R.string.paymentString57)
            ),
            type = SInputData.InputType.Number,
            hint = individualInputData.identifierNumberTextFieldData?.errorString?.let {
                // Error hint shown only while errorString is non-null, with empty text if
                // resolving it yields null.
                SHintData(
                    text = resolveErrorText(context, it.toInt()) ?: "",
                    hintType = HintType.ERROR,
                    iconEnable = true
                )
            },
            onValueChange = { textFieldValue ->
                if (textFieldValue.text.length <= 11) {
                    // Accepts edits of at most 11 characters, measured before trimming, and passes
                    // them trimmed at both ends to updateIdentifierNumber.
                    model.updateIdentifierNumber(textFieldValue.text.trim())
                }
            },
            onFocusChanged = {
                model.updateIdentifierNumber(
                    individualInputData.identifierNumberTextFieldData?.text ?: "",
                    it
                )
            }
        ).SInput()


    }

}

/**
 * Hands the first invoiceType entry to updateInvoiceType. The entry is null when the list is null
 * or empty. The radio's boolean is not consulted; the entry itself is what is sent.
 */
private fun selectFirstInvoiceType(
    model: AddressViewModel,
    uiState: State<AddressUiState>,
    isSelected: Boolean
) {
    model.updateInvoiceType(
        readInvoiceUiState(uiState).invoiceType?.firstOrNull()
    )
}

/**
 * Same as selectFirstInvoiceType, but sends the last entry, which the row shows as the corporate
 * option.
 */
private fun selectLastInvoiceType(
    model: AddressViewModel,
    uiState: State<AddressUiState>,
    isSelected: Boolean
) {
    model.updateInvoiceType(
        readInvoiceUiState(uiState).invoiceType?.lastOrNull()
    )
}

/**
 * Reads uiState.value at the moment of the call. Click lambdas that call it therefore see the
 * latest emitted state when they run, not the state from when they were composed.
 */
private fun readInvoiceUiState(uiState: State<AddressUiState>): AddressUiState = uiState.value

private fun readCorporateUiState(uiState: State<AddressUiState>): AddressUiState = uiState.value

private fun readIndividualUiState(uiState: State<AddressUiState>): AddressUiState = uiState.value
