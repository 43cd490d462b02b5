/*
 * Declares a use case that posts a real estate index bottom sheet EDR form and reports the outcome
 * through a callback. A Boolean goes to onResult, and errors come through the inherited
 * BaseUseCaseCallback contract.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm

interface Estate360BottomSheetsTraceFunnelUseCase {
    /**
     * Error delivery comes from BaseUseCaseCallback; the implementation calls onError for both
     * transport errors and null results.
     */
    interface CallBack : BaseUseCaseCallback {
        fun onResult(result: Boolean)
    }

    fun postEstate360BottomSheetsTraceFunnel(
        edrForm: RealEstateIndexBottomSheetEdrForm,
        callBack: CallBack
    )
}
