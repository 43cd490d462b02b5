package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import kotlinx.coroutines.flow.Flow

/**
 * Each observe method returns Flow<*>, so collectors read elements only as Any? and must cast
 * them.
 */
interface AccountInformationRepository {

    fun observeUserInfo(userId: String): Flow<*>

    fun observeUserSettings(userId: String): Flow<*>

    fun observeUserProfile(userId: String): Flow<*>

    fun observeAccountStatus(): Flow<*>

    fun observeContactInfo(userId: String): Flow<*>

    fun observeSecuritySettings(userId: String): Flow<*>

    /**
     * The update request is passed in directly, so each distinct request yields its own flow.
     */
    fun observeUpdateResult(req: UpdateUserModelRequest): Flow<*>

    fun observeAgreements(): Flow<*>

    fun observeCurrentUser(): Flow<*>

    fun observeAddresses(userId: String): Flow<*>

    fun observeNotificationSettings(): Flow<*>
}
