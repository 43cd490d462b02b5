/*
 * Calls ServicesDataSource.fetchNotes with a cancel id and relays the resulting PghsFormResponse
 * to the PghsFormUseCase callback.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.PghsFormUseCase
import com.jalvera.model.paris.response.PghsFormResponse

internal class PghsFormUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : PghsFormUseCase {

    override fun getPghsForm(
        cancelId: Long,
        callback: PghsFormUseCase.CallBack
    ) {
        servicesDataSource.fetchNotes(cancelId, object : BaseCallback<PghsFormResponse?>{
            override fun onSuccess(data: PghsFormResponse?) {
                // A non-null PghsFormResponse goes to onPghsFormLoaded; a null success is reported
                // as an unexpected-response error, so each data-source answer produces one caller
                // call.
                data?.let {
                    callback.onPghsFormLoaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Data-source errors pass through unchanged.
                callback.onError(error)
            }
        })
    }
}
