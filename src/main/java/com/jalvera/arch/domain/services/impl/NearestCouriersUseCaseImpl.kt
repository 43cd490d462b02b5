/*
 * Requests nearby courier points for a zip code and integrator from the services data source. It
 * hands the resulting list of PoiObject to the use-case callback. A null list is reported as an
 * unexpected-response error. An empty list still counts as a success and is delivered to
 * onCouriersLoaded.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.NearestCouriersUseCase
import com.jalvera.model.poibrowsing.response.PoiObject

class NearestCouriersUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : NearestCouriersUseCase {

  override fun getNearestCouriers(zipCode: Int, integrator: String,
                                  callback: NearestCouriersUseCase.CallBack) {

    servicesDataSource.fetchPhotos(zipCode, integrator,
        object : BaseCallback<List<PoiObject>> {
          override fun onError(error: Error?) {

            callback.onError(error)
          }

          override fun onSuccess(response: List<PoiObject>?) {
            if (response != null)
              callback.onCouriersLoaded(response)
            else
              callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
          }
        })
  }
}
