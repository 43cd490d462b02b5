/*
 * Implements user verification by packing token and status into an EidsVerifyUserRequest, sending
 * it to the remote data source, and adapting the reply with asResultFlow.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.domain.eids.EidsVerifyUserUseCase
import com.jalvera.model.eids.request.EidsVerifyUserRequest
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import kotlinx.coroutines.flow.Flow


class EidsVerifyUserUseCaseImpl(
    private val remoteDataSource: EidsValidationRemoteDataSource,
) : EidsVerifyUserUseCase {

    /**
     * A null token or status is not rejected here; it reaches the request as is.
     */
    override fun verifyUser(
        token: String?,
        status: String?,
    ): Flow<Result<Boolean>> {
        // Token and status are both String?, so a swap between them would still compile; the named
        // arguments keep each in its field.
        return remoteDataSource.verifyEidsUser(
            EidsVerifyUserRequest(
                token = token,
                status = status,
            )
        ).asResultFlow()
    }
}
