/*
 * Implements the remote data source by forwarding each call unchanged to the injected API service.
 * It adds no mapping, caching or error handling, so exceptions and nulls from the service reach
 * the caller as they are.
 */
package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.repo.AccountInformationApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * With the Hilt ViewModel scope, the same instance is reused within one ViewModel component.
 */
@ViewModelScoped
class AccountInformationRemoteDataSourceImpl(
    private val apiService: AccountInformationApiService
) : AccountInformationRemoteDataSource {

    /**
     * Return types are inferred from the service, and each must match or narrow the interface's
     * declared type, or the override stops compiling.
     */
    override suspend fun getMyInfo(language: String?) = apiService.getMyInfo(language)

    override suspend fun getKvkkInfo(kvkkType: String?) = apiService.getKvkkInfo(kvkkType)

    override suspend fun getUserInformation() = apiService.getUserInformation()

    override suspend fun updateUserAccount(request: UpdateUserModelRequest?) =
        apiService.updateUserAccount(request)

    override suspend fun deleteUserImage(userImageId: String?) = apiService.deleteUserImage(userImageId)

    override suspend fun getBlockedUsers() = apiService.getBlockedUsers()

    override suspend fun deleteBlockedUser(sellerId: String?) = apiService.deleteBlockedUser(sellerId)

    override suspend fun getTwoFactorPreference() = apiService.getTwoFactorPreference()

    override suspend fun saveTwoFactorPreference(preference: String?) =
        apiService.saveTwoFactorPreference(preference)

    override suspend fun getUsernameViewOptions() = apiService.getUsernameViewOptions()

    override suspend fun saveUsernameViewPreference(preference: String?) =
        apiService.saveUsernameViewPreference(preference)
}
