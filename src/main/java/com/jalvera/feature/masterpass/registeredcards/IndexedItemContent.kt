/*
 * Draws the card at a list index as a RegisteredCardItem. Its delete callback is a
 * DeleteCardClickHandler bound to that card, and every row shares the same view model, scope and
 * sheet state.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.feature.masterpass.registeredcards.views.RegisteredCardItem
import kotlinx.coroutines.CoroutineScope

class IndexedItemContent(
    val items: List<MasterpassCardItemDomainModel>,
    val viewModel: RegisteredCardsViewModel,
    val coroutineScope: CoroutineScope,
    val modalSheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        RegisteredCardItem(
            cardItem = item,
            onDeleteClick = remember(viewModel, item, coroutineScope, modalSheetState) {
                DeleteCardClickHandler(
                    viewModel = viewModel,
                    card = item,
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                )
            },
        )
    }
}
