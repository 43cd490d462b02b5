/*
 * Shows a form for naming a vehicle virtual tour and routes the view model's navigation actions to
 * the screen's callbacks. The screen collects the name, UI state and button text from the view
 * model and passes them to the content and footer composables. Each edit is filtered, then sent to
 * validateName. Continue hides the keyboard and calls handleArgState. The view model then emits an
 * action, which the second LaunchedEffect turns into a navigation call. The error hint and the
 * disabled button both come from the OnInputError state, and a dimmed loading overlay covers the
 * form while the state is OnLoading.
 */
package com.jalvera.feature.vehiclevirtualtour.naming

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.components.noRippleClickable
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.jalvera.feature.vehiclevirtualtour.naming.navigation.NavigateRouteType
import com.jalvera.feature.vehiclevirtualtour.theme.ColorOverlayDim
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.UpdateType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.input.SMultiLineInputData
import com.ixterio.component.label.SLabelData
import com.ixterio.theme.STypography
import java.util.regex.Pattern
import kotlinx.coroutines.flow.SharedFlow

/**
 * Draws the title, the description and a text field of one to four lines for the tour name, inside
 * a scrollable card. The field shows only the name passed in, so an edit appears only after the
 * caller updates that name.
 */
@Composable
internal fun VehicleVirtualTourNamingContent(
    name: String?,
    state: VehicleVirtualTourNamingUiState,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit
) {
    val context = LocalContext.current
    VehicleVirtualTourCard(modifier = Modifier.height(IntrinsicSize.Max)) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.vehicle_virtual_tour_naming_title),
                style = STypography.Surface
                    .titleStyle()
                    .copy(color = Color.Black)
            )
            Text(
                text = stringResource(R.string.vehicle_virtual_tour_naming_description),
                style = STypography.Surface.bodyStyle()
                    .copy(color = Color.Black)
            )
            // Computes the hint and the field style from the UI state on every recomposition, so
            // clearing the error state also removes the red hint.
            val (hint: SHintData?, inputState: SInputData.InputState) =
                context.getInputHintState(state)
            // The TextFieldValue is rebuilt from name on each recomposition, with the cursor at
            // the end and a composing range over the whole text. For example, name "Car" gives
            // selection 3 and composition 0..3.
            SInput(
                data = SInputData(
                    value = TextFieldValue(
                        text = name.orEmpty(),
                        selection = TextRange(index = name.orEmpty().length),
                        composition = TextRange(0, name.orEmpty().length)
                    ),
                    type = SInputData.InputType.Multiline(
                        multiLineData = SMultiLineInputData(
                            minLines = 1,
                            maxLines = 4
                        )
                    ),
                    label = SLabelData(
                        text = stringResource(R.string.vehicle_virtual_tour_naming_input_label)
                    ),
                    onValueChange = { text ->
                        onValueChange.filterLeadingWhitespace(text)
                    },
                    state = inputState,
                    hint = hint,
                    focusRequester = focusRequester
                )
            )
        }
    }
}

/**
 * Returns an error hint with the error field state only for OnInputError with a non-null
 * errorMessage. OnInputError with a null message falls to the default pair, so the field looks
 * normal while the footer button is still disabled.
 */
private fun Context.getInputHintState(
    state: VehicleVirtualTourNamingUiState
): Pair<SHintData?, SInputData.InputState> = when {
    (state is VehicleVirtualTourNamingUiState.OnInputError) && state.errorMessage != null -> {
        // errorMessage is resolved as a string resource id through this Context, so it must be a
        // valid resource in this app.
        val message = getString(state.errorMessage)
        SHintData(
            text = message,
            hintType = HintType.ERROR,
            iconEnable = false
        ) to SInputData.InputState.Error
    }

    else -> null to SInputData.InputState.Default
}

/**
 * Only the string reaches the callback. The selection of the incoming value is not forwarded, and
 * the displayed cursor is set again from the name.
 */
private fun ((String) -> Unit).filterLeadingWhitespace(value: TextFieldValue) {
    // Input containing emoji is ignored; a whitespace as the first character is dropped.
    if (!value.text.containsEmoji()) {
        // Only index 0 is tested, so just one leading whitespace character is dropped. For
        // example, "  Tour" becomes " Tour", and a single " " becomes "".
        invoke(
            value.text.filterIndexed { index, char -> index != 0 || !char.isWhitespace() }
                .let { text ->
                    TextFieldValue(
                        text = text,
                        selection = value.selection
                    ).text
                }
        )
    }
}

/**
 * Draws a divider and a full-width Continue button. Its label is the resource id held in
 * uiTextState, and it is disabled while the state is OnInputError.
 */
@Composable
internal fun VehicleVirtualTourNamingFooter(
    state: VehicleVirtualTourNamingUiState,
    uiTextState: VehicleVirtualTourUiTextState,
    onContinueClick: () -> Unit
) {
    VehicleVirtualTourCard {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SDivider(
                data = SHorizontalDividerData(
                    color = ColorSurfaceTint
                )
            )
            // SButtonData is built first and its modifier is set afterwards in apply, so the width
            // and padding live on that object.
            sButton(
                data = SButtonData(
                    text = stringResource(uiTextState.buttonText),
                    enabled = state !is VehicleVirtualTourNamingUiState.OnInputError,
                    onClick = onContinueClick
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                }
            )
        }
    }
}

