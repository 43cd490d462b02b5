/*
 * Renders the body of the most-favorite screen's modal bottom sheet, picking a filter panel or a
 * user-action panel from the shared sheetType state. The filter panel reads the filter list from a
 * Success UI state and passes option changes to the view model. On apply, it starts loading and
 * hides the sheet, but only once the price range validates. The user-action panel handles the
 * favorite action. A logged-in user either deletes the current favorite or sees the sheet hide and
 * the favorite dialog open. A logged-out user is sent to login through the activity result
 * launcher.
 */
package com.jalvera.feature.mostfavorite

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid
import com.jalvera.feature.mostfavorite.model.filter.FilterSubItemModel
import com.jalvera.feature.mostfavorite.view.filter.FilterOptionContainer
import com.jalvera.feature.mostfavorite.view.userAction.UserActionBottomSheet
import com.jalvera.feature.mostfavorite.view.userAction.UserActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles bottom sheet state and content for most favorite screen.
 */
class MostFavoriteBottomSheetContent(
    private val model: MostFavoriteViewModel,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val uiState: State<MostFavoriteUIState>,
    private val provider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val sheetType: MutableState<BottomSheetType?>,
    private val showFavoriteDialog: MutableState<Boolean>
) {

    /**
     * A null or unlisted sheetType falls into the final branch and draws nothing.
     */
    @Composable
    fun BottomSheetContent(columnScope: ColumnScope) {
        when (sheetType.value) {
            BottomSheetType.FILTER -> {
                // Any state other than Success gives a null list, which is passed through
                // unchanged.
                val filterList = (uiState.value as? MostFavoriteUIState.Success)?.filterList

                // Keyed on model so the same lambda survives recompositions; the option id is
                // turned into a string, and a null id stays null.
                val onFilterClick = remember(model) {
                    { filterItem: FilterSubItemModel, optionId: Any? ->
                        model.updateFilterItem(filterItem, optionId?.toString())
                    }
                }

                val onApplyFilter = remember(model, scope, modalSheetState) {
                    {
                        // When validation fails nothing else happens, so the sheet stays open and
                        // loading is not set.
                        if (model.validatePriceRange()) {
                            model.setLoading(loading = true)
                            scope.launch {
                                // hide() suspends until its animation ends, so it runs in the
                                // supplied scope; the isVisible check skips hiding a sheet that is
                                // already closed.
                                if (modalSheetState.isVisible) modalSheetState.hide()
                            }
                        }
                    }
                }

                FilterOptionContainer(
                    filterList = filterList,
                    changeFilterModel = onFilterClick,
                    actionButtonClick = onApplyFilter
                )
            }

            BottomSheetType.USER_ACTIONS -> {
                // Null when the state is not Success or no item is selected, and handed to the
                // sheet as is.
                val isFavorite = (uiState.value as? MostFavoriteUIState.Success)?.selectedItem?.isFavorite

                // The keys include the uiState holder rather than its value, so the lambda reads
                // uiState.value at click time and sees the latest selection.
                val onUserActionSelection: (UserActionType) -> Unit = remember(model, uiState, scope, modalSheetState, provider, context, launcher) {
                    { action: UserActionType ->
                        when (action) {
                            UserActionType.FAVORITE -> {
                                val isLoggedIn = model.isUserLoggedIn()
                                if (isLoggedIn) {
                                    // A missing selection or a non-Success state counts as not
                                    // favorite, which leads to the add-favorite path.
                                    val isCurrentAlreadyFavorite = uiState.value.let { (it as? MostFavoriteUIState.Success)?.selectedItem?.isFavorite } ?: false
                                    if (isCurrentAlreadyFavorite) {
                                        model.onDeleteFavorite(selectedItem = uiState.value.let { (it as? MostFavoriteUIState.Success)?.selectedItem })
                                    } else {
                                        // The dialog flag is set only after hide() returns, so the
                                        // dialog appears once the sheet has closed.
                                        scope.launch {
                                            modalSheetState.hide()
                                            showFavoriteDialog.value = true
                                        }
                                    }
                                } else {
                                    // Login opens inside the callback, after the view model
                                    // reports which sign-in design applies.
                                    model.isSocialSignInNewDesign { isNewDesign ->
                                        openLoginScreen(provider = provider, context = context, launcher = launcher, isNewDesign = isNewDesign)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }

                UserActionBottomSheet(
                    isFavorite = isFavorite,
                    onClickActionEvent = onUserActionSelection
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Opens login with the campaign_like title and a freshly generated UUID as analytics data,
         * so each attempt gets its own id; the result comes back through launcher.
         */
        private fun openLoginScreen(
            provider: LegacyAppNavigatorProvider,
            context: Context,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
            isNewDesign: Boolean
        ) {
            provider.navigateToLogin(
                context = context,
                launcher = launcher,
                screenTitle = R.string.campaign_like,
                isNewSocialSignInEnabled = isNewDesign,
                analyticsData = generateUuid()
            )
        }
    }
}
