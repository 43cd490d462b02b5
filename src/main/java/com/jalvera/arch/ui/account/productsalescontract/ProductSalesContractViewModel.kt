/*
 * Backs the product sales contract screen. It fetches the MSS form for a trade through
 * MssFormUseCase and publishes its mssContent on a LiveData the fragment observes. It also sends
 * funnel trigger events tagged with ProductSalesContractPage and the current trackId. Apart from
 * mssContent, each use case outcome goes only to a DataResource factory call.
 */
package com.jalvera.arch.ui.account.productsalescontract

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.MssFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.model.securetrade.response.MssFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductSalesContractViewModel @Inject constructor(
    application: Application,
    private val productSalesContractUseCase: MssFormUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase
) : AndroidViewModel(application), LifecycleObserver {
    private val className = ProductSalesContractViewModel::class.java.name
    /**
     * This is nullable so the fragment can mark content as consumed by writing null.
     */
    private val contentLiveData = MutableLiveData<String?>()
    var trackId: String? = null

    /**
     * The mutable instance is exposed so the fragment can write null into it, not just observe it.
     */
    fun contentLiveData(): MutableLiveData<String?> = contentLiveData

    private fun sendMyParisFunnelTriggerFormRequest(request: MyParisFunnelTriggerFormRequest){
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(request, object : ParisFunnelTriggerFormUseCase.CallBack {
            override fun onParisFunnelTriggerFormLoaded(response: MyParisFunnelTriggerFormResponse) {
                DataResource.success(response)
            }

            override fun onError(error: Error?) {
                DataResource.forError<MyParisFunnelTriggerFormResponse>(null, error)
            }
        })
    }

    /**
     * trackId is read at call time, so calling this before trackId is assigned sends a null
     * uniqTrackId.
     */
    fun sendTriggerAction(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction){
        val request = MyParisFunnelTriggerFormRequest(
            page = MyParisFunnelTriggerFormRequest.MyParisCurrentPage.ProductSalesContractPage,
            action = action,
            uniqTrackId = trackId)

        sendMyParisFunnelTriggerFormRequest(request)
    }

    fun loadMssForm(secureTradeId: Long) {
        productSalesContractUseCase.getMssForm(secureTradeId, object : MssFormUseCase.CallBack {
            override fun onMssFormLoaded(mssFormResponse: MssFormResponse) {
                DataResource.success(mssFormResponse)
                // setValue must run on the main thread, so this relies on the use case delivering
                // onMssFormLoaded there.
                contentLiveData.value = mssFormResponse.mssContent
            }

            override fun onError(error: Error?) {
                // On error contentLiveData is left unchanged, so the WebView receives nothing to
                // load.
                DataResource.forError<Any>(null, error)
            }
        })
    }
}
