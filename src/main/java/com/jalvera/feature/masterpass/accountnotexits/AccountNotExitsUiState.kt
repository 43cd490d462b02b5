/*
 * Screen state: Init before the view model reads the session, then Success holding a loading flag,
 * the user id, mobile approval and the bottom sheet to show.
 */
package com.jalvera.feature.masterpass.accountnotexits

import com.jalvera.core.ui.BaseUiState

sealed class AccountNotExitsUiState: BaseUiState() {
    data object Init : AccountNotExitsUiState()

    data class Success(
        var isLoading: Boolean = false,
        val userId: String? = null,
        var isMobileApprove: Boolean? = null,
        var bottomSheetType: AccountNotExitsBottomSheetType = AccountNotExitsBottomSheetType.NOT_FOUND
    ) : AccountNotExitsUiState()
}
