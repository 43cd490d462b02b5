package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest

/**
 * Facade over the single [AccountInformationApiService].
 * All calls delegate 1-to-1; no logic here.
 */
interface AccountInformationRemoteDataSource {
    /**
     * Every call returns Any?, so callers must cast the result and handle null themselves. Nothing
     * here constrains the payload type.
     */
    suspend fun fetchUserInfo(userId: String): Any?
    suspend fun fetchUserSettings(userId: String): Any?
    suspend fun fetchUserProfile(userId: String): Any?
    suspend fun fetchAccountStatus(): Any?
    suspend fun fetchContactInfo(userId: String): Any?
    suspend fun fetchSecuritySettings(userId: String): Any?
    suspend fun updateUser(request: UpdateUserModelRequest): Any?
    suspend fun fetchUserAgreement(): Any?
    suspend fun fetchCurrentUser(): Any?
    suspend fun deleteUserAccount(userId: String): Any?
    suspend fun fetchNotificationSettings(): Any?
}
