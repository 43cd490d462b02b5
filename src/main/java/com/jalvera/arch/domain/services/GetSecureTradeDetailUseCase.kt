/*
 * Declares a secure trade detail lookup by id; the nested CallBack receives a non-null
 * ParisApproveResponse and inherits error reporting from BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.ParisApproveResponse

interface GetSecureTradeDetailUseCase {

    fun getSecureTradeDetail(id: String, callback:  CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onSecureTradeDetailLoaded(secureTradeInfo: ParisApproveResponse)
    }
}
