/*
 * Adapts the users remote data source to flows, one per call, each emitting a single value per
 * collection.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.model.UserPhoneRemoteModel
import com.jalvera.common.data.repo.datasource.UsersRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Under Hilt, one instance is shared within a ViewModel's scope.
 */
@ViewModelScoped
class UsersRepositoryImpl(
    val usersRemoteDataSource: UsersRemoteDataSource
) : UsersRepository {
    override fun postGDPRViewed(gdprList: List<String>) = flow {
        emit(usersRemoteDataSource.fetchUsers(gdprList))
    }

    override fun decryptPhone(token: String) = flow {
        emit(usersRemoteDataSource.fetchUser(token))
    }
}
