package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.repo.AccountInformationApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Hilt keeps one instance per ViewModel scope, so separate ViewModels do not share this data
 * source.
 */
@ViewModelScoped
class AccountInformationRemoteDataSourceImpl(
    private val apiService: AccountInformationApiService
) : AccountInformationRemoteDataSource {

    /**
     * Each return type is inferred from the service call. Changing a service signature changes
     * this override, which only compiles while the new type still fits Any?.
     */
    override suspend fun fetchUserInfo(userId: String) =
        apiService.fetchUserInfo(userId)

    override suspend fun fetchUserSettings(userId: String) =
        apiService.fetchUserSettings(userId)

    override suspend fun fetchUserProfile(userId: String) =
        apiService.fetchUserProfile(userId)

    override suspend fun fetchAccountStatus() =
        apiService.fetchAccountStatus()

    override suspend fun fetchContactInfo(userId: String) =
        apiService.fetchContactInfo(userId)

    override suspend fun fetchSecuritySettings(userId: String) =
        apiService.fetchSecuritySettings(userId)

    override suspend fun updateUser(request: UpdateUserModelRequest) =
        apiService.updateUser(request)

    override suspend fun fetchUserAgreement() =
        apiService.fetchUserAgreement()

    override suspend fun fetchCurrentUser() =
        apiService.fetchCurrentUser()

    /**
     * The id is forwarded unchecked, so an empty or blank userId reaches the service as-is.
     */
    override suspend fun deleteUserAccount(userId: String) =
        apiService.deleteUserAccount(userId)

    override suspend fun fetchNotificationSettings() =
        apiService.fetchNotificationSettings()
}
