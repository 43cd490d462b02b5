/*
 * Forwards tracking events from the store-information screen. sendEdrRequest wraps the track id,
 * page and action in a StoreInformationEdrRequest.Request and hands it to
 * StoreInformationEdrUseCase.
 */
package com.jalvera.arch.ui.pro.store.information.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoreInformationViewModel @Inject constructor(
    app: Application,
    private val storeInformationEdrUseCase: StoreInformationEdrUseCase,
) : AndroidViewModel(app) {

    /**
     * Whatever the use case call returns is dropped, and the caller gets Unit.
     */
    fun sendEdrRequest(uniqueTrackId: String, page: StoreInformationEdrRequest.Pages, action: StoreInformationEdrRequest.Actions) {
        storeInformationEdrUseCase.sendStoreInformationEdr(StoreInformationEdrRequest.Request(uniqueTrackId, page, action))
    }

}
