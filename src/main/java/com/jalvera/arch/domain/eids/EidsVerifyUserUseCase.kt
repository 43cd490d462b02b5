/*
 * Contract that turns a nullable token and status into a Flow of Result<Boolean>.
 */
package com.jalvera.arch.domain.eids

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow


interface EidsVerifyUserUseCase {
    fun verifyUser(token: String?, status: String?): Flow<Result<Boolean>>
}
