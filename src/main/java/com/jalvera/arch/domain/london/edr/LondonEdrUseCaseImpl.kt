/*
 * Implements the EDR use case by passing each request straight to the remote data source and
 * returning that source's flow unchanged. Sending, threading and errors therefore follow whatever
 * that flow does when collected.
 */
package com.jalvera.arch.domain.london.edr

import com.jalvera.arch.data.source.remote.london.remote.LondonEdrRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.model.london.LondonSellAutoBidEdrModel
import kotlinx.coroutines.flow.Flow

class LondonEdrUseCaseImpl(
    private val remoteDataSource: LondonEdrRemoteDataSource
) : BaseCoroutineUseCase(), LondonEdrUseCase {

    override fun postSellAutoBidEdr(request: LondonSellAutoBidEdrModel): Flow<*> {
        // The sell auto-bid event goes to postSellWithOtobidEdr, so the use case and data source
        // names differ here, but the request passes through untouched.
        return remoteDataSource.postSellWithOtobidEdr(request)
    }

    override fun sendSearchEdr(request: LondonSearchEdrModel): Flow<*> {
        return remoteDataSource.postSearchEdr(request)
    }

    override fun sendBuyerEdr(request: LondonBuyerEdrModel): Flow<*> {
        return remoteDataSource.postBuyerEdr(request)
    }
}
