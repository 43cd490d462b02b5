/*
 * Models the registered-cards screen state as a sealed hierarchy, so an exhaustive when over it
 * needs only Init and Success branches. Init carries no data; Success holds every field the screen
 * reads.
 */
package com.jalvera.feature.masterpass.registeredcards

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.masterpass.model.MasterpassCardItemDomainModel
import com.jalvera.feature.masterpass.addnewcard.GenericBottomSheetDialogData
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel

sealed class RegisteredCardsUiState : BaseUiState() {

    data object Init : RegisteredCardsUiState()

    /**
     * All fields have defaults, so a bare Success() is not loading, has an empty card list, no
     * sheet data and the NOT_FOUND sheet type; the nullable Booleans start at null, a third value
     * apart from true and false, and cardList may be null as well as empty.
     */
    data class Success(
        val isLoading: Boolean = false,
        val toastMessageVisibility: Boolean? = null,
        val checkMasterPass: CheckMasterpassUIModel? = null,
        val userId: String? = null,
        val cardList: List<MasterpassCardItemDomainModel>? = arrayListOf(),
        val selectedCard: MasterpassCardItemDomainModel? = null,
        val registeredBottomSheetType: RegisteredBottomSheetType = RegisteredBottomSheetType.NOT_FOUND,
        val genericBottomSheetDialogData: GenericBottomSheetDialogData? = null,
        val navigateToUnlinkedState: Boolean? = null,
        val navigateToAccountNotExits: Boolean? = null,
        val navigateBack: Boolean? = null,
        val refreshing: Boolean = false,
    ) : RegisteredCardsUiState()
}
