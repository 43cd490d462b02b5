/*
 * Renders a one-row audio recording control that switches between an idle view and a recording
 * view, with a caption under it showing the duration limit. The caller does the actual recording
 * and sends progress back through recordData; this composable keeps only a local flag for which
 * view is shown. A click in the idle view checks the RECORD_AUDIO permission and either starts
 * recording at once or asks for it, and the request's result goes through handlePermissionResult.
 * A click in the recording view returns to the idle view and tells stopRecording whether the stop
 * counts as canceled.
 */
package com.jalvera.common.components.ui.audiorecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.jalvera.common.components.R
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.circleShape
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * recordData sets the border, texts, waveform and timer, while maxDurationSeconds, or
 * RecorderConstants.DEF_MAX_DURATION_SECONDS when it is null, feeds both the caption and the
 * cancel decision.
 */
@Composable
fun AudioRecorderItem(
    modifier: Modifier = Modifier,
    recordData: AudioRecordingData,
    maxDurationSeconds: Int?,
    startRecording: () -> Unit,
    stopRecording: (isCanceled: Boolean) -> Unit,
    onPermissionRejected: () -> Unit,
) {
    val isDarkMode = isSystemInDarkTheme()
    // true — главный вид (запись не идёт), false — идёт запись
    val isMainView = remember {
        // This is set from recordData only on the first composition, because remember has no key;
        // after that only clicks and permission results change it, so a later change of recordData
        // does not switch the view by itself.
        mutableStateOf(recordData !is AudioRecordingData.Recording)
    }
    val context = LocalContext.current
    // The launcher is registered during composition and its callback can run after the system
    // dialog closes, so it gets the MutableState itself rather than a copy of its current value.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            handlePermissionResult(
                isGranted = isGranted,
                isMainView = isMainView,
                startRecording = startRecording,
                onPermissionRejected = onPermissionRejected
            )
        }
    )
    // The Error colour is used only in the idle view; while the recording view is shown the border
    // uses the primary colour whatever recordData holds.
    val borderColor = when {
        isMainView.value -> {
            when (recordData) {
                is AudioRecordingData.Error -> {
                    SColor.Global.Error.error
                }
                else -> {
                    if (isDarkMode) SColor.Jalvera.Dark.Surface.surfaceVariant
                    else SColor.Jalvera.Light.Surface.surfaceVariant
                }
            }
        }
        else -> {
            if (isDarkMode) SColor.Jalvera.Dark.Primary.primary
            else SColor.Jalvera.Light.Primary.primary
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .clip(BorderRadius.cornerMd)
                .fillMaxWidth()
                .background(if (isDarkMode) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = BorderRadius.cornerMd,
                )
                .padding(
                    horizontal = Spacing.Primitive.space12,
                    vertical = Spacing.Primitive.space8
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            when {
                isMainView.value -> {
                    // Главный вид
                    Text(
                        text = if (recordData is AudioRecordingData.Error) {
                            stringResource(id = R.string.s)
                        } else {
                            stringResource(id = R.string.r)
                        },
                        color = if (isDarkMode)
                            SColor.Jalvera.Dark.Emphasis.highEmphasis
                        else
                            SColor.Jalvera.Light.Emphasis.highEmphasis,
                        style = STypography.Surface.body
                    )
                }
                else -> {
                    // Вид записи
                    RecordingDot()
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = stringResource(id = R.string.o),
                        color = if (isDarkMode)
                            SColor.Jalvera.Dark.Emphasis.highEmphasis
                        else
                            SColor.Jalvera.Light.Emphasis.highEmphasis,
                        style = STypography.Surface.body
                    )
                }
            }

            // The waveform and timer appear only in the recording view; weight(1f) gives the
            // waveform box the remaining width, which pushes the timer and button to the end of
            // the row.
            if (!isMainView.value) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The amplitude falls back to 0 whenever recordData is not Recording, for
                    // example if it becomes Error while the recording view is still shown.
                    AmpWaveForm(
                        modifier = Modifier.wrapContentSize(),
                        amp = (recordData as? AudioRecordingData.Recording)?.maxAmplitudeInCycle?.toFloat() ?: 0f
                    )
                }
            }
            if (!isMainView.value) {
                // An elapsed time of 0, including the fallback when recordData is not Recording,
                // shows as 00:00.
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = formatElapsedTime((recordData as? AudioRecordingData.Recording)?.elapsedTime ?: 0L),
                    color = if (isDarkMode)
                        SColor.Jalvera.Dark.Emphasis.mediumEmphasis
                    else
                        SColor.Jalvera.Light.Emphasis.mediumEmphasis,
                    style = STypography.Surface.caption
                )
            }
            // The same button starts and stops recording, and only its icon follows the current
            // view.
            SButton(
                SButtonData(
                    leadingIcon = if (isMainView.value) R.drawable.d0 else R.drawable.j0,
                    onClick = {
                        onRecordClick(
                            isMainView = isMainView,
                            context = context,
                            requestPermissionLauncher = requestPermissionLauncher,
                            recordData = recordData,
                            maxDurationSeconds = maxDurationSeconds,
                            stopRecording = stopRecording,
                            startRecording = startRecording
                        )
                    },
                ).apply {
                    this.modifier = Modifier
                        .size(50.dp)
                        .clip(circleShape)
                }
            )
        }
        // The limit shown here is the same value onRecordClick compares against, so the caption
        // and the cancel rule stay in step.
        Text(
            modifier = Modifier.padding(top = 6.dp),
            text = stringResource(id = R.string.q, maxDurationSeconds ?: RecorderConstants.DEF_MAX_DURATION_SECONDS),
            color = if (recordData is AudioRecordingData.Error) {
                SColor.Global.Error.error
            } else {
                if (isDarkMode) SColor.Jalvera.Dark.Emphasis.highEmphasis
                else SColor.Jalvera.Light.Emphasis.highEmphasis
            },
            style = STypography.Surface.body,
        )
    }
}

