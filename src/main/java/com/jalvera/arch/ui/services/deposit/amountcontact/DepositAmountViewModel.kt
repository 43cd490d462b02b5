/*
 * Backs the deposit amount screen with two LiveData streams, one for the basket save and one for
 * the price update. Setting classifiedId or trackId calls saveBasket, which sends only once both
 * are non-empty. Each call first posts a fetching state, then success or error from the use case
 * callback. Funnel requests are passed straight to their use case and expose no result.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase
import com.jalvera.model.deposit.depositbasket.response.DepositInfo
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DepositAmountViewModel @Inject constructor(
    private val saveBasketUseCase: DepositSaveBasketUseCase,
    private val updateBasketUseCase: DepositUpdateBasketUseCase,
    private val funnelUseCase: DepositFunnelUseCase
) : ViewModel() {

    /**
     * Set through value, so the use case callbacks must arrive on the main thread.
     */
    val saveResult = MediatorLiveData<Resource<DepositInfo>>()
    val updateResult = MediatorLiveData<Resource<DepositUpdatePriceInfo>>()
    /**
     * Every assignment triggers saveBasket, even when the value has not changed.
     */
    var classifiedId = ""
        set(value) {
            field = value
            saveBasket()
        }
    var trackId = ""
        set(value) {
            field = value
            saveBasket()
        }

    fun saveBasket() {
        // Skips the save until both ids are set, so the first of the two assignments does nothing.
        if (classifiedId.isNotEmpty() && trackId.isNotEmpty()) {
            saveResult.value = DataResource.fetching(null)
            saveBasketUseCase.saveBasket(classifiedId, trackId, object : DepositSaveBasketUseCase.DepositSaveBasketResourceCallback {
                override fun onBasketSaved(
                    depositSaveBasketInfo: DepositInfo
                ) {
                    saveResult.value = DataResource.success(depositSaveBasketInfo)
                }

                override fun onError(e: Error) {
                    saveResult.value = DataResource.forError(null, e)
                }
            })
        }
    }

    /**
     * Unlike saveBasket, there is no guard. The price is forwarded as the string the user typed.
     */
    fun updateDepositPrice(basketId: String, depositPrice: String) {
        updateResult.value = DataResource.fetching(null)
        updateBasketUseCase.updateBasket(basketId, depositPrice, object : DepositUpdateBasketUseCase.DepositUpdateBasketResourceCallback {
            override fun onBasketUpdated(
                depositPaymentResponse: DepositUpdatePriceInfo
            ) {
                updateResult.value = DataResource.success(depositPaymentResponse)
            }

            override fun onError(e: Error) {
                updateResult.value = DataResource.forError(null, e)
            }
        })
    }

    fun sendFunnelRequest(depositFunnelRequest: DepositFunnelRequest) {
        // Fire-and-forget: nothing is posted back to the fragment.
        funnelUseCase.sendFunnel(true, depositFunnelRequest)
    }
}
