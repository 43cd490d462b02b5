/*
 * Exposes two observable request states to a screen: the list of purchasable inquiry packages and
 * the outcome of adding one to the basket. Each request first publishes a fetching state. It then
 * hands a callback to its use case, which later replaces that state with success or an error.
 * Packages load automatically at construction only for corporate users; for anyone else, callers
 * must trigger loadAvailablePackages themselves. Funnel tracing is sent without any observed
 * result.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryAddToBasketUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetAvailablePackageUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class VehicleDamageBundleViewModel @Inject constructor(
    private val availablePackageUseCase: VehicleDamageInquiryGetAvailablePackageUseCase,
    private val isCorporateUseCase: IsCorporateUseCase,
    private var addToBasketUseCase: VehicleDamageInquiryAddToBasketUseCase,
    private val vdiTraceFunnelUseCase: VDITraceFunnelUseCase
) : ViewModel() {

    /**
     * Has no value until the first load, so for non-corporate users observers see nothing until
     * loadAvailablePackages is called.
     */
    private val availablePackages = MutableLiveData<DataResource<Any>>()
    private val addToBasketResult = MutableLiveData<DataResource<Any>>()

    init {
        if (isCorporate())
            loadAvailablePackages()
    }

    fun getAvailablePackages(): MutableLiveData<DataResource<Any>> {
        return availablePackages
    }

    fun getAddToBasketResult(): MutableLiveData<DataResource<Any>> {
        return addToBasketResult
    }

    fun loadAvailablePackages() {
        // Publishing fetching first lets observers show progress. LiveData.setValue is only
        // allowed on the main thread, so the callbacks below rely on being invoked there.
        availablePackages.value = DataResource.fetching(null)
        availablePackageUseCase.getAvailablePackages(object : VehicleDamageInquiryGetAvailablePackageUseCase.VehicleInquiryAvailablePackagesCallback {
            override fun onAvailablePackages(response: List<VehicleInquiryAvailablePackage>) {
                getAvailablePackages().value = DataResource.success(response)
            }

            override fun onError(error: Error) {
                getAvailablePackages().value = DataResource.forError(null, error)
            }
        })
    }

    fun addToBasket(serviceType: String, idValue: Long) {
        // A second call before the first finishes resets the state to fetching, and whichever
        // callback arrives last sets the final value.
        addToBasketResult.value = DataResource.fetching(null)
        addToBasketUseCase.getAddToBasketResponse(serviceType, idValue, object : VehicleDamageInquiryAddToBasketUseCase.VehicleDamageInquiryAddToBasketCallback {
            override fun onAddedToBasket(added: Boolean) {
                getAddToBasketResult().value = DataResource.success(added)
            }

            override fun onError(error: Error) {
                getAddToBasketResult().value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * Read from the use case on every call rather than cached, so it returns the use case's value
     * at call time.
     */
    fun isCorporate(): Boolean {
        return isCorporateUseCase.isCorporate
    }

    fun traceFunnel(request: TraceFunnelVehicleDamageInquiryRequest) {
        vdiTraceFunnelUseCase.postVDITraceFunnel(request)
    }
}
