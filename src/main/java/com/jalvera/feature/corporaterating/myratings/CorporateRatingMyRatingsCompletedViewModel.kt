/*
 * Loads a paged list of completed corporate ratings into a Loading or Success screen state, and
 * drives one shared media player for media attached to a rating. Construction starts the list
 * load, and each paging emission replaces the state with a new Success. downloadMedia fetches a
 * base64 payload and passes it to prepareMedia, which loads the player and starts playback. Player
 * state switches between the MPlayerPlayData and MPlayerStopData variants, and their callbacks
 * route back into startPlayback, pausePlayback, stopPlayback, seekTo and tick, so each transition
 * first checks which variant is current.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.corporaterating.GetCompletedCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetMediaCorporateRatingUseCase
import com.jalvera.feature.corporaterating.components.MPlayerComponentData
import com.jalvera.feature.corporaterating.components.MPlayerPlayData
import com.jalvera.feature.corporaterating.components.MPlayerStopData
import com.jalvera.feature.corporaterating.player.ExoMediaPlayerProxy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CorporateRatingMyRatingsCompletedViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val completedUseCase: GetCompletedCorporateRatingUseCase?,
    private val mediaUseCase: GetMediaCorporateRatingUseCase?
) : SahiViewModel(savedState) {
    /**
     * Stays Loading until the first paging emission arrives.
     */
    private val uiStateFlow: MutableStateFlow<CorporateRatingMyRatingsUIState> = MutableStateFlow(
        CorporateRatingMyRatingsUIState.Loading,
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Null until media is first prepared, and each playback method returns early unless the value
     * is the variant it expects.
     */
    private val playerStateFlow = MutableStateFlow<MPlayerComponentData?>(null)
    val playerState = playerStateFlow.asStateFlow()

    /**
     * A single player serves every downloaded item, and the UI state tells items apart only by the
     * key.
     */
    val player = ExoMediaPlayerProxy()

    /**
     * Loading starts as soon as the view model is built, so the screen does not have to request
     * the first page.
     */
    init {
        loadCompletedRatings()
    }

    /**
     * Returns null when the use case is absent, and requestId is sent as respondId. A successful
     * response with null data leaves the player state unchanged, and failures go to the handler
     * bound to this view model.
     */
    fun downloadMedia(requestId: Long, mediaId: Long): Job? =
        mediaUseCase?.invoke(
            GetMediaCorporateRatingUseCase.Params(
                respondId = requestId,
                mediaId = mediaId,
            ),
        )?.onSuccess { response ->
            response.data?.let { prepareMedia(it, mediaId) }
        }?.withErrorHandler(this)
            ?.launchIn(viewModelScope)

    /**
     * cachedIn keeps the paging data in viewModelScope so it can be collected again. Each emission
     * is wrapped in a new MutableStateFlow inside a fresh Success.
     */
    fun loadCompletedRatings(): Job? =
        completedUseCase?.pagingFlow(BaseUseCase.Params())?.cachedIn(viewModelScope)
            ?.onEach { data ->
                uiStateFlow.value = CorporateRatingMyRatingsUIState.Success(MutableStateFlow(data))
            }?.launchIn(viewModelScope)

    // M-Player

    fun prepareMedia(base64: String, mediaId: Long) {
        player.prepareFromBase64(base64)
        // This play state must be set before startPlayback runs, because startPlayback returns
        // early unless the current state is MPlayerPlayData.
        playerStateFlow.value = MPlayerPlayData(
            key = mediaId.toString(),
            onPlayClicked = { startPlayback() },
            timeInMillis = 0f,
            duration = 0f,
        )
        startPlayback()
    }

    fun startPlayback() {
        // Acts only from the play variant, so calling it while already playing does nothing.
        val playDataState = playerStateFlow.value as? MPlayerPlayData ?: return
        val currentTimeInMillis = player.currentPosition
        val durationMillis = player.duration
        val key = playDataState.key
        val playData = MPlayerStopData(
            key = key,
            onStopClicked = ::pausePlayback,
            timeInMillis = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                playDataState.timeInMillis
            } else {
                currentTimeInMillis
            },
            duration = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                playDataState.duration
            } else {
                durationMillis
            },
            onTimeChanged = ::seekTo,
            onTick = ::tick,
            onComplete = ::stopPlayback,
            onDispose = ::stopPlayback
        )
        playerStateFlow.value = playData
        player.play()
    }

    private fun pausePlayback() {
        // Acts only while in the stop variant, and the new play state's button routes back to
        // startPlayback.
        val playDataState = playerStateFlow.value as? MPlayerStopData ?: return
        val currentTimeInMillis = player.currentPosition
        val durationMillis = player.duration
        val key = playDataState.key
        val playData = MPlayerPlayData(
            key = key,
            onPlayClicked = { startPlayback() },
            timeInMillis = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                playDataState.timeInMillis
            } else {
                currentTimeInMillis
            },
            duration = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                playDataState.duration
            } else {
                durationMillis
            },
            onTimeChanged = ::seekTo
        )
        playerStateFlow.value = playData
        player.pausePlayback()
    }

    fun stopPlayback() {
        // Reached through onComplete or onDispose, and does nothing while the play variant is
        // current.
        val playDataState = playerStateFlow.value as? MPlayerStopData ?: return
        val key = playDataState.key
        val durationMillis = player.duration
        // The position resets to 0 but the player's duration is kept, so the length stays visible
        // after stopping.
        val playData = MPlayerPlayData(
            key = key,
            onPlayClicked = { startPlayback() },
            timeInMillis = 0f,
            duration = durationMillis,
            onTimeChanged = ::seekTo
        )
        playerStateFlow.value = playData
        player.stop()
    }

    private fun seekTo(timeInMillis: Float) {
        player.seekTo(timeInMillis)
        // A fresh random looper makes the copy unequal to the old value even when the time is
        // unchanged, so the StateFlow, which skips equal values, still emits.
        when (val value = playerStateFlow.value) {
            is MPlayerPlayData -> {
                playerStateFlow.value =
                    value.copy(looper = UUID.randomUUID().toString(), timeInMillis = timeInMillis)
            }

            is MPlayerStopData -> {
                playerStateFlow.value =
                    value.copy(looper = UUID.randomUUID().toString(), timeInMillis = timeInMillis)
            }

            else -> {}
        }
    }

    private fun tick() {
        // Refreshes only while playing, and rebuilds the stop state with its existing callbacks,
        // changing just the time and duration under the same zero-zero fallback.
        when (val playDataState = playerStateFlow.value) {
            is MPlayerStopData -> {
                val currentTimeInMillis = player.currentPosition
                val durationMillis = player.duration
                playerStateFlow.value = MPlayerStopData(
                    key = playDataState.key,
                    onStopClicked = playDataState.onStopClicked,
                    timeInMillis = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                        playDataState.timeInMillis
                    } else {
                        currentTimeInMillis
                    },
                    duration = if (currentTimeInMillis == 0f && durationMillis == 0f) {
                        playDataState.duration
                    } else {
                        durationMillis
                    },
                    onTimeChanged = playDataState.onTimeChanged,
                    onTick = playDataState.onTick,
                    onComplete = playDataState.onComplete,
                    onDelete = playDataState.onDelete,
                    onDispose = playDataState.onDispose
                )
            }

            else -> return
        }
    }
}
