/*
 * Renders a feedback section where the user answers either with a typed comment or with a voice
 * recording, and keeps the view model's content type, comment and audio in step with that choice.
 * Switching away from an answer that already has content goes through a confirmation sheet: the
 * pending choice is parked in local state and is committed only when the user confirms the delete.
 * The recorder, the player and the microphone-permission flow all call into the view model, and
 * the composable swaps between recorder and player based on whether a recording has finished. A
 * small helper turns the window's visible frame into an opened or closed keyboard state, and focus
 * is cleared whenever that state reports closed.
 */
package com.jalvera.feature.corporaterating.components.feedbackoptions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.ViewTreeObserver
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.audiorecorder.AudioRecorderItem
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.Comment
import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.feature.corporaterating.R
import com.jalvera.feature.corporaterating.bottomsheets.InfoBottomSheetWithFooter
import com.jalvera.feature.corporaterating.components.MPlayerItem
import com.jalvera.feature.corporaterating.components.MPlayerPlayData
import com.jalvera.feature.corporaterating.components.MPlayerStopData
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel
import com.ixterio.component.divider.SHorizontalDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.input.SRangeInputData
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabel
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Parameters as used below: defaultSelection seeds the committed radio choice,
 * isFeedbackInputEnabledOnInit seeds whether the player is shown instead of the recorder,
 * isVoiceRecordingEnabledOnInit is only forwarded into the range input data, and
 * isValidationChange is called on every text edit before the new text is stored.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
