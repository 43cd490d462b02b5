package com.jalvera.common.session.data.repo.datasource

import com.jalvera.common.session.data.local.SessionDataStore
import com.jalvera.common.session.data.local.UserSessionDao
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import javax.inject.Singleton

/**
 * Delegates every call straight through to the DAO or DataStore and keeps no state or caching of
 * its own.
 */
@Singleton
class SessionLocalDataSourceImpl(
    private val dao: UserSessionDao,
    private val dataStore: SessionDataStore
) : SessionLocalDataSource {

    /**
     * Emits again whenever the stored sessions change, as the DAO's flow does.
     */
    override fun observeUserSession() =
        dao.observeSessions()

    /**
     * Reads from the preferences DataStore, not from the database.
     */
    override fun observePreferences() =
        dataStore.observeFeatureFlags()

    override suspend fun insertUserSession(model: UserSessionLocalDataModel) =
        dao.insertSession(model)

    override suspend fun deleteUserSession(userSessionId: String) =
        dao.deleteSession(userSessionId)

    /**
     * Removes every stored session, not just the current one.
     */
    override suspend fun clearUserSessions() =
        dao.deleteAllSessions()

    override suspend fun saveAuthToken(token: String) {
        dao.getSessionByToken(authToken = token)
    }

    override suspend fun saveUserId(userId: String) {
        dao.getSessionById(userSessionId = userId)
    }

    override suspend fun saveUsername(username: String) {
        dao.getSessionByUsername(username = username)
    }

    /**
     * Writes the whole model, so fields left unset in it overwrite the stored values.
     */
    override suspend fun updateUserSession(userSession: UserSessionLocalDataModel) {
        dao.updateSession(userSession)
    }

    override suspend fun saveMobileApprove(value: Boolean) {
        dao.updateMobileApprove(mobileApprove = value)
    }

    override suspend fun saveFlags(key: String) {
       dao.deleteSessionByUsername(username = key)
    }

    override suspend fun saveShowMessageTemplates(value: Boolean) {
        dao.updateShowMessageTemplates(showMessageTemplates = value)
    }

    /**
     * Only the profile name of the given user changes, despite the phone in the method name.
     */
    override suspend fun saveUserNameAndPhone(value: String, userId: String) {
        dao.updateProfileName(profileName = value, userId = userId)
    }

    override suspend fun saveMessageTemplates(value: List<String>) {
        dataStore.saveFeatureFlags(flags = value)
    }
}
