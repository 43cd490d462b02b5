/*
 * Sends a land registry and expertise widget form through the data source and relays the
 * asynchronous String reply to the caller's CallBack. Errors pass straight through, and a success
 * with no body becomes an unexpected-response error.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.SubmitLandRegistryExpertiseUseCase
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest

class SubmitLandRegistryExpertiseUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : SubmitLandRegistryExpertiseUseCase {

    override fun submitLandRegistryExpertise(
        landRegistryExpertiseWidgetFormRequest: LandRegistryAndExpertiseWidgetFormRequest,
        callback: SubmitLandRegistryExpertiseUseCase.CallBack
    ) {
        // The request object is handed over unchanged; nothing in it is validated here.
        servicesDataSource.sendLandRegistryWidget(landRegistryExpertiseWidgetFormRequest, object : BaseCallback<String> {
            // The data-source error, null included, reaches the caller unchanged.
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(result: String?) {
                // A success without a body is reported as an unexpected response.
                if (result != null) {
                    callback.onLandRegistryExpertiseSubmitted(result)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
