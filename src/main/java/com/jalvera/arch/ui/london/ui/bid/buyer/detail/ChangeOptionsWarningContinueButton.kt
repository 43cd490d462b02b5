/*
 * Composable continue button for the change-options warning sheet: it switches the shared sheet
 * type to delivery options, then either asks the screen to request those options or, when they are
 * already present, shows the sheet from the given scope.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import com.jalvera.arch.ui.london.ui.common.BlueButton
import kotlinx.coroutines.launch

internal class ChangeOptionsWarningContinueButton(private val bottomSheetType: androidx.compose.runtime.MutableState<com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType>, private val screen: BuyerDetailScreen, private val scope: kotlinx.coroutines.CoroutineScope, private val bottomSheetState: androidx.compose.material.ModalBottomSheetState) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {

        BlueButton("Devam Et", onClick = {
            bottomSheetType.value = com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailScreen.BuyerDetailSheetType.DELIVERY_OPTIONS
            // Without loaded delivery options they are requested first; otherwise the sheet is shown directly
            if(screen.deliveryOptions().isNullOrEmpty()){
                // A null list and an empty list both take this branch, so in that case the sheet
                // is not shown from this click.
                screen.deliveryOptionsRequestHandler().invoke(true)
            }else{
                scope.launch {
                    bottomSheetState.show()
                }
            }
        })

    }
}
