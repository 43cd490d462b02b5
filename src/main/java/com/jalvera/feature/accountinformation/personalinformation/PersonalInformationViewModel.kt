/*
 * Backs the personal information screen. It loads KVKK info, the user's capabilities, profile
 * details and, behind a feature flag, user-name view options into one PersonalInformationUiState
 * held in a StateFlow, and it writes edits back through use cases. Every load and save is a
 * use-case flow passed through withErrorHandler and onSuccess and launched in viewModelScope, so
 * results arrive in whatever order they finish. Each success merges its part into the state with
 * copy. Field editors only touch the state; savePersonalInformation validates, formats phones,
 * saves, then updates the name option and reloads.
 */
package com.jalvera.feature.accountinformation.personalinformation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.accountinformation.model.MyInfoDomainModel
import com.jalvera.domain.accountinformation.model.UserNameViewOptionDomainModel
import com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase
import com.jalvera.feature.accountinformation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Hilt injects every dependency. checkFeatureFlagUseCase is used only inside init, so it is not
 * kept as a property.
 */
@HiltViewModel
internal class PersonalInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkFeatureFlagUseCase: CheckFeatureFlagUseCase,
    private val initializeKVKKInfoUseCase: InitializeKVKKInfoUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val getUserInformationUseCase: GetUserInformationUseCase,
    private val getUserNameViewOptionsUseCase: GetUserNameViewOptionsUseCase,
    private val deleteUserPhotoUseCase: DeleteUserPhotoUseCase,
    private val saveUserInformationUseCase: SaveUserInformationUseCase,
    private val updateUserNameOptionUseCase: UpdateUserNameOptionUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
    private val legacyAppBridge: LegacyAppBridgeProvider,
) : SahiViewModel(savedStateHandle) {

    /**
     * Starts as Success with isLoading false. Every update in this class copies a Success, so the
     * hard casts below depend on no other subtype ever being set.
     */
    private val mutableUiState = MutableStateFlow<PersonalInformationUiState>(
        PersonalInformationUiState.Success(isLoading = false)
    )
    /**
     * Read-only view for the UI; all writes go through mutableUiState.
     */
    val uiState = mutableUiState.asStateFlow()

    /**
     * Three independent loads start at construction. None waits for another, so their success
     * updates can interleave.
     */
    init {
        // Name view options are requested only when the flag check succeeds. A false flag still
        // reaches loadUserNameViewOptions, with shouldLoad false.
        checkFeatureFlagUseCase(
            CheckFeatureFlagUseCase.Params(FeatureFlags.USERNAME_VIEW_PREFERENCES_ENABLED)
        )
            .withErrorHandler(this)
            .onSuccess { isFlagEnabled ->
                loadUserNameViewOptions(shouldLoad = isFlagEnabled)
            }
            .launchIn(viewModelScope)

        initializeKVKKInfo()
        getMyInfo()
    }

    /**
     * Requests KVKK info for the fixed type string and stores the result in kvkkInfo, also
     * clearing isLoading.
     */
    private fun initializeKVKKInfo() {
        initializeKVKKInfoUseCase(
            InitializeKVKKInfoUseCase.Params(
                kvkkType = "GDPR_GENERIC"
            )
        )
            .withErrorHandler(this)
            .withErrorHandler(this)
            .onSuccess {
                mutableUiState.update { state ->
                    val current = state as PersonalInformationUiState.Success
                    current.copy(
                        isLoading = false,
                        kvkkInfo = it,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public so the screen can reload. It is also called again after a photo delete and after a
     * save. On success it derives both capability flags from the loaded model and then chains
     * getPersonalInformation.
     */
    fun getMyInfo() {
        getMyInfoUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess {
                mutableUiState.update { state ->
                    val success = state as PersonalInformationUiState.Success
                    val hasIndividualProfilePhoto = hasIndividualProfilePhoto(it)
                    val canChangeName = canChangeName(it)
                    success.copy(
                        isLoading = false,
                        myInfo = it,
                        isIndividualProfilePhotoEnable = hasIndividualProfilePhoto,
                        userCanChangeName = canChangeName,
                    )
                }
                // Runs after the state update, so the name fields built there see the new
                // userCanChangeName.
                getPersonalInformation()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets isLoading before the request, and the success branch clears it. Besides filling the
     * state, success also pushes the names to the legacy bridge and the session.
     */
    private fun getPersonalInformation() {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(isLoading = true)
        }
        getUserInformationUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { result ->
                mutableUiState.update { state ->
                    val success = state as PersonalInformationUiState.Success
                    // Name fields follow userCanChangeName: true gives enabled and editable, false
                    // gives disabled and read-only, and null gives disabled but not read-only.
                    // nameTextField is always built anew, while the other fields are copied only
                    // if already present and otherwise stay null. Dashes are stripped from phones,
                    // reversing formatPhoneNumber: "+12-345-6789012" becomes "+123456789012".
                    success.copy(
                        isLoading = false,
                        userInformation = result,
                        userNameTextField = success.userNameTextField?.copy(
                            text = result.username ?: "",
                            enabled = false,
                            readOnly = true
                        ),
                        nameTextField = TextfieldData(
                            text = result.firstname ?: "",
                            enabled = success.userCanChangeName == true,
                            readOnly = success.userCanChangeName == false,
                        ),
                        surnameTextField = success.surnameTextField?.copy(
                            text = result.lastname ?: "",
                            enabled = success.userCanChangeName == true,
                            readOnly = success.userCanChangeName == false,
                        ),
                        homeNumberTextField = success.homeNumberTextField?.copy(
                            text = result.homePhone?.replace("-", "") ?: "",
                        ),
                        workNumberTextField = success.workNumberTextField?.copy(
                            text = result.workPhone?.replace("-", "") ?: "",
                        ),
                    )
                }
                // The bridge receives empty strings in place of null names, while the session
                // below receives the raw nullable values.
                legacyAppBridge.putString(
                    result.firstname.orEmpty(),
                    result.lastname.orEmpty(),
                )
                sahiSession.updateFullName(
                    result.firstname,
                    result.lastname,
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Marks loading first. Only when shouldLoad is true does it fetch the info message, current
     * option and option list. On success it chains another getPersonalInformation, so with the
     * flag on the profile can be fetched twice during init.
     */
    private fun loadUserNameViewOptions(shouldLoad: Boolean) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(isLoading = true)
        }
        if (shouldLoad) {
            getUserNameViewOptionsUseCase(BaseUseCase.Params())
                .withErrorHandler(this)
                .onSuccess { response ->
                    mutableUiState.update { state ->
                        val success = state as PersonalInformationUiState.Success
                        success.copy(
                            isLoading = false,
                            usernameViewInfoMessage = response.usernameViewInfoMessage,
                            selectedUserNameOption = response.current,
                            userNameOptions = response.options
                        )
                    }
                    getPersonalInformation()
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Fills one screen-view record in place through with, setting userId, screenName and
     * customDimensions before logging it. A missing session user name becomes an empty string.
     */
    fun logScreenView(analyticsScreenName: String) {
        with(AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView()) {
            userId = sahiSession.userName.orEmpty()
            screenName = analyticsScreenName
            // custom dimension indices expected by the analytics setup
            val dimensions = mutableMapOf<Int, String>()
            dimensions[11] = sahiSession.userName.orEmpty()
            dimensions[76] = "0"
            dimensions[82] = "Android"
            customDimensions = dimensions
            analyticsLogger.log(this)
        }
    }

    /**
     * Logs an event whose action is the given label, tagged with the session user name or an empty
     * string.
     */
    fun sendClickEvent(label: String) {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
                userId = sahiSession.userName.orEmpty()
                action = label
            }
        )
    }

    /**
     * If validation fails, it only marks field errors. Otherwise it reads the current fields,
     * trims and formats both phones, and saves. A phone that does not clean to exactly 13
     * characters is sent as null. Only a successful save moves on to updateUserNameViewOption.
     */
    fun savePersonalInformation() {
        if(validateRequiredFields()) {
            // Read once from the current value, so edits made while the save runs are not
            // included.
            val uiState = mutableUiState.value as PersonalInformationUiState.Success

            val firstName = uiState.nameTextField?.text
            val surName = uiState.surnameTextField?.text

            // trim removes only outer whitespace; formatPhoneNumber removes the inner spaces.
            val homeNumber = uiState.homeNumberTextField?.text?.trim()
            val workNumber = uiState.workNumberTextField?.text?.trim()

            val formattedHomeNumber = formatPhoneNumber(homeNumber)
            val formattedWorkNumber = formatPhoneNumber(workNumber)

            saveUserInformationUseCase(
                SaveUserInformationUseCase.Params(
                    name = firstName,
                    surName = surName,
                    homePhone = formattedHomeNumber,
                    workPhone = formattedWorkNumber,
                )
            )
                .withErrorHandler(this)
                .onSuccess {
                    updateUserNameViewOption()
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Input of three characters or fewer is replaced by the literal "+90", so clearing the field
     * leaves that text. For example, "+9" becomes "+90". Any edit also clears a previous error.
     * Nothing changes while homeNumberTextField is null.
     */
    fun updateHomeNumber(homeNumber: String) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(
                homeNumberTextField = success.homeNumberTextField?.copy(
                    text = if(homeNumber.length > 3) homeNumber else "+90",
                    errorString = null,
                ),
            )
        }
    }

    /**
     * Stores the text and clears the required-field error set by validateRequiredFields.
     */
    fun updateName(firstName: String) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(
                nameTextField = success.nameTextField?.copy(
                    text = firstName,
                    errorString = null,
                ),
            )
        }
    }

    /**
     * Changes only the selection in the state. updateUserNameViewOption sends it to the server
     * after a successful save.
     */
    fun updateUserNameOption(userNameOptionItem: UserNameViewOptionDomainModel) {
        mutableUiState.update { state ->
            (state as PersonalInformationUiState.Success).copy(selectedUserNameOption = userNameOptionItem)
        }
    }

    /**
     * Stores the text and clears any required-field error on the surname.
     */
    fun updateSurname(surname: String) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(
                surnameTextField = success.surnameTextField?.copy(
                    text = surname,
                    errorString = null
                )
            )
        }
    }

    /**
     * Unlike the other editors, it leaves errorString unchanged. Profile loading makes this field
     * read-only.
     */
    fun updateUserName(userName: String) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(
                userNameTextField = success.userNameTextField?.copy(
                    text = userName,
                )
            )
        }
    }

    /**
     * With a selected option, it sends its preference, sets the options-updated toast, and reloads
     * both my info and the option list. With none selected, it only reloads my info. Either way,
     * getMyInfo chains another profile load.
     */
    private fun updateUserNameViewOption() {
        val selectedUserNameViewOption = (mutableUiState.value as PersonalInformationUiState.Success)
            .selectedUserNameOption
        selectedUserNameViewOption?.let { selectedUserNameOptionItem ->
            updateUserNameOptionUseCase(
                UpdateUserNameOptionUseCase.Params(selectedUserNameOptionItem.preference)
            )
                .withErrorHandler(this)
                .onSuccess {
                    mutableUiState.update { uiState ->
                        val success = uiState as PersonalInformationUiState.Success
                        success.copy(
                            isLoading = false,
                            toastMessage = R.string.userNameOptionsUpdated
                        )
                    }
                    getMyInfo()
                    loadUserNameViewOptions(shouldLoad = true)
                }.launchIn(viewModelScope)
        } ?: getMyInfo()
    }

    /**
     * Same rule as updateHomeNumber: three characters or fewer become "+90", and the error is
     * cleared.
     */
    fun updateWorkNumber(workNumber: String) {
        mutableUiState.update { state ->
            val success = state as PersonalInformationUiState.Success
            success.copy(
                workNumberTextField = success.workNumberTextField?.copy(
                    text = if(workNumber.length > 3) workNumber else "+90",
                    errorString = null,
                ),
            )
        }
    }

    /**
     * True only when the capabilities list contains PROFILE_PHOTO_CAPABILITIES_KEY. A null model,
     * null list or empty list gives false.
     */
    private fun canChangeName(model: MyInfoDomainModel?): Boolean {
        return model?.capabilities?.isNotEmpty() == true && model.capabilities
            ?.contains(PROFILE_PHOTO_CAPABILITIES_KEY) == true
    }

    /**
     * True only when the capabilities list contains PROFILE_PHOTO_INITIAL_KEY. A null model, null
     * list or empty list gives false.
     */
    private fun hasIndividualProfilePhoto(model: MyInfoDomainModel?): Boolean {
        return model?.capabilities?.isNotEmpty() == true && model.capabilities
            ?.contains(PROFILE_PHOTO_INITIAL_KEY) == true
    }

    /**
     * Resets toastMessage to null. Photo delete and name option update are what set it.
     */
    fun clearToastMessage() {
        mutableUiState.update {
            (it as PersonalInformationUiState.Success).copy(toastMessage = null)
        }
    }

    /**
     * Takes the image id from the last loaded userInformation. If profile data has not loaded, the
     * id is null and is still passed to the use case. On success it sets the photo-deleted toast
     * and reloads my info.
     */
    fun deleteUserPhoto() {
        mutableUiState.update {
            (it as PersonalInformationUiState.Success).copy(isLoading = true)
        }
        // Uses as?, so a non-Success state gives a null id here instead of an exception.
        val uiState = uiState.value as? PersonalInformationUiState.Success
        val userImageId = uiState?.userInformation?.userImageId
        deleteUserPhotoUseCase(DeleteUserPhotoUseCase.Params(userImageId))
            .withErrorHandler(this)
            .onSuccess { remove ->
                mutableUiState.update { state ->
                    val success = state as PersonalInformationUiState.Success
                    success.copy(
                        isLoading = false,
                        toastMessage = R.string.photoDeleted
                    )
                }
                getMyInfo()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Removes spaces and parentheses, then accepts only a 13-character result and splits it at
     * indices 3 and 6 into three dash-separated parts. Any other length returns null, as does null
     * input. Example: "+12 (345) 678 90 12" cleans to "+123456789012" and becomes
     * "+12-345-6789012".
     */
    fun formatPhoneNumber(phoneNumber: String?): String? = phoneNumber?.run {
        replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .takeIf { it.length == PHONE_NUMBER_LENGTH }
            ?.let { cleaned ->
                String.format(
                    SEPARATED_PHONE_NUMBER_PATTERN,
                    cleaned.substring(PHONE_NUMBER_COUNTRY_CODE_START, PHONE_NUMBER_AREA_CODE_START), // +XX
                    cleaned.substring(PHONE_NUMBER_AREA_CODE_START, PHONE_NUMBER_MAIN_PART_START),    // XXX
                    cleaned.substring(PHONE_NUMBER_MAIN_PART_START, PHONE_NUMBER_LENGTH)              // XXXXXXX
                )
            }
    }

    /**
     * Returns false when the name or surname text is null or empty. In that case it sets the
     * required-field error on each empty field and clears it on a filled one. Phones are not
     * checked, and a field that is itself null stays null, so no error can appear on it.
     */
    private fun validateRequiredFields(): Boolean {
        val uiState = mutableUiState.value as PersonalInformationUiState.Success
        if (uiState.nameTextField?.text.isNullOrEmpty() || uiState.surnameTextField?.text.isNullOrEmpty()) {
            mutableUiState.update { state ->
                val success = state as PersonalInformationUiState.Success
                success.copy(
                    nameTextField = success.nameTextField?.copy(
                        errorString = if (success.nameTextField?.text.isNullOrEmpty()) {
                            R.string.requiredFieldErrorMessage
                        } else {
                            null
                        },
                    ),
                    surnameTextField = success.surnameTextField?.copy(
                        errorString = if (success.surnameTextField?.text.isNullOrEmpty()) {
                            R.string.requiredFieldErrorMessage
                        } else {
                            null
                        },
                    ),
                )
            }
            return false
        }
        return true
    }

    /**
     * Capability strings matched against MyInfoDomainModel.capabilities, plus the index layout
     * formatPhoneNumber uses: 3 characters, then 3, then the remaining 7 of 13.
     */
    private companion object {
        const val PROFILE_PHOTO_INITIAL_KEY = "FEATURE_INDIVIDUAL_PROFILE_PHOTO"
        const val PROFILE_PHOTO_CAPABILITIES_KEY = "PERMISSION_USER_CAN_CHANGE_NAME"

        const val PHONE_NUMBER_LENGTH = 13
        const val PHONE_NUMBER_COUNTRY_CODE_START = 0
        const val PHONE_NUMBER_AREA_CODE_START = 3
        const val PHONE_NUMBER_MAIN_PART_START = 6
        const val SEPARATED_PHONE_NUMBER_PATTERN = "%s-%s-%s"
    }
}
