package com.jalvera.arch.domain.services.bottomsheets.newcar

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel
import com.jalvera.model.brandnewcar.request.Auto360NewCarType
import com.jalvera.model.brandnewcar.response.Auto360NewCarResponseModel

/**
 * Get Brand New Car List usecase that would initialize in newcar bottomsheet
 *
 */
interface GetBrandNewCarListUseCase {

    /**
     * Get brand new car list.
     *
     * @param brandNewCarType is the type of car list to request.
     * @param newCarRequestModel is the request model that would be sent to backend.
     * @param callback is the interface where catching the response of backend.
     */
    fun getBrandNewCarList(brandNewCarType: Auto360NewCarType, newCarRequestModel: Auto360NewCarRequestModel, callback: CallBack)

    /**
     * The list is never null here, though it may still be empty.
     */
    interface CallBack : BaseUseCaseCallback {

        /**
         * Brand new car list loaded response callback
         *
         * @param newCarQuoteList is the list that server back to brandNewCarRequestModel
         */
        fun onBrandNewCarListLoaded(newCarQuoteList: List<Auto360NewCarResponseModel>)
    }
}
