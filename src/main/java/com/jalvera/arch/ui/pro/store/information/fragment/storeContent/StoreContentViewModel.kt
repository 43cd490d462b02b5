/*
 * Backs the store content screen: building the ViewModel logs one screen view to the analytics
 * helper, and loadStoreContent asks StoreContentUseCase for the store's details and publishes them
 * through storeDetail, which the screen reads with getStoreDetail. Nothing is published until
 * loadStoreContent has been called and its callback has reported success. sendEdrRequest packs the
 * given track id, page and action into one request for the EDR use case.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase
import com.jalvera.arch.domain.services.realestate.imp.StoreContentUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.model.account.store.response.MyStoreDetailResponse
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoreContentViewModel @Inject constructor(
    app: Application,
    private val storeContentUseCase: StoreContentUseCase,
    private val storeInformationEdrUseCase: StoreInformationEdrUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper
) : AndroidViewModel(app) {

    /**
     * Holds the latest store details and stays without a value until the first successful load.
     */
    private val storeDetail = MutableLiveData<MyStoreDetailResponse>()

    /**
     * Runs once per ViewModel instance, so the screen view is logged when the ViewModel is first
     * created, not each time the view is rebuilt.
     */
    init {
        trackScreenView()
    }

    /**
     * Sends the screen view to analytics.
     */
    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent("Vasıta Pro - Hesabım > Mağaza İçeriği")
    }

    /**
     * Returns the mutable LiveData itself, so callers can write to it as well as observe it.
     */
    fun getStoreDetail(): MutableLiveData<MyStoreDetailResponse> {
        return storeDetail
    }

    fun loadStoreContent() {
        storeContentUseCase.getMyStoreDetails(object : StoreContentUseCase.StoreContentCallback {
            override fun onDetailsLoaded(myStoreDetailResponse: MyStoreDetailResponse) {
                // Assigning value rather than calling postValue means this callback has to run on
                // the main thread, because LiveData only allows setValue there.
                storeDetail.value = myStoreDetailResponse
            }

            override fun onError(error: Error) {

            }
        });
    }

    fun sendEdrRequest(
        uniqueTrackId: String,
        page: StoreInformationEdrRequest.Pages,
        action: StoreInformationEdrRequest.Actions
    ) {
        storeInformationEdrUseCase.sendStoreInformationEdr(
            StoreInformationEdrRequest.Request(
                uniqueTrackId,
                page,
                action
            )
        )
    }
}
