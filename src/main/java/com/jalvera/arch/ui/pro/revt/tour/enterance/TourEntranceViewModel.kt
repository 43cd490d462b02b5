/*
 * Holds the entrance screen's agreement flag and sends the terms-of-use approval. onAgreementClick
 * launches in viewModelScope, so the request ends when the view model is cleared, and it calls the
 * caller's callback for each value the use case emits.
 */
package com.jalvera.arch.ui.pro.revt.tour.enterance

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.pro.tour.sendtermsofuse.SendTermsOfUseUseCase
import com.jalvera.model.report.store.base.tour.agreement.ApproveStatus
import com.jalvera.model.report.store.base.tour.agreement.TourAgreementRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class TourEntranceViewModel @Inject constructor(
        application: Application,
        private val sendTermsOfUseUseCase: SendTermsOfUseUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Set by the fragment from the model's isCancelable; it may hold null.
     */
    var agreementLiveData = MutableLiveData<Boolean?>()

    fun onAgreementClick(done: () -> Unit) {
        viewModelScope.launch {
            // The emitted value is ignored; if the flow emits nothing, done never runs, and if it
            // emits twice, done runs twice.
            sendTermsOfUseUseCase.sendTermsOfUse(TourAgreementRequest(ApproveStatus.APPROVED)).collect {
                done.invoke()
            }
        }
    }

    /**
     * Both flags default to false; being Parcelable, the model can travel in the fragment
     * arguments.
     */
    @Parcelize
    data class TourEntranceUIModel(var isCancelable: Boolean? = false, var isNavigateTourList: Boolean? = false) : Parcelable
}
