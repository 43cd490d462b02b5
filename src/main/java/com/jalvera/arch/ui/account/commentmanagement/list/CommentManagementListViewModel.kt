/*
 * Loads sold or bought feedbacks page by page, exposes them through an observable adapter, and
 * reports funnel events for the list screen. The fragment sets isSellerMode, trackId and
 * eventHandler before registering this object as a lifecycle observer; the ON_CREATE handler then
 * fetches offset 0. A result at offset 0 replaces the adapter with a new one, while any other
 * offset appends to the existing adapter. Funnel triggers read trackId and transactionId from the
 * fields at the moment they are sent.
 */
package com.jalvera.arch.ui.account.commentmanagement.list

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.commentmanagement.MyBoughtFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.MySoldFeedbackUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListAdapter.CommentItemEventHandler
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.feedback.response.MyFeedbacks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentManagementListViewModel @Inject constructor(application: Application,
                                                                   val isCorporateUseCase: IsCorporateUseCase,
                                                                   val boughtFeedbackUseCase: MyBoughtFeedbackUseCase,
                                                                   val soldFeedbackUseCase: MySoldFeedbackUseCase,
                                                                   val parisFunnelFormUseCase: ParisFunnelFormUseCase,
                                                                   val myAccountUseCase: MyAccountUseCase) : AndroidViewModel(application),
        LifecycleObserver{

    var isSellerMode = false
    var eventHandler: CommentItemEventHandler? = null
    val className: String = CommentManagementListViewModel::class.java.name
    /**
     * Passed as the funnel type to both feedback use cases.
     */
    val funnelType: String = "PARIS"
    var trackId: String? = null
    var transactionId: Long? = null
    /**
     * Holds the adapter for the current list; every offset 0 load replaces it, so observers see a
     * new adapter rather than a changed one.
     */
    var adapterField = ObservableField<CommentManagementListAdapter>()

    /**
     * Picks the list from isSellerMode, which must already be set when this event arrives; false
     * fetches bought feedbacks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (isSellerMode) {
            fetchSoldFeedbacks(0)
        } else {
            fetchBoughtFeedbacks(0)
        }
    }

    fun fetchBoughtFeedbacks(offset: Int) {
        boughtFeedbackUseCase.getMyBoughtFeedbacks(funnelType, offset, object : MyBoughtFeedbackUseCase.CallBack {

            override fun onFeedbacksLoaded(myFeedbacks: MyFeedbacks) {
                DataResource.success<Any>(myFeedbacks)

                // Offset 0 builds a fresh adapter and hands it the current eventHandler; the
                // response must carry a non-null feedback list, because the !! throws otherwise.
                if (offset == 0) {
                    adapterField.set(CommentManagementListAdapter().also {
                        it.submitList(myFeedbacks.getFeedbacks()!!)
                        it.setEventHandler(eventHandler)
                    })
                } else {
                    // For later pages, the page is dropped if no adapter exists yet.
                    val adapter: CommentManagementListAdapter? = adapterField.get()
                    // Existing items are extended with the new ones
                    if (adapter != null) {
                        adapter.addItems(myFeedbacks.getFeedbacks()!!)
                    }
                }


            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })

    }

    private fun sendFunnelForm(myParisFunnelFormRequest: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(myParisFunnelFormRequest, object : ParisFunnelFormUseCase.CallBack {
            override fun onParisFunnelFormLoaded(response: MyParisFunnelFormResponse) {
                DataResource.success<Any>(response)
            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }

    /**
     * Follows the same flow as fetchBoughtFeedbacks, using the sold feedback use case.
     */
    fun fetchSoldFeedbacks(offset: Int) {
        soldFeedbackUseCase.getMySoldFeedbacks(funnelType, offset, object : MySoldFeedbackUseCase.CallBack {
            override fun onFeedbacksLoaded(myFeedbacks: MyFeedbacks) {
                DataResource.success<Any>(myFeedbacks)

                if (offset == 0) {
                    adapterField.set(CommentManagementListAdapter().also {
                        it.submitList(myFeedbacks.getFeedbacks()!!)
                        it.setEventHandler(eventHandler)
                    })
                } else {
                    val adapter: CommentManagementListAdapter? = adapterField.get()
                    // Existing items are extended with the new ones
                    adapter?.addItems(myFeedbacks.getFeedbacks()!!)
                }
            }

            override fun onError(error: Error) {
                DataResource.forError<Any>(null, error)
            }
        })
    }

    fun sendFunnelTrigger(action: MyParisCurrentAction, _isSeller: Boolean?) {
        // Only true selects the sold page; false or null select the purchased page.
        val currentPage = if (_isSeller==true) {MyParisCurrentPage.MySoldProducts} else {MyParisCurrentPage.MyPurchasedProducts}
        // trackId and transactionId are taken from the fields as they are now, so callers set
        // transactionId before a Selected trigger.
        sendFunnelForm(
                MyParisFunnelFormRequest(
                        currentPage,
                        action, trackId, null, null
                        , null, null, null, null,
                        transactionId,null))
    }
}
