/*
 * Implements the session store over two backends: the Room DAO holds the session row and
 * SessionDataStore holds the feature-flag list. Reads pass the DAO and DataStore flows straight
 * through. Writes to single user fields read one snapshot of the current session, copy it with the
 * change and write the whole session back through updateSession. The mobile-approve and
 * message-template flags instead go through their own DAO updates.
 */
package com.jalvera.common.session.data.repo.datasource

import com.jalvera.common.session.data.local.SessionDataStore
import com.jalvera.common.session.data.local.UserSessionDao
import com.jalvera.common.session.data.local.model.UserLocalDataModel
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class SessionLocalDataSourceImpl(
    private val dao: UserSessionDao,
    private val dataStore: SessionDataStore
) : SessionLocalDataSource {

    override fun observeUserSession() = dao.observeSessions()

    override fun observeFeatureFlags() = dataStore.observeFeatureFlags()

    override suspend fun saveUserSession(userSession: UserSessionLocalDataModel) = dao.insertSession(userSession)

    override suspend fun updateUserSession(userSession: UserSessionLocalDataModel) = dao.updateSession(userSession)

    override suspend fun clearUserSessions() = dao.deleteAllSessions()

    /**
     * The token is the row's key, so the row is stored again under the new token. A null token
     * leaves the session as it is.
     */
    override suspend fun saveAuthToken(authToken: String?) {
        val session = currentSession() ?: return
        // A token equal to the stored one also returns early, so no delete-and-insert happens for
        // an unchanged value.
        if (authToken == null || authToken == session.authToken) return
        // Deleting first keeps the row stored under the old token from staying next to the newly
        // inserted one.
        dao.deleteAllSessions()
        dao.insertSession(session.copy(authToken = authToken))
    }

    override suspend fun saveProfileName(profileName: String?) = updateUser { it.copy(profileName = profileName) }

    override suspend fun savePrettyName(prettyName: String?) = updateUser { it.copy(prettyName = prettyName) }

    override suspend fun saveFullName(firstName: String?, lastName: String?) =
        updateUser { it.copy(firstname = firstName, lastname = lastName) }

    override suspend fun saveIdEncryptedForGA(idEncryptedForGA: String?) =
        updateUser { it.copy(idEncryptedForGA = idEncryptedForGA) }

    override suspend fun saveUserImageUrl(userImageUrl: String?) = updateUser { it.copy(userImageUrl = userImageUrl) }

    /**
     * Unlike the user fields, this is written by a dedicated DAO call rather than by copying the
     * whole session.
     */
    override suspend fun saveMobileApprove(mobileApprove: Boolean?) = dao.updateMobileApprove(mobileApprove)

    override suspend fun saveShowMessageTemplates(showMessageTemplates: Boolean?) =
        dao.updateShowMessageTemplates(showMessageTemplates)

    override suspend fun saveFeatureFlags(featureFlags: List<String>?) = dataStore.saveFeatureFlags(featureFlags)

    /**
     * first() suspends until the DAO flow emits once and then stops collecting, so this is a
     * one-time snapshot, not a subscription.
     */
    private suspend fun currentSession() = dao.observeSessions().first()

    /**
     * Changes the user of the stored session; does nothing while logged out or without a user.
     */
    private suspend fun updateUser(change: (UserLocalDataModel) -> UserLocalDataModel) {
        val session = currentSession() ?: return
        val user = session.user ?: return
        // For example, saveProfileName("x") reads the session, copies its user with profileName
        // set to "x" and writes the whole session back. Every other field keeps the value that was
        // read.
        dao.updateSession(session.copy(user = change(user)))
    }
}
