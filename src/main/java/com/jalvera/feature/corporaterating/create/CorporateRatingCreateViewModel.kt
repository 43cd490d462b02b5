/*
 * Backs a screen for writing or editing a response to a corporate rating. It loads an existing
 * response, keeps the user's score, communication, content type, comment and audio in uiModelFlow,
 * and submits them through the complete or the edit use case. Audio is recorded with MediaRecorder
 * into an .m4a file in external cache, timed by a 100 ms ticking flow, then Base64-encoded into
 * the model's Media; loaded audio goes the other way and is decoded to a file. Playback goes
 * through ExoMediaPlayerProxy, with playerFlow alternating between MPlayerPlayData and
 * MPlayerStopData, whose callbacks lead back into play, pause, seek, tick and stop. audioFilePath
 * is shared by loading, recording, saving and clearing.
 */
package com.jalvera.feature.corporaterating.create

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.audiorecorder.AudioRecordingData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.getArg
import com.jalvera.data.corporaterating.remote.request.CorporateRatingRequestModel
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.Comment
import com.jalvera.data.corporaterating.remote.response.Communication
import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel
import com.jalvera.data.corporaterating.remote.response.CorporateRatingEdrModel
import com.jalvera.data.corporaterating.remote.response.Media
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.data.corporaterating.remote.response.Score
import com.jalvera.domain.corporaterating.CompleteCorporateRatingUseCase
import com.jalvera.domain.corporaterating.EditCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase
import com.jalvera.feature.corporaterating.components.MPlayerComponentData
import com.jalvera.feature.corporaterating.components.MPlayerPlayData
import com.jalvera.feature.corporaterating.components.MPlayerStopData
import com.jalvera.feature.corporaterating.create.navigation.CorporateRatingCreateArg
import com.jalvera.feature.corporaterating.ext.encodeFileToBase64
import com.jalvera.feature.corporaterating.ext.toExternalCachePath
import com.jalvera.feature.corporaterating.player.ExoMediaPlayerProxy
import com.jalvera.feature.corporaterating.player.MediaPlayerProxyInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MediaRecorderFactory

/**
 * Every use case is nullable and each call site reaches it through a safe call, so a missing use
 * case makes that operation silently do nothing.
 */
