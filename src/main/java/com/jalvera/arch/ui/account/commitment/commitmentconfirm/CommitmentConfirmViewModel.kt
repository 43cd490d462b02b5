/*
 * Holds the state and actions behind the commitment confirmation page: the approval page, the
 * track id, the agreement checkbox and a loading state. Approve runs only with the checkbox
 * ticked. Both approve and decline read the cached MyInfo, send the store id to
 * UserCommitmentUseCase and share one callback. That callback reloads MyInfo before it publishes
 * either a success message or a close signal. Link taps become URLs with the track id and user id
 * attached, emitted for the fragment to open. The initial view and each user action are reported
 * through CommitmentEdrUseCase with the current track id, so initialize should run first.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.user.CommitmentEdrUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.domain.user.UserCommitmentUseCase
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.commitment.request.CommitmentEdrRequest
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommitmentConfirmViewModel @Inject constructor(
    private val application: Application,
    private val userCommitmentUseCase: UserCommitmentUseCase,
    private val commitmentEdrUseCase: CommitmentEdrUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val sessionManager: SessionManager
) : AndroidViewModel(application) {

    /**
     * Empty until initialize receives a non-null page; its successInfoMessage becomes the approval
     * success text.
     */
    private val approvalPageLiveData = MutableLiveData<ApprovalPage>()
    val approvalPage: LiveData<ApprovalPage> = approvalPageLiveData

    private val commitmentResultEvent = SingleLiveEvent<DataResource<String>>()
    val commitmentResult: LiveData<DataResource<String>> = commitmentResultEvent

    private val closeEvent = SingleLiveEvent<Boolean>()
    val closeLiveData: LiveData<Boolean> = closeEvent

    private val agreementEvent = SingleLiveEvent<String>()
    val agreementLiveData: LiveData<String> = agreementEvent

    private val checkedEvent = MutableLiveData<Boolean>()
    val checkedState: LiveData<Boolean> = checkedEvent

    /**
     * SUCCESS doubles as the idle state: requests switch it to LOADING, and each callback path
     * sets it back.
     */
    private val loadingState = MutableLiveData(DataState.SUCCESS)
    val loadingStateLiveData: LiveData<DataState> = loadingState

    private var trackId: String? = null
    /**
     * Starts as false so that the non-null cast in toggleAgreementChecked has a value to read.
     */
    val agreementChecked = MutableLiveData(false)

    private val detailUrlEvent = SingleLiveEvent<String>()
    val detailUrl: LiveData<String> = detailUrlEvent

    fun initialize(
        approvalPage: ApprovalPage?,
        trackId: String?
    ) {
        // Stored before tracking so that the Viewed event already carries this id.
        this.trackId = trackId

        approvalPage?.apply {
            approvalPageLiveData.value = approvalPage
        }

        trackAction(CommitmentEdrRequest.Actions.Viewed, CommitmentEdrRequest.Pages.CommitmentRenewDisplay)
    }

    // Posts the inverse of the agreement checkbox state and returns whether it is checked
    fun toggleAgreementChecked(): Boolean {
        // Example: with the box ticked (true), false is posted to checkedState and true is
        // returned, which lets approveCommitment proceed.
        val isChecked = agreementChecked.value as Boolean
        checkedEvent.postValue(!isChecked)
        return isChecked
    }

    fun approveCommitment() {
        if (toggleAgreementChecked()) {
            // If MyInfo has no cached value, the tap does nothing: no request, no loading state
            // and no tracking.
            myInfoUseCase.getMyInfo().value?.let { myInfoWrapper ->
                loadingState.postValue(DataState.LOADING)
                userCommitmentUseCase.approveCommitment(myInfoWrapper.meta?.store?.id.toString(), userCommitmentCallback)
                trackAction(CommitmentEdrRequest.Actions.ApproveAndContinueCommitmentClicked,
                    CommitmentEdrRequest.Pages.CommitmentRenewDisplay)
            }
        }
    }

    fun declineCommitment() {
        myInfoUseCase.getMyInfo().value?.let { myInfoWrapper ->
            loadingState.postValue(DataState.LOADING)
            // Shares the approve callback; any status other than APPROVED leads to closeEvent and
            // the activity finishing.
            userCommitmentUseCase.rejectCommitment(myInfoWrapper.meta?.store?.id.toString(), userCommitmentCallback)
            trackAction(CommitmentEdrRequest.Actions.DeclineAndCloseStoreClicked, CommitmentEdrRequest.Pages.CommitmentRenewDisplay)
        }
    }

    fun showAgreement() {
        val format = application.getString(R.string.commitment_agreement_url)
        val userId = (sessionManager.getUserLiveData().value as UserInformation?)?.id
        // Arguments fill the format's placeholders in order: the track id first, then the user id.
        val url = String.format(format, trackId, userId)
        agreementEvent.setValue(url)
        trackAction(CommitmentEdrRequest.Actions.ReadUserAgreementClicked, CommitmentEdrRequest.Pages.CommitmentRenewDisplay)
    }

    /**
     * Every tracked event uses the trackId stored by initialize, or null if initialize has not
     * run.
     */
    fun trackAction(actions: CommitmentEdrRequest.Actions, pages: CommitmentEdrRequest.Pages) {
        commitmentEdrUseCase.sendCommitmentEdr(actions, pages, trackId)
    }

    /**
     * The object is created at construction, so it exists before approveCommitment or
     * declineCommitment can pass it.
     */
    private val userCommitmentCallback = object : UserCommitmentUseCase.UseCaseCallback {
        override fun onError(error: Error) {
            // setValue, unlike postValue, delivers at once and must be called on the main thread.
            commitmentResultEvent.setValue(DataResource.forError(null, error))
            loadingState.postValue(DataState.SUCCESS)
        }

        override fun onCommitmentStatus(status: UserCommitmentStatusResponse) {
            // update user commitment status
            myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper> {

                override fun onSuccess(data: MyInfoWrapper) {
                    loadingState.postValue(DataState.SUCCESS)
                    // Falls back to an empty string when no approval page was given.
                    val successMessage = approvalPage.value?.successInfoMessage.orEmpty()
                    if (status == UserCommitmentStatusResponse.APPROVED) {
                        // show commitment success message
                        commitmentResultEvent.setValue(DataResource.success(successMessage))
                    } else {
                        // finish view on rejected status
                        closeEvent.setValue(true)
                    }
                }

                override fun onError(error: Error) {
                    commitmentResultEvent.setValue(DataResource.forError(null, error))
                    loadingState.postValue(DataState.SUCCESS)
                }
            })
        }
    }

    /**
     * A null url from the WebView callback emits nothing and tracks nothing.
     */
    fun openDetail(url: String?) {
        url?.apply {
            val userId = (sessionManager.getUserLiveData().value as UserInformation?)?.id
            val queryParams = "?funnelTrackId=%s&isMobile=true&userId=%s"
            // only the query part is formatted, so '%' in the url itself is kept as is
            val formattedUrl = this + String.format(queryParams, trackId, userId)
            detailUrlEvent.setValue(formattedUrl)
            trackAction(CommitmentEdrRequest.Actions.DetailInfoClicked, CommitmentEdrRequest.Pages.CommitmentRenewDisplay)
        }
    }
}
