/*
 * Chooses which bottom sheet body to draw from the current UI state and connects its buttons to
 * the view model and the sheet state. Only a Success state whose sheet type is delete-card or
 * generic produces content. Any other state, a NOT_FOUND type or a null type renders nothing.
 * Hiding runs in coroutines on the given scope because the sheet's hide call suspends.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.feature.masterpass.registeredcards.views.DeleteCardBottomSheetLayout
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each render reads uiState afresh, so the sheet body follows whatever
 * the view model last published.
 */
internal class ModalSheetContent(
    private val viewModel: RegisteredCardsViewModel,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val uiState: State<RegisteredCardsUiState>,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderModalSheet(columnScope: ColumnScope) {
        // A failed cast gives null, which falls through to the else branch below.
        val successState = uiState.value as? RegisteredCardsUiState.Success

        when (successState?.registeredBottomSheetType) {
            RegisteredBottomSheetType.DELETE_CARD -> {
                DeleteCardBottomSheetLayout(
                    onClickDelete = {
                        viewModel.trackDeleteThisCardClick()
                        scope.launch {
                            // The delete check with the DELETE_CARD form type runs before the
                            // sheet is hidden, in the same coroutine.
                            viewModel.checkMasterpass(formType = FormType.DELETE_CARD)
                            if (modalSheetState.isVisible) {
                                modalSheetState.hide()
                            }
                        }
                    },
                    onClickDismiss = {
                        viewModel.trackDeleteCancelClick()
                        scope.launch {
                            if (modalSheetState.isVisible) {
                                modalSheetState.hide()
                            }
                        }
                    }
                )
            }

            RegisteredBottomSheetType.GENERIC -> {
                GenericMasterpassBottomSheetLayout(
                    title = successState?.genericBottomSheetDialogData?.title,
                    message = successState?.genericBottomSheetDialogData?.description,
                    primaryButtonText = successState?.genericBottomSheetDialogData?.primaryButtonText,
                    onPrimaryClick = {
                        scope.launch {
                            // Hiding first and only then setting NOT_FOUND keeps the generic
                            // content on screen until the sheet has closed.
                            modalSheetState.hide()
                            viewModel.showBottomSheet(registeredBottomSheetType = RegisteredBottomSheetType.NOT_FOUND)
                        }
                    },
                    onSecondaryClick = {}
                )
            }

            RegisteredBottomSheetType.NOT_FOUND -> {
                // no-op
            }

            else -> {}
        }
    }
}
