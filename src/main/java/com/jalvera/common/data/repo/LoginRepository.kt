/*
 * Contract for a stream yielding the Boolean result of renewSls.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.remote.request.RenewSlsRequest
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    fun renewSls(request: RenewSlsRequest): Flow<Boolean>
}
