/*
 * Loads the MSS form and reports funnel events through callback-based use cases. fetchMssForm puts
 * the response's HTML into mssContent for the fragment to render. trackFunnelTrigger builds an MMS
 * page request from the stored trackId and the trade id. Because trackId is read when the request
 * is built, it has to be set before trackFunnelTrigger runs.
 */
package com.jalvera.arch.ui.account.mssform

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
class MssFormViewModel @Inject constructor(
    application: Application,
    private val mssFormUseCase: MssFormUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase
) : AndroidViewModel(application), LifecycleObserver {

    private val tag: String = MssFormViewModel::class.java.name
    var trackId: String? = null

    /**
     * Holds HTML that is waiting to be rendered; null means nothing is pending, and the fragment
     * sets it back to null after loading.
     */
    var mssContent: MutableLiveData<String?> = MutableLiveData()

    private fun sendMyParisFunnelTriggerFormRequest(request: MyParisFunnelTriggerFormRequest) {
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(
            request,
            object : ParisFunnelTriggerFormUseCase.CallBack {
                override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
                    DataResource.success(myParisFunnelTriggerFormResponse)
                }

                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }
            })
    }

    fun trackFunnelTrigger(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, secureTradeId: Long) {
        sendMyParisFunnelTriggerFormRequest(
            MyParisFunnelTriggerFormRequest(
                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.MMSPage,
                action, this.trackId,
                if(secureTradeId == 0L) null else secureTradeId,
                if(secureTradeId == 0L) null else secureTradeId,
            )
        )
    }

    fun fetchMssForm(transactionId: Long) {
        mssFormUseCase.getMssForm(transactionId, object : MssFormUseCase.CallBack {
            override fun onMssFormLoaded(mssFormResponse: MssFormResponse) {
                DataResource.success(mssFormResponse)
                // Only the success path writes mssContent; onError leaves it unchanged, so the
                // WebView keeps whatever it was already showing.
                mssContent.value = mssFormResponse.mssContent
            }

            override fun onError(error: Error?) {
                DataResource.forError(null, error)
            }
        })
    }
}
