/*
 * Contract for a suspending renewSls call that reports its outcome as a Boolean.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.request.RenewSlsRequest

interface LoginRemoteDataSource {

    suspend fun renewSls(request: RenewSlsRequest): Boolean
}