@HiltViewModel
class CorporateRatingCreateViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val completeUseCase: CompleteCorporateRatingUseCase?,
    private val editUseCase: EditCorporateRatingUseCase?,
    private val getDetailUseCase: GetCorporateRatingDetailUseCase?,
    private val sendEdrLogUseCase: SendEdrLogUseCase?
) : SahiViewModel(savedState) {

    /**
     * Starts as Loading, and loadDetail sets Loading again on each start before it emits Success
     * or Error.
     */
    private val detailStateFlow = MutableStateFlow<CorporateRatingGetUIState>(CorporateRatingGetUIState.Loading)
    val detailState = detailStateFlow.asStateFlow()

    /**
     * Starts Empty and goes back to Empty through resetCreateState, so a previous submit result
     * can be cleared before the next attempt.
     */
    private val createStateFlow = MutableStateFlow<CorporateRatingCreateUIState>(CorporateRatingCreateUIState.Empty)
    val createState = createStateFlow.asStateFlow()

    /**
     * The fields are var, so an instance can be changed in place (clearAudioFile does this) as
     * well as replaced through copy.
     */
    data class CorporateRatingUIModel(
        var score: Score? = null,
        var communication: Communication? = null,
        var contentType: ContentTypeName? = null,
        var comment: Comment? = null,
        var media: Media? = null
    )

    /**
     * When this is null, loadDetail asks for id -1, complete picks completeUseCase, and logged ids
     * are null.
     */
    val navArg: CorporateRatingCreateArg? = savedState.getArg<CorporateRatingCreateArg>()

    /**
     * Read back by createRecordingFlow on every tick as well as shown by the UI; setting
     * NotStarted ends the tick loop.
     */
    private val recordingFlow = MutableStateFlow<AudioRecordingData>(AudioRecordingData.NotStarted)
    val recordingState = recordingFlow.asStateFlow()

    val uiModelFlow = MutableStateFlow<CorporateRatingUIModel?>(CorporateRatingUIModel())

    /**
     * Path of the .m4a file behind the current media, either recorded or decoded from detail; null
     * when there is none.
     */
    private var audioFilePath: String? = null
    private var recorder: MediaRecorder? = null
    /**
     * Counted in 100 ms steps by the recording loop rather than by a clock; stopRecording and
     * saveRecordingMedia read it.
     */
    private var elapsedMillis = 0L

    var detail: CorporateRatingDetailResponseModel? = null

    private val edrTracePath = "seller-rating/edr/funnel/trace"
    /**
     * One shared instance: each sendEdrLog call overwrites its fields before sending it.
     */
    var edrModel = CorporateRatingEdrModel()

    init {
        // At construction audioFilePath is still null, so this call only sets media to null on the
        // fresh default model.
        if (audioFilePath == null) {
            clearAudioFile()
        }
        sendEdrLog(
            page = Page.responsePopup,
            action = Action.responsePopupView,
            status = ResponseStatus.get(navArg?.isEdit)
        )
    }

    /**
     * Fills the shared edrModel with page, action, status and the nav ids, then launches the log
     * on MainScope instead of viewModelScope, so clearing the view model does not cancel it.
     */
    fun sendEdrLog(page: Page, action: Action, status: ResponseStatus?) {
        edrModel.action = action
        edrModel.page = page
        edrModel.responseStatus = status
        edrModel.uniqueTrackId = navArg?.trackId
        edrModel.responseId = navArg?.responseId

        sendEdrLogUseCase?.let {
            val params = SendEdrLogUseCase.Params(edrTracePath, edrModel)
            it
                .invoke(params)
                ?.launchIn(MainScope())
        }
    }

    val playerFlow = MutableStateFlow<MPlayerComponentData?>(null)
    val playerState = playerFlow.asStateFlow()

    val player: ExoMediaPlayerProxy = ExoMediaPlayerProxy()

    /**
     * Set only in the prepareMediaPlayer callback; play reads it as a last fallback, and reading
     * it before that callback throws UninitializedPropertyAccessException.
     */
    private lateinit var playerProxyInfo: MediaPlayerProxyInfo

    /**
     * Names the one tick loop allowed to run: startRecording sets a fresh UUID and stopRecording
     * sets null, so any older loop exits at its next check.
     */
    private var currentFlowId: String? = null

    override fun onCleared() {
        // Deletes the cache file behind audioFilePath so it does not outlive the view model.
        clearAudioFile()
        super.onCleared()
    }

    fun resetCreateState() {
        createStateFlow.update { CorporateRatingCreateUIState.Empty }
    }

    fun initPlayer(context: Context) {
        player.initPlayer(context)
    }

    fun setElapsedMillis(elapsedMillis: Long) {
        this.elapsedMillis = elapsedMillis
    }

    fun createRecorder(context: Context): MediaRecorder {
        // From Android 12 (S) the recorder comes from MediaRecorderFactory with the context; older
        // versions use the no-argument constructor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorderFactory.createMediaRecorder(context)
        } else {
            MediaRecorder()
        }
    }

    companion object

    /**
     * Duration is stored in whole seconds, truncated: 45300 ms gives 45. With no path, data is
     * null.
     */
    fun saveRecordingMedia() {
        val mediaData = audioFilePath?.encodeFileToBase64()
        uiModelFlow.value = uiModelFlow.value?.copy(
            media = Media(
                mediaType = "M4A",
                data = mediaData,
                duration = elapsedMillis.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
            )
        )
        // Re-points the player at the file that was just saved.
        prepareMediaPlayer()
    }

    fun clearAudioFile() {
        // Media is cleared in place on the current model. The path is kept if delete fails, so a
        // later call tries again.
        uiModelFlow.value?.apply { media = null }
        audioFilePath?.let {
            val file = File(it)
            if (file.delete())
                audioFilePath = null
        }
    }

    fun loadDetail(context: Context) {
        // -1 stands in when there is no nav argument.
        val responseId = navArg?.responseId ?: -1L
        getDetailUseCase?.invoke(
            GetCorporateRatingDetailUseCase.Params(
                id = responseId
            )
        )?.onStart {
            detailStateFlow.update { CorporateRatingGetUIState.Loading }
        }?.onSuccess { model ->
            detail = model
            // Runs before the model is replaced, so the decoded file and the player preparation
            // are already under way when Success is emitted.
            writeMediaFile(context)
            uiModelFlow.value = CorporateRatingUIModel(
                score = model.score,
                communication = model.communication,
                contentType = model.contentType,
                comment = model.comment,
                media = model.media
            )
            detailStateFlow.update { CorporateRatingGetUIState.Success(model) }
        }?.onError { exception ->
            detailStateFlow.update { CorporateRatingGetUIState.Error(exception.message) }
        }?.launchIn(viewModelScope)
    }

    fun hasScore(): Boolean {
        return uiModelFlow.value?.score != null
    }

    /**
     * True only when all four parts match detail. Comment and media are compared by id alone, so a
     * comment edited in place with the same id still matches. With detail null and an all-null
     * model, every comparison passes.
     */
    fun hasChanges(): Boolean {
        return uiModelFlow.value?.score == detail?.score &&
                uiModelFlow.value?.communication == detail?.communication &&
                uiModelFlow.value?.comment?.id == detail?.comment?.id &&
                uiModelFlow.value?.media?.id == detail?.media?.id
    }

    fun isCommentLengthInvalid(): Boolean {
        // 2001 downTo 99 covers 99 through 2001 inclusive. For example, 150 characters gives
        // false, 50 gives true, and a null comment gives true because null is in no range. Other
        // content types always give false.
        if(uiModelFlow.value?.contentType == ContentTypeName.COMMENT) {
            return uiModelFlow.value?.comment?.text?.length !in 2001 downTo 99
        }
        return false
    }

    fun isReadyToSubmit(): Boolean {
        // Returns true when content type is missing, when AUDIO has no media, or when
        // communication is missing. For example, COMMENT with communication set gives false.
        if (uiModelFlow.value?.contentType == null) return true
        if (uiModelFlow.value?.contentType == ContentTypeName.AUDIO && uiModelFlow.value?.media == null) return true
        if (uiModelFlow.value?.communication == null) return true
        return false
    }

    fun complete() {
        sendEdrLog(
            page = Page.responsePopup,
            action = Action.SendresponseClick,
            status = ResponseStatus.get(navArg?.isEdit)
        )
        // Both use cases receive CompleteCorporateRatingUseCase.Params, whichever one is chosen.
        val useCase = if (navArg?.isEdit == true) editUseCase else completeUseCase
        // Only the part matching the content type is sent: with AUDIO, media goes and comment is
        // null. A null uiModelFlow value sends a null model.
        val model: CorporateRatingRequestModel? = uiModelFlow.value?.let {
            CorporateRatingRequestModel(
                id = navArg?.responseId,
                score = it.score,
                communication = it.communication,
                contentType = it.contentType,
                comment = if (it.contentType == ContentTypeName.COMMENT) it.comment else null,
                media = if (it.contentType == ContentTypeName.AUDIO) it.media else null
            )
        }
        useCase?.invoke(CompleteCorporateRatingUseCase.Params(model))
            ?.onStart {
                createStateFlow.update { CorporateRatingCreateUIState.Loading }
            }?.onSuccess {
                createStateFlow.update { CorporateRatingCreateUIState.Success }
            }?.onError { ex ->
                val error = ex as? SahiException.ApiException
                // Each listed backend code maps to its own UI state; unlisted codes use the
                // generic Error.
                when (error?.errorCode) {
                    "751004" -> {
                        createStateFlow.update { CorporateRatingCreateUIState.ErrorEIDS }
                    }
                    "751003" -> {
                        createStateFlow.update { CorporateRatingCreateUIState.ErrorCO }
                    }
                    "751002" -> {
                        createStateFlow.update { CorporateRatingCreateUIState.ErrorCOAndEIDS }
                    }
                    else -> {
                        createStateFlow.update { CorporateRatingCreateUIState.Error(ex.message) }
                    }
                }
            }?.launchIn(viewModelScope)
    }

    private fun writeMediaFile(context: Context) {
        val responseMedia = detail?.media
        // Returns early, leaving audioFilePath unchanged, when the response has no media or its
        // data is null.
        if (responseMedia == null || responseMedia.data == null) return
        // A random UUID name gives each load a new file instead of overwriting an older one.
        audioFilePath = UUID.randomUUID().toString().plus(".m4a").toExternalCachePath(context)
        // NO_WRAP decoding expects Base64 without line breaks.
        val byteArray = Base64.decode(detail?.media?.data, Base64.NO_WRAP)
        File(audioFilePath!!).writeBytes(byteArray)
        prepareMediaPlayer()
    }

    fun startRecording(context: Context, onAudioLimitReached: (() -> Unit)?) {
        setElapsedMillis(0)
        stopRecording()

        audioFilePath = UUID.randomUUID().toString().plus(".m4a").toExternalCachePath(context)

        // stopRecording always leaves recorder null, so a new recorder is created here on every
        // start.
        if (recorder == null) {
            recorder = createRecorder(context)
        }

        recorder?.apply {
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start. Here that records mono AAC at 44.1 kHz and 96 kbps.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioChannels(1)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(96000)
            setOutputFile(audioFilePath)
            // A configurationValue of 60 gives 60 s, that is 60000 ms; without it the limit is 120
            // s, 120000 ms.
            setMaxDuration(
                (detail?.configurationValue ?: 120).seconds
                    .inWholeMilliseconds.toInt()
            )
            // 800 is MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED. Reaching the limit
            // stops and saves the recording in the usual way, then notifies the caller.
            setOnInfoListener { _, what, _ ->
                if (what == 800) {
                    stopRecording()
                    onAudioLimitReached?.invoke()
                }
            }
            prepare()
            start()
        }

        val flowId = UUID.randomUUID().toString().also { currentFlowId = it }
        // Setting Recording(0, 0) before launching makes the loop's NotStarted check pass on its
        // first pass.
        recordingFlow.value = AudioRecordingData.Recording(0, 0)
        viewModelScope.launch {
            createRecordingFlow(flowId).collect {
                recordingFlow.value = it
            }
        }
    }

    private fun createRecordingFlow(flowId: String): Flow<AudioRecordingData> =
        flow {
            // Each pass reads the value the collector wrote on the previous pass, so elapsed time
            // builds up in 100 ms steps: after three ticks it is 300.
            while (flowId == currentFlowId && recordingFlow.value !is AudioRecordingData.NotStarted) {
                when (val data = recordingFlow.value) {
                    is AudioRecordingData.Recording -> {
                        // elapsedMillis is mirrored here so that stopRecording can judge the
                        // length of the recording.
                        setElapsedMillis(data.elapsedTime + 100)
                        emit(
                            AudioRecordingData.Recording(
                                data.elapsedTime + 100,
                                recorder?.maxAmplitude ?: 0
                            )
                        )
                    }
                    else -> {}
                }
                // The loop re-checks currentFlowId only after this pause, so a stopped loop can
                // run up to one more pass.
                delay(100)
            }
        }

    fun stopRecording() {
        // Cleared first so the tick loop ends before the recorder is released.
        currentFlowId = null
        // stop throws a RuntimeException when nothing was started or no data was captured; it is
        // caught here so reset and release still run.
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // recorder was not in a stoppable state
        }
        recorder?.reset()
        recorder?.release()
        recorder = null

        // With no configured minimum the threshold is 10 s: 9500 ms counts as 9 s, so the file is
        // discarded, while 10200 ms counts as 10 s and is saved.
        if (elapsedMillis.milliseconds.inWholeSeconds < (detail?.configurationAlternateValue ?: 10)) {
            // recording too short
            recordingFlow.value = AudioRecordingData.Error
            clearAudioFile()
        } else {
            saveRecordingMedia()
            // Back to NotStarted after saving, which also ends any tick loop still running.
            recordingFlow.value = AudioRecordingData.NotStarted
        }
    }

    fun prepareMediaPlayer() {
        // Does nothing without a path. Once the file is prepared, the callback stores the proxy
        // info and shows the idle play state at position 0 with the total duration.
        audioFilePath?.let {
            val file = File(it)
            player.prepareAsync(file) { playerInfo ->
                playerProxyInfo = playerInfo
                playerFlow.value = MPlayerPlayData(
                    onPlayClicked = this::play,
                    timeInMillis = 0f,
                    duration = playerProxyInfo.totalDuration,
                    onDelete = { sendEdrLog(
                        page = Page.responsePopup,
                        action = Action.DeleteRecordClick,
                        status = ResponseStatus.get(navArg?.isEdit)
                    ) }
                )
            }
        }

    }

    private fun pause() {
        // The cast requires the playing state; pause is reached only through MPlayerStopData's
        // onStopClicked and onDispose.
        val data = playerFlow.value as MPlayerStopData
        val currentPosition = player.currentPosition
        val duration = player.duration
        // Switches back to the idle play state, showing the position where playback paused, with
        // seek still available.
        playerFlow.value = MPlayerPlayData(
                onPlayClicked = this::play,
                timeInMillis = if (currentPosition == 0f && duration == 0f) data.timeInMillis else currentPosition, // both zero: fall back to the current data's values
                duration = if (currentPosition == 0f && duration == 0f) data.duration else duration,
                onDelete = { sendEdrLog(
                    page = Page.responsePopup,
                    action = Action.DeleteRecordClick,
                    status = ResponseStatus.get(navArg?.isEdit)
                ) },
                onTimeChanged = this::seek
            )
        player.pausePlayback()
    }

    private fun seek(timeInMillis: Float) {
        player.seekTo(timeInMillis)

        // A fresh key makes the copy unequal to the old value, so StateFlow emits even when the
        // same time is chosen again; a null state changes nothing.
        when(val newData = playerFlow.value) {
            is MPlayerPlayData -> {
                playerFlow.value = newData.copy(
                    timeInMillis = timeInMillis,
                    key = UUID.randomUUID().toString()
                )
            }
            is MPlayerStopData -> {
                playerFlow.value = newData.copy(
                    timeInMillis = timeInMillis,
                    key = UUID.randomUUID().toString()
                )
            }
        }
    }

    fun play() {
        // The cast requires the idle state; play is reached only through MPlayerPlayData's
        // onPlayClicked.
        val data = playerFlow.value as MPlayerPlayData
        val currentPosition = player.currentPosition
        val duration = player.duration
        playerFlow.value = MPlayerStopData(
            onStopClicked = this::pause,
            timeInMillis = if (currentPosition == 0f && duration == 0f) data.timeInMillis else currentPosition, // both zero: fall back to the current data's values
            duration = if (currentPosition == 0f && duration == 0f) {
                // When the data has no duration either, the duration reported by
                // prepareMediaPlayer is used.
                if (data.duration == 0f)
                    playerProxyInfo.totalDuration
                else data.duration
            } else duration,
            onTimeChanged = this::seek,
            onTick = this::tick,
            onComplete = this::stop,
            onDelete = {
                stop()
                sendEdrLog(
                    page = Page.responsePopup,
                    action = Action.DeleteRecordClick,
                    status = ResponseStatus.get(navArg?.isEdit)
                )
            },
            onDispose = this::pause
        )
        player.play()
    }

    private fun tick() {
        // Runs only while playing; it keeps the key and every callback, so only position and
        // duration change.
        playerFlow.value?.let {
            if (it is MPlayerStopData) {
                val currentPosition = player.currentPosition
                val duration = player.duration
                playerFlow.value = MPlayerStopData(
                    key = it.key,
                    onStopClicked = it.onStopClicked,
                    timeInMillis = if (currentPosition == 0f && duration == 0f) it.timeInMillis else currentPosition,
                    duration = if (currentPosition == 0f && duration == 0f) it.duration else duration,
                    onTimeChanged = it.onTimeChanged,
                    onTick = it.onTick,
                    onComplete = it.onComplete,
                    onDelete = it.onDelete,
                    onDispose = it.onDispose
                )
            }
        }
    }

    /**
     * Used as onComplete as well: it goes back to the idle state at position 0 and stops the
     * player.
     */
    fun stop() {
        playerFlow.value = MPlayerPlayData(
            onPlayClicked = this::play,
            timeInMillis = 0f,
            duration = player.duration,
            onDelete = { sendEdrLog(
                page = Page.responsePopup,
                action = Action.DeleteRecordClick,
                status = ResponseStatus.get(navArg?.isEdit)
            ) },
            onTimeChanged = this::seek
        )
        player.stop()
    }
}
