/*
 * Runs the use package request and the funnel trace calls for the package screen. The fragment
 * first sets the vehicle service type, then calls fetchUsePackage. Progress and outcome are
 * published through resultLiveData, which the fragment observes.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryUsePackageUseCase
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryUsePackageResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class VehicleDamageUsePackageViewModel @Inject constructor(
    var usePackageInquiryUseCase: VehicleInquiryUsePackageUseCase,
    private val vdiTraceFunnelUseCase: VDITraceFunnelUseCase
) : ViewModel() {


    /**
     * Defaults to "VEHICLE_DAMAGE" until the fragment sets it. fetchUsePackage maps it to the
     * service path.
     */
    @JvmField
    var vehicleServiceType: String = "VEHICLE_DAMAGE"

    /**
     * Each fetch emits a fetching state, then either success or an error.
     */
    val resultLiveData = MutableLiveData<DataResource<VehicleDamageInquiryUsePackageResponse>>()

    /**
     * Forwards the request to the trace use case; nothing is published to resultLiveData.
     */
    fun traceFunnel(traceFunnelVehicleDamageInquiryRequest: TraceFunnelVehicleDamageInquiryRequest) = vdiTraceFunnelUseCase.postVDITraceFunnel(traceFunnelVehicleDamageInquiryRequest)


    fun setVehicleServiceType(vehicleServiceType: String) {
        this.vehicleServiceType = vehicleServiceType
    }

    /**
     * Sets the fetching state synchronously before the request starts, so observers see progress
     * first.
     */
    fun fetchUsePackage(userProductId: Long) {
        resultLiveData.value = DataResource.fetching(null)

        usePackageInquiryUseCase.usePackage(
            Utilities.getServicePathByVehicleServiceType(vehicleServiceType),
            userProductId,
            object : VehicleInquiryUsePackageUseCase.VehicleInquiryUsePackageCallback {
                override fun onUsePackage(response: VehicleDamageInquiryUsePackageResponse) {
                    // A null response posts nothing, which leaves the state at fetching.
                    if (response != null)
                        resultLiveData.value = DataResource.success(response)
                }

                override fun onError(error: Error) {
                    // Errors are published with no data, only the Error from the use case.
                    resultLiveData.value = DataResource.forError(null, error)
                }

            })
    }
}
