package com.jalvera.data.accountinformation

import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import com.jalvera.data.accountinformation.remote.response.BlockUsersRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserInformationRemoteDataModel
import com.jalvera.data.accountinformation.remote.response.UserNameViewRemoteDataModel

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method wraps one remote call in a cold flow, so nothing is sent until the flow is
 * collected, and each new collection repeats the call.
 */
@ViewModelScoped
class AccountInformationRepositoryImpl(
    private val remoteDataSource: AccountInformationRemoteDataSource
) : AccountInformationRepository {

    /**
     * The call runs inside the flow builder, so a failure from the data source reaches the
     * collector as a flow exception rather than being thrown here.
     */
    override fun saveUsernameViewOptions(preference: String) = flow {
        emit(remoteDataSource.fetchUserProfile(preference))
    }

    override fun initializeKVKKInfo(kvkkType: String) = flow {
        emit(remoteDataSource.fetchUserInfo(kvkkType))
    }

    /**
     * Each flow emits exactly one value and then completes; collecting it twice sends the update
     * request twice.
     */
    override fun saveUserInformation(userInformation: UpdateUserModelRequest) = flow {
        emit(remoteDataSource.updateUser(userInformation))
    }

    override fun getTwoFactorPreference() = flow {
        emit(remoteDataSource.fetchNotificationSettings())
    }

    override fun updateTwoFactorPreference(preferences: String) = flow {
        emit(remoteDataSource.fetchSecuritySettings(preferences))
    }

    override fun getMyInfo(language: String) = flow {
        emit(remoteDataSource.fetchContactInfo(language))
    }

    override fun deleteBlockedUsers(sellerId: String) = flow {
        emit(remoteDataSource.fetchUserSettings(sellerId))
    }

    override fun deleteUserPhoto(userImageId: String) = flow {
        emit(remoteDataSource.deleteUserAccount(userImageId))
    }

    /**
     * The list arrives in one emission, so an empty result is a single empty list.
     */
    override fun fetchBlockedUsers(): Flow<List<BlockUsersRemoteDataModel>> = flow {
        emit(remoteDataSource.fetchAccountStatus())
    }

    override fun getUserInformation(): Flow<UserInformationRemoteDataModel> = flow {
        emit(remoteDataSource.fetchUserAgreement())
    }

    override fun getUsernameViewOptions(): Flow<UserNameViewRemoteDataModel> = flow {
        emit(remoteDataSource.fetchCurrentUser())
    }
}
