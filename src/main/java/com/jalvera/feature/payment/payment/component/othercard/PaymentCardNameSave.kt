/*
 * Renders an agreement checkbox row and, while the box is checked, a card-name input driven by the
 * view model's paymentChoiceFlow. The agreement text carries one annotated link span. A tap on
 * that span only invokes the link callback. A checkbox toggle or a tap elsewhere on the text flips
 * installment enablement and, when turning on, re-sends the stored card name to the view model.
 * The name input reads its text and error from the collected model and passes edits through a
 * length and change filter before updating the view model.
 */
package com.jalvera.feature.payment.payment.component.othercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.digitsOnly
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily

@Composable
fun PaymentCardName(viewModel: PaymentChoiceViewModel) {
    // Collected with lifecycle awareness, so each emission recomposes the input with the latest
    // name text and error string.
    val choiceModel by viewModel.paymentChoiceFlow.collectAsStateWithLifecycle()
    // The value is rebuilt from the model on every recomposition with the cursor at the end, e.g.
    // a 7-character name puts the selection at 7, and a null text gives an empty field with the
    // cursor at 0.
    SInput(
        data = SInputData(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth(),
            value = TextFieldValue(
                text = choiceModel.cardNameEdittextData.text.orEmpty(),
                selection = TextRange(choiceModel.cardNameEdittextData.text?.length ?: 0)
            ),
            onValueChange = { onCardNameChanged(choiceModel, viewModel, it) },
            label = SLabelData(text = stringResource(id = R.string.paymentString85)),
            type = SInputData.InputType.Default,
            hint = SHintData(
                text = choiceModel.cardNameEdittextData.errorString.orEmpty(),
                hintType = HintType.ERROR,
                iconEnable = false
            ),
            state = if (choiceModel.cardNameEdittextData.errorString.isNullOrEmpty()) {
                // A null or empty errorString keeps the default state; any non-empty text switches
                // to Error and is also shown as the hint.
                SInputData.InputState.Default
            } else {
                SInputData.InputState.Error
            }
        )
    )
}

/**
 * Filters edits before they reach the view model, so only real changes within the length limit are
 * stored.
 */
private fun onCardNameChanged(
    choiceUIModel: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel,
    newValue: TextFieldValue
) {
    val maxLength = 20
    // Edits over the limit are ignored, not truncated: a 21-character paste leaves the previous
    // text in place. Edits with identical text, such as cursor moves, are also dropped.
    if (newValue.text.length <= maxLength && choiceUIModel.cardNameEdittextData.text != newValue.text) {
        val processedString = newValue.text
        // Length after digitsOnly of the card-number field's current text; a missing field or null
        // text counts as 0.
        val cardNumberCount =
            choiceUIModel.cardNumberEdittext?.getEditableText()
                ?.toString()?.digitsOnly()?.length ?: 0

        // The flag is true while fewer than 16 digits are counted, e.g. 12 gives true and 16 gives
        // false.
        viewModel.updateCardNameText(processedString, cardNumberCount < 16)
    }
}

@Composable
fun PaymentCardNameSave(
    choiceUIModel: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel,
    onMasterPassAgreementLinkClicked: () -> Unit,
) {
    // A null flag counts as unchecked, and this pre-toggle snapshot is what both click handlers
    // receive.
    val isChecked = choiceUIModel.isCheckedMasterpassAgreement ?: false

    val agreementText = buildAnnotatedString {
        // The trailing space keeps the linked label from running into the preceding text.
        append(stringResource(R.string.paymentString62) + " ")

        withStyle(
            SpanStyle(
                color = SColor.Primitive.linkColor,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        ) {
            val annotation = "masterpassAgreement"
            val label = stringResource(id = R.string.paymentString60)

            // withStyle pops back to its own style index when the block ends, which also closes
            // this annotation, so only the label's range carries the tag.
            pushStringAnnotation(annotation, label)
            append(label)
        }

        append(stringResource(R.string.paymentString64))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pre-toggle value is passed so the handler derives the new state by negating it.
        SCheckBox(
            data = SCheckBoxData(
                checked = isChecked,
                onCheckedChange = {
                    onMasterPassAgreementToggled(
                        viewModel,
                        isChecked,
                        choiceUIModel,
                        it
                    )
                }
            )
        )

        ClickableText(
            text = agreementText,
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyle(
                color = SColor.Jalvera.Light.Emphasis.textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Start
            )
        ) { rawPos ->
            onAgreementTextClicked(
                agreementText,
                this,
                onMasterPassAgreementLinkClicked,
                viewModel,
                isChecked,
                choiceUIModel,
                rawPos
            )
        }
    }

    // Unchecking removes the name input from composition entirely.
    if (isChecked) {
        PaymentCardName(viewModel)
    }
}

/**
 * Checking enables installments and unchecking disables them, both derived from wasChecked. Only
 * when turning on is the stored name re-sent through updateCardNameTextAndErrorText.
 */
private fun onMasterPassAgreementToggled(
    viewModel: PaymentChoiceViewModel,
    wasChecked: Boolean,
    choiceUIModel: PaymentChoiceUIModel,
    isChecked: Boolean
) {
    viewModel.setInstallmentEnabled(!wasChecked) // enable if disabled, vice versa

    if (!wasChecked) { // editext enabled
        viewModel.updateCardNameTextAndErrorText(choiceUIModel.cardNameEdittextData.text.orEmpty())
    }

    // At most six digits are sent, e.g. twelve digits from digitsOnly send only the first 6. Fewer
    // than six are sent as they are, together with the new agreement state.
    viewModel.getInstallmentCount(
        choiceUIModel.cardNumberEdittextData.text.orEmpty().digitsOnly().take(6),
        !wasChecked
    )
}

/**
 * Repeats the toggle's enable and name re-send, but does not request an installment count; taps on
 * the link span leave the checkbox state unchanged.
 */
private fun onAgreementTextClicked(
    agreementText: AnnotatedString,
    row: RowScope,
    onMasterPassAgreementLinkClicked: () -> Unit,
    viewModel: PaymentChoiceViewModel,
    wasChecked: Boolean,
    choiceUIModel: PaymentChoiceUIModel,
    rawPos: Int,
) {
    // A zero-width range at the tapped offset returns annotations covering that character, so only
    // taps on the link label match.
    val annotatedPointString =
        agreementText.getStringAnnotations(rawPos, rawPos).firstOrNull()
    if (annotatedPointString != null) {
        onMasterPassAgreementLinkClicked.invoke()
    } else {
        viewModel.setInstallmentEnabled(!wasChecked) // enable if disabled, vice versa

        if (!wasChecked) { // editext enabled
            viewModel.updateCardNameTextAndErrorText(choiceUIModel.cardNameEdittextData.text.orEmpty())
        }
    }
}
