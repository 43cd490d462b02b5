package com.jalvera.common.session.domain

import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Each write returns a cold Flow, and nothing happens until the caller collects it.
 */
interface SessionRepository {
    fun observeUserSession(): Flow<*>
    fun observePreferences(): Flow<*>

    /**
     * Takes the local data model, so callers must map domain models through
     * UserSessionDomainMapper first.
     */
    fun saveUserSession(userSession: UserSessionLocalDataModel): Flow<*>
    fun saveMobileApprove(value: Boolean): Flow<*>
    fun clearUserSessions(): Flow<*>
    fun saveAuthToken(authToken: String): Flow<*>
    fun saveUserId(userId: String): Flow<*>
    fun saveShowMessageTemplates(value: Boolean): Flow<*>
    fun deleteUserSession(sessionId: String): Flow<*>
    fun saveUserNameAndPhone(value: String, userId: String): Flow<*>
    fun saveFlags(key: String): Flow<*>
    fun saveMessageTemplates(value: List<String>): Flow<*>
    fun saveUsername(username: String): Flow<*>
}
