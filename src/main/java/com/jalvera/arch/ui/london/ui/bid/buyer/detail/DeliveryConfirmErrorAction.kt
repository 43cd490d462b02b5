/*
 * Gate for continuing past the delivery terms. When the shared isChecked flag is set, it calls the
 * given approval callback; otherwise it hands an error message to the screen and shows the sheet
 * in error-display mode.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import kotlinx.coroutines.launch

internal class DeliveryConfirmErrorAction(private val isChecked: androidx.compose.runtime.MutableState<kotlin.Boolean>, private val oApprovedLocalClicked: kotlin.jvm.functions.Function0<kotlin.Unit>, private val screen: BuyerDetailScreen, private val bottomSheetType: androidx.compose.runtime.MutableState<com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType>, private val scope: kotlinx.coroutines.CoroutineScope, private val bottomSheetState: androidx.compose.material.ModalBottomSheetState) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {

        if (isChecked.value) {
            oApprovedLocalClicked()
        } else {
            screen.errorMessageHandler().invoke("İşlemize devam edebilmemiz için teslimat koşullarını okuyup, onaylamanız gerekmektedir.")
            // The sheet type is switched before show() is launched, so the sheet opens in its
            // error mode rather than in its previous type.
            bottomSheetType.value = com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType.ERROR_DISPLAY
            scope.launch {
                bottomSheetState.show()
            }
        }

    }
}
