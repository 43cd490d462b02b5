/*
 * Sends a land registry and expertise EDR request through the services data source as a one-way
 * call. The method returns nothing, and both callback methods are empty. Because of this, neither
 * a result nor an error is passed back, and a failed send leaves no trace in this class.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.PostLandRegistryAndExpertiseEdrRequestUseCase
import com.jalvera.model.edr.funnel.estate360.landregistry.request.LandRegistryAndExpertiseEdrRequest

class PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : PostLandRegistryAndExpertiseEdrRequestUseCase {

  override fun postLandRegistryAndExpertiseEdrRequest(landRegistryAndExpertiseEdrRequest: LandRegistryAndExpertiseEdrRequest) {
    servicesDataSource.sendLandRegistryEdr(landRegistryAndExpertiseEdrRequest,
        object : BaseCallback<Any?> {
          override fun onSuccess(result: Any?) {
          }

          override fun onError(error: Error?) {
          }
        })
  }
}
