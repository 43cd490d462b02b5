/*
 * Runs the same favorite-adding steps as ConfirmFavoriteSelectionAction, as a callback that takes
 * a Boolean.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail

class FavoriteSelectedAction(
    private val onDismiss: () -> Unit,
    private val list: FavoriteListState,
    private val selectedLabel: MutableState<String?>,
    private val detail: MyFavoriteListDetail,
    private val viewModel: ClassifiedDetailViewModel,
    private val expanded: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val note: MutableState<TextFieldValue>
) : (Boolean) -> Unit {
    /**
     * The selected argument is never read, so checking and unchecking behave the same.
     */
    override fun invoke(selected: Boolean) {
        onDismiss.invoke()
        expanded.value = false
        // A null flag becomes true. It is set before the view model call below, which passes
        // pending.value on.
        pending.value = list.isComingFromPriceHistory ?: true
        selectedLabel.value = detail.label
        viewModel.addClassifiedToFavorite(detail.itemId, pending.value)
        note.value = TextFieldValue("")
    }
}
