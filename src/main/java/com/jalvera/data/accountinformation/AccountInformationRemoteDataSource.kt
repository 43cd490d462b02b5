/*
 * Declares the suspending network calls for account data, each awaited by the caller inside a
 * coroutine. The repository interface exposes the same operations as flows.
 */
package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.remote.response.BlockUsersRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.MyInfoRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserInformationRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserNameViewRemoteDataModel
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel

/**
 * Facade over the single [AccountInformationApiService].
 * All calls delegate 1-to-1; no logic here.
 */
interface AccountInformationRemoteDataSource {
    /**
     * The result is nullable, so callers must handle a missing payload, unlike getUserInformation,
     * which is declared non-null.
     */
    suspend fun getMyInfo(language: String?): MyInfoRemoteDataModel?

    suspend fun getKvkkInfo(kvkkType: String?): KVKKInfoRemoteDataModel

    suspend fun getUserInformation(): UserInformationRemoteDataModel

    /**
     * Updates report success as a nullable Boolean, so a null answer is a separate case from
     * false.
     */
    suspend fun updateUserAccount(request: UpdateUserModelRequest?): Boolean?

    suspend fun deleteUserImage(userImageId: String?): Boolean?

    suspend fun getBlockedUsers(): List<BlockUsersRemoteDataModel>?

    suspend fun deleteBlockedUser(sellerId: String?): Boolean?

    suspend fun getTwoFactorPreference(): Boolean

    /**
     * Unlike saveUsernameViewPreference, this save is declared non-null.
     */
    suspend fun saveTwoFactorPreference(preference: String?): Boolean

    suspend fun getUsernameViewOptions(): UserNameViewRemoteDataModel

    suspend fun saveUsernameViewPreference(preference: String?): Boolean?
}
