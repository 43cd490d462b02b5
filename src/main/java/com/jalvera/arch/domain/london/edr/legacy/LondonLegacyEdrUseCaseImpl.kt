/*
 * Adapts the data source's BaseCallback results onto the use case callback for both buyer and
 * search events. Each method builds a new anonymous callback for each request, forwards errors
 * unchanged, and unwraps the nullable Boolean before reporting success.
 */
package com.jalvera.arch.domain.london.edr.legacy

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.london.remote.LondonLegacyEdrDataSource
import com.jalvera.model.london.LondonBuyerEdrModel
import com.jalvera.model.london.LondonSearchEdrModel

class LondonLegacyEdrUseCaseImpl(
    private val legacyEdrDataSource: LondonLegacyEdrDataSource
) : LondonLegacyEdrUseCase {
    override fun postAuctionBuyerEdr(
        request: LondonBuyerEdrModel,
        callBack: LondonLegacyEdrUseCase.UseCaseCallback
    ) {
        legacyEdrDataSource.sendBuyerEdrRequest(request, object : BaseCallback<Boolean?> {
            override fun onError(error: Error?) {
                callBack.onError(error)
            }

            override fun onSuccess(data: Boolean?) {
                // A null result is dropped, so the caller gets neither onSuccess nor onError for
                // that request, and code waiting on this callback will hear nothing back.
                data?.let {
                    callBack.onSuccess(it)
                }
            }
        })
    }

    override fun postAuctionSearchEdr(
        request: LondonSearchEdrModel,
        callBack: LondonLegacyEdrUseCase.UseCaseCallback
    ) {
        legacyEdrDataSource.sendSearchEdrRequest(request, object : BaseCallback<Boolean?> {
            override fun onError(error: Error?) {
                callBack.onError(error)
            }

            override fun onSuccess(data: Boolean?) {
                // Null handling is the same as on the buyer path.
                data?.let {
                    callBack.onSuccess(it)
                }
            }
        })
    }
}
