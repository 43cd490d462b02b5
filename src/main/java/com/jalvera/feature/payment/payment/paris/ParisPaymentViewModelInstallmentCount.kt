/*
 * Maps loaded installment data into UI form and picks which installment is selected. It writes the
 * result into paymentChoiceState, on the selected saved card and matching list entries or on the
 * state itself, then passes the chosen installment to selectInstallment.
 */
package com.jalvera.feature.payment.payment.paris

import com.jalvera.domain.payment.model.ParisPaymentInstallmentDomainDataModel
import com.jalvera.feature.payment.mapper.ParisPaymentInstallmentUIMapper
import com.jalvera.feature.payment.payment.paris.model.ParisInstallmentUIModel
import kotlinx.coroutines.flow.update

/** Applies the loaded installment options to the payment choice state. */
internal fun ParisPaymentViewModel.applyInstallmentCount(installmentData: ParisPaymentInstallmentDomainDataModel?, isOtherCardSelected: Boolean, binNumber: String?) {
    // Null installment data, or a null mapper result, leaves the state unchanged.
    installmentData?.let { domain ->
        with(ParisPaymentInstallmentUIMapper) { domain.map() }?.let { uiModel ->
            // Keep the previously selected installment when another card is selected
            val overriddenSelectedPeriod = if (isOtherCardSelected && paymentChoiceState.value.installmentUIModel?.selectedItem != null) {
                // The prior choice is reused only when another card is selected and a choice
                // already exists.
                paymentChoiceState.value.installmentUIModel?.selectedItem
            } else {
                // Otherwise the first ParisInstallmentUIModel entry is the default, or null if
                // there is none.
                uiModel.installments?.filterIsInstance<ParisInstallmentUIModel>()?.firstOrNull()
            }

            val mappedInstallmentsDataModel = uiModel.copy(
                selectedItem = overriddenSelectedPeriod,
            )

            if (paymentChoiceState.value.selectedCardItem != null) {
                // Only list items whose binNumber equals binNumber are updated; two nulls also
                // match.
                paymentChoiceState.update { state ->
                    state.copy(
                        cardList = state.cardList?.map { item ->
                            if (item?.binNumber == binNumber) item?.copy(installmentUIModel = mappedInstallmentsDataModel) else item
                        },
                        selectedCardItem = state.selectedCardItem?.copy(installmentUIModel = mappedInstallmentsDataModel),
                        registeredCardName = null
                    )
                }
            } else {
                // The typed card name wins; cardFamily is used only when the text is null or
                // empty.
                paymentChoiceState.update { state ->
                    state.copy(registeredCardName = if (state.cardNameEdittextData.text.isNullOrEmpty()) mappedInstallmentsDataModel.cardFamily else state.cardNameEdittextData.text ?: "", installmentUIModel = mappedInstallmentsDataModel)
                }
            }

            val installmentCount = mappedInstallmentsDataModel.selectedItem

            // This runs after the state update and is skipped when nothing is selected.
            installmentCount?.let { count ->
                selectInstallment(count)
            }
        }
    }
}
