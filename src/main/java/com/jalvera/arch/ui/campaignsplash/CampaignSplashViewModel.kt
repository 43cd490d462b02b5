/*
 * Reports that a splash campaign was shown or clicked. Each send method first builds a
 * SplashCampaignClientDirectiveRequest from the directive's type name, uniqueId and userId. It
 * then marks its LiveData as fetching, passes the request to the matching use case and posts
 * success or error from the callback. Shown and clicked use separate requests and separate
 * LiveData, so the two reports do not overwrite each other.
 */
package com.jalvera.arch.ui.campaignsplash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.SendCampaignClickedUseCase
import com.jalvera.arch.domain.services.SendCampaignShownUseCase
import com.jalvera.model.base.client.entity.ClientDirective
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest
import com.jalvera.model.inapp.response.SplashCampaignClientDirectiveResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CampaignSplashViewModel @Inject constructor(
    private val shownUseCase: SendCampaignShownUseCase,
    private val clickedUseCase: SendCampaignClickedUseCase,
) : ViewModel() {
    /**
     * Set only by the build methods. Reading one before a non-null directive has been built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shownRequest: SplashCampaignClientDirectiveRequest
    lateinit var clickedRequest: SplashCampaignClientDirectiveRequest
    private val shownResultLiveData = MutableLiveData<DataResource<SplashCampaignClientDirectiveResponse>>()
    private val clickedResultLiveData = MutableLiveData<DataResource<Boolean>>()
    /**
     * The callbacks write through these getters, which return the same objects as the private
     * fields.
     */
    val clickedResult: MutableLiveData<DataResource<Boolean>>
        get() = clickedResultLiveData
    val shownResult: MutableLiveData<DataResource<SplashCampaignClientDirectiveResponse>>
        get() = shownResultLiveData

    fun sendClickedCampaign(clientDirective: ClientDirective?) {
        buildClickedRequest(clientDirective)
        // Observers see the fetching state before the use case runs. setValue requires the main
        // thread, so this call and the callbacks below must run there.
        clickedResultLiveData.setValue(DataResource.fetching<Boolean>(null))
        clickedUseCase.sendCampaignClicked(
            clickedRequest,
            object : SendCampaignClickedUseCase.SendCampaignClickedUseCaseCallback {
                override fun onCampaignClickedSent(sent: Boolean?) {
                    clickedResult.setValue(DataResource.success(sent))
                }

                override fun onError(error: Error?) {
                    clickedResult.setValue(DataResource.forError<Boolean>(null, error))
                }
            },
        )
    }

    fun sendShownCampaign(clientDirective: ClientDirective?) {
        buildShownRequest(clientDirective)
        shownResultLiveData.setValue(DataResource.fetching<SplashCampaignClientDirectiveResponse>(null))
        shownUseCase.sendCampaignShown(
            shownRequest,
            object : SendCampaignShownUseCase.SendCampaignShownUseCaseCallback {
                override fun onCampaignShownSent(response: SplashCampaignClientDirectiveResponse?) {
                    shownResult.setValue(DataResource.success(response))
                }

                override fun onError(error: Error?) {
                    shownResult.setValue(
                        DataResource.forError<SplashCampaignClientDirectiveResponse>(null, error),
                    )
                }
            },
        )
    }

    /**
     * A null directive leaves clickedRequest as it was, so the previous request is sent again. If
     * none was built, the lateinit read in sendClickedCampaign throws.
     */
    fun buildClickedRequest(clientDirective: ClientDirective?) {
        if (clientDirective != null) {
            clickedRequest =
                SplashCampaignClientDirectiveRequest(
                    clientDirective.type?.name,
                    clientDirective.uniqueId,
                    clientDirective.userId,
                )
        }
    }

    /**
     * Same rule as buildClickedRequest, applied to shownRequest.
     */
    fun buildShownRequest(clientDirective: ClientDirective?) {
        if (clientDirective != null) {
            shownRequest =
                SplashCampaignClientDirectiveRequest(
                    clientDirective.type?.name,
                    clientDirective.uniqueId,
                    clientDirective.userId,
                )
        }
    }
}