fun FeedbackOptions(
    viewModel: CorporateRatingCreateViewModel,
    defaultSelection: ContentTypeName,
    isVoiceRecordingEnabledOnInit: Boolean,
    isFeedbackInputEnabledOnInit: Boolean,
    isValidationChange: () -> Unit
) {
    // The player data is collected with lifecycle awareness, while recording state and the UI
    // model use plain collectAsState; uiModelState is kept as a State object so conditions below
    // can read its current value.
    val dataVal by viewModel.playerFlow.collectAsStateWithLifecycle()
    val recordingState by viewModel.recordingState.collectAsState()
    val uiModelState = viewModel.uiModelFlow.collectAsState()
    // The detail is read directly from the view model, not collected, so the server-provided texts
    // below are whatever it holds when this composition runs.
    val dataDetail = viewModel.detail

    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Pending option awaiting confirmation in a delete sheet; NONE means no switch is pending, and
    // every way of closing either sheet resets it to NONE.
    val selectedOption = remember { mutableStateOf(ContentTypeName.NONE) }
    // True once a recording is available, which shows the player instead of the recorder; it is
    // set from the startRecording callbacks and cleared when the audio is deleted.
    val isFeedbackInputEnabled = remember { mutableStateOf(isFeedbackInputEnabledOnInit) }
    val isInfoSheetVisible = remember { mutableStateOf(false) }
    val isDeleteRecordPopupVisible = remember { mutableStateOf(false) }
    val isDeleteReviewPopupVisible = remember { mutableStateOf(false) }
    // Committed radio selection; it drives the checked state of both radio buttons and the colour
    // of the divider above each one.
    val finalSelected = remember { mutableStateOf(defaultSelection) }
    // Seeded once from the detail's existing comment; remember has no key, so a later change to
    // the detail does not reseed the field.
    val textState = remember {
        mutableStateOf(TextFieldValue(dataDetail?.comment?.text.orEmpty()))
    }

    val scope = rememberCoroutineScope()
    val keyboardState by keyboardAsState()
    val focusRequester = remember { FocusRequester() }
    // Requester for the hidden 1dp field, kept separate from the one attached to the visible
    // input.
    val uniqueFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // When the helper below reports the keyboard as closed, focus is cleared so the input does not
    // keep focus after the user hides the keyboard.
    LaunchedEffect(keyboardState) {
        if (keyboardState == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // Keyed on the committed selection, so this runs each time it changes; only an empty comment
    // gets auto-focus and the keyboard, while existing text is left alone.
    LaunchedEffect(finalSelected.value) {
        if (finalSelected.value == ContentTypeName.COMMENT) {
            if (viewModel.uiModelFlow.value?.comment?.text.isNullOrEmpty()) {
                uniqueFocusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }

    // Launched when the user opens app settings from the permission sheet; the result code is
    // ignored and the permission is checked again on return, starting a recording only if it is
    // now granted.
    val launcher = rememberLauncherForActivityResult(StartActivityForResult()) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The callback handed to startRecording marks the recording as available so the player
            // replaces the recorder.
            viewModel.startRecording(context) {
                isFeedbackInputEnabled.value = true
            }
        }
    }

    // Microphone permission sheet: the first button just closes it, and the second opens this
    // app's details page in system settings through the launcher above, so returning from settings
    // reaches the permission recheck.
    if (isInfoSheetVisible.value) {
        val body = dataDetail?.microphonePermissionAccessComponent?.text
        val warning = dataDetail?.microphonePermissionAccessComponent?.properties?.bodyText
        val settings = dataDetail?.microphonePermissionAccessComponent?.properties?.settingsButton
        val cancel = dataDetail?.microphonePermissionAccessComponent?.properties?.closeButton

        InfoBottomSheetWithFooter(
            body = body,
            warning = warning,
            firstButton = cancel,
            secondButton = settings,
            onFirstClick = { isInfoSheetVisible.value = false },
            onSecondClick = {
                launcher.launch(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package-scheme URI built from this app's package name makes the
                        // settings intent target this app's own details page.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                )
                isInfoSheetVisible.value = false
            },
            onDismissRequest = { isInfoSheetVisible.value = false }
        )
    }

    // Delete-recording sheet, opened either from the comment radio while audio exists or from a
    // player event; the view log is sent from the composition body while the sheet is visible.
    if (isDeleteRecordPopupVisible.value) {
        viewModel.sendEdrLog(Page.DeleteRecordPopup, Action.DeleteReviewPopupView, ResponseStatus.get(viewModel.navArg?.isEdit))
        val body = dataDetail?.deleteAudioPageComponent?.text
        val warning = dataDetail?.deleteAudioPageComponent?.properties?.bodyText
        val cancel = dataDetail?.deleteAudioPageComponent?.properties?.cancelButton
        val delete = dataDetail?.deleteAudioPageComponent?.properties?.deleteButton

        InfoBottomSheetWithFooter(
            body = body,
            warning = warning,
            firstButton = cancel,
            secondButton = delete,
            onFirstClick = {
                isDeleteRecordPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            },
            onSecondClick = {
                viewModel.sendEdrLog(Page.DeleteRecordPopup, Action.DeleteClick, ResponseStatus.get(viewModel.navArg?.isEdit))
                if (!isFeedbackInputEnabled.value) {
                    // The recording is stopped only while the recorder is still in use (no
                    // finished recording shown); in every case the audio file is then cleared and
                    // the recorder comes back.
                    viewModel.stopRecording()
                }
                viewModel.clearAudioFile()
                isFeedbackInputEnabled.value = false
                if (selectedOption.value != ContentTypeName.NONE) {
                    // Only a pending switch from the comment radio commits a new selection; when
                    // the sheet was opened from the player, the pending option is NONE, so the
                    // content type stays on audio and only the recording is removed.
                    finalSelected.value = selectedOption.value
                    viewModel.uiModelFlow.value?.contentType = selectedOption.value
                }
                isDeleteRecordPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            },
            onDismissRequest = {
                isDeleteRecordPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            }
        )
    }

    // Delete-comment sheet, opened from the audio radio while the text field holds text;
    // confirming both commits the pending switch and wipes the comment.
    if (isDeleteReviewPopupVisible.value) {
        viewModel.sendEdrLog(Page.DeleteReviewPopup, Action.DeleteReviewPopupView, ResponseStatus.get(viewModel.navArg?.isEdit))
        val body = dataDetail?.deleteCommentPageComponent?.text
        val warning = dataDetail?.deleteCommentPageComponent?.properties?.bodyText
        val cancel = dataDetail?.deleteCommentPageComponent?.properties?.cancelButton
        val delete = dataDetail?.deleteCommentPageComponent?.properties?.deleteButton

        InfoBottomSheetWithFooter(
            body = body,
            warning = warning,
            firstButton = cancel,
            secondButton = delete,
            onFirstClick = {
                isDeleteReviewPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            },
            onSecondClick = {
                viewModel.sendEdrLog(Page.DeleteReviewPopup, Action.DeleteClick, ResponseStatus.get(viewModel.navArg?.isEdit))
                if (selectedOption.value != ContentTypeName.NONE) {
                    finalSelected.value = selectedOption.value
                    viewModel.uiModelFlow.value?.contentType = selectedOption.value
                }
                viewModel.uiModelFlow.value?.comment = Comment(text = "")
                textState.value = TextFieldValue("")
                isDeleteReviewPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            },
            onDismissRequest = {
                isDeleteReviewPopupVisible.value = false
                selectedOption.value = ContentTypeName.NONE
            }
        )
    }

    // Layout from top to bottom: a title row, a description, then the comment option with its
    // input, then the audio option with its recorder or player.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isDarkMode) SColor.Jalvera.Dark.Surface.background
                else SColor.Jalvera.Light.Surface.background
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.Primitive.horizontalSpacing,
                    top = Spacing.Primitive.horizontalSpacing,
                    end = Spacing.Primitive.horizontalSpacing
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The two title labels sit side by side in one row; the second gets a 4dp start gap
            // from the first.
            SLabel(
                data = SLabelData(
                    text = dataDetail?.nowRatePageComponent?.properties?.shareCommentTitle1Text.orEmpty(),
                    labelStyle = LabelStyle.Highlighted(
                        primaryColor = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.primary else SColor.Jalvera.Light.Emphasis.primary
                    ),
                    labelSize = LabelSize.Medium
                )
            )
            SLabel(
                data = SLabelData(
                    text = dataDetail?.nowRatePageComponent?.properties?.shareCommentTitle2Text.orEmpty(),
                    labelSize = LabelSize.Small,
                    labelStyle = LabelStyle.Default(
                        primaryColor = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.secondary
                    )
                ).apply {
                    modifier = (Modifier.padding(start = 4.dp))
                }
            )
        }
        SLabel(
            data = SLabelData(
                text = dataDetail?.nowRatePageComponent?.properties?.shareCommentTitle3Text.orEmpty(),
                labelSize = LabelSize.Small,
                labelStyle = LabelStyle.Default(
                    primaryColor = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.secondary
                )
            ).apply {
                modifier = (
                    Modifier.padding(
                        start = Spacing.Primitive.horizontalSpacing,
                        top = Spacing.Primitive.descriptionTopSpacing,
                        end = Spacing.Primitive.horizontalSpacing,
                        bottom = Spacing.Primitive.descriptionBottomSpacing
                    )
                )
            }
        )
        // This divider follows the committed selection, while the comment radio's background below
        // follows the model's content type.
        SHorizontalDivider(
            data = SHorizontalDividerData(
                color = if (finalSelected.value == ContentTypeName.COMMENT) {
                    if (isDarkMode) SColor.Jalvera.Dark.Primary.selected else SColor.Jalvera.Light.Primary.selected
                } else {
                    if (isDarkMode) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider
                }
            )
        )
        // Selecting comment switches at once when the model has no media; otherwise the switch
        // waits on the delete-recording sheet, with COMMENT parked as the pending option.
        SRadioButton(
            data = SRadioData(
                selected = finalSelected.value == ContentTypeName.COMMENT,
                onSelected = {
                    if (viewModel.uiModelFlow.value?.media == null) {
                        finalSelected.value = ContentTypeName.COMMENT
                        viewModel.uiModelFlow.value?.contentType = ContentTypeName.COMMENT
                    } else {
                        isDeleteRecordPopupVisible.value = true
                        selectedOption.value = ContentTypeName.COMMENT
                    }
                },
                label = SLabelData(
                    text = dataDetail?.nowRatePageComponent?.properties?.shareCommentRadioButton1Text.orEmpty(),
                    labelStyle = LabelStyle.Default(
                        primaryColor = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.primary
                    )
                ),
                isEnabled = true,
                isError = false
            ).apply {
                modifier = (
                    Modifier
                        .background(
                            if (uiModelState.value?.contentType == ContentTypeName.COMMENT) {
                                if (isDarkMode) SColor.Jalvera.Dark.Primary.selected else SColor.Jalvera.Light.Primary.selected
                            } else {
                                if (isDarkMode) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background
                            }
                        )
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.Primitive.horizontalSpacing,
                            vertical = Spacing.Primitive.verticalSpacing
                        )
                )
            }
        )
        // The input is composed only while the model's content type is comment, so the hidden
        // field and its focus requester exist only in that case.
        if (uiModelState.value?.contentType == ContentTypeName.COMMENT) {
            Box(contentAlignment = Alignment.BottomEnd) {
                // Tiny hidden field that takes the focus first and hands it to the input after a short delay
                BasicTextField(
                    value = "",
                    onValueChange = {},
                    modifier = Modifier
                        .height(1.dp)
                        .width(1.dp)
                        .focusRequester(uniqueFocusRequester)
                        .onFocusChanged {
                            // The focus is handed on after a 500 ms delay in the composition's
                            // coroutine scope; focus events that do not report focused are
                            // ignored.
                            if (it.isFocused) {
                                scope.launch {
                                    delay(500)
                                    focusRequester.requestFocus()
                                }
                            }
                        }
                )
                // Both strings are resolved here in composable scope, because the range data is
                // built inside a plain constructor call.
                val rangeMessage = stringResource(R.string.comment_range_message)
                val rangeHint = stringResource(R.string.comment_hint)
                // Each edit first notifies the caller through isValidationChange, then updates the
                // local field and replaces the model's comment with a new Comment holding the
                // plain text.
                SInput(
                    data = SInputData(
                        value = textState.value,
                        onValueChange = {
                            isValidationChange()
                            textState.value = it
                            viewModel.uiModelFlow.value?.comment = Comment(text = it.text)
                        },
                        label = SLabelData(
                            text = dataDetail?.nowRatePageComponent?.properties?.shareCommentRadioButton1Hint.orEmpty()
                        ),
                        type = SInputData.InputType.Range(
                            SRangeInputData(5, 5, 100, 2000, rangeHint, rangeMessage, isVoiceRecordingEnabledOnInit)
                        ),
                        sizes = SInputData.InputStyle.Medium.style,
                        hint = SHintData(
                            text = stringResource(R.string.comment_hint),
                            hintType = HintType.GENERAL
                        ),
                        focusRequester = focusRequester,
                        onClickNotEditable = { uniqueFocusRequester.requestFocus() }
                    ).apply {
                        modifier = (
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = Spacing.Primitive.horizontalSpacing,
                                    vertical = Spacing.Primitive.verticalSpacing
                                )
                        )
                    }
                )
            }
        }
        SHorizontalDivider(
            data = SHorizontalDividerData(
                color = if (finalSelected.value == ContentTypeName.AUDIO) {
                    if (isDarkMode) SColor.Jalvera.Dark.Primary.selected else SColor.Jalvera.Light.Primary.selected
                } else {
                    if (isDarkMode) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider
                }
            )
        )
        // Selecting audio asks for confirmation only when the local text is non-empty; otherwise
        // it writes AUDIO to the model and commits it at once, with no pending option.
        SRadioButton(
            data = SRadioData(
                selected = finalSelected.value == ContentTypeName.AUDIO,
                onSelected = {
                    if (textState.value.text.isNotEmpty()) {
                        isDeleteReviewPopupVisible.value = true
                        selectedOption.value = ContentTypeName.AUDIO
                    } else {
                        viewModel.uiModelFlow.value?.contentType = ContentTypeName.AUDIO
                        finalSelected.value = ContentTypeName.AUDIO
                    }
                },
                label = SLabelData(
                    text = dataDetail?.nowRatePageComponent?.properties?.shareCommentRadioButton2Text.orEmpty(),
                    labelStyle = LabelStyle.Default(
                        primaryColor = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.primary
                    )
                ),
                isEnabled = true,
                isError = false
            ).apply {
                // This background reads the model's current value directly rather than through
                // uiModelState.
                modifier = (
                    Modifier
                        .background(
                            if (viewModel.uiModelFlow.value?.contentType == ContentTypeName.AUDIO) {
                                if (isDarkMode) SColor.Jalvera.Dark.Primary.selected else SColor.Jalvera.Light.Primary.selected
                            } else {
                                if (isDarkMode) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background
                            }
                        )
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.Primitive.horizontalSpacing,
                            vertical = Spacing.Primitive.verticalSpacing
                        )
                )
            }
        )
        // The divider under the audio option is coloured by the model's content type, not by the
        // committed selection.
        SHorizontalDivider(
            data = SHorizontalDividerData(
                color = if (uiModelState.value?.contentType == ContentTypeName.AUDIO) {
                    if (isDarkMode) SColor.Jalvera.Dark.Primary.selected else SColor.Jalvera.Light.Primary.selected
                } else {
                    if (isDarkMode) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider
                }
            )
        )
        // The audio block, including its lifecycle effect, exists only while the model's content
        // type is audio, so leaving audio disposes the effect.
        if (uiModelState.value?.contentType == ContentTypeName.AUDIO) {
            SLabel(
                data = SLabelData(
                    text = dataDetail?.nowRatePageComponent?.properties?.shareCommentRadioButton2Hint.orEmpty()
                ).apply {
                    modifier = (
                        Modifier.padding(
                            start = Spacing.Primitive.horizontalSpacing,
                            top = Spacing.Primitive.verticalSpacing,
                            end = Spacing.Primitive.horizontalSpacing
                        )
                    )
                }
            )
            // With a finished recording the player is shown; if the player data is still null,
            // nothing is rendered in its place.
            if (isFeedbackInputEnabled.value) {
                dataVal?.let { playerData ->
                    MPlayerItem(
                        Modifier.padding(
                            horizontal = Spacing.Primitive.horizontalSpacing,
                            vertical = Spacing.Primitive.verticalSpacing
                        ),
                        playerData,
                        { event ->
                            if (event is MPlayerStopData || event is MPlayerPlayData) {
                                isDeleteRecordPopupVisible.value = true
                            }
                        }
                    )
                }
            } else {
                // The recorder's callbacks are passed by position: the first logs and starts
                // recording, the second receives the cancel flag, and the third opens the
                // permission sheet.
                AudioRecorderItem(
                    Modifier.padding(
                        start = Spacing.Primitive.horizontalSpacing,
                        top = Spacing.Primitive.verticalSpacing,
                        end = Spacing.Primitive.horizontalSpacing,
                        bottom = Spacing.Primitive.recorderBottomSpacing
                    ),
                    recordingState,
                    viewModel.detail?.configurationValue,
                    {
                        viewModel.sendEdrLog(Page.responsePopup, Action.RecordresponseClick, ResponseStatus.get(viewModel.navArg?.isEdit))
                        viewModel.startRecording(context) {
                            isFeedbackInputEnabled.value = true
                        }
                    },
                    { isCancelled ->
                        viewModel.stopRecording()
                        // Only an explicit false enables the player: stopping with isCancelled
                        // false shows the player, while true leaves the recorder in place.
                        isFeedbackInputEnabled.value = isCancelled == false
                    },
                    { isInfoSheetVisible.value = true }
                )
            }
            // The view model's stop is called when the lifecycle owner reaches ON_STOP and again
            // when this effect is disposed, either by leaving the audio option or by leaving the
            // composition; the observer is removed first on dispose.
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_STOP) {
                        viewModel.stop()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    viewModel.stop()
                }
            }
        }
    }
}

/**
 * Returns keyboard visibility as Compose state, updated by a global layout listener that measures
 * on every layout pass of the current view.
 */
@Composable
fun keyboardAsState(): State<Keyboard> {
    // Starts as Closed, so the first check in FeedbackOptions clears focus until a layout pass
    // reports otherwise.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            // The visible display frame excludes the area covered by the soft keyboard, so its
            // bottom edge rises when the keyboard appears.
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // The keyboard counts as open once it covers more than 15% of the screen
            keyboardState.value = if (screenHeight - rect.bottom > screenHeight * 0.15) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
        // The listener is registered on this view's tree observer and removed in onDispose, so a
        // new view or leaving the composition does not leave a stale listener behind.
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    // The mutable state is returned as read-only State, so callers can observe it but only the
    // listener writes it.
    return keyboardState
}
