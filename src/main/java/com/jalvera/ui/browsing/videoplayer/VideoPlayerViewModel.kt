/*
 * Forwards watched-clip events for a classified's video to WatchedClassifiedClipEdrUseCase, packed
 * into a ClassifiedClipEdrRequest.
 */
package com.jalvera.ui.browsing.videoplayer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.jalvera.arch.domain.classified.WatchedClassifiedClipEdrUseCase
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrFunnelAction
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class VideoPlayerViewModel
@Inject
constructor(private val watchedClassifiedClipEdrUseCase: WatchedClassifiedClipEdrUseCase) : ViewModel() {

    // The request takes its arguments in a different order from this method: action, classifiedId,
    // uniqTrackId, then source. A null source is passed through unchanged.
    fun trackWatchedClip(action: ClassifiedClipEdrFunnelAction, source: Int?, classifiedId: Long, uniqTrackId: String) {
        watchedClassifiedClipEdrUseCase.sendWatchedClassifiedClipEdr(
            ClassifiedClipEdrRequest(
                action,
                classifiedId,
                uniqTrackId,
                source
            )
        )
    }

}