/**
 * This runs only as the launcher's result. A grant repeats the direct path in onRecordClick,
 * starting first and then switching to the recording view. A denial leaves the idle view in place
 * and only notifies the caller.
 */
private fun handlePermissionResult(
    isGranted: Boolean,
    isMainView: MutableState<Boolean>,
    startRecording: () -> Unit,
    onPermissionRejected: () -> Unit,
) {
    if (isGranted) {
        startRecording.invoke()
        isMainView.value = false
    } else {
        onPermissionRejected.invoke()
    }
}

/**
 * In the idle view this starts recording, asking for permission first if needed. Otherwise it
 * stops recording and decides the isCanceled flag from recordData and the duration limit.
 */
private fun onRecordClick(
    isMainView: MutableState<Boolean>,
    context: Context,
    requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    recordData: AudioRecordingData,
    maxDurationSeconds: Int?,
    stopRecording: (isCanceled: Boolean) -> Unit,
    startRecording: () -> Unit,
) {
    if (isMainView.value) {
        context.runWithRecordPermission(requestPermissionLauncher) {
            startRecording.invoke()
            isMainView.value = false
        }
    } else {
        // The view goes back to idle before the stop is reported, so the control returns to idle
        // even if the caller keeps sending Recording.
        isMainView.value = true
        // An Error state always counts as a canceled stop.
        val isCanceled = if (recordData is AudioRecordingData.Error) {
            true
        } else (recordData as AudioRecordingData.Recording).let {
            val maxDuration = maxDurationSeconds ?: RecorderConstants.DEF_MAX_DURATION_SECONDS
            // Whole seconds are truncated. For example, with the default limit of 10, 9500 ms
            // gives 9, which is less than 10, so isCanceled is true; 10000 ms gives 10, so
            // isCanceled is false.
            val currentDuration = it.elapsedTime.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
            // Запись короче заданной продолжительности считается отменённой
            currentDuration < maxDuration
        }
        stopRecording.invoke(isCanceled)
    }
}

/**
 * When RECORD_AUDIO is already granted, block runs immediately. Otherwise only the permission
 * request is launched, block does not run, and the start happens later in handlePermissionResult
 * if the user grants it.
 */
private fun Context.runWithRecordPermission(
    requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    block: () -> Unit
) {
    when (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    )) {
        PackageManager.PERMISSION_GRANTED -> {
            // Разрешение уже предоставлено, можно продолжить запись аудио
            block.invoke()
        }
        else -> {
            // Нет необходимого разрешения, запросить его
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
