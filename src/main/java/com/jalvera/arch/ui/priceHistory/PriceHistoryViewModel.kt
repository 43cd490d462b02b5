/*
 * Holds the price history screen's state and forwards its work to two use cases.
 * initWithClassifiedId stores the id and starts loading, and the loaded response is published
 * through priceHistoryLiveData for the fragment to observe. sendPriceAction stores the source and
 * sends an EDR with the stored id, so it depends on initWithClassifiedId having run first.
 * edrRequest and funnelForm are public mutable fields that the fragment fills before calling
 * postBrandNewCarTrace.
 */
package com.jalvera.arch.ui.priceHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.classified.ClassifiedPriceHistoryUseCase
import com.jalvera.arch.domain.services.bottomsheets.newcar.BrandNewCarEdrUseCase
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrFunnelForm
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PriceHistoryViewModel @Inject constructor(
    private val priceHistoryUseCase: ClassifiedPriceHistoryUseCase,
    private val brandNewCarEdrUseCase: BrandNewCarEdrUseCase
) : ViewModel() {


    /**
     * The fragment writes brand and model here; the funnel form is attached only when
     * postBrandNewCarTrace runs.
     */
    var edrRequest = Auto360NewCarEdrRequest()
    var funnelForm = Auto360NewCarEdrFunnelForm()
    /**
     * Set with value rather than postValue, so the load callback has to arrive on the main thread.
     */
    val priceHistoryLiveData = MutableLiveData<ClassifiedPriceHistoryResponse>()
    /**
     * Stays empty until initWithClassifiedId sets it, and both loading and sendPriceAction read
     * it.
     */
    private var classifiedId  = ""
    private var edrSource  = ""

    fun loadPriceHistory() {
        priceHistoryUseCase.getClassifiedPriceHistory(
            classifiedId,
            object : ClassifiedPriceHistoryUseCase.PriceHistoryCallback {
                override fun onPriceHistoryLoaded(response: ClassifiedPriceHistoryResponse) {
                    priceHistoryLiveData.value = response
                }

                override fun onError(error: com.jalvera.arch.data.Error) {
                }
            }
        )
    }

    fun postBrandNewCarTrace() {
        // Attached by reference at every call, so the request carries whatever the fragment last
        // wrote into funnelForm.
        edrRequest.funnelForm = funnelForm
        brandNewCarEdrUseCase.postBrandNewCarTrace(edrRequest,object : BrandNewCarEdrUseCase.CallBack{
            override fun onBrandNewCarTraced(response: Boolean) {
                DataResource.success(response)
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Forwards the id, event value and source straight to the use case; called from the fragment's
     * bindResponse and from sendPriceAction.
     */
    fun sendEdr(
        id: String,
        value: String,
        source: String
    ) {
        priceHistoryUseCase.sendPriceHistoryEDR(id, value, source, object :
            ClassifiedPriceHistoryUseCase.PriceHistoryEDRCallback {
            override fun onEdrResult(result: Boolean) {
            }

            override fun onError(error: com.jalvera.arch.data.Error) {
            }

        })
    }

    /**
     * Stores the id before loading because loadPriceHistory reads it from the field.
     */
    fun initWithClassifiedId(value: String) {
        classifiedId = value
        loadPriceHistory()
    }
    fun sendPriceAction(value: String) {
        edrSource = value
        sendEdr(classifiedId, PriceHistoryConstant.PRICE_HISTORY_ACTION_NAME.value, edrSource)
    }
}
