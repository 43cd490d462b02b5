/*
 * Models the add-new-card screen as either an initial placeholder or one Success snapshot. That
 * snapshot carries loading, user, card registration, form field, agreement, error display and
 * expiry-selection values.
 */
package com.jalvera.feature.masterpass.addnewcard

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.masterpass.model.RegisterCardResultDomainModel
import com.jalvera.feature.masterpass.model.AgreementUIModel
import com.jalvera.feature.masterpass.model.MasterpassEdittextData
import com.jalvera.feature.masterpass.model.VerifyUserUIModel

/**
 * Sealed, so a when over this state only has to handle Init and Success.
 */
sealed class AddNewCardUiState : BaseUiState() {
    data object Init : AddNewCardUiState()
    /**
     * Most fields are var, and copy() is shallow, so a copied state shares the same
     * MasterpassEdittextData and other objects unless they are replaced. registeredCardName starts
     * as an empty string and the agreement error flag as false, while other optionals start null.
     */
    data class Success(
        var isLoading: Boolean = false,
        val userId: String? = null,
        var verifyUser: VerifyUserUIModel? = null,
        var registeredCardName: String? = "",
        var registerCardResult: RegisterCardResultDomainModel? = null,
        var cardNumberEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
        var cvvEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
        var cardNameEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
        var isCheckedMasterpassAgreement: Boolean? = null,
        var isShowMasterpassAgreementErrorMessage: Boolean? = false,
        var isVisibleSnackbarError: Boolean? = null,
        var snackbarErrorMessage: String? = null,
        var isVisibleBottomSheetError: Boolean? = null,
        var genericBottomSheetDialogData: GenericBottomSheetDialogData? = null,
        var agreement: AgreementUIModel? = null,
        var selectedMonthOptionText: String? = null,
        var selectedYearOptionText: String? = null
    ) : AddNewCardUiState()
}
