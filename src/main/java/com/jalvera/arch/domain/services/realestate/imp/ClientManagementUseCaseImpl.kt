/*
 * Forwards both event calls to ProDataSource with callbacks whose success and error handlers are
 * empty. The caller gets nothing back, and the methods return as soon as the data source call is
 * made.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr

class ClientManagementUseCaseImpl(private val dataSource: ProDataSource) : ClientManagementUseCase {

    /**
     * The three ids are passed to storeBannerEventAnalysis unchanged, in the same order.
     */
    override fun postCorporateInformationBannerEdr(storeId: String, bannerId: String, actionId: String) {
        // Fire-and-forget event; the result is ignored
        dataSource.storeBannerEventAnalysis(storeId, bannerId, actionId, object : BaseCallback<Any> {
            override fun onSuccess(response: Any) {
            }

            // This handler is empty, so a failed send is neither retried nor reported to the
            // caller.
            override fun onError(error: com.jalvera.arch.data.Error) {
            }
        })
    }

    /**
     * The request is handed to sendClientManagementEvent exactly as the caller built it.
     */
    override fun postProAppClientManagementEdr(request: ClientManagementEdr.Request) {
        // Fire-and-forget event; the result is ignored
        dataSource.sendClientManagementEvent(request, object : BaseCallback<Any> {
            override fun onSuccess(response: Any) {
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
            }
        })
    }

}
