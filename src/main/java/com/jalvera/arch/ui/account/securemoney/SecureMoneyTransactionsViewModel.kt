/*
 * Holds the track id for the secure-money transactions screen and uses it to report page actions.
 * sendSafeMoneyAction builds a form request for the safe-money page with the current trackId and
 * passes it to the funnel-form use case. setTrackId must run before actions are sent, or requests
 * carry a null track id. myStatData and isCorporate read through to their use cases on each
 * access, and refreshData asks both the stats and the info use cases to reload.
 */
package com.jalvera.arch.ui.account.securemoney

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.MyStatRequestTriggerUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureMoneyTransactionsViewModel @Inject constructor(
    application: Application,
    private val isCorporateUseCase: IsCorporateUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase,
    private val myAccountUseCase: MyAccountUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val myStatRequestTriggerUseCase: MyStatRequestTriggerUseCase
) : AndroidViewModel(application), LifecycleObserver {

    private val className = SecureMoneyTransactionsViewModel::class.java.name
    /**
     * Null until setTrackId is called. It is read each time sendSafeMoneyAction builds a request,
     * so a later setTrackId affects only requests sent after it.
     */
    private var trackId: String? = null

    /**
     * Starts the form request through the use case. The callback wraps a loaded response in a
     * success DataResource, and wraps an error in an error DataResource typed as Void with no
     * data.
     */
    private fun sendMyParisFunnelFormRequest(request: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(
            request,
            object : ParisFunnelFormUseCase.CallBack {
                override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                    DataResource.success(myParisFunnelFormResponse)
                }

                override fun onError(error: Error?) {
                    DataResource.forError<Void>(null, error)
                }
            }
        )
    }

    fun sendSafeMoneyAction(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction) {
        sendMyParisFunnelFormRequest(
            MyParisFunnelFormRequest(
                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.SafeMoneyPage,
                action,
                trackId
            )
        )
    }

    /**
     * This is a getter, not a stored field, so each read returns whatever LiveData the account use
     * case exposes as stat at that moment.
     */
    val myStatData: LiveData<*>
        get() = myAccountUseCase.stat

    fun getTrackId(): String? {
        return trackId
    }

    val isCorporate: Boolean
        get() = isCorporateUseCase.isCorporate

    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }

    /**
     * Fires the stats request first and then the info refresh. Neither result is returned here.
     */
    fun refreshData() {
        myStatRequestTriggerUseCase.requestMyStats()
        myInfoUseCase.refresh()
    }
}
