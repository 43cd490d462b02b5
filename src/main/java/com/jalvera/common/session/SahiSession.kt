/*
 * Holds the user session and feature flags in memory as state flows, and sends session changes to
 * use cases. Each read flow comes from a use case whose results are mapped so that only a Success
 * gives data and any other result gives null. Each flow is collected eagerly in a main-thread
 * scope and starts at null. Each write builds its use case's Params, calls the use case and
 * collects the flow it returns in a fresh MainScope, returning the Job. Until the first Success
 * arrives, readers see null and isLoggedIn is false.
 */
package com.jalvera.common.session

import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn

/**
 * One instance is shared through injection, so every caller reads the same two flows.
 */
@Singleton
class SahiSession @Inject constructor(
    getUserSessionUseCase: GetUserSessionUseCase,
    getFeatureFlagsUseCase: GetFeatureFlagsUseCase,
    private val saveUserSessionUseCase: SaveUserSessionUseCase,
    private val deleteUserSessionUseCase: DeleteUserSessionUseCase,
    private val updateAuthTokenUseCase: UpdateAuthTokenUseCase,
    private val updateIdEncryptedForGAUseCase: UpdateIdEncryptedForGAUseCase,
    private val updateMobileApproveUseCase: UpdateMobileApproveUseCase,
    private val updateFullNameUseCase: UpdateFullNameUseCase,
    private val updateShowMessageTemplatesUseCase: UpdateShowMessageTemplatesUseCase,
    private val updateFeatureFlagsUseCase: UpdateFeatureFlagsUseCase,
    private val updatePrettyNameUseCase: UpdatePrettyNameUseCase,
    private val updateProfileNameUseCase: UpdateProfileNameUseCase,
    private val updateUserImageUrlUseCase: UpdateUserImageUrlUseCase
) {

    /**
     * Any result that is not a Success becomes null, so a failed load looks the same as having no
     * session. Eager sharing starts collecting at construction, so the value may already be set
     * before anyone subscribes.
     */
    val sessionFlow: StateFlow<UserSessionDomainModel?> =
        getUserSessionUseCase(BaseUseCase.Params())
            .map { (it as? ResultWrapper.Success)?.data }
            .stateIn(MainScope(), SharingStarted.Eagerly, null)

    /**
     * Collected in its own MainScope, apart from the session flow, so a Success here gives flags
     * even while the session is null.
     */
    private val featureFlagsFlow: StateFlow<List<String>?> =
        getFeatureFlagsUseCase(BaseUseCase.Params())
            .map { (it as? ResultWrapper.Success)?.data }
            .stateIn(MainScope(), SharingStarted.Eagerly, null)

    /**
     * Returns the same instance as sessionFlow, so the two can be used interchangeably.
     */
    val sessionFlowState: StateFlow<UserSessionDomainModel?>
        get() = sessionFlow

    /** The current session as a state flow; its value is null while there is no session. */
    fun getSessionOrNull(): StateFlow<UserSessionDomainModel?> = sessionFlow

    /**
     * Reads only the current snapshot, so it stays false until the session flow has emitted a
     * Success.
     */
    val isLoggedIn: Boolean
        get() = sessionFlow.value != null

    /**
     * Returns the user's idEncryptedForGA field, not a name field.
     */
    val userName: String?
        get() = sessionFlow.value?.user?.idEncryptedForGA

    /**
     * Gives at most the first two characters of the id; for example "abc" gives "ab", "7" gives
     * "7" and an empty id gives an empty string.
     */
    val namePrefix: String?
        get() = sessionFlow.value?.user?.id?.take(2)

    val featureFlags: StateFlow<List<String>?>
        get() = featureFlagsFlow

    /**
     * Returns at once with a Job. The session flow changes only when the get use case emits again.
     */
    fun saveUserSession(userSession: UserSessionDomainModel) = saveUserSessionUseCase(SaveUserSessionUseCase.Params(userSession)).launchIn(MainScope())

    /**
     * The returned Job is the only handle to this work, because the scope it runs in is not kept
     * anywhere.
     */
    fun deleteUserSession() = deleteUserSessionUseCase(BaseUseCase.Params()).launchIn(MainScope())

    /**
     * A null token is passed to the use case as it is.
     */
    fun updateAuthToken(authToken: String?) = updateAuthTokenUseCase(UpdateAuthTokenUseCase.Params(authToken)).launchIn(MainScope())

    fun updateIdEncryptedForGA(idEncryptedForGA: String?) =
        updateIdEncryptedForGAUseCase(UpdateIdEncryptedForGAUseCase.Params(idEncryptedForGA)).launchIn(MainScope())

    fun updateMobileApprove(mobileApprove: Boolean?) =
        updateMobileApproveUseCase(UpdateMobileApproveUseCase.Params(mobileApprove)).launchIn(MainScope())

    /**
     * Both values go into one Params object, so they are sent to the use case together.
     */
    fun updateFullName(fullName: String?, fullNameFormatted: String?) =
        updateFullNameUseCase(UpdateFullNameUseCase.Params(fullName, fullNameFormatted)).launchIn(MainScope())

    fun updateShowMessageTemplates(showMessageTemplates: Boolean?) =
        updateShowMessageTemplatesUseCase(UpdateShowMessageTemplatesUseCase.Params(showMessageTemplates)).launchIn(MainScope())

    /**
     * This passes through the update use case only; featureFlagsFlow changes only when the get use
     * case emits.
     */
    fun updateFeatureFlags(featureFlags: List<String>?) =
        updateFeatureFlagsUseCase(UpdateFeatureFlagsUseCase.Params(featureFlags)).launchIn(MainScope())

    fun updatePrettyName(prettyName: String?) =
        updatePrettyNameUseCase(UpdatePrettyNameUseCase.Params(prettyName)).launchIn(MainScope())

    fun updateProfileName(profileName: String?) =
        updateProfileNameUseCase(UpdateProfileNameUseCase.Params(profileName)).launchIn(MainScope())

    /**
     * Like the other updates, each call opens its own MainScope, so calls made one after another
     * are not ordered against each other.
     */
    fun updateUserImageUrl(userImageUrl: String?) =
        updateUserImageUrlUseCase(UpdateUserImageUrlUseCase.Params(userImageUrl)).launchIn(MainScope())
}
