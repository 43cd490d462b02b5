/*
 * Posts store information to the backend through ApiServices by enqueueing the call, with both
 * outcomes ignored, so callers get no result back.
 */
package com.jalvera.arch.domain.pro.store.information

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest

class StoreInformationEdrUseCaseImpl constructor(val api: ApiServices) :
    StoreInformationEdrUseCase {

    override fun sendStoreInformationEdr(request: StoreInformationEdrRequest.Request) {
        api.postProAppStoreInformationEdr(request).enqueue(ApiCallback(object :
            BaseCallback<Any> {
            // Both handlers are empty, so a failed post is neither retried nor reported anywhere.
            override fun onSuccess(result: Any?) {
                // ignore
            }

            override fun onError(err: Error?) {
                // ignore
            }
        }))
    }
}
