/*
 * Backs the frame agreement screen. It records the track id given by the fragment, sends a funnel
 * trigger event for the frame agreement page through ParisFunnelTriggerFormUseCase, and fetches
 * agreement content through KvkkInfoUseCase. The content is published on kvkkInfoLiveData for the
 * fragment to observe. Both use cases report through callbacks that wrap outcomes in DataResource,
 * and only the agreement fetch updates state. It is also a LifecycleObserver, added to the
 * fragment's lifecycle.
 */
package com.jalvera.arch.ui.account.frameagreement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.KvkkInfoUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementViewModel
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import com.jalvera.ui.browsing.KvkkInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FrameAgreementViewModel @Inject constructor(
    application: Application,
    private val kvkkInfoUseCase: KvkkInfoUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase,
) : AndroidViewModel(application), LifecycleObserver {

    private val tag = CargoAgreementViewModel::class.java.name
    val kvkkInfoLiveData = MutableLiveData<KvkkInfoResponse>()
    /**
     * Null until setTrackId is called, and read each time a funnel request is built.
     */
    private var trackId: String? = null

    private fun sendParisFunnelTriggerFormRequest(requestBody: MyParisFunnelTriggerFormRequest) {
        val callback: ParisFunnelTriggerFormUseCase.CallBack =
            object : ParisFunnelTriggerFormUseCase.CallBack {
                override fun onParisFunnelTriggerFormLoaded(response: MyParisFunnelTriggerFormResponse) {
                    DataResource.success(response)
                }

                override fun onError(error: Error) {
                    DataResource.forError<Any?>(null, error)
                }
            }
        parisFunnelTriggerFormUseCase.getParisFunnelTriggerForm(requestBody, callback)
    }

    fun sendMyParisFunnelTriggerForm(currentAction: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, orderNo: Long) {
        // The page is fixed to FrameAgreementPage. An order number of 0 becomes null in both order
        // fields, so 0 sends no order and 42 sends 42 in each.
        val request = MyParisFunnelTriggerFormRequest(
            MyParisFunnelTriggerFormRequest.MyParisCurrentPage.FrameAgreementPage,
            currentAction,
            trackId,
            if (orderNo == 0L) null else orderNo,
            if (orderNo == 0L) null else orderNo
        )
        sendParisFunnelTriggerFormRequest(request)
    }

    fun fetchKvkkInfo() {
        // Requests one fixed agreement type, and the text shown comes only from this response.
        kvkkInfoUseCase.getKvkkInfo(KvkkInfoType.IYZICO_SUBMERCHANT_AGREEMENT, object : KvkkInfoUseCase.KvkkInfoDataCallback {
            override fun onKvkkInfoLoaded(kvkkInfoResponse: KvkkInfoResponse) {
                // Assigning value directly requires this callback to run on the main thread.
                kvkkInfoLiveData.value = kvkkInfoResponse
                DataResource.success(kvkkInfoResponse)
            }

            override fun onError(error: Error) {
                DataResource.forError<Any?>(null, error)
            }
        })
    }

    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }
}
