package com.jalvera.arch.domain.pro.tour.addtomyclassified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest

interface AddTourToMyClassifiedUseCase {

    /**
     * Callback for the addToMyClassifieds
     */
    interface AddToMyClassifiedCallback : BaseUseCaseCallback {
        /**
         * The result is never null. The implementation passes Unit when the server returns a null
         * result.
         */
        fun onAddedToMyClassifieds(result: Any)
    }

    /**
     * Adds the tour to the given classified
     * @param classifiedId classified id to add the tour to
     * @param requestModel request model to post
     * @param callback Callback call when data posting is completed
     */
    fun addToMyClassifieds(classifiedId: Long?, requestModel: AddToMyClassifiedRequest, callback: AddToMyClassifiedCallback)
}
