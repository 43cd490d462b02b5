/*
 * Backs a screen that shows one feedback record: it loads the record, copies its fields into
 * observable fields for data binding, submits bought or sold feedback, and reports page views to a
 * funnel service. A load goes through loadSingleFeedback, then the use case callback, then
 * bindFeedbackDetail, which sets transactionId and every observable field and may send a view
 * event. A successful submit sends a success-page event and then reloads the same record, so the
 * bound fields show the saved state. isBuyer and requestId are read when binding and sending, so
 * they need to be set before a load completes.
 */
package com.jalvera.arch.ui.account.commentmanagement.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.commentmanagement.MySingleFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.PutBoughtFeedbackUseCase
import com.jalvera.arch.domain.services.commentmanagement.PutSoldFeedbackUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import com.jalvera.model.feedback.entity.MyFeedbackClassified
import com.jalvera.model.feedback.entity.UserCommentStatus
import com.jalvera.model.feedback.request.FeedbackBoughtRequest
import com.jalvera.model.feedback.request.FeedbackSoldRequest
import com.jalvera.model.feedback.response.MyFeedbackDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentManagementDetailViewModel @Inject constructor(
    application: Application,
    val isCorporateUseCase: IsCorporateUseCase,
    val mySingleFeedbackUseCase: MySingleFeedbackUseCase,
    val putBoughtFeedbackUseCase: PutBoughtFeedbackUseCase,
    val putSoldFeedbackUseCase: PutSoldFeedbackUseCase,
    val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    val parisFunnelFormUseCase: ParisFunnelFormUseCase,
    val myAccountUseCase: MyAccountUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Sent as the request id of every funnel request; a null value is passed on unchanged.
     */
    var requestId: String? = null

    /**
     * Three-state flag. Only true selects the buyer comment page, and null makes both waiting
     * flags false.
     */
    var isBuyer: Boolean? = null
    var feedbackId: Long? = null
    /**
     * Replaced even when the new value is null, whereas the observable fields then keep their
     * previous values.
     */
    var feedbackDetail: MyFeedbackDetail? = null
    /**
     * Taken from the bound detail's transaction; it is used in the order label and twice in each
     * funnel request.
     */
    var transactionId: Long? = null

    val className = javaClass.name

    val orderNumber = ObservableField<String>()
    val classifiedSummary = ObservableField<SecureMoneyClasssifiedSummaryViewData>()
    val buyerName = ObservableField<String>()
    val transactionDate = ObservableField<String>()
    val feedbackComment = ObservableField<String>()
    val hasComment = ObservableField(false)
    val generalScore = ObservableField<Float>()
    val sellerName = ObservableField<String>()
    val relatedComment = ObservableField<String>()
    val buyerWaiting = ObservableField(false)
    val sellerWaiting = ObservableField(false)
    val replyEnabled = ObservableField(false)
    val sellerActionEnabled = ObservableField(false)
    val hasGeneralScore = ObservableField(false)
    val relatedFeedbackReady = ObservableField(false)
    val anyWaiting = ObservableField(false)

    /**
     * ON_CREATE of the fragment that observes this view model (through the generated lifecycle
     * adapter). The fragment sets the ids and starts the first load itself before it observes, so
     * nothing more is loaded here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * When the detail is null, only feedbackDetail is cleared and no funnel event is sent.
     */
    fun bindFeedbackDetail(feedbackDetail: MyFeedbackDetail?, shouldSendComment: Boolean) {

        this.feedbackDetail = feedbackDetail
        if (feedbackDetail != null) {

            transactionId = feedbackDetail.transaction?.id
            // Built by string concatenation, so an id of 123 gives "SİPARİŞ NO: 123" and a null id
            // is appended as the text null.
            orderNumber.set("SİPARİŞ NO: " + transactionId)
            classifiedSummary.set(buildClassifiedSummary(feedbackDetail))

            buyerName.set(feedbackDetail.transaction?.buyer?.firstname)
            transactionDate.set(feedbackDetail.transaction?.prettyTransactionDate)

            feedbackComment.set(feedbackDetail.feedback?.comment)
            // A null, empty or whitespace-only comment sets this to false.
            hasComment.set(feedbackDetail.feedback?.comment.isNullOrBlank().not())


            // A missing feedback or score gives null, which is not equal to 0.0, so the flag is
            // then true while generalScore is null.
            hasGeneralScore.set(feedbackDetail.feedback?.generalScore != 0.0)
            generalScore.set(feedbackDetail.feedback?.generalScore?.toFloat())

            sellerName.set(feedbackDetail.transaction?.seller?.profileName)

            relatedComment.set(feedbackDetail.relatedFeedback?.comment)
            // A missing related feedback counts as ready, because its null status is not WAITING.
            relatedFeedbackReady.set(feedbackDetail.relatedFeedback?.status != UserCommentStatus.WAITING)
            // A buyer waits on the other side's related feedback, while a seller waits on its own
            // feedback status (next line). For example, if isBuyer is false and feedback is
            // WAITING, only sellerWaiting and anyWaiting are true.
            buyerWaiting.set(isBuyer == true && feedbackDetail.relatedFeedback?.status == UserCommentStatus.WAITING)
            sellerWaiting.set(isBuyer == false && feedbackDetail.feedback?.status == UserCommentStatus.WAITING)
            // Recomputes the OR of the two expressions above instead of reading the two fields.
            anyWaiting.set((isBuyer == true && feedbackDetail.relatedFeedback?.status == UserCommentStatus.WAITING) || (isBuyer == false && feedbackDetail.feedback?.status == UserCommentStatus.WAITING))

            if (shouldSendComment) {
                sendCommentPageFunnel(MyParisCurrentAction.Viewed, isBuyer)
            }

        }
    }

    /**
     * The isBuyer parameter chooses the page. Any value other than true, including null, reports
     * the seller comment page.
     */
    fun sendCommentPageFunnel(action: MyParisCurrentAction, isBuyer: Boolean?) {
        val myParisCurrentPage: MyParisCurrentPage =
            if (isBuyer == true) MyParisCurrentPage.BuyerCommentPage else MyParisCurrentPage.SellerCommentPage

        // transactionId fills the fourth and tenth arguments. Every other optional slot is null.
        sendMyParisFunnelFormRequest(
            MyParisFunnelFormRequest(myParisCurrentPage, action, requestId, transactionId, null, null, null, null, null, transactionId, null)
        )
    }

    fun sendSuccessPageFunnel(action: MyParisCurrentAction) {
        val myParisCurrentPage: MyParisCurrentPage = MyParisCurrentPage.CommentSuccessPage

        sendMyParisFunnelFormRequest(
            MyParisFunnelFormRequest(myParisCurrentPage, action, requestId, transactionId, null, null, null, null, null, transactionId, null)
        )
    }

    /**
     * shouldSendComment defaults to false, so reloads after a submit do not send another
     * comment-page view event.
     */
    fun loadSingleFeedback(myFeedbackId: Long, shouldSendComment: Boolean = false) {
        mySingleFeedbackUseCase.getMySingleFeedback(myFeedbackId, object : MySingleFeedbackUseCase.CallBack {
            override fun onFeedbackDetailLoaded(myFeedbackDetail: MyFeedbackDetail) {
                bindFeedbackDetail(myFeedbackDetail, shouldSendComment)
            }

            override fun onError(error: Error) {
                // An error result is built here but not stored, so a failed load leaves the fields
                // unchanged.
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Returns null only for a null detail. A null classified still produces a summary whose first
     * five values are null.
     */
    fun buildClassifiedSummary(myFeedbackDetail: MyFeedbackDetail?): SecureMoneyClasssifiedSummaryViewData? {
        return if (myFeedbackDetail != null) {
            val classified: MyFeedbackClassified? = myFeedbackDetail.classified

            SecureMoneyClasssifiedSummaryViewData(
                classified?.id,
                classified?.imageUrl,
                classified?.title,
                classified?.price,
                classified?.currency,
                false,
                null,
                null
            )
        } else null
    }

    /**
     * The bought put is keyed by the feedback id, while the sold put below is keyed by the
     * transaction id.
     */
    fun submitBoughtFeedback(myFeedbackId: Long, feedbackBoughtRequest: FeedbackBoughtRequest) {
        putBoughtFeedbackUseCase.putMyBoughtFeedback(myFeedbackId, feedbackBoughtRequest, object : PutBoughtFeedbackUseCase.CallBack {
            override fun onFeedbackPut(model: Any) {
                DataResource.success(model)
                // Sends the success-page event before the reload, and the reload sends no view
                // event.
                sendSuccessPageFunnel(MyParisCurrentAction.Viewed)
                loadSingleFeedback(myFeedbackId)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * myFeedbackId is used only for the reload after success, and transactionId is used for the
     * put itself.
     */
    fun submitSoldFeedback(myFeedbackId: Long, transactionId: Long, feedbackSoldRequest: FeedbackSoldRequest) {
        putSoldFeedbackUseCase.putMySoldFeedback(transactionId, feedbackSoldRequest, object : PutSoldFeedbackUseCase.CallBack {
            override fun onFeedbackPut(model: Any) {
                DataResource.success(model)
                sendSuccessPageFunnel(MyParisCurrentAction.Viewed)
                loadSingleFeedback(myFeedbackId)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Sends the event without waiting for it. Both callbacks only build a result object, so
     * nothing on the screen changes.
     */
    fun sendMyParisFunnelFormRequest(myParisFunnelFormRequest: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(myParisFunnelFormRequest, object : ParisFunnelFormUseCase.CallBack {
            override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                DataResource.success(myParisFunnelFormResponse)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }
}
