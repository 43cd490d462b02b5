/*
 * Loads one showing by id from the services data source and hands it to the use-case callback,
 * turning the data layer's nullable success into either a loaded item or an error. The caller gets
 * one error channel for both data-source failures and empty bodies.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.GetShowingDetailUseCase
import com.jalvera.model.realestateoffice.response.ShowingItem

class GetShowingDetailUseCaseImpl(private val servicesDataSource: ServicesDataSource) : GetShowingDetailUseCase {

    override fun getShowingDetail(showingId: String, callback: GetShowingDetailUseCase.UseCaseCallback) {
        // The showing detail is loaded through fetchLocation.
        servicesDataSource.fetchLocation(showingId, object : BaseCallback<ShowingItem> {
            override fun onSuccess(item: ShowingItem?) {
                // A success without a body is reported as an unexpected response.
                if (item != null) {
                    callback.onShowingDetailLoaded(item)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            // Errors from the data source are forwarded as they are, with no mapping.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
