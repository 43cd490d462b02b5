/*
 * Exposes account operations as flows for the layers above. It mirrors the remote data source's
 * calls under different names, for example saveUserInformation for updateUserAccount and
 * deleteUserPhoto for deleteUserImage.
 */
package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.remote.response.BlockUsersRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.MyInfoRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserInformationRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserNameViewRemoteDataModel
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Account information of the signed-in user: personal data, name display, KVKK text, two-factor
 * preference and blocked users. Each call emits the server's single answer.
 */
interface AccountInformationRepository {
    /**
     * The flow emits a non-null Boolean while the data source returns Boolean?, so an
     * implementation has to turn a null answer into a value or an error before emitting.
     */
    fun saveUsernameViewOptions(preference: String?): Flow<Boolean>

    fun initializeKVKKInfo(kvkkType: String?): Flow<KVKKInfoRemoteDataModel>

    fun saveUserInformation(userInformation: UpdateUserModelRequest): Flow<Boolean>

    fun getTwoFactorPreference(): Flow<Boolean>

    fun updateTwoFactorPreference(preferences: String?): Flow<Boolean>

    /**
     * Keeps the data source's nullable payload, so collectors can receive null.
     */
    fun getMyInfo(language: String?): Flow<MyInfoRemoteDataModel?>

    fun deleteBlockedUsers(sellerId: String?): Flow<Boolean>

    fun deleteUserPhoto(userImageId: String?): Flow<Boolean>

    /**
     * The list is non-null here, though the data source's list is nullable.
     */
    fun fetchBlockedUsers(): Flow<List<BlockUsersRemoteDataModel>>

    fun getUserInformation(): Flow<UserInformationRemoteDataModel>

    fun getUsernameViewOptions(): Flow<UserNameViewRemoteDataModel>
}
