/*
 * Declares the local store for the signed-in session. It exposes two observable streams, one for
 * the session row and one for the feature-flag list, and suspend writers that replace, update or
 * clear the session or change one part of it. Callers read through the flows and write through the
 * suspend methods.
 */
package com.jalvera.common.session.data.repo.datasource

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow

interface SessionLocalDataSource {
    /**
     * The stored session, or null while logged out; emits again after every change.
     */
    fun observeUserSession(): Flow<UserSessionLocalDataModel?>
    fun observeFeatureFlags(): Flow<List<String>?>
    suspend fun saveUserSession(userSession: UserSessionLocalDataModel)
    suspend fun updateUserSession(userSession: UserSessionLocalDataModel)
    /**
     * Removes every stored session, not only the current one, which is what saveAuthToken relies
     * on before re-inserting.
     */
    suspend fun clearUserSessions()
    suspend fun saveAuthToken(authToken: String?)
    suspend fun saveProfileName(profileName: String?)
    suspend fun savePrettyName(prettyName: String?)
    suspend fun saveFullName(firstName: String?, lastName: String?)
    suspend fun saveIdEncryptedForGA(idEncryptedForGA: String?)
    suspend fun saveUserImageUrl(userImageUrl: String?)
    suspend fun saveMobileApprove(mobileApprove: Boolean?)
    suspend fun saveShowMessageTemplates(showMessageTemplates: Boolean?)
    suspend fun saveFeatureFlags(featureFlags: List<String>?)
}
