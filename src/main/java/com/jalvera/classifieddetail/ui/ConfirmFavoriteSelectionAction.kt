/*
 * Confirms adding the current item to a favorite list. It closes the dialog, collapses the menu,
 * stores the chosen label, sends the item to the view model and clears the note field.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail

class ConfirmFavoriteSelectionAction(
    private val onDismiss: () -> Unit,
    private val list: FavoriteListState,
    private val selectedLabel: MutableState<String?>,
    private val detail: MyFavoriteListDetail,
    private val viewModel: ClassifiedDetailViewModel,
    private val expanded: MutableState<Boolean>,
    private val pending: MutableState<Boolean>,
    private val note: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        expanded.value = false
        // A null isComingFromPriceHistory counts as true. This must run before the view model
        // call, which reads pending.value.
        pending.value = list.isComingFromPriceHistory ?: true
        selectedLabel.value = detail.label
        viewModel.addClassifiedToFavorite(detail.itemId, pending.value)
        note.value = TextFieldValue("")
    }
}
