/*
 * Renders the other-card payment section in a white column and chooses its layout from the choice
 * state. In the LISTED state a radio button decides whether the card entry form is shown. Every
 * other state shows a fixed heading and always shows the form. OtherCardsContent stacks the form
 * rows in a fixed order and passes each one the same UI model and view model. User input therefore
 * goes to the view model, and the model that comes back drives the next composition.
 */
package com.jalvera.feature.payment.payment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.InstallmentComponent
import com.jalvera.feature.payment.payment.PaymentChoiceViewModel
import com.jalvera.feature.payment.payment.component.othercard.PaymentCardNameSave
import com.jalvera.feature.payment.payment.component.othercard.PaymentCardNumber
import com.jalvera.feature.payment.payment.component.othercard.PaymentDateAndCVV
import com.jalvera.feature.payment.payment.component.othercard.PaymentNameSurname
import com.jalvera.feature.payment.payment.component.othercard.PaymentTreeDSecureUI
import com.jalvera.feature.payment.payment.paris.model.PaymentChoiceUIModel
import com.jalvera.feature.payment.payment.paris.model.PaymentStateType
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabel
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.SColor

/**
 * Holds no state of its own; what is shown depends only on choiceState, so a changed model is what
 * changes the layout.
 */
@Composable
fun OtherCardsStateContent(
    choiceState: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel,
    onMasterPassAgreementLinkClicked: () -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only LISTED gets the radio toggle; every other value, NOT_EXIST included, falls to the
        // else branch.
        when (choiceState.state) {
            PaymentStateType.LISTED -> {
                // The radio's selected flag is read from the model, not kept locally, so it
                // changes only when the view model publishes a new choiceState. Selecting it calls
                // setCardSaveEnabled(true). The description line appears only while the option is
                // not selected.
                SRadioButton(
                    data = SRadioData(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
                        selected = choiceState.isOtherCardSelected,
                        onSelected = {
                            viewModel.setCardSaveEnabled(true)
                        },
                        label = SLabelData(
                            text = stringResource(id = R.string.paymentString76),
                            labelStyle = LabelStyle.Highlighted(SColor.Jalvera.Light.Emphasis.primary),
                            labelSize = LabelSize.Large,
                            modifier = Modifier
                                .padding(bottom = 0.dp),
                            description = if (choiceState.isOtherCardSelected.not()) stringResource(id = R.string.paymentString79) else null
                        )
                    )
                )
                // The divider and form are in the composition only while the model marks the other
                // card selected. Unselecting removes them, and any remembered state inside those
                // composables is lost with them.
                if (choiceState.isOtherCardSelected) {
                    SDivider(
                        data = SHorizontalDividerData(
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                            color = SColor.Jalvera.Light.Surface.divider
                        )
                    )
                    OtherCardsContent(
                        choiceState = choiceState,
                        viewModel = viewModel,
                        onMasterPassAgreementLinkClicked = onMasterPassAgreementLinkClicked,
                        onGloballyPositioned = onGloballyPositioned
                    )
                }
            }

            else -> {
                // With no toggle in these states, a fixed heading and description stand above a
                // form that is always shown.
                SLabel(
                    data = SLabelData(
                        text = stringResource(id = R.string.paymentString82),
                        labelStyle = LabelStyle.Highlighted(SColor.Jalvera.Light.Emphasis.primary),
                        description = stringResource(id = R.string.paymentString12),
                        labelSize = LabelSize.Large,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                )
                // Shared with the LISTED branch, so any change to the form applies in both cases.
                OtherCardsContent(
                    choiceState = choiceState,
                    viewModel = viewModel,
                    onMasterPassAgreementLinkClicked = onMasterPassAgreementLinkClicked,
                    onGloballyPositioned = onGloballyPositioned,
                )
            }
        }
    }
}

@Composable
fun OtherCardsContent(
    choiceState: PaymentChoiceUIModel,
    viewModel: PaymentChoiceViewModel,
    onMasterPassAgreementLinkClicked: () -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit
) {
    // Reports the coordinates of this form column, vertical padding included, and not those of the
    // outer section. The callback runs whenever the column's global position changes.
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .onGloballyPositioned {
                onGloballyPositioned(it)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three input rows each get the same model and view model; their call order is their
        // top-to-bottom order on screen.
        PaymentNameSurname(
            choiceUIModel = choiceState,
            viewModel = viewModel
        )
        PaymentCardNumber(
            choiceUIModel = choiceState,
            viewModel = viewModel
        )
        PaymentDateAndCVV(
            choiceUIModel = choiceState,
            viewModel = viewModel
        )
        // A null installmentUIModel hides the picker. Inside onSelectedInstallment, the implicit
        // it is the lambda's own argument, which shadows the outer installment model, so the
        // chosen installment is what goes to setSelectedInstallment.
        choiceState.installmentUIModel?.let {
            InstallmentComponent(
                data = it,
                onSelectedInstallment = { viewModel.setSelectedInstallment(it) }
            )
        }
        PaymentTreeDSecureUI(
            choiceUIModel = choiceState,
            viewModel = viewModel
        )
        // Reached under LISTED only after the radio is selected, so the save-card row shows for a
        // selected LISTED card or for NOT_EXIST. The caller's other states get the form without
        // it.
        if (choiceState.state == PaymentStateType.LISTED || choiceState.state == PaymentStateType.NOT_EXIST) {
            SDivider(
                data = SHorizontalDividerData(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    color = SColor.Jalvera.Light.Surface.divider
                )
            )
            PaymentCardNameSave(
                choiceUIModel = choiceState,
                viewModel = viewModel,
                onMasterPassAgreementLinkClicked = onMasterPassAgreementLinkClicked
            )
        }
    }
}
