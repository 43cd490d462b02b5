/*
 * Renders one row of card entry with a month picker, a year picker and a CVV field topped by an
 * info icon. Each control reads its shown state from PaymentChoiceUIModel and sends user changes
 * to PaymentChoiceViewModel. The CVV uses a platform EditText kept across recompositions: either
 * the one already in the UI model or a new one handed to the view model. Tapping either picker
 * clears input focus and hides the keyboard, which requires the composition's context to be an
 * Activity.
 */
package com.jalvera.feature.payment.payment.component.othercard

import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel
import com.jalvera.common.components.ui.masterpass.MasterPassCVV
import com.jalvera.common.components.ui.masterpass.createEditTextWithDefaultGravity
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.content.MonthItem
import com.jalvera.feature.payment.payment.paris.content.YearItem
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.jalvera.feature.payment.R
import com.jalvera.common.feature.R as CommonR

@Composable
fun PaymentDateAndCVV(
    choiceUIModel: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel
) {
    val context = LocalContext.current

    // Rebuilt on every recomposition, so the label and the error, enabled, clear-text and
    // focus-clear values always follow the latest cvvEdittextData; the tag matches the one given
    // to a newly created EditText.
    val cvvData = CustomMasterPassInputUIModel(
        "CVVMPEdittext",
        null,
        stringResource(R.string.cvvInputLabel),
        choiceUIModel.cvvEdittextData.errorString,
        true,
        choiceUIModel.cvvEdittextData.edittextEnabled,
        choiceUIModel.cvvEdittextData.isClearText,
        choiceUIModel.cvvEdittextData.focusClear
    )

    // With no keys, remember evaluates this once while the call stays in the composition, so a
    // later change to choiceUIModel.cvvEdittext does not replace the field already in use.
    val masterPassEditText = remember {
        choiceUIModel.cvvEdittext
            ?: createEditTextWithDefaultGravity(context, "CVVMPEdittext").also {
                viewModel.setCardHolderInput(it)
            }
    }

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val yearTitle = stringResource(R.string.yearLabel)
    val monthTitle = stringResource(R.string.monthLabel)

    // Preselect the placeholder titles when no year or month was chosen yet
    LaunchedEffect(Unit) {
        // The Unit key makes this run once when the call enters the composition, and the null
        // checks keep any selection the model already holds.
        if (choiceUIModel.selectedYearOptionText == null) {
            viewModel.setSelectedYear(yearTitle)
        }

        if (choiceUIModel.selectedMonthOptionText == null) {
            viewModel.setSelectedMonth(monthTitle)
        }
    }

    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each of the three children gets weight 1f, so they split the row's width after padding
        // into equal thirds; the cast to Activity in onClickListener throws if LocalContext is not
        // an Activity.
        MonthItem(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 5.5.dp)
                .weight(1f),
            searchHintText = stringResource(R.string.monthLabel),
            title = stringResource(R.string.monthPickerTitle),
            selectedOptionText = choiceUIModel.selectedMonthOptionText ?: "",
            selectedOptionTextChange = {
                viewModel.setSelectedMonth(it)
            },
            errorText = choiceUIModel.monthOptionErrorText,
            onClickListener = {
                viewModel.clearInputFocus()
                (context as Activity).hideKeyboard()
            }
        )

        YearItem(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 5.5.dp)
                .weight(1f),
            searchHintText = stringResource(R.string.yearLabel),
            title = stringResource(R.string.yearPickerTitle),
            selectedOptionText = choiceUIModel.selectedYearOptionText ?: "",
            selectedOptionTextChange = {
                viewModel.setSelectedYear(it)
            },
            errorText = choiceUIModel.yearOptionErrorText,
            onClickListener = {
                viewModel.clearInputFocus()
                (context as Activity).hideKeyboard()
            }
        )

        // The Box lets the info icon sit over the CVV field's top-end corner instead of taking its
        // own space in the row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            MasterPassCVV(
                modifier = Modifier.padding(bottom = 4.dp),
                masterPassEditText,
                cvvData,
                setOnEditorActionListener = { editText, imeAction ->
                    if (imeAction == EditorInfo.IME_ACTION_DONE) {
                        (context as Activity).hideKeyboard()
                        // Clearing focus as well as hiding the keyboard leaves the field unfocused
                        // after Done; other IME actions are ignored.
                        editText.clearFocus()
                    }
                },
                setTextChangeListener = {
                    if (!masterPassEditText.editableText.isNullOrEmpty()) {
                        // The CVV is pushed to the view model when the field holds text, and an
                        // empty field clears the stored value.
                        viewModel.updateCvvText(masterPassEditText.editableText.toString())
                    } else {
                        viewModel.updateCvvText("")
                    }
                },
            )

            // Remembered so the same source survives recomposition; with indication set to null,
            // taps on the icon show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The outer padding offsets the 24dp touch box from the corner, and the inner 4dp
            // padding leaves a 16dp area for the icon itself.
            Icon(
                painter = painterResource(SIcons.infoV2Icon),
                contentDescription = "",
                tint = SColor.Jalvera.Light.Primary.base,
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Strings come from context.getString because this click lambda is not
                        // composable and cannot call stringResource.
                        viewModel.showGenericBottomSheet(
                            context.getString(R.string.cvvInfoTitle),
                            context.getString(R.string.cvvInfoMessage),
                            context.getString(CommonR.string.bottomSheetButtonText)
                        )
                    }
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 4.dp)
                    .size(24.dp)
                    .padding(4.dp)
            )
        }
    }
}
