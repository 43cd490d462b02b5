package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.SubmitLandRegistryExpertiseUseCase
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest

/**
 * Passes the land registry and expertise form to the data source and relays the outcome without
 * checks.
 */
class SubmitLandRegistryExpertiseUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : SubmitLandRegistryExpertiseUseCase {

    override fun submitLandRegistryExpertiseWidgetForm(
        request: LandRegistryAndExpertiseWidgetFormRequest,
        callBack: SubmitLandRegistryExpertiseUseCase.CallBack
    ) {
        servicesDataSource.sendLandRegistryWidget(request, object : BaseCallback<String> {
            override fun onError(error: Error?) {
                callBack.onError(error)
            }

            // Unlike the quick menu use case, a null result is still reported as submitted, so
            // callers must accept a null string.
            override fun onSuccess(result: String?) {
                callBack.onLandRegistryExpertiseSubmitted(result)
            }
        })
    }
}
