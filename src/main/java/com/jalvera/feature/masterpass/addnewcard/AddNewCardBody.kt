/*
 * Draws the add-new-card screen body once the state is Success and ties it to AddNewCardViewModel.
 * Several LaunchedEffects react to state: they set default expiry dates on entry and follow sheet
 * state changes, the verify result, loss of focus in the card number field and the agreement flag.
 * The two SDK secure fields are Android views whose instances are kept in Ref.ObjectRef holders.
 * That lets the save action validate them and pass them to submitCard. Along with them go the
 * errors computed here, the chosen expiry texts and a compound button that mirrors the agreement
 * checkbox.
 */
package com.jalvera.feature.masterpass.addnewcard

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.feature.masterpass.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The add-new-card form: card number and CVV (the Masterpass SDK's secure fields), card name,
 * expiry month and year, the Masterpass agreement checkbox and the save button, which validates
 * the fields and hands them to the view model.
 */
@Composable
internal fun addNewCardBody(
    uiState: State<AddNewCardUiState>,
    viewModel: AddNewCardViewModel,
    launcher: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    context: Context,
    onBack: () -> Unit,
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
    innerPadding: PaddingValues,
) {
    // Any other state draws nothing and starts none of the effects below.
    val success = uiState.value as? AddNewCardUiState.Success ?: return
    // The CVV field's holder is remembered here, so the same instance survives recomposition; the
    // card number's holder comes from the caller instead.
    val cvvEdittext = remember { Ref.ObjectRef<MasterPassEditText>() }

    // The Unit key runs the default expiry setup once per entry into composition, not on each
    // state change.
    LaunchedEffect(key1 = Unit) {
        setDefaultExpireDates(success, viewModel, yearOptions, monthOptions)
    }
    // A sheet closed by a swipe clears its dialog data too, so the next error shows it again; the
    // sheet's first (hidden) value is skipped so an error that came before it is kept.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { modalSheetState.currentValue }.drop(1).collect(SheetStateCollector(modalSheetState, viewModel))
    }
    // Once the card is verified, hand the verify result on to the next step of the flow.
    LaunchedEffect(key1 = success.verifyUser) {
        // This effect also runs on first composition, not only when verifyUser changes.
        navigateAfterVerify(success, launcher, viewModel, context)
    }
    // Leaving the card number field names the card after its type and last digits.
    LaunchedEffect(key1 = focusState.value) {
        // focusState starts as null and becomes true on focus, so only an actual loss of focus
        // renames the card.
        if (focusState.value == false) {
            // The state is read afresh from uiState rather than from success, so the latest
            // Success state is used.
            updateCardNameFromCardNumber(cardNumberEdittext, viewModel, uiState.value as AddNewCardUiState.Success, context)
        }
    }
    LaunchedEffect(key1 = success.isCheckedMasterpassAgreement) {
        // A null agreement flag counts as unchecked.
        checkedState.value = success.isCheckedMasterpassAgreement == true
    }
    BackHandler {
        // Back first closes a visible sheet; only with no sheet showing does it leave the screen.
        if (modalSheetState.isVisible) scope.launch { modalSheetState.hide() } else onBack()
    }

    // The effects above are already registered, so they keep running while the loader replaces the
    // form.
    if (success.isLoading) {
        SahiLoading()
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        ComposableSingletonsAddNewCardScreenKt.screenTitle()
        // Its focus listener feeds focusState, which drives the card name effect above, and the
        // card type callback reports to the view model.
        masterPassField(
            edittextRef = cardNumberEdittext,
            type = b_2.CARDNUMBER,
            hint = stringResource(com.jalvera.R.string.card_number_placeholder),
            data = success.cardNumberEdittextData,
            onCreated = {
                it.setCardTypeCallback(CardNumberTextCallback(viewModel))
                it.setOnFocusChangeListener { _, hasFocus -> focusState.value = hasFocus }
            }
        )
        // The TextFieldValue is rebuilt from view model state on every recomposition, with the
        // cursor pinned at the end; a name "Work" gives TextRange(4). Edits go to the view model
        // and come back through state.
        SInput(
            SInputData(
                value = TextFieldValue(
                    success.cardNameEdittextData.text.orEmpty(),
                    TextRange(success.cardNameEdittextData.text.orEmpty().length)
                ),
                onValueChange = { viewModel.updateCardName(it.text, null) },
                state = if (success.cardNameEdittextData.errorString != null) {
                    // Any non-null error string switches the field to the error state, and the
                    // same string is shown as supporting text.
                    SInputData.InputState.Error
                } else {
                    SInputData.InputState.Default
                },
                label = SLabelData(text = stringResource(R.string.card_name)),
                supportingText = success.cardNameEdittextData.errorString,
            ).apply { modifier = Modifier.padding(top = 16.dp).fillMaxWidth() }
        )
        Row(modifier = Modifier.padding(top = 16.dp).fillMaxWidth()) {
            // Both dropdowns share the row equally and report the chosen text to the view model.
            optionDropDown(
                modifier = Modifier.weight(1f),
                selected = success.selectedMonthOptionText,
                options = monthOptions,
                onSelected = { viewModel.updateExpireMonth(it) }
            )
            optionDropDown(
                modifier = Modifier.weight(1f),
                selected = success.selectedYearOptionText,
                options = yearOptions,
                onSelected = { viewModel.updateExpireYear(it) }
            )
        }
        // The CVV field needs no extra hooks; its instance is read only at save time.
        masterPassField(
            edittextRef = cvvEdittext,
            type = b_2.CVV,
            hint = stringResource(com.jalvera.R.string.cvvInputLabel),
            data = success.cvvEdittextData,
            onCreated = {}
        )
        Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The box reflects checkedState, which the agreement effect above also sets from the
            // view model; the error look follows the view model's flag.
            SCheckBox(
                SCheckBoxData(
                    checked = checkedState.value,
                    onCheckedChange = {
                        checkedState.value = it
                        viewModel.setLoading(it)
                    },
                    isError = success.isShowMasterpassAgreementErrorMessage == true
                )
            )
            // Tapping the agreement text opens the agreement's content.
            Text(
                text = success.agreement?.title ?: stringResource(com.jalvera.R.string.masterpass_agreement_text),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // HTML text is preferred over plain content; with neither, or with no
                        // agreement, null is handed on.
                        onResult(success.agreement?.htmlText ?: success.agreement?.content)
                    }
            )
        }
        // The action hides the keyboard, records the click and readies the compound button, then
        // computes each field's error, where null means valid. The compound button is created
        // once, stored in sheetTarget and reused on later taps. A secure field that was never
        // created counts as invalid, because a null validate() result is not true.
        PrimaryButton(
            data = PrimaryButtonData(
                label = stringResource(R.string.masterpass_add_new_card),
                action = {
                    hideKeyboard(activity, cardNumberEdittext.element)
                    viewModel.trackContinueClick()
                    // The SDK reads the agreement from a compound button that mirrors the checkbox.
                    val termsCondition = sheetTarget.element as? CompoundButton
                        ?: CheckBox(context).also { sheetTarget.element = it }
                    termsCondition.isChecked = checkedState.value
                    val current = uiState.value as AddNewCardUiState.Success
                    viewModel.submitCard(
                        cardNumberError = if (cardNumberEdittext.element?.validate() == true) null
                        else context.getString(com.jalvera.R.string.masterpass_card_number_invalid),
                        expireMonthError = getSelectedMonthOptionText(context, current.selectedMonthOptionText, monthOptions),
                        expireYearError = getSelectedYearOptionText(context, current.selectedYearOptionText, yearOptions),
                        cvvError = if (cvvEdittext.element?.validate() == true) null
                        else context.getString(com.jalvera.R.string.masterpass_card_info_missing),
                        isTermsChecked = checkedState.value,
                        errorString = if (current.cardNameEdittextData.text.isNullOrBlank()) {
                            // A null or blank card name gives the alias-empty message.
                            context.getString(com.jalvera.R.string.masterpass_card_alias_empty)
                        } else {
                            null
                        },
                        cardNumberMEP = cardNumberEdittext.element,
                        cvvMEP = cvvEdittext.element,
                        cardName = current.cardNameEdittextData.text,
                        expireMonth = current.selectedMonthOptionText,
                        expireYear = current.selectedYearOptionText,
                        termsCondition = termsCondition
                    )
                },
            ).apply { modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth() },
        )
    }
}

