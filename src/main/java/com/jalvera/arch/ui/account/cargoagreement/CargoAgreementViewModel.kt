/*
 * Supplies the cargo agreement screen with its HTML text and reports funnel actions. loadKvkkInfo
 * requests the PARIS_CARGO_AGREEMENT content and puts it into htmlContent, which the fragment
 * observes. trackCurrentAction builds a trigger form request for the cargo agreement page from the
 * action, the stored track id and the order number, then sends it through the trigger form use
 * case. setTrackId has to be called first, or the request carries a null track id.
 */
package com.jalvera.arch.ui.account.cargoagreement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CargoAgreementViewModel @Inject constructor(
    application: Application,
    private val kvkkInfoUseCase: KvkkInfoUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase
) : AndroidViewModel(application), LifecycleObserver {

    private val tag: String = CargoAgreementViewModel::class.java.getName()
    private val htmlContent = MutableLiveData<String>()
    private var trackId: String? = null

    /**
     * Returns the mutable LiveData itself, so any caller can also set its value.
     */
    fun getHtmlContent(): MutableLiveData<String> {
        return htmlContent
    }

    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }

    fun sendMyParisFunnelTriggerFormRequest(request: MyParisFunnelTriggerFormRequest) {
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(request, object :
            ParisFunnelTriggerFormUseCase.CallBack {
            override fun onParisFunnelTriggerFormLoaded(
                myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse
            ) {
                DataResource.forSuccess(myParisFunnelTriggerFormResponse)
            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }

    /**
     * Both order fields get the same value: an orderNo of 0 sends null, null, while 48213 sends
     * 48213, 48213.
     */
    fun trackCurrentAction(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, orderNo: Long) {
        // An order number of 0 means no order is known
        val request = MyParisFunnelTriggerFormRequest(
            MyParisFunnelTriggerFormRequest.MyParisCurrentPage.CargoAggrementPage,
            action,
            trackId,
            if (orderNo == 0L) null else orderNo,
            if (orderNo == 0L) null else orderNo
        )
        sendMyParisFunnelTriggerFormRequest(request)
    }
    fun loadKvkkInfo() {
        kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.PARIS_CARGO_AGREEMENT, object : KvkkInfoUseCase.KvkkInfoDataCallback {
            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                // setValue is only allowed on the main thread, so this callback must arrive there;
                // an error leaves htmlContent unchanged and the text stays empty.
                getHtmlContent().setValue(kvkkInfoResponse.content)
                DataResource.forSuccess(kvkkInfoResponse)
            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }
}
