/*
 * Drives the phone-call request flow: creating a call request, approving an SMS code, resending
 * the code and sending a funnel tracking event. Each request goes to its use case with a callback
 * object, and the callback publishes a DataResource to the matching LiveData for the screen to
 * observe. Only call creation also moves dataState through LOADING to SUCCESS or ERROR. The caller
 * fills projectId, listingId, agentId and phoneNumber before calling letUsCallYou, which reads
 * them into the tracking request.
 */
package com.jalvera.arch.ui.projects.requestphonecall.vm

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.estateproject.ApproveSmsKeyUseCase
import com.jalvera.arch.domain.estateproject.CreatePhoneCallUseCase
import com.jalvera.arch.domain.estateproject.LetUsCallYouEdrUseCase
import com.jalvera.arch.domain.estateproject.SendCodeAgainUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.ApproveSmsKeyResponse
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse
import com.jalvera.model.account.base.entity.UserInformation

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class RequestPhoneCallEPViewModel @Inject constructor(
    application: Application,
    private val createPhoneCallUseCase: CreatePhoneCallUseCase,
    private val approveSmsKeyUseCase: ApproveSmsKeyUseCase,
    private val sendCodeAgainUseCase: SendCodeAgainUseCase,
    private val letUsCallYouEdrUseCase: LetUsCallYouEdrUseCase,
    val myInfoUseCase: MyInfoUseCase,
    private val sessionManager: SessionManager,
) : AndroidViewModel(application) {

    /**
     * Asks the user info use case to refresh as soon as the view model is created.
     */
    init {
        myInfoUseCase.refresh()
    }

    /**
     * These stay zero until the caller assigns them, and letUsCallYou sends them as they stand, so
     * unset ids go out as 0.
     */
    var projectId: Long = 0
    var listingId: Long = 0
    var userId: Long = 0
    var agentId: Long = 0

    /**
     * Results are set through value, which LiveData only allows on the main thread, so the use
     * case callbacks must arrive there.
     */
    val phoneCallResult: MutableLiveData<DataResource<PhoneCallResponse?>> = MutableLiveData()
    val approveSmsKeyResult: MutableLiveData<DataResource<Boolean?>> = MutableLiveData()
    val sendCodeResult: MutableLiveData<DataResource<Boolean?>> = MutableLiveData()

    val dataState = ObservableField(DataState.SUCCESS)

    /**
     * This is sent as uniqTrackId in the EDR request. It is empty unless the caller sets it.
     */
    var phoneNumber: String = ""

    fun approveSmsKey(approveSmsKeyRequest: ApproveSmsKeyRequest) {
        approveSmsKeyUseCase.approveSmsKey(
            approveSmsKeyRequest,
            object : ApproveSmsKeyUseCase.ApproveSmsKeyCallback {
                override fun onApproveSmsKeyResponse(approveSmsKeyResponse: ApproveSmsKeyResponse) {
                    // A response with a null isApproved counts as not approved, so observers
                    // always get true or false on success.
                    approveSmsKeyResult.value =
                        DataResource.success(approveSmsKeyResponse.isApproved ?: false)
                }

                override fun onError(error: Error?) {
                    approveSmsKeyResult.value = DataResource.forError(null, error)
                }

            }
        )
    }

    fun createPhoneCall(phoneCallRequest: PhoneCallRequest) {
        // Set before the request so the layout can show progress, and each callback branch
        // replaces it with SUCCESS or ERROR.
        dataState.set(DataState.LOADING)
        createPhoneCallUseCase.createPhoneCall(
            phoneCallRequest,
            object : CreatePhoneCallUseCase.CreatePhoneCallCallback {
                override fun onPhoneCallCreated(phoneCallResponse: PhoneCallResponse) {
                    phoneCallResult.value = DataResource.success(phoneCallResponse)
                    dataState.set(DataState.SUCCESS)
                }

                override fun onError(error: Error?) {
                    phoneCallResult.value = DataResource.forError(null, error)
                    dataState.set(DataState.ERROR)
                }

            }
        )
    }

    fun sendCodeAgain(requestId: Long) {
        sendCodeAgainUseCase.sendCodeAgain(
            requestId,
            object : SendCodeAgainUseCase.SendCodeAgainCallback {
                override fun onError(error: Error?) {
                    sendCodeResult.value = DataResource.forError(null, error)
                }

                // No payload comes back, so success is reported as true.
                override fun onCodeSentAgain() {
                    sendCodeResult.value = DataResource.success(true)
                }

            }
        )
    }

    fun letUsCallYou(action: LetUsCallYouFunnelAction, page: LetUsCallYouFunnelPages) {
        // Reread on every call, overwriting any userId set from outside. With no logged-in user it
        // becomes 0, and a session user with id 42 gives 42.
        userId = if (sessionManager.getUserLiveData().value != null) {
            (sessionManager.getUserLiveData().value as UserInformation?)?.id?.toLong()!!
        } else {
            0
        }
        val edrRequest = LetUsCallYouEdrRequest(
            uniqTrackId = phoneNumber,
            userId = userId,
            projectId = projectId,
            storeId = agentId,
            classifiedId = listingId,
            action = action,
            page = page
        )
        // Nothing here reports the outcome of this tracking call: there is no callback and no
        // LiveData for it.
        letUsCallYouEdrUseCase.sendLetUsCallYouEdr(edrRequest)
    }
}
