/*
 * Holds the screen state for a vehicle damage inquiry. User input enters as requests in
 * MutableLiveData sources, and MediatorLiveData outputs turn them into results, so validation and
 * the network inquiry run only while their outputs are observed. setRequest feeds
 * validationRequest, whose mediator rebuilds a VehicleDamageInquiryState in validationState.
 * submitInquiry stores serviceType and may post damageInquiryRequest, which drives
 * requestDamageInquiry and fills damageInquiryResult. The state's valid flag is rewritten by
 * updateValidationState around each of these steps, so observers of validationState see it change
 * several times per submission.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryHasPackageUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.removeWhitespace
import com.jalvera.base.ApiApplication
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase
import com.jalvera.domain.sahi360.usecase.SendViewedEdrLogUseCase
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class VehicleDamageInquiryViewModel @Inject constructor(
    private val vehicleDamageInquiryUseCase: VehicleDamageInquiryUseCase,
    private val isCorporateUseCase: IsCorporateUseCase,
    private val hasPackageUseCase: VehicleDamageInquiryHasPackageUseCase,
    private val myAccountUseCase: MyAccountUseCase,
    private val vdiTraceFunnelUseCase: VDITraceFunnelUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val sendViewedEdrLogUseCase: SendViewedEdrLogUseCase,
    private val auto360CategoriesEdrLogUseCase: Auto360CategoriesEdrLogUseCase
) : ViewModel() {

    /**
     * Filled only through the damageInquiryRequest source that initResultObserver adds, never set
     * directly by callers.
     */
    private val damageInquiryResult = MediatorLiveData<Resource<VehicleDamageInquiryResponse?>>()
    private val damageInquiryRequest = MutableLiveData<VehicleDamageInquiryRequest>()
    /**
     * Holds one VehicleDamageInquiryState: validateRequest replaces it with a new object, while
     * updateValidationState mutates the current one in place and re-posts it.
     */
    private val validationState = MediatorLiveData<Resource<VehicleDamageInquiryState?>>()
    private val validationRequest = MutableLiveData<VehicleDamageInquiryRequest>()
    private val inquiryPriceResult = MutableLiveData<Resource<VehicleDamageInquiryPrice>>()
    private val hasPackageResult = MediatorLiveData<Resource<HasPackageResponse>>()
    /**
     * Set by submitInquiry and read later by requestDamageInquiry to pick the service path; it
     * stays empty until the first submission.
     */
    private var serviceType : String = ""
    /**
     * Mirrors the account stream once loadMyInfo has run; it has no value before that.
     */
    val myInfo = MediatorLiveData<MyInfoWrapper?>()

    init {
        initResultObserver()
        initValidation()
    }

    private fun initResultObserver() {
        // The mediator forwards only while damageInquiryResult has an active observer, so a
        // request posted with nobody observing starts the inquiry only when an observer attaches
        // and receives the latest request.
        damageInquiryResult.addSource(damageInquiryRequest) { request ->
            requestDamageInquiry(request)
        }
    }

    fun getDamageInquiryResult(): MediatorLiveData<Resource<VehicleDamageInquiryResponse?>> {
        return damageInquiryResult
    }

    fun getValidationState(): MediatorLiveData<Resource<VehicleDamageInquiryState?>> {
        return validationState
    }

    fun fetchHasPackage() {
        // The fetching state is published first so observers can show progress; assigning value in
        // the callbacks requires them to arrive on the main thread.
        hasPackageResult.value = DataResource.fetching(null)
        hasPackageUseCase.getHasPackage(object : VehicleDamageInquiryHasPackageUseCase.Callback {
            override fun onHasPackage(response: HasPackageResponse) {
                getHasPackageResult().value = DataResource.success(response)
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
                getHasPackageResult().value = DataResource.forError(null, error)
            }
        })
    }

    fun getHasPackageResult(): MediatorLiveData<Resource<HasPackageResponse>> {
        return hasPackageResult
    }

    /**
     * Returns the raw star-typed stream; loadMyInfo is the typed bridge that feeds myInfo.
     */
    fun observeMyInfo(): LiveData<*> {
        return myAccountUseCase.getMyInfo()
    }

    fun isLoggedIn(): Boolean {
        return ApiApplication.getInstance().session.isLoggedIn
    }

    /**
     * The use case hands back the shared my-info stream: fetched when the user is logged in and
     * nothing is cached yet, cleared to null when logged out. myInfo follows it.
     */
    fun loadMyInfo() {
        // The cast is unchecked, so a different element type would only fail when myInfo observers
        // use the value.
        @Suppress("UNCHECKED_CAST")
        val source = myAccountUseCase.getMyInfo() as LiveData<MyInfoWrapper?>
        // Removing first lets loadMyInfo be called repeatedly, because each call creates a new
        // lambda and MediatorLiveData rejects a source that is already added with a different
        // observer.
        myInfo.removeSource(source)
        myInfo.addSource(source) { myInfo.value = it }
    }

    fun getInquiryPriceResult(): MutableLiveData<Resource<VehicleDamageInquiryPrice>> {
        return inquiryPriceResult
    }

    fun fetchInquiryPrice() {
        // The flag is a snapshot of the current feature flag value; if flags are not loaded yet,
        // nothing is fetched and no fetching state is emitted.
        if (isPriceBannerEnabled()) {
            vehicleDamageInquiryUseCase.getInquiryPrice(object : VehicleDamageInquiryUseCase.InquiryPriceCallback {
                override fun onInquiryPrice(price: VehicleDamageInquiryPrice) {
                    getInquiryPriceResult().value = DataResource.success(price)
                }

                override fun onError(error: com.jalvera.arch.data.Error) {
                    getInquiryPriceResult().value = DataResource.forError(null, error)
                }
            })
        }
    }

    private fun isPriceBannerEnabled(): Boolean {
        // A missing value, missing data or unset field all count as disabled.
        return featureFlagUseCase.observeFeatureFlag().value?.data?.isAuto360DamageInquiryShowPriceBannerEnabled ?: false
    }

    fun isCorporate(): Boolean {
        return isCorporateUseCase.isCorporate()
    }

    fun postTraceFunnel(request: TraceFunnelVehicleDamageInquiryRequest) {
        vdiTraceFunnelUseCase.postVDITraceFunnel(request)
    }

    private fun requestDamageInquiry(request: VehicleDamageInquiryRequest) {
        // valid is cleared before the call and again in both callbacks, so after any inquiry
        // finishes the state is never left valid.
        updateValidationState(valid = false)
        damageInquiryResult.value = DataResource.fetching(null)
        // serviceType comes from the field set in submitInquiry; a request that reaches here
        // before any submission uses the empty string.
        vehicleDamageInquiryUseCase.inquireDamage(Utilities.getServicePathByVehicleServiceType(serviceType), request, object : VehicleDamageInquiryUseCase.DamageInquiryCallback {
            override fun onDamageInquiryResult(response: VehicleDamageInquiryResponse) {
                updateValidationState(valid = false)
                damageInquiryResult.value = DataResource.success(response)
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
                updateValidationState(valid = false)
                damageInquiryResult.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * Returns the published state object itself, so callers that change it mutate what observers
     * already hold.
     */
    private fun getCurrentState(): VehicleDamageInquiryState? {
        return if (validationState.value != null && validationState.value?.data != null) {
            validationState.value?.data
        } else {
            null
        }
    }

    fun sendEdrLogs(
            flowId: String?,
            trackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?
    ) {

        // Both flows are launched independently in viewModelScope and are cancelled when the
        // ViewModel is cleared; only page and action differ between the two logs.
        sendViewedEdrLogUseCase.invoke(
                params = SendViewedEdrLogUseCase.Params(
                        category = flowId,
                        trackId = trackId,
                        triggerPoint = triggerPoint,
                        triggerCategoryId = triggerCategoryId,
                        page = "damageInquiryLandingPage",
                        action = "Viewed"
                )
        ).launchIn(viewModelScope)

        auto360CategoriesEdrLogUseCase.invoke(
                params = Auto360CategoriesEdrLogUseCase.Params(
                        category = flowId,
                        trackId = trackId,
                        triggerPoint = triggerPoint,
                        triggerCategoryId = triggerCategoryId,
                        page = "ServicesBuying",
                        action = "VDIClicked"
                )
        ).launchIn(viewModelScope)

    }

    // Updates the current state, or creates one if none exists yet, and publishes it
    private fun updateValidationState(valid: Boolean): VehicleDamageInquiryState {
        // When validation has never run, for example because validationState is unobserved, there
        // is no state yet and a fresh default one is published.
        val currentState: VehicleDamageInquiryState? = getCurrentState()
        return if (currentState != null) {
            currentState.valid = valid
            validationState.value = DataResource.success(currentState)
            currentState
        } else {
            val newState =
                VehicleDamageInquiryState()
            newState.valid = valid
            validationState.value = DataResource.success(newState)
            newState
        }
    }


    /**
     * setRequest first revalidates the input (while validationState is observed) and clears valid;
     * the state returned after setting valid to true then decides through isReadyToSubmit whether
     * a request is posted.
     */
    fun submitInquiry(serviceType : String, inquiryType: String, plateOrChassis: String) {
        this.serviceType = serviceType
        setRequest(inquiryType, plateOrChassis)
        with(updateValidationState(valid = true)) {
            if (!isReadyToSubmit) {
                // The request posted here goes through removeWhitespace, whereas validation only
                // trims the ends of the same input.
                damageInquiryRequest.value = VehicleDamageInquiryRequest(
                    inquiryType,
                    plateOrChassis.removeWhitespace()
                )
            }
        }
    }

    fun setRequest(inquiryType: String, plateOrChassis: String?) {
        validationRequest.value = VehicleDamageInquiryRequest(
            inquiryType,
            plateOrChassis
        )
        // Any edit to the input therefore leaves the state not valid until submitInquiry sets it
        // again.
        updateValidationState(valid = false)
    }

    private fun initValidation() {
        validationState.addSource(validationRequest) { request ->
            validateRequest(request)
        }
        // Seeding a default request means validationState gets a state as soon as its first
        // observer attaches, before the user types anything.
        validationRequest.value = VehicleDamageInquiryRequest()
    }

    private fun validateRequest(request: VehicleDamageInquiryRequest?) {
        if (request == null) return
        // Each run builds a new state and carries over only valid from the previous one, so loaded
        // and count always reflect the latest request.
        val currentState = VehicleDamageInquiryState()
        if (validationState.value != null && validationState.value?.data != null) {
            currentState.valid = validationState.value?.data!!.valid
        }
        // Type names are matched exactly; any other type leaves loaded and count at the new
        // state's defaults.
        if (request.vehicleDamageInquiryType == "VEHICLE_PLATE_NUMBER") {
            // loaded becomes true when the trimmed value fails the plate check, and false when it
            // passes.
            currentState.loaded = !ValidationUtilities.isPlateNumberValid(request.plateOrChassisValue?.trim())
            currentState.count = R.string.ka
        } else if (request.vehicleDamageInquiryType == "CHASSIS_NUMBER") {
            currentState.loaded = !ValidationUtilities.isChassisNumberValid(request.plateOrChassisValue?.trim())
            currentState.count = R.string.fa
        }
        // This reads validationRequest directly rather than the parameter, and only a truly empty
        // value matches. For example, plate type with "" ends with count set to ja, while a null
        // value keeps ka.
        if (validationRequest.value != null && validationRequest.value!!.plateOrChassisValue != null && validationRequest.value!!.plateOrChassisValue!!.isEmpty()) {
            currentState.count = R.string.ja
        }
        validationState.value = DataResource.success(currentState)
    }
}
