/*
 * Runs the gimbal training use case in the view model's scope and passes the result to
 * caller-supplied callbacks. Success gets the response list, and failure gets only the throwable's
 * message.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.pro.tour.gimbaltraining.GetGimbalTrainingUseCase
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.BaseGimbalIntroViewModel
import com.jalvera.arch.util.extension.onFailure
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.model.tour.gimbaltraining.GimbalTrainingResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class GimbalIntroVideoViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val useCase: GetGimbalTrainingUseCase
) : BaseGimbalIntroViewModel(application, savedStateHandle) {

    /**
     * The callbacks run inside viewModelScope, so none of them fire after the view model is
     * cleared. failure may receive null when the throwable has no message.
     */
    fun fetchVideos(success: (List<GimbalTrainingResponse>) -> Unit, failure: (String?) -> Unit) {
        viewModelScope.launch {
            // The trailing collect() is the terminal call that starts the flow. Without it,
            // neither onSuccess nor onFailure would run.
            useCase.getGimbalTraining()
                .onSuccess { videos ->
                    success(videos)
                }
                .onFailure { throwable ->
                    failure(throwable.message)
                }
                .collect()
        }
    }
}
