/*
 * Declares the Room queries for the userSession table: a single-row read that is observed over
 * time, an insert that replaces on conflict, an update matched by key, and deletes and whole-table
 * updates by column value.
 */
package com.jalvera.common.session.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvera.common.session.data.local.model.UserSessionLocalDataModel
import kotlinx.coroutines.flow.Flow

@Dao
interface UserSessionDao {
    /**
     * The stored session (the table holds at most one), again after every write.
     */
    @Query("SELECT * FROM userSession LIMIT 1")
    fun observeSessions(): Flow<UserSessionLocalDataModel?>

    /**
     * REPLACE keys on authToken, the table's primary key, so inserting a session with a token that
     * already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSession(session: UserSessionLocalDataModel)

    /**
     * A null sessionId matches no row, because the SQL comparison id = NULL is never true.
     */
    @Query("DELETE FROM userSession WHERE id = :sessionId")
    suspend fun deleteSession(sessionId: String?)

    @Query("DELETE FROM userSession")
    suspend fun deleteAllSessions()

    @Query("DELETE FROM userSession WHERE authToken = :authToken")
    suspend fun getSessionByToken(authToken: String?)

    @Query("DELETE FROM userSession WHERE id = :id")
    suspend fun getSessionById(id: String?)

    @Query("DELETE FROM userSession WHERE username = :profileName")
    suspend fun getSessionByUsername(profileName: String?)

    /**
     * Matches the row by authToken; if no row has that token, nothing changes.
     */
    @Update
    suspend fun updateSession(session: UserSessionLocalDataModel)

    /**
     * There is no WHERE clause, so every row gets the value; Room stores a Boolean as 1 or 0, and
     * null stores NULL.
     */
    @Query("UPDATE userSession SET mobileApprove = :mobileApprove")
    suspend fun updateMobileApprove(mobileApprove: Boolean?)

    @Query("DELETE FROM userSession WHERE username = :username")
    suspend fun deleteSessionByUsername(username: String?)

    @Query("UPDATE userSession SET showMessageTemplates = :showMessageTemplates")
    suspend fun updateShowMessageTemplates(showMessageTemplates: Boolean?)

    /**
     * Sets both columns on every row in one statement.
     */
    @Query("UPDATE userSession SET username = :username, profileName = :profileName")
    suspend fun updateProfileName(username: String?, profileName: String?)
}
