package com.jalvera.arch.domain.pro.tour.checkgimbalupdate

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow

class CheckGimbalUpdateUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : BaseCoroutineUseCase(), CheckGimbalUpdateUseCase {
    override fun checkGimbalUpdate(gimbalModel: Int): Flow<*> {
        // Runs the remote flow through the base class dispatcher helper.
        return flowOnDispatcher(dataSource.checkGimbalUpdate(gimbalModel))
    }
}
