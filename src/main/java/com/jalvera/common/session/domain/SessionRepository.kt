/*
 * Domain-side contract for the session. getUserSession yields domain models, while saveUserSession
 * takes the local data model. Every write is exposed as a Flow<Unit> rather than a suspend
 * function.
 */
package com.jalvera.common.session.domain

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import kotlinx.coroutines.flow.Flow

interface SessionRepository {
    fun getUserSession(): Flow<UserSessionDomainModel?>
    /**
     * Takes the local model, so a caller holding a domain session converts it first, for example
     * with UserSessionDomainMapper.toLocalModel.
     */
    fun saveUserSession(userSession: UserSessionLocalDataModel): Flow<Unit>
    fun deleteUserSession(): Flow<Unit>
    fun getFeatureFlags(): Flow<List<String>?>
    fun updateProfileName(profileName: String?): Flow<Unit>
    fun updatePrettyName(prettyName: String?): Flow<Unit>
    fun updateShowMessageTemplates(showMessageTemplates: Boolean?): Flow<Unit>
    fun updateIdEncryptedForGA(idEncryptedForGA: String?): Flow<Unit>
    fun updateFullName(firstName: String?, lastName: String?): Flow<Unit>
    fun updateAuthToken(authToken: String?): Flow<Unit>
    fun updateMobileApprove(mobileApprove: Boolean?): Flow<Unit>
    fun updateFeatureFlags(featureFlags: List<String>?): Flow<Unit>
    fun updateUserImageUrl(userImageUrl: String?): Flow<Unit>
}
