/*
 * Submits a generic EDR request through the services data source and reports nothing back.
 * submitGenericEdr returns nothing, and both callback methods are empty. As a result, neither a
 * success nor a failure of the send reaches the caller.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.data.source.remote.EdrRemoteDataSource
import com.jalvera.arch.domain.services.GenericEdrUseCase
import com.jalvera.model.request.GenericEdrRequest

class GenericEdrUseCaseImpl(
    private val servicesDataSource: ServicesDataSource,
    private val edrDataSource: EdrRemoteDataSource
) : GenericEdrUseCase {

  override fun submitGenericEdr(genericEdrRequest: GenericEdrRequest) {
    servicesDataSource.sendGenericEdr(genericEdrRequest, object : BaseCallback<Any?> {
      override fun onSuccess(result: Any?) {

      }

      override fun onError(error: Error?) {

      }
    })
  }
}
