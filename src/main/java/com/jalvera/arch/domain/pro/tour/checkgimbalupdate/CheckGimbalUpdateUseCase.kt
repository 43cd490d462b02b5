/*
 * Contract for asking whether a gimbal model has an update, as a Result flow.
 */
package com.jalvera.arch.domain.pro.tour.checkgimbalupdate

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow
import com.jalvera.model.tour.checkgimbalupdate.CheckGimbalUpdateResponse

interface CheckGimbalUpdateUseCase {
    fun checkGimbalUpdate(gimbalModel: Int): Flow<Result<CheckGimbalUpdateResponse>>
}
