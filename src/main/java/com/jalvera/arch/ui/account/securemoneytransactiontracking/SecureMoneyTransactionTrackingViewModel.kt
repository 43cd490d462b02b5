/*
 * Holds the state of the tracking screen and reports funnel-form events for it. The fragment puts
 * the tracking item in pageState for data binding and sets trackId. It then calls
 * sendFunnelTriggerFormRequest, which builds a request for CargoFollowPage and sends it through
 * the funnel-form use case.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureMoneyTransactionTrackingViewModel @Inject constructor(
    application: Application,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase
) : AndroidViewModel(
    application
), LifecycleObserver {
    private val className: String = SecureMoneyTransactionTrackingViewModel::class.java.name

    /**
     * Bound to the layout; may hold null when the fragment had no tracking item.
     */
    val pageState = ObservableField<TransactionTrackingViewData>()

    var trackId: String? = null

    /**
     * Forwards success or failure to DataResource and changes no state here.
     */
    private fun sendMyParisFunnelFormRequest(formRequest: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(
            formRequest,
            object : ParisFunnelFormUseCase.CallBack {
                override fun onError(error: com.jalvera.arch.data.Error?) {
                    DataResource.forError(null, error)
                }

                override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                    DataResource.success(myParisFunnelFormResponse)
                }
            })
    }

    /**
     * An orderNo of 0 means no order: 0 puts null in both order slots, while 1234 puts 1234 in the
     * fourth and tenth arguments. trackId is read as it stands at call time.
     */
    fun sendFunnelTriggerFormRequest(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, orderNo: Long) {
        sendMyParisFunnelFormRequest(
            MyParisFunnelFormRequest(
                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.CargoFollowPage,
                action,
                trackId,
                if (orderNo == 0.toLong()) null else orderNo,
                null,
                null,
                null,
                null,
                null,
                if (orderNo == 0.toLong()) null else orderNo,
                null
            )
        )
    }
}