/**
 * Only sharedViewModel is nullable, so with a null shared view model the analytics and funnel
 * events are skipped while navigation still runs.
 */
@Composable
fun VehicleVirtualTourNamingScreen(
    onBack: () -> Unit,
    navigateToIntro: (String) -> Unit,
    navigateToCapture: (String) -> Unit,
    navigateBackToList: (String, UpdateType) -> Unit,
    sharedViewModel: VehicleVirtualTourSharedViewModel?,
    viewModel: VehicleVirtualTourNamingViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops reading these flows while the screen is below the started
    // state.
    val name: String? by viewModel.nameFlow.collectAsStateWithLifecycle()
    val state: VehicleVirtualTourNamingUiState by viewModel.uiState
        .collectAsStateWithLifecycle()
    val actions: SharedFlow<VehicleVirtualTourNamingUiAction> = viewModel.actions
    val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val uiTextState: VehicleVirtualTourUiTextState by viewModel.buttonTextState
        .collectAsStateWithLifecycle()
    // remember keeps one FocusRequester across recompositions. It is the same object handed to
    // SInput, so requestFocus in the effect reaches the field.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once when the screen enters composition. It runs after the first
    // composition, so the focus requester is already attached to the input when focus is
    // requested.
    LaunchedEffect(Unit) {
        sharedViewModel?.trackAnalytics(
            screen = GoogleAnalyticScreen.VEHICLE_VIRTUAL_TOUR_NAMING_SCREEN
        )
        focusRequester.requestFocus()
    }
    // Collects actions for as long as the screen stays in composition. Only OnNavigateScreen is
    // handled.
    LaunchedEffect(Unit) {
        actions.collect { action: VehicleVirtualTourNamingUiAction ->
            when (action) {
                is VehicleVirtualTourNamingUiAction.OnNavigateScreen -> {
                    // A null tourName skips navigation for every route type, including LIST, which
                    // does not use the name.
                    action.tourName?.run {
                        when (action.navigateRouteType) {
                            NavigateRouteType.INTRO -> {
                                // The funnel title is the collected name state, while navigation
                                // below uses the action's tourName.
                                sharedViewModel?.sendEdrFunnel(
                                    edrPage = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_NAMING_PAGE,
                                    edrAction = VehicleVirtualTourEdrFunnelAction.CONTINUE_CLICK,
                                    edrTitle = name
                                )
                                navigateToIntro(this)
                            }

                            NavigateRouteType.CAPTURE_SCREEN -> {
                                sharedViewModel?.sendEdrFunnel(
                                    edrPage = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_NAMING_PAGE,
                                    edrAction = VehicleVirtualTourEdrFunnelAction.CONTINUE_CLICK,
                                    edrTitle = name
                                )
                                navigateToCapture(this)
                            }

                            // Returning to the list sends no funnel event. It passes a fixed
                            // result key with RE_NAME_UPDATE, so the list can tell that a rename
                            // happened.
                            NavigateRouteType.LIST -> {
                                navigateBackToList(
                                    "result_is_refresh",
                                    UpdateType.RE_NAME_UPDATE
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
    // The container receives the view model as well as the toolbar, whose back button calls
    // onBack.
    VehicleVirtualTourContainerScreen(
        viewModel,
        properties = VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.BACK,
            title = stringResource(R.string.vehicle_virtual_tour_title),
            onBackClick = onBack::invoke
        )
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // SpaceBetween keeps the input card at the top and pushes the footer to the bottom of
            // the available height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                VehicleVirtualTourNamingContent(
                    name = name,
                    state = state,
                    focusRequester = focusRequester
                ) {
                    // Every filtered edit goes straight to the view model, which sets the name and
                    // the validation state that flow back into this screen.
                    viewModel.validateName(it)
                }
                // The keyboard is hidden before handleArgState, so it is closed before any
                // navigation that the view model triggers.
                VehicleVirtualTourNamingFooter(
                    state = state,
                    uiTextState = uiTextState,
                    onContinueClick = {
                        keyboard?.hide()
                        viewModel.handleArgState()
                    }
                )
            }
            // Declared after the Column in the same Box, so the overlay is drawn above the form
            // and fills it while loading.
            if (state is VehicleVirtualTourNamingUiState.OnLoading) {
                SahiLoading(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorOverlayDim)
                        .noRippleClickable(false)
                )
            }
        }
    }
}

/**
 * Reports whether the string has at least one character in the Unicode "other symbol" category.
 * That covers many emoji and also signs such as ©. A match makes filterLeadingWhitespace ignore
 * the whole edit.
 */
private fun String.containsEmoji(): Boolean {
    // The pattern is compiled again on every call, so it runs once per keystroke.
    val emojiPattern = Pattern.compile(
        "\\p{So}+",
        Pattern.CASE_INSENSITIVE
    )
    return emojiPattern.matcher(this).find()
}
