package com.jalvera.common.session.data.repo.datasource

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Local storage for user sessions, backed by a DAO for session rows and a preferences store for
 * feature flags.
 */
interface SessionLocalDataSource {
    /**
     * The element type is left open, so callers must know what the backing store emits.
     */
    fun observeUserSession(): Flow<*>
    fun observePreferences(): Flow<*>

    /**
     * Implementations decide how a duplicate session is handled; the interface makes no promise.
     */
    suspend fun insertUserSession(model: UserSessionLocalDataModel)
    suspend fun deleteUserSession(userSessionId: String)
    suspend fun clearUserSessions()
    suspend fun saveAuthToken(token: String)
    suspend fun saveUserId(userId: String)
    suspend fun saveUsername(username: String)
    suspend fun updateUserSession(userSession: UserSessionLocalDataModel)
    suspend fun saveMobileApprove(value: Boolean)
    suspend fun saveFlags(key: String)
    suspend fun saveShowMessageTemplates(value: Boolean)
    suspend fun saveUserNameAndPhone(value: String, userId: String)
    suspend fun saveMessageTemplates(value: List<String>)
}
