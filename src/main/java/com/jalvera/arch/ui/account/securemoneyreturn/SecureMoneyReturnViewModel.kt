/*
 * Drives the secure-money return screen through three use cases. Funnel actions become
 * MyParisFunnelFormRequest objects sent to the funnel-form use case, and a return request posts to
 * the return use case and reports how it ended through completion. Observable fields hold the
 * state the layout binds to, such as the shown item, the shipping notice and an enabled flag that
 * starts false. trackId should be set before submitFunnelAction so that requests carry it.
 */
package com.jalvera.arch.ui.account.securemoneyreturn

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisReturnUseCase
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class SecureMoneyReturnViewModel @Inject constructor(
    application: Application,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase,
    private val parisReturnUseCase: ParisReturnUseCase
) : AndroidViewModel(application), LifecycleObserver {

    val className = javaClass.name

    /**
     * The return item the layout binds into its return item view.
     */
    val item = ObservableField<ReturnItemViewData>()
    val completion = MutableLiveData<Boolean>()
    val enabled = ObservableField(false)
    val shippingNotice = ObservableField<String>()
    val whoShipping = ObservableField<Boolean>()
    /**
     * Copied into uniqTrackId of every funnel form request; while null, that field is null.
     */
    var trackId: String? = null
    /**
     * Set by requestReturn to the transaction it posts. submitFunnelAction does not read it,
     * because its own transactionId parameter shadows this property.
     */
    var transactionId: Long? = null

    private fun sendMyParisFunnelFormRequest(request: MyParisFunnelFormRequest) {
        // Both outcomes are only wrapped in a DataResource; no observable field changes in this
        // callback.
        parisFunnelFormUseCase.getParisFunnelForm(request, object : ParisFunnelFormUseCase.CallBack {
            override fun onError(error: Error?) {

                DataResource.forError(null, error)
            }

            override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                DataResource.success(myParisFunnelFormResponse)
            }
        })
    }

    fun submitFunnelAction(
        page: MyParisFunnelTriggerFormRequest.MyParisCurrentPage,
        action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction,
        reason: String? = null,
        transactionId: Long? = null,
        comment: String? = null
    ) {
        // The single transactionId argument fills both orderNo and secureTradeId, and comment goes
        // into warningInfo. With the defaults, these and returnReason are all null.
        val request = MyParisFunnelFormRequest(page = page, action = action, uniqTrackId = trackId,
            orderNo = transactionId, warningInfo = comment, secureTradeId = transactionId, returnReason = reason)
        sendMyParisFunnelFormRequest(request)
    }

    fun showShippingNotice() {
        // Sets a fixed notice text and marks whoShipping true, so both bound fields change
        // together.
        shippingNotice.set("Anlaşmalı Kargo ile Gönderim Koşullarını kabul edin.")
        whoShipping.set(true)
    }

    fun requestReturn(targetTransactionId: Long, orderId: Long, id: Long) {
        transactionId = targetTransactionId
        // The property is updated before posting, so it holds the target even if the call fails.
        parisReturnUseCase.postParisReturn(targetTransactionId, orderId, id, object: ParisReturnUseCase.CallBack{
            override fun onParisReturned(data: Any) {
                DataResource.success(data)
                // Completion is signalled with true on success and false on error, so observers
                // learn how the request ended.
                completion.value = true
            }

            override fun onError(error: Error?) {
                DataResource.forError(null, error)
                completion.value = false
            }

        })
    }
}
