/*
 * Holds the seller report and the quarter's boundary data for the address map screen, loading both
 * through SellerReportUseCase callbacks and posting each result into its own LiveData as a
 * DataResource. Success and failure are both wrapped: an error yields a resource with no data and
 * the error. `quarter` must be assigned before the observed lifecycle reaches ON_CREATE, because
 * onCreate reads it to request boundaries. Both requests write the same `dataState`, so whichever
 * callback runs last decides its final value.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.publishing.response.GetBoundariesResult
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressMapViewModel @Inject constructor(
    private val useCase: SellerReportUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Must be set before onCreate runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quarter: Quarter
    lateinit var showType: ShowStateType

    val boundaryData = MutableLiveData<DataResource<GetBoundariesResult>>()
    val reportData = MutableLiveData<DataResource<SellerReport>>()

    val tabIndex = ObservableInt(1)
    /**
     * Starts at SUCCESS, so the boundary load, which never sets LOADING, shows no loading state.
     */
    val dataState = ObservableField(DataState.SUCCESS)

    /**
     * Sets LOADING first, then the callback replaces it with SUCCESS or ERROR.
     */
    fun requestSellerReport(uuid: String, sellerBuildParameters: SellerBuildParameters) {
        dataState.set(DataState.LOADING)
        useCase.loadSellerReportWithParameters(
            uuid,
            sellerBuildParameters,
            object : SellerReportUseCase.SellerReportCallback {
                override fun onSellerReportLoaded(response: SellerReport?) {
                    // A null response is still posted as a success resource.
                    reportData.postValue(DataResource.success(response))
                    dataState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error?) {
                    // The error resource carries no data, only the error.
                    reportData.postValue(DataResource.forError(null, error))
                    dataState.set(DataState.ERROR)
                }
            }
        )
    }

    /**
     * Called when a lifecycle this object observes reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Throws NullPointerException when the quarter has no id.
        val requestAddressMapData = quarter.id!!
        useCase.getBoundaries(
            requestAddressMapData, object : SellerReportUseCase.BoundaryListCallBack {
                override fun onBoundaryListLoaded(response: GetBoundariesResult) {
                    boundaryData.postValue(DataResource.success(response))
                    dataState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error?) {
                    boundaryData.postValue(DataResource.forError(null, error))
                    dataState.set(DataState.ERROR)
                }
            })
    }
}
