/*
 * Declares loading one showing by its id and handing the resulting ShowingItem to the nested
 * callback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.response.ShowingItem

interface GetShowingDetailUseCase {
    fun getShowingDetail(showingId: String, useCaseCallback: UseCaseCallback)
    interface UseCaseCallback : BaseUseCaseCallback {
        fun onShowingDetailLoaded(showingItem: ShowingItem)
    }
}
