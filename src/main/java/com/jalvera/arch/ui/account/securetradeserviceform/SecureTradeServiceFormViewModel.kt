/*
 * Backs the agreement screen. loadPghsForm fetches the form for a trade id through PghsFormUseCase
 * and publishes its agreementContent on agreementLiveData. trackParisFunnelTrigger builds an
 * MMS-page funnel request and sends it through ParisFunnelTriggerFormUseCase. Callers must set
 * trackId first, since it is read when the request is built. Both use cases answer through
 * callbacks.
 */
package com.jalvera.arch.ui.account.securetradeserviceform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.services.securemoney.PghsFormUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage.MMSPage
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.model.paris.response.PghsFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureTradeServiceFormViewModel @Inject constructor(
        application: Application,
        private val pghsFormUseCase: PghsFormUseCase,
        private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
) : AndroidViewModel(application), LifecycleObserver {
    /**
     * Holds the agreement HTML; it stays empty until a form loads successfully, and the fragment
     * observes it.
     */
    val agreementLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by the fragment before tracking; a null value goes into the request unchanged.
     */
    var trackId: String? = null

    /**
     * The DataResource values built in these callbacks are not stored or published, so the funnel
     * outcome never reaches agreementLiveData.
     */
    private fun sendMyParisFunnelTriggerFormRequest(request: MyParisFunnelTriggerFormRequest) {
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(request, object : ParisFunnelTriggerFormUseCase.CallBack {
            override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
                DataResource.success(myParisFunnelTriggerFormResponse)
            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }

    fun trackParisFunnelTrigger(action: MyParisCurrentAction, secureTradeId: Long) {
        // For example, a secureTradeId of 0 puts null into both id fields, while 42 puts 42 into
        // both.
        val request = MyParisFunnelTriggerFormRequest(
                MMSPage,
                action,
                trackId,
                if (secureTradeId == 0L) null else secureTradeId,
                if (secureTradeId == 0L) null else secureTradeId
        )
        sendMyParisFunnelTriggerFormRequest(request)
    }

    fun loadPghsForm(secureTradeId: Long) {
        pghsFormUseCase.getPghsForm(secureTradeId, object : PghsFormUseCase.CallBack {
            override fun onPghsFormLoaded(pghsFormResponse: PghsFormResponse) {
                DataResource.success(pghsFormResponse)
                // LiveData.setValue must be called on the main thread, so this callback has to be
                // delivered there.
                agreementLiveData.value = pghsFormResponse.agreementContent
            }

            // On failure agreementLiveData keeps its previous value, or stays empty, so the
            // agreement text is left as it was.
            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }
}
