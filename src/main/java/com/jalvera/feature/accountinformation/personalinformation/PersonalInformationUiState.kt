/*
 * Models the personal information screen as either Init, before any data exists, or one Success
 * form holding loaded profile data, username options and editable text fields. getSuccessState
 * reads the current Compose State and falls back to an empty Success, so callers can copy fields
 * without first checking for Init.
 */
package com.jalvera.feature.accountinformation.personalinformation

import androidx.compose.runtime.State
import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.accountinformation.model.KVKKInfoDomainModel
import com.jalvera.domain.accountinformation.model.MyInfoDomainModel
import com.jalvera.domain.accountinformation.model.UserInformationDomainModel
import com.jalvera.domain.accountinformation.model.UserNameViewOptionDomainModel

sealed class PersonalInformationUiState : BaseUiState() {

    data object Init : PersonalInformationUiState()

    /**
     * Every field has a default, so Success() is an empty form, and the nullable Boolean flags
     * stay null until something sets them.
     */
    data class Success(
        val isLoading: Boolean = false,
        val toastMessage: Int? = null,
        val kvkkInfo: KVKKInfoDomainModel? = null,
        val myInfo: MyInfoDomainModel? = null,
        val userInformation: UserInformationDomainModel? = null,
        val isIndividualProfilePhotoEnable: Boolean? = null,
        val userCanChangeName: Boolean? = null,
        val usernameViewInfoMessage: String? = null,
        val selectedUserNameOption: UserNameViewOptionDomainModel? = null,
        val userNameOptions: List<UserNameViewOptionDomainModel?>? = null,
        val userNameTextField: TextfieldData? = TextfieldData(),
        val nameTextField: TextfieldData? = TextfieldData(),
        val surnameTextField: TextfieldData? = TextfieldData(),
        val homeNumberTextField: TextfieldData? = TextfieldData(text = "+90"),
        val workNumberTextField: TextfieldData? = TextfieldData(text = "+90")
    ) : PersonalInformationUiState()
}

/**
 * The form state; before the first Success it is an empty form.
 */
internal fun getSuccessState(uiState: State<PersonalInformationUiState>): PersonalInformationUiState.Success =
    uiState.value as? PersonalInformationUiState.Success ?: PersonalInformationUiState.Success()
