/*
 * Forwards a services-menu request to the data source's setNotificationEnabled call, passing the
 * id and saved-search flag through. It then adapts the asynchronous BaseCallback reply to the
 * caller's ServicesUseCaseCallback, and reports a null success result as an unexpected-response
 * error.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.ServicesGetMenuUseCase

class ServicesGetMenuUseCaseImpl(private val servicesDataSource: ServicesDataSource) : ServicesGetMenuUseCase {

    override fun getServicesMenu(id: String, isSavedSearch: Boolean, callback: ServicesGetMenuUseCase.ServicesUseCaseCallback) {
        servicesDataSource.setNotificationEnabled(id,isSavedSearch, object : BaseCallback<List<QuickMenuServiceResource>> {
            override fun onSuccess(result: List<QuickMenuServiceResource>?) {

                // A null result skips this block and falls through to the elvis branch, so the
                // caller gets an error instead of a null menu.
                result?.run {
                    callback.onServicesMenuLoaded(result)
                } ?: run {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
