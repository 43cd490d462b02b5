/*
 * Checks for a gimbal update by handing the remote source's flow to the base class wrapFlow.
 */
package com.jalvera.arch.domain.pro.tour.checkgimbalupdate

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow
import com.jalvera.model.tour.checkgimbalupdate.CheckGimbalUpdateResponse

class CheckGimbalUpdateUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : BaseCoroutineUseCase(), CheckGimbalUpdateUseCase {
    /**
     * gimbalModel passes through unchanged, and no local data is read or written.
     */
    override fun checkGimbalUpdate(gimbalModel: Int): Flow<Result<CheckGimbalUpdateResponse>> {
        // Wraps the remote flow into results on the base class dispatcher.
        return wrapFlow(dataSource.checkGimbalUpdate(gimbalModel))
    }
}
