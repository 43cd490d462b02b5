/*
 * Turns the remote renewSls call into a cold flow: each collection sends the request once and
 * emits its Boolean, and any error reaches the collector.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.request.RenewSlsRequest
import com.jalvera.common.data.repo.datasource.LoginRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepositoryImpl(
    private val remoteDataSource: LoginRemoteDataSource
) : LoginRepository {
    override fun renewSls(request: RenewSlsRequest) = flow {
        emit(remoteDataSource.renewSls(request))
    }
}
