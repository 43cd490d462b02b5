/*
 * Shows a full-width checkbox whose checked state comes from choiceUIModel.isThreedSelected. It is
 * disabled while isEnableThreeDRequired is true. Each toggle goes through onTreeDSecureChecked,
 * which calls viewModel.setSaveCardChecked only when isEnableThreeDRequired is false.
 */
package com.jalvera.feature.payment.payment.component.othercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.theme.SColor

@Composable
fun PaymentTreeDSecureUI(
    choiceUIModel: PaymentChoiceUIModel, viewModel: PaymentChoiceViewModel
) {
    SCheckBox(
        data = SCheckBoxData(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .background(Color.White),
            checked = choiceUIModel.isThreedSelected,
            onCheckedChange = { onTreeDSecureChecked(choiceUIModel, viewModel, it) },
            label = SLabelData(
                text = stringResource(R.string.paymentString7),
                labelStyle = LabelStyle.Default(
                    primaryColor = SColor.Jalvera.Light.Emphasis.color
                )
            ),
            isEnabled = !choiceUIModel.isEnableThreeDRequired
        )
    )
}

/**
 * Repeats the isEnabled condition from the checkbox, so a callback that fires while
 * isEnableThreeDRequired is true changes no state.
 */
private fun onTreeDSecureChecked(
    model: PaymentChoiceUIModel, viewModel: PaymentChoiceViewModel, newValue: Boolean
) {
    if (!model.isEnableThreeDRequired) {
        viewModel.setSaveCardChecked(newValue)
    }
}