/** One of the SDK's secure fields; its error and enabled state follow the field's data. */
@Composable
private fun masterPassField(
    edittextRef: Ref.ObjectRef<MasterPassEditText>,
    type: b_2,
    hint: String,
    data: com.jalvera.feature.masterpass.model.MasterpassEdittextData,
    onCreated: (MasterPassEditText) -> Unit,
) {
    // factory runs once per view: it sets the type and hint, publishes the instance to the holder,
    // then calls onCreated. update runs on later recompositions with the current data and clears
    // the text whenever isClearText is set.
    AndroidView(
        modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
        factory = {
            MasterPassEditText(it).apply {
                setType(type)
                this.hint = hint
                edittextRef.element = this
                onCreated(this)
            }
        },
        update = {
            if (data.isClearText) it.clear()
            it.isEnabled = data.edittextEnabled
            it.error = data.errorString
        }
    )
}

/** A month or year choice; the first option is the hint that stands for "nothing chosen". */
@Composable
private fun optionDropDown(
    modifier: Modifier,
    selected: String?,
    options: List<String>,
    onSelected: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Shows the selection, otherwise the first option, otherwise empty text for an empty list.
        Text(
            text = selected ?: options.firstOrNull().orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(12.dp)
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every option, the first one included, is reported through onSelected and closes the
            // menu.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onSelected(option)
                        expanded = false
                    }
                )
            }
        }
    }
}
