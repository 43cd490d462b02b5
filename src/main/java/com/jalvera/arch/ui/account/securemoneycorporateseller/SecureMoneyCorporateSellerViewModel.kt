/*
 * Sends funnel tracking events for the corporate seller screen. Each call builds a trigger-form
 * request from a track id, an action and a page, and passes it to the trigger-form use case, whose
 * callback wraps the outcome with DataResource. IsCorporateUseCase is delegated to the injected
 * use case, which supplies the isCorporate flag used to pick the reported page.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureMoneyCorporateSellerViewModel @Inject constructor(
    application: Application,
    private val formUseCase: ParisFunnelFormUseCase,
    private val triggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val corporateUseCase: IsCorporateUseCase
) : AndroidViewModel(application), LifecycleObserver, IsCorporateUseCase by corporateUseCase {

    private val className: String = SecureMoneyCorporateSellerViewModel::class.java.name

    /**
     * The request is sent without waiting, and only the callback sees the outcome.
     */
    private fun sendMyParisFunnelTriggerFormRequest(request: MyParisFunnelTriggerFormRequest) {
        triggerFormUseCase.getParisFunnelTriggerForm(request, object : ParisFunnelTriggerFormUseCase.CallBack {
            override fun onParisFunnelTriggerFormLoaded(myParisFunnelTriggerFormResponse: MyParisFunnelTriggerFormResponse) {
                DataResource.success(myParisFunnelTriggerFormResponse)
            }

            override fun onError(error: Error?) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Example: SalesMenuPage with isCorporate false is sent as SaleActionsPage. With isCorporate
     * true, or for any other page, the given page is sent unchanged.
     */
    fun sendTrackingEvent(trackId: String, action: MyParisCurrentAction, page: MyParisCurrentPage) {
        var currentPage = page
        // Non-corporate sellers report the sales menu as the sale actions page.
        if (currentPage == MyParisCurrentPage.SalesMenuPage && !isCorporate) {
            currentPage = MyParisCurrentPage.SaleActionsPage
        }
        // The request carries only the page, the action and the track id.
        sendMyParisFunnelTriggerFormRequest(
            MyParisFunnelTriggerFormRequest(
                page = currentPage,
                action = action,
                uniqTrackId = trackId
            )
        )
    }
}
