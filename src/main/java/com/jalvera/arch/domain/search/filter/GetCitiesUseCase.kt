/*
 * Declares a cities lookup by country id, answered asynchronously through the callback with a
 * CitiesResponse or an error.
 */
package com.jalvera.arch.domain.search.filter

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.base.response.CitiesResponse

interface GetCitiesUseCase {

    interface UseCaseCallback : BaseUseCaseCallback {

        fun onCitiesLoaded(citiesResponse: CitiesResponse)
    }

    fun getCities(countryId: String, callback: UseCaseCallback)
}
