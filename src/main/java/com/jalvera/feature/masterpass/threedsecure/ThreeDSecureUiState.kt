/*
 * Models the 3D Secure screen state as either Init, before any data exists, or Success.
 */
package com.jalvera.feature.masterpass.threedsecure

import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.model.VerifyUserUIModel

internal sealed class ThreeDSecureUiState : BaseUiState() {
    data object Init : ThreeDSecureUiState()

    /**
     * Success is one immutable snapshot that the view model replaces through copy() on each event.
     * Errors, verify-user data and the token can all be set at the same time. The sheet type stays
     * NOT_FOUND until a sheet is requested.
     */
    data class Success(
        val isLoading: Boolean = false,
        val userId: String?,
        val verifyUser: VerifyUserUIModel? = null,
        val serviceError: ServiceError? = null,
        val internalError: InternalError? = null,
        val is3DValidationSucceed: Boolean = false,
        val masterpassToken: String? = null,
        val threeDSecureBottomSheetType: ThreeDSecureBottomSheetType = ThreeDSecureBottomSheetType.NOT_FOUND,
        val genericBottomSheetDialogData: GenericBottomSheetDialogData? = null
    ) : ThreeDSecureUiState()
}
