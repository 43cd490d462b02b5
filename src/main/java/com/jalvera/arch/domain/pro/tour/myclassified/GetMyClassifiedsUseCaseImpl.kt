/*
 * Adapts the remote data source's BaseCallback to the use case callback. The request model goes to
 * the data source unchanged, and each outcome is relayed to the matching method on the caller's
 * callback.
 */
package com.jalvera.arch.domain.pro.tour.myclassified

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.myclassified.MyClassifiedRequest
import com.jalvera.model.tour.myclassified.MyClassifiedResponse

class GetMyClassifiedsUseCaseImpl constructor(
    private val dataSource: TourRemoteDataSource
) : GetMyClassifiedsUseCase {

    override fun getMyClassifieds(
        requestModel: MyClassifiedRequest,
        callback: GetMyClassifiedsUseCase.GetMyClassifiedCallback
    ) {
        dataSource.getMyClassified(requestModel, object : BaseCallback<MyClassifiedResponse> {
            // The Error, which may be null, reaches the caller as received, with no translation or
            // retry.
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(response: MyClassifiedResponse?) {
                callback.onMyClassifiedsReceived(response!!)
            }
        })
    }
}
