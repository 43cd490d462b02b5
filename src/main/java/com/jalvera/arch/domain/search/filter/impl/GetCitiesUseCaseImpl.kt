/*
 * Loads cities for a country by passing the id to the remote data source's fetchByCode, then
 * translating its callback into the use-case callback. A non-null response goes to onCitiesLoaded,
 * and anything else goes to onError.
 */
package com.jalvera.arch.domain.search.filter.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.search.filter.GetCitiesUseCase
import com.jalvera.model.base.response.CitiesResponse

class GetCitiesUseCaseImpl(val locationDataSource: ApplicationRemoteDataSource) : GetCitiesUseCase {


    override fun getCities(countryId: String, useCaseCallback: GetCitiesUseCase.UseCaseCallback) {
        locationDataSource.fetchByCode(countryId, object : BaseCallback<CitiesResponse> {
            override fun onSuccess(citiesResponse: CitiesResponse?) {
                // A null success response has no cities to pass on, so it is reported through
                // onError instead.
                if (citiesResponse != null) {
                    useCaseCallback.onCitiesLoaded(citiesResponse)
                } else {
                    useCaseCallback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            // Data-source errors, including a null one, are passed through unchanged; only a null
            // success response is turned into the generic unexpected-response error.
            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }
}
