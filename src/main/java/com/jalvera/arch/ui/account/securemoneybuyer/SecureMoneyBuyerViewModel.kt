/*
 * Backs the secure-money buyer screen by loading paged transaction lists into an adapter held in
 * an observable field. It also keeps an empty-state flag and sends purchase-action funnel form
 * requests tagged with the screen's track id. Each use-case result arrives in an anonymous
 * callback that wraps it with DataResource.success or DataResource.forError. The view must put a
 * SecureMoneyBuyerAdapter into adapter and set eventHandler before pages load, because both are
 * read when a page callback fires. It must set trackId before sending actions, because trackId is
 * read when a request is built.
 */
package com.jalvera.arch.ui.account.securemoneybuyer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.paris.response.ParisTransactionListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureMoneyBuyerViewModel @Inject constructor(
    private val transactionsListUseCase: ParisTransactionsListUseCase,
    private val triggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val formUseCase: ParisFunnelFormUseCase
) : ViewModel(), LifecycleObserver {

    private val className: String = SecureMoneyBuyerViewModel::class.java.name

    /**
     * Typed as Any but cast to SecureMoneyBuyerAdapter on each loaded page. While the field is
     * empty the page's items are dropped, and a value of any other type makes the cast throw.
     */
    var adapter: ObservableField<Any> = ObservableField()
    /**
     * Written only by loadTransactions for page 0: it becomes true on an error or on an empty
     * first page.
     */
    var isEmpty = ObservableBoolean(false)
    var eventHandler: SecureMoneyClasssifiedItemEventHandler? = null

    var trackId: String? = null

    private fun sendMyParisFunnelFormRequest(request: MyParisFunnelFormRequest) {
        formUseCase.getParisFunnelForm(request, object : ParisFunnelFormUseCase.CallBack {
            override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                DataResource.success(myParisFunnelFormResponse)
            }

            override fun onError(error: Error?) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * The same sTransactionId fills both secureTradeId and orderNo, so both are null when the
     * argument is omitted.
     */
    fun sendPurchaseAction(myParisCurrentAction: MyParisCurrentAction, sTransactionId: Long? = null) {
        val myParisFunnelFormRequest = MyParisFunnelFormRequest(
            page = MyParisCurrentPage.PurchaseActionsPage,
            action = myParisCurrentAction,
            uniqTrackId = trackId,
            secureTradeId = sTransactionId,
            orderNo = sTransactionId
        )
        sendMyParisFunnelFormRequest(myParisFunnelFormRequest)
    }

    fun loadTransactions(page: Int) {
        transactionsListUseCase.getParisTransactionList(false, page, object : ParisTransactionsListUseCase.CallBack {
            override fun onError(error: Error?) {
                DataResource.forError(null, error)
                // A failed first page shows the empty state, while a failure on a later page keeps
                // whatever is already listed.
                if (page == 0) isEmpty.set(true)
            }

            override fun onParisTransactionListLoaded(response: ParisTransactionListResponse) {
                DataResource.success(response)
                // isEmpty is set by the first page alone, so an empty later page leaves it false
                // while earlier items are still listed.
                if (page == 0) isEmpty.set(response.transactions.isEmpty())
                (adapter.get() as SecureMoneyBuyerAdapter?)?.apply {
                    addItems(response.transactions)
                    // The handler is passed again after every loaded page, so a handler assigned
                    // later reaches the adapter on the next load.
                    setEventHandler(this@SecureMoneyBuyerViewModel.eventHandler)
                }
            }
        })
    }
}
