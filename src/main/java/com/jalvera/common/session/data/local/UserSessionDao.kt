package com.jalvera.common.session.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow

/**
 * The access layer for the single userSession table, whose primary key is authToken.
 */
@Dao
interface UserSessionDao {
    /**
     * Observes all sessions as Flow
     *
     * @return Flow of list of session local data models
     */
    @Query("SELECT * FROM userSession")
    fun observeSessions(): Flow<List<UserSessionLocalDataModel>>

    /**
     * Inserts a new session
     *
     * @param session The session local data model to insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: UserSessionLocalDataModel)

    /**
     * Deletes a session by auth token
     *
     * @param authToken The auth token of the session to delete
     */
    @Query("DELETE FROM userSession WHERE authToken = :authToken")
    suspend fun deleteSession(authToken: String)

    /**
     * Deletes all sessions
     */
    @Query("DELETE FROM userSession")
    suspend fun deleteAllSessions()

    /**
     * Returns a session by auth token
     *
     * @param authToken The auth token of the session
     * @return The session local data model if found, null otherwise
     */
    @Query("SELECT * FROM userSession WHERE authToken = :authToken LIMIT 1")
    suspend fun getSessionByToken(authToken: String): UserSessionLocalDataModel?

    /**
     * Returns a session by id
     *
     * @param sessionId The session ID
     * @return The session local data model if found, null otherwise
     */
    @Query("SELECT * FROM userSession WHERE id = :sessionId LIMIT 1")
    suspend fun getSessionById(sessionId: String): UserSessionLocalDataModel?

    /**
     * Gets session by username
     *
     * @param username The username
     * @return The session local data model if found, null otherwise
     */
    @Query("SELECT * FROM userSession WHERE username = :username LIMIT 1")
    suspend fun getSessionByUsername(username: String): UserSessionLocalDataModel?

    /**
     * Updates an existing session
     *
     * @param session The session local data model to update
     */
    @Update
    suspend fun updateSession(session: UserSessionLocalDataModel)

    /**
     * Updates MobileApprove for all sessions
     *
     * @param mobileApprove The new mobile approve value
     */
    @Query("UPDATE userSession SET mobileApprove = :mobileApprove")
    suspend fun updateMobileApprove(mobileApprove: Boolean?)

    /**
     * Deletes a session by username
     *
     * @param username The username of the session to delete
     */
    @Query("DELETE FROM userSession WHERE username = :username")
    suspend fun deleteSessionByUsername(username: String)

    /**
     * Updates showMessageTemplates for all sessions
     *
     * @param showMessageTemplates The new show message templates value
     */
    @Query("UPDATE userSession SET showMessageTemplates = :showMessageTemplates")
    suspend fun updateShowMessageTemplates(showMessageTemplates: Boolean?)

    /**
     * Updates profile name for a specific username
     *
     * @param username The username
     * @param profileName The custom profile name
     */
    @Query("UPDATE userSession SET profileName = :profileName WHERE username = :username")
    suspend fun updateProfileName(username: String, profileName: String)
}
