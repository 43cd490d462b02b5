/*
 * Declares sending a SellerProfileRequest trace, with the untyped response object or an error
 * delivered through the callback.
 */
package com.jalvera.arch.domain.services.commentmanagement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest

interface SellerProfileTraceUseCase {

    fun sendSellerProfileTraceRequest(sellerProfileRequest: SellerProfileRequest, callback: CallBack)

    interface CallBack: BaseUseCaseCallback {

        fun onTraceSent(response: Any)
    }
}
