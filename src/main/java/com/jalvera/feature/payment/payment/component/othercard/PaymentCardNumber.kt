/*
 * Hosts the card-number field as a view-based edit text inside Compose, with hint, error, enabled
 * and clear/focus flags taken from cardNumberEdittextData on each recomposition. The edit text is
 * kept across recompositions and shared with the view model. When the field reports its first six
 * characters, an installment count is requested. The Done action hides the keyboard and clears
 * focus. The text-change hook forwards non-empty text to the view model, or requests the count
 * with a null prefix when the field is empty.
 */
package com.jalvera.feature.payment.payment.component.othercard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel
import com.jalvera.common.components.ui.masterpass.MasterPassCardNumber
import com.jalvera.common.components.ui.masterpass.createEditTextWithDefaultGravity
import com.jalvera.feature.payment.R
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel

@Composable
fun PaymentCardNumber(choiceUIModel: PaymentChoiceUIModel, viewModel: PaymentChoiceViewModel) {
    val context = LocalContext.current
    val mpInputModel = CustomMasterPassInputUIModel(
        tag = "CardNumberMPEdittext",
        hint = stringResource(id = R.string.paymentString88),
        error = choiceUIModel.cardNumberEdittextData.errorString,
        enabled = choiceUIModel.cardNumberEdittextData.edittextEnabled,
        clearTextValue = choiceUIModel.cardNumberEdittextData.isClearText,
        clearFocus = choiceUIModel.cardNumberEdittextData.focusClear
    )

    // remember has no key, so one view lives for the whole composition. An edit text already in
    // the UI model is reused. Otherwise a new one is created and registered through
    // setCardNumberInput, so later model emissions carry it back.
    val cardNumberEdittext = remember {
        choiceUIModel.cardNumberEdittext ?: createEditTextWithDefaultGravity(
            context,
            mpInputModel.tag
        ).also {
            viewModel.setCardNumberInput(it)
        }
    }

    MasterPassCardNumber(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        textInputLayout = cardNumberEdittext,
        data = mpInputModel,
        setOnEditorActionListener = { view, imeAction ->
            onCardNumberImeAction(context, view, imeAction)
        },
        callback = object : CardNumberTextListener {
            override fun cancelInstallment() {}

            override fun getFirst6Chars(first6Chars: String?) {
                // The agreement flag is passed with the prefix, a null flag counting as false.
                viewModel.getInstallmentCount(first6Chars.toString(), choiceUIModel.isCheckedMasterpassAgreement ?: false)
            }

            override fun getFirst8Chars(first8Chars: String?) {}

            override fun getFirstChar(firstChar: Char) {}
        },
        setTextChangeListener = {
            onCardNumberFocusLost(cardNumberEdittext, viewModel, choiceUIModel)
        }
    )
}

private fun onCardNumberImeAction(
    context: Context,
    view: MasterPassEditText,
    imeAction: Int,
) {
    // Only Done is handled here. The cast requires the composition's context to be an Activity and
    // throws otherwise.
    if (imeAction == EditorInfo.IME_ACTION_DONE) {
        (context as Activity).hideKeyboard()
        view.clearFocus()
    }
}

private fun onCardNumberFocusLost(
    text: MasterPassEditText,
    viewModel: PaymentChoiceViewModel,
    choiceUIModel: PaymentChoiceUIModel
) {
    // Non-empty text is sent whole to onCardNumberChanged. Empty text requests the count with a
    // null prefix, passing true only when the agreement flag is exactly true.
    if (!text.getEditableText().isNullOrEmpty()) {
        viewModel.onCardNumberChanged(text.editableText.toString())
    } else {
        viewModel.getInstallmentCount(null, choiceUIModel.isCheckedMasterpassAgreement == true)
    }
}
