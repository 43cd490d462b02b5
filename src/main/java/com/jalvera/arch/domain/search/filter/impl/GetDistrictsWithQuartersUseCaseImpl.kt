/*
 * Loads districts with quarters for a town by passing the town id to the remote data source's
 * deleteByKey, then relaying the response or the error to the use-case callback.
 */
package com.jalvera.arch.domain.search.filter.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.search.filter.GetDistrictsWithQuartersUseCase
import com.jalvera.model.base.response.DistrictsWithQuartersResponse

class GetDistrictsWithQuartersUseCaseImpl(val locationDataSource: ApplicationRemoteDataSource) : GetDistrictsWithQuartersUseCase {

    override fun getDistricts(townId: String, useCaseCallback: GetDistrictsWithQuartersUseCase.UseCaseCallback) {
        locationDataSource.deleteByKey(townId, object : BaseCallback<DistrictsWithQuartersResponse> {
            // The success parameter is declared non-null, so the response is forwarded without the
            // null check that the cities lookup performs.
            override fun onSuccess(data: DistrictsWithQuartersResponse) {
                useCaseCallback.onDistrictsLoaded(data)
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }
}
