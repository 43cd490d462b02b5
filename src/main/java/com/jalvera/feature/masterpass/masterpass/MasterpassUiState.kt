/*
 * Defines the Masterpass screen states: Init, with no data, and Success, one immutable snapshot
 * holding the loading flag and the loaded models.
 */
package com.jalvera.feature.masterpass.masterpass

import com.jalvera.core.ui.BaseUiState
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.model.AgreementUIModel
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel
import com.jalvera.feature.masterpass.model.InitialParametersUIModel

sealed class MasterpassUiState : BaseUiState() {
    data object Init : MasterpassUiState()
    /**
     * Every field has a default, so a Success can be built or copied with only the fields at hand;
     * bottomSheetType starts at NOT_FOUND and the nullable models start null.
     */
    data class Success(
        val isLoading: Boolean = false,
        val userId: String? = null,
        val agreement: AgreementUIModel? = null,
        val initialParameters: InitialParametersUIModel? = null,
        val checkMasterPass: CheckMasterpassUIModel? = null,
        val accountStateMP: AccountStateMP? = null,
        val bottomSheetType: MasterpassBottomSheetType = MasterpassBottomSheetType.NOT_FOUND,
        val genericBottomSheetDialogData: GenericBottomSheetDialogData? = null,
    ) : MasterpassUiState()
}
