/*
 * Declares a districts-with-quarters lookup by town id, answered asynchronously through the
 * callback with the response or an error.
 */
package com.jalvera.arch.domain.search.filter

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.base.response.DistrictsWithQuartersResponse

interface GetDistrictsWithQuartersUseCase {

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onDistrictsLoaded(districtsWithQuartersResponse: DistrictsWithQuartersResponse)
    }

    fun getDistricts(townId: String, callback: UseCaseCallback)
}
