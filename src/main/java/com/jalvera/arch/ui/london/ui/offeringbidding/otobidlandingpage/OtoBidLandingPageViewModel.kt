/*
 * Drives a landing page that loads its content, submits a vehicle transform request and sends
 * tracking events. Both network calls raise the loading flag, then route success into a state
 * holder, errors into errorData, and clear the flag when the flow completes. The track id is held
 * here so the screen can set it once and read it back later. Observers watch loadingFlow,
 * landingPageLiveData and transformLiveData.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCase
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidPostVehicleATSTransform
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidVehicleATSTransform
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.arch.viewmodel.BaseCoroutineViewModel
import com.jalvera.model.london.LondonSellAutoBidEdrModel
import com.jalvera.model.london.SellAutoBidAction
import com.jalvera.model.london.SellAutoBidPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class OtoBidLandingPageViewModel @Inject constructor(private val landingPageUseCase: OtoBidLandingPageUseCase,
                                                     private val edrUseCase: LondonEdrUseCase) : BaseCoroutineViewModel() {

    /**
     * Null until setTrackId is called; getTrackId returns whatever was last stored.
     */
    private var trackId: String? = null

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    private val errorData = MutableLiveData<ResultException?>(null)

    private val landingPageState = MutableStateFlow<OtoBidLandingPageModel?>(null)
    val landingPageLiveData: StateFlow<OtoBidLandingPageModel?> get() = landingPageState

    private val transformData = MutableLiveData<OtoBidPostVehicleATSTransform>()
    val transformLiveData: LiveData<OtoBidPostVehicleATSTransform> = transformData

    fun fetchLandingPage() {
        loadingState.value = true
        val flow = landingPageUseCase.getSellWithOtobidInformation()
            .onSuccess {
                // A response with a null title is ignored, so the previous page model (or null)
                // stays visible.
                if (it.title != null) {
                    landingPageState.value = it
                }
            }
            .onError {
                // The error is recorded, but the page state is left unchanged.
                errorData.value = it
            }.onCompletion {
                // Hide the loading indicator once the request has finished
                loadingState.value = false
            }
        flow.launchInViewModelScope()
    }

    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }

    fun getTrackId(): String? {
        return trackId
    }

    fun postVehicleTransform(data: OtoBidVehicleATSTransform) {
        loadingState.value = true
        // This call shares the same loading flag as fetchLandingPage, so overlapping calls can
        // clear it before the other finishes.
        val flow = landingPageUseCase.postVehicleATSTransform(data).onSuccess {
            val preValuationId = it.preValuationId
            // A null or empty preValuationId leaves transformLiveData unchanged, so observers are
            // only notified when a usable id came back.
            if (!preValuationId.isNullOrEmpty()) {
                transformData.value = it
            }
        }
            .onError {
                errorData.value = it
            }
            .onCompletion {
                // onCompletion runs on success, error or cancellation, so the indicator is cleared
                // in every case.
                loadingState.value = false
            }
        flow.launchInViewModelScope()
    }

    /**
     * This is fire-and-forget: it leaves the loading flag and error state untouched. It runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared. The fourth model argument
     * is passed as null positionally.
     */
    fun submitSellAutoBid(page: SellAutoBidPage, trackId: String, action: SellAutoBidAction) {
        edrUseCase.postSellAutoBidEdr(
            LondonSellAutoBidEdrModel(
                page = page,
                action = action,
                trackId = trackId,
                null
            )
        ).launchIn(viewModelScope)
    }
}
