/*
 * Models the unlinked-account screen state as either the starting Init or a Success snapshot.
 */
package com.jalvera.feature.masterpass.unlinkedaccount

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel
import com.jalvera.feature.masterpass.model.VerifyUserUIModel

sealed class UnlinkedAccountUiState : BaseUiState() {
    data object Init : UnlinkedAccountUiState()

    /**
     * Because every field has a default, Success() means not loading, no data yet and the
     * NOT_FOUND sheet type.
     */
    data class Success(
        val isLoading: Boolean = false,
        val userId: String? = null,
        val checkMasterPass: CheckMasterpassUIModel? = null,
        val verifyUser: VerifyUserUIModel? = null,
        val unlinkedBottomSheetType: UnlinkedBottomSheetType = UnlinkedBottomSheetType.NOT_FOUND,
        val genericBottomSheetDialogData: GenericBottomSheetDialogData? = null
    ) : UnlinkedAccountUiState()
}
