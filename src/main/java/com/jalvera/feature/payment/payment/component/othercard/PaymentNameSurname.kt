/*
 * Renders a padded, full-width name and surname input. Its text and error state are read from
 * choiceUIModel.userNameEdittextData, and its edits are sent to the view model. Each keystroke
 * goes through onNameSurnameChanged, which passes the text to viewModel.setNameSurname only if it
 * is valid and new. Because value is rebuilt from the model on every recomposition, a rejected
 * edit never shows: the field keeps the model's text. The field switches to the error state and
 * shows a hint whenever errorString holds text.
 */
package com.jalvera.feature.payment.payment.component.othercard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.OnlyLettersTransformation
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.MasterpassEdittextData
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData

@Composable
fun PaymentNameSurname(
    choiceUIModel: PaymentChoiceUIModel, viewModel: PaymentChoiceViewModel
) {
    SInput(
        data = SInputData(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            value = choiceUIModel.userNameEdittextData.text.orEmpty().let {
                // The selection is always set to a caret at the end of the text, so the cursor is
                // moved to the end after every recomposition.
                TextFieldValue(
                    text = it,
                    selection = TextRange(it.length)
                )
            },
            onValueChange = {
                onNameSurnameChanged(
                    data = choiceUIModel.userNameEdittextData,
                    viewModel = viewModel,
                    newValue = it
                )
            },
            label = SLabelData(text = stringResource(R.string.paymentString73)),
            type = SInputData.InputType.Default,
            state = if (choiceUIModel.userNameEdittextData.errorString.isNullOrEmpty()) SInputData.InputState.Default else SInputData.InputState.Error,
            hint = choiceUIModel.userNameEdittextData.errorString?.let {
                SHintData(
                    text = it,
                    hintType = HintType.ERROR
                )
            },
            visualTransformation = OnlyLettersTransformation(),
            isReadOnly = false
        )
    )
}

// Accepts at most 32 characters made of letters and whitespace only.
private fun onNameSurnameChanged(
    data: MasterpassEdittextData, viewModel: PaymentChoiceViewModel, newValue: TextFieldValue
) {
    // all() returns true on an empty string, so clearing the whole field is accepted and sent to
    // the view model.
    val isOnlyLetters = newValue.text.all { char -> char.isLetter() || char.isWhitespace() }
    // A change that is too long is dropped whole, not cut down. Pasting 40 letters into an empty
    // field leaves it empty.
    if (newValue.text.length < 33 && isOnlyLetters) {
        // TextFieldValue also changes when only the cursor or composition moves, so this check
        // stops repeat setNameSurname calls for the same text.
        if (data.text != newValue.text) {
            viewModel.setNameSurname(newValue.text)
        }
    }
}
