/*
 * Handles a card's delete click as a plain () -> Unit. It records the click and selects the card
 * in the view model, then opens the delete sheet.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCardClickHandler(
    val viewModel: RegisteredCardsViewModel,
    val card: MasterpassCardItemDomainModel,
    val coroutineScope: CoroutineScope,
    val modalSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() = onDeleteCardClick()

    private fun onDeleteCardClick() {
        viewModel.trackDeleteCardClick()
        viewModel.selectCard(selectedCard = card)
        // The card is selected before this launch, so the view model already holds this card when
        // the sheet opens.
        coroutineScope.launch {
            showDeleteCardSheet(viewModel = viewModel, modalSheetState = modalSheetState)
        }
    }
}
