/*
 * Holds state for the commitment success screen. onSuccessShown sends a SuccessViewed EDR for the
 * success page through the use case and publishes the optional message to infoMessageData.
 * navigateToHome and navigateToMyAccount emit one-shot events through a SingleLiveEvent, exposed
 * read-only as viewEvents, which the fragment turns into navigation.
 */
package com.jalvera.arch.ui.account.commitment.commitmentsuccess

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.domain.user.CommitmentEdrUseCase
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.commitment.request.CommitmentEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class CommitmentSuccessViewModel @Inject constructor(
    private val app: Application,
    private val commitmentEdrUseCase: CommitmentEdrUseCase
) : AndroidViewModel(app) {
    /* Handle/Send one-time events using this LiveData */
    private val viewEvent = SingleLiveEvent<CommitmentSuccessViewEvent>()
    val viewEvents: LiveData<CommitmentSuccessViewEvent> = viewEvent

    private val infoMessage = MutableLiveData<String>()
    val infoMessageData: LiveData<String> = infoMessage

    fun onSuccessShown(message: String?, trackId: String?) {
        sendEdrRequest(CommitmentEdrRequest.Actions.SuccessViewed, CommitmentEdrRequest.Pages.SuccessPage, trackId)
        // postValue may be called from any thread. A null message leaves any earlier value in
        // place.
        message?.let { infoMessage.postValue(it) }
    }

    /**
     * setValue must run on the main thread, which holds for calls made from layout bindings.
     */
    fun navigateToHome() = viewEvent.setValue(CommitmentSuccessViewEvent.NavigateToHome)
    fun navigateToMyAccount() = viewEvent.setValue(CommitmentSuccessViewEvent.NavigateToMyAccount)
    fun sendEdrRequest(
        action: CommitmentEdrRequest.Actions,
        page: CommitmentEdrRequest.Pages,
        trackId: String?
    ) {
        commitmentEdrUseCase.sendCommitmentEdr(action, page, trackId)
    }
}
