/*
 * Fills a modal bottom sheet's column with detail content picked by the view model's current sheet
 * type.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.jalvera.classifieddetail.ui.bottomsheet.modal.DetailBottomSheetContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ModalSheetContent(
    viewModel: ClassifiedDetailViewModel, bottomSheetState: ModalBottomSheetState
) {
    DetailBottomSheetContent(
        viewModel,
        bottomSheetState,
        bottomSheetType = viewModel.bottomSheetTypeFlow.value,
    )
}
