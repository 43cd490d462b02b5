/*
 * Implements renewSls by forwarding the request unchanged to the login API service and returning
 * its Boolean, with one instance per ViewModel scope.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.request.RenewSlsRequest
import com.jalvera.common.data.repo.LoginApiService

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
internal class LoginRemoteDataSourceImpl constructor(
    private val apiService: LoginApiService
) : LoginRemoteDataSource {

    override suspend fun renewSls(request: RenewSlsRequest) = apiService.renewSls(request)
}
