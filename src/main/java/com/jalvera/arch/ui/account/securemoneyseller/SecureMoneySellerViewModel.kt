/*
 * Backs the seller transaction screen by loading paged transaction lists into the adapter held in
 * the adapter field. The list is either the plain one or a corporate one narrowed by a filter
 * string, and only the first page decides emptyState. It also sends funnel-form events whose page
 * depends on whether the user is corporate, which it asks the injected IsCorporateUseCase. Set
 * adapter, eventHandler and trackId first: the callbacks and requests read them when they run, not
 * when loading starts.
 */
package com.jalvera.arch.ui.account.securemoneyseller

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.services.securemoney.ParisCorporateTransactionsListUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.paris.response.ParisTransactionListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecureMoneySellerViewModel @Inject constructor(private val parisTransactionsListUseCase: ParisTransactionsListUseCase, private val parisCorporateTransactionsListUseCase: ParisCorporateTransactionsListUseCase, private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase, private val parisFunnelFormUseCase: ParisFunnelFormUseCase, private val corporateUseCase: IsCorporateUseCase) : ViewModel(), IsCorporateUseCase, LifecycleObserver {
    private val className: String = SecureMoneySellerViewModel::class.java.name

    /**
     * Typed as Any, but each loaded page casts it to SecureMoneySellerAdapter, so it must hold
     * that type or the cast throws; while it is empty, loaded rows are dropped.
     */
    val adapter = ObservableField<Any>()

    /**
     * True when the first page (page 0) fails or comes back with no transactions; later pages
     * never change it.
     */
    val emptyState = ObservableBoolean(false)

    /**
     * Handed to the adapter again after every loaded page, so a handler set between pages reaches
     * the adapter with the next page.
     */
    var eventHandler: SecureMoneyClasssifiedItemEventHandler? = null

    /**
     * Read at request time by sendFunnelTriggerFormRequest and copied into each funnel-form
     * request.
     */
    var trackId: String? = null

    /**
     * orderNo goes in unchanged, null included, to both order slots of the request, e.g. 1234
     * fills the fourth and tenth arguments with 1234; every other optional slot is null.
     */
    fun sendFunnelTriggerFormRequest(action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction, orderNo: Long? = null) {
        // Corporate users report from the sales menu, others from the sale actions page
        sendMyParisFunnelFormRequest(MyParisFunnelFormRequest(if (!isCorporate()) MyParisFunnelTriggerFormRequest.MyParisCurrentPage.SaleActionsPage else MyParisFunnelTriggerFormRequest.MyParisCurrentPage.SalesMenuPage, action, trackId, orderNo, null, null, null, null, null, orderNo, null))
    }

    /**
     * Fires the request through the funnel-form use case and forwards the outcome to DataResource;
     * nothing on this view model changes either way.
     */
    private fun sendMyParisFunnelFormRequest(formRequest: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(formRequest, object : ParisFunnelFormUseCase.CallBack {
            override fun onError(error: com.jalvera.arch.data.Error?) {
                DataResource.forError(null, error)
            }

            override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                DataResource.success(myParisFunnelFormResponse)
            }
        })
    }

    /**
     * currentPage is the page index, with 0 as the first page; the leading true is passed to the
     * use case as it stands, as in the corporate load.
     */
    fun loadTransactions(currentPage: Int) {
        parisTransactionsListUseCase.getParisTransactionList(true,
                currentPage,
                object : ParisTransactionsListUseCase.CallBack {
                    override fun onError(error: com.jalvera.arch.data.Error?) {
                        DataResource.forError(null, error)
                        // A failed first page shows the empty state; a failed later page leaves it
                        // and the listed rows as they are.
                        if (currentPage == 0) emptyState.set(true)
                    }

                    override fun onParisTransactionListLoaded(parisTransactionListModel: ParisTransactionListResponse) {
                        DataResource.success(parisTransactionListModel)
                        // Set by the first page alone: an empty later page keeps the listed rows without
                        // the empty state.
                        if (currentPage == 0) emptyState.set(parisTransactionListModel.transactions.isEmpty())
                        // The page's rows go to the adapter's addItems, and the current
                        // eventHandler is set on the adapter after them.
                        adapter.get()?.also {
                            secureMoneySellerAdapter ->
                            (secureMoneySellerAdapter as SecureMoneySellerAdapter).addItems(parisTransactionListModel.transactions)
                            (secureMoneySellerAdapter as SecureMoneySellerAdapter).eventHandler = eventHandler
                        }
                    }

                })

    }

    /**
     * Same flow as loadTransactions, with secureTradeTransactionFilter passed through to the
     * corporate use case alongside the page index.
     */
    fun loadCorporateTransactions(secureTradeTransactionFilter: String, currentPage: Int) {
        parisCorporateTransactionsListUseCase.getParisCorporateTransactionList(
                true,
                secureTradeTransactionFilter,
                currentPage,
                object : ParisCorporateTransactionsListUseCase.CallBack {
                    override fun onError(error: com.jalvera.arch.data.Error?) {
                        DataResource.forError(null, error)
                        if (currentPage == 0) emptyState.set(true)
                    }

                    override fun onParisCorporateTransactionListLoaded(parisTransactionListModel: ParisTransactionListResponse) {
                        DataResource.success(parisTransactionListModel)
                        // For example, an empty transactions list on page 0 sets emptyState to
                        // true, while an empty page 3 leaves it unchanged.
                        if (currentPage == 0) emptyState.set(parisTransactionListModel.transactions.isEmpty())
                        adapter.get()?.also {
                            secureMoneySellerAdapter ->
                            (secureMoneySellerAdapter as SecureMoneySellerAdapter).addItems(parisTransactionListModel.transactions)
                            (secureMoneySellerAdapter as SecureMoneySellerAdapter).eventHandler = eventHandler
                        }
                    }
                })
    }

    /**
     * Implements IsCorporateUseCase by asking the injected use case each time, so the page chosen
     * in sendFunnelTriggerFormRequest follows the current answer.
     */
    override fun isCorporate(): Boolean {
        return corporateUseCase.isCorporate()
    }
}
