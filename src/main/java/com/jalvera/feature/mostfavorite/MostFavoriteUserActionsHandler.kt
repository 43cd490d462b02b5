/*
 * Opens the user-actions bottom sheet for a tapped result, recording the item in the view model
 * first.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalvera.feature.mostfavorite.model.SearchResultItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MostFavoriteUserActionsHandler(
    private val scope: CoroutineScope,
    private val viewModel: MostFavoriteViewModel,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetType: MutableState<BottomSheetType?>
) {
    operator fun invoke(itemData: SearchResultItemData) {
        scope.launch {
            viewModel.replaceResultItem(itemData)
            bottomSheetType.value = BottomSheetType.USER_ACTIONS
            // show() suspends while it animates, hence the launch; the item and sheet type are set
            // before it so the sheet opens with them.
            sheetState.show()
        }
    }
}
