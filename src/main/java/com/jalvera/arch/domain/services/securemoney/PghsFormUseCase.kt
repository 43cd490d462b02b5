/*
 * Loads a form keyed by campaign id, unlike its siblings keyed by transaction id, returning the
 * response through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.response.PghsFormResponse

interface PghsFormUseCase {
    fun getPghsForm(campaignId: Long, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onPghsFormLoaded(pghsFormResponse: PghsFormResponse)
    }
}
