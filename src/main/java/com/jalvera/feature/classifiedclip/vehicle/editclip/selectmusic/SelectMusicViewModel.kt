/*
 * Holds the state for a music picking screen: it loads the music list once at creation into
 * uiState and drives one audio player whose UI state switches between a play-button form
 * (MPlayerPlayData) and a stop-button form (MPlayerStopData). download prepares a uri and starts
 * playback. After that, play, pause, stop, seek and tick each replace playerState, passing this
 * class's own methods as callbacks so the player component calls back in here.
 * editVehicleClassifiedClip sends the clip data from the navigation argument and stores the answer
 * in the Success state, and resetSuccessState clears it. initPlayer hands the player a context.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.mplayer.ExoMediaPlayerProxy
import com.jalvera.common.components.ui.mplayer.MPlayerComponentData
import com.jalvera.common.components.ui.mplayer.MPlayerPlayData
import com.jalvera.common.components.ui.mplayer.MPlayerStopData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditVehicleClassifiedClipUseCase
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipMusicsUseCase
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class SelectMusicViewModel @Inject constructor(
    private val fetchMusicsUseCase: FetchVehicleClassifiedClipMusicsUseCase,
    private val editClipUseCase: EditVehicleClassifiedClipUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    val navArg: SelectMusicArg? = savedStateHandle.getArg()

    /**
     * Starts as SelectMusicUIState.Unit and becomes Success once the music list arrives; the edit
     * and reset methods below read it as Success.
     */
    private val _uiState = MutableStateFlow<SelectMusicUIState?>(SelectMusicUIState.Unit)
    val uiState: StateFlow<SelectMusicUIState?> = _uiState.asStateFlow()

    private val player = ExoMediaPlayerProxy()
    private val _playerState = MutableStateFlow<MPlayerComponentData?>(null)
    val playerState: StateFlow<MPlayerComponentData?> = _playerState.asStateFlow()

    init {
        fetchVehicleClassifiedClipMusics()
    }

    fun stop() {
        // Does nothing before any track is prepared; otherwise it rewinds the shown position to 0
        // while keeping the same key and the player's duration.
        if (_playerState.value != null) {
            _playerState.value = MPlayerPlayData(
                key = _playerState.value?.key ?: "",
                onPlayClicked = this::play,
                timeInMillis = 0f,
                duration = player.duration,
                onTimeChanged = this::seek
            )
            player.stop()
        }
    }

    fun play() {
        // Expects the play-button state: play is reached only through onPlayClicked or download,
        // both of which leave MPlayerPlayData in place first.
        val data = _playerState.value as MPlayerPlayData
        val currentPosition = player.currentPosition
        val duration = player.duration
        // Keep the last known position and duration while the player reports none yet
        _playerState.value = MPlayerStopData(
            key = data.key,
            onStopClicked = this::pause,
            timeInMillis = if (currentPosition == 0f && duration == 0f) data.timeInMillis else currentPosition,
            duration = if (currentPosition == 0f && duration == 0f) data.duration else duration,
            onTimeChanged = this::seek,
            onTick = this::tick,
            onComplete = this::stop,
            onDispose = this::pause
        )
        player.play()
    }

    private fun pause() {
        // Expects the stop-button state, which is where play registers pause as onStopClicked and
        // onDispose.
        val data = _playerState.value as MPlayerStopData
        val currentPosition = player.currentPosition
        val duration = player.duration

        _playerState.value = MPlayerPlayData(
            key = data.key,
            onPlayClicked = this::play,
            timeInMillis = if(currentPosition == 0f && duration == 0f) data.timeInMillis else currentPosition,
            duration = if(currentPosition == 0f && duration == 0f) data.duration else duration,
            onTimeChanged = this::seek
        )
        player.pause()
    }

    fun seek(pos: Float) {
        player.seekTo(pos)
        val data = _playerState.value
        when (data) {
            is MPlayerPlayData -> {
                // A fresh random looper makes the copy unequal to the current value even when pos
                // matches the old time, so StateFlow, which skips equal values, still emits it.
                _playerState.value = data.copy(
                    looper = UUID.randomUUID().toString(),
                    timeInMillis = pos
                )
            }
            is MPlayerStopData -> {
                _playerState.value = data.copy(
                    looper = UUID.randomUUID().toString(),
                    timeInMillis = pos
                )
            }
            else -> {}
        }
    }

    fun tick() {
        val data = _playerState.value
        // Only refreshes while playing. It rebuilds the stop state with fresh position and
        // duration and carries every callback over unchanged, including onDelete.
        if (data is MPlayerStopData) {
            val currentPosition = player.currentPosition
            val duration = player.duration
            _playerState.value = MPlayerStopData(
                key = data.key,
                onStopClicked = data.onStopClicked,
                timeInMillis = if (currentPosition == 0f && duration == 0f) data.timeInMillis else currentPosition,
                duration = if (currentPosition == 0f && duration == 0f) data.duration else duration,
                onTimeChanged = data.onTimeChanged,
                onTick = data.onTick,
                onComplete = data.onComplete,
                onDelete = data.onDelete,
                onDispose = data.onDispose
            )
        }
    }

    fun download(key: String, uri: Uri) {
        player.prepare(uri)
        // Duration starts at 0 as a placeholder. The play call right after reads the real values
        // from the player, or keeps these zeros if the player reports 0 for both.
        _playerState.value = MPlayerPlayData(
            key = key,
            onPlayClicked = this::play,
            timeInMillis = 0f,
            duration = 0f
        )
        play()
    }

    fun fetchVehicleClassifiedClipMusics() {
        // Runs with empty params. Each successful emission replaces the whole UI state with a new
        // Success holding only the musics.
        fetchMusicsUseCase(BaseUseCase.Params()).withErrorHandler(this).onSuccess {
            _uiState.value = SelectMusicUIState.Success(musics = it)
        }.launchIn(viewModelScope)
    }


    fun initPlayer(context: Context) {
        player.initialize(context)
    }

    fun editVehicleClassifiedClip() {
        // Skipped entirely when there is no navigation argument or it carries no data.
        navArg?.data?.let { data ->
            editClipUseCase(EditVehicleClassifiedClipUseCase.Params(PostVehicleClassifiedClipTransactionData().toDomain(data))).withErrorHandler(this).onSuccess {
                // Relies on the music list having loaded first, because only a Success state can
                // hold the request result.
                val successState = _uiState.value as SelectMusicUIState.Success
                _uiState.value = successState.copy(request = it)
            }.launchIn(viewModelScope)
        }
    }

    fun resetSuccessState() {
        // Keeps the loaded musics and sets request back to null, so the edit result is no longer
        // present in the state.
        val successState = _uiState.value as SelectMusicUIState.Success
        _uiState.value = successState.copy(request = null)
    }
}
