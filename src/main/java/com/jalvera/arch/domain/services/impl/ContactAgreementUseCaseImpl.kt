/*
 * Sends a contact agreement request for an id through the services data source. It relays the
 * string result or the error straight to the use-case callback without changing either.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.ContactAgreementUseCase

class ContactAgreementUseCaseImpl(
    private val servicesRemoteDataSource: ServicesDataSource
) : ContactAgreementUseCase {

  override fun postContactAgreement(id: String, callback: ContactAgreementUseCase.ContactAgreementCallBack) {

    servicesRemoteDataSource.fetchNotifications(id, object :
        BaseCallback<String> {
      override fun onError(error: Error?) {
        callback.onError(error)
      }

      // The string is passed on as it is, with no check of its content.
      override fun onSuccess(data: String) {
        callback.onContactAgreementResult(data)
      }
    })
  }
}
