/*
 * Adapts the account remote data source to the repository interface, giving view-model-scoped
 * callers one flow per request. Each flow emits exactly one value, and any exception thrown by the
 * data source reaches the collector rather than being caught here. Update and delete results are
 * reduced to a Boolean, the blocked-user list is made non-null, and all other results pass through
 * unchanged.
 */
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
 * collected, and each new collection repeats the call. A missing answer to an update counts as
 * not done.
 */
@ViewModelScoped
class AccountInformationRepositoryImpl(
    private val remoteDataSource: AccountInformationRemoteDataSource
) : AccountInformationRepository {

    override fun saveUsernameViewOptions(preference: String?) = flow {
        // Comparing with true maps both a null and a false answer to false, so only an explicit
        // true reports success.
        emit(remoteDataSource.saveUsernameViewPreference(preference) == true)
    }

    override fun initializeKVKKInfo(kvkkType: String?) = flow {
        emit(remoteDataSource.getKvkkInfo(kvkkType))
    }

    override fun saveUserInformation(userInformation: UpdateUserModelRequest) = flow {
        emit(remoteDataSource.updateUserAccount(userInformation) == true)
    }

    override fun getTwoFactorPreference() = flow {
        emit(remoteDataSource.getTwoFactorPreference())
    }

    override fun updateTwoFactorPreference(preferences: String?) = flow {
        // Unlike the other saves, this result is not reduced to a Boolean, so callers receive the
        // data source's own value.
        emit(remoteDataSource.saveTwoFactorPreference(preferences))
    }

    override fun getMyInfo(language: String?) = flow {
        emit(remoteDataSource.getMyInfo(language))
    }

    override fun deleteBlockedUsers(sellerId: String?) = flow {
        emit(remoteDataSource.deleteBlockedUser(sellerId) == true)
    }

    override fun deleteUserPhoto(userImageId: String?) = flow {
        emit(remoteDataSource.deleteUserImage(userImageId) == true)
    }

    override fun fetchBlockedUsers(): Flow<List<BlockUsersRemoteDataModel>> = flow {
        // A null list from the data source is emitted as an empty list, so collectors need no null
        // check.
        emit(remoteDataSource.getBlockedUsers().orEmpty())
    }

    override fun getUserInformation(): Flow<UserInformationRemoteDataModel> = flow {
        emit(remoteDataSource.getUserInformation())
    }

    override fun getUsernameViewOptions(): Flow<UserNameViewRemoteDataModel> = flow {
        emit(remoteDataSource.getUsernameViewOptions())
    }
}
