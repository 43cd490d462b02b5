/*
 * Holds the track id and turns each tracked action into a funnel form request for the comment
 * management page, which is sent through the form use case. The fragment must call setTrackId
 * before trackAction for the id to be included.
 */
package com.jalvera.arch.ui.account.commentmanagement.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.arch.domain.user.IsCorporateUseCase
import com.jalvera.arch.domain.user.MyAccountUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentManagementViewModel @Inject constructor(
    application: Application,
    private val isCorporateUseCase: IsCorporateUseCase,
    private val parisFunnelTriggerFormUseCase: ParisFunnelTriggerFormUseCase,
    private val parisFunnelFormUseCase: ParisFunnelFormUseCase,
    private val myAccountUseCase: MyAccountUseCase
) : AndroidViewModel(application), LifecycleObserver {

    private val TAG = CommentManagementViewModel::class.java.name

    /**
     * Stays null until setTrackId runs; requests built before that, or with a null id, send null.
     */
    private var trackId: String? = null
    fun setTrackId(trackId: String?) {
        this.trackId = trackId
    }

    /**
     * Passes the request unchanged to the use case with an anonymous callback for its error and
     * loaded outcomes.
     */
    private fun sendMyParisFunnelFormRequest(request: MyParisFunnelFormRequest) {
        parisFunnelFormUseCase.getParisFunnelForm(
            request,
            object : ParisFunnelFormUseCase.CallBack {
                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }

                override fun onParisFunnelFormLoaded(myParisFunnelFormResponse: MyParisFunnelFormResponse) {
                    DataResource.success(myParisFunnelFormResponse)
                }
            })
    }

    /**
     * The page is fixed to CommentManagementPage. Only the action and trackId vary per call, and
     * every remaining positional argument is passed as null.
     */
    fun trackAction(action: MyParisCurrentAction) {
        sendMyParisFunnelFormRequest(
            MyParisFunnelFormRequest(
                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.CommentManagementPage,
                action,
                trackId, null, null,
                null, null, null,
                null, null, null
            )
        )
    }
}
