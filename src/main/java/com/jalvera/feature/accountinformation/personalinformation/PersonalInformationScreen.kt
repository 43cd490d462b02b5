/*
 * Builds the personal-information screen. It collects the view model's UI state and places a modal
 * bottom sheet, hidden at start, over the main scaffold content. The sheet and the scaffold
 * receive the same view model, navigator, context, coroutine scope, sheet state and activity
 * launcher, so both work with one sheet and one launcher. When a launched activity returns a
 * successful result, the user's info is reloaded through getMyInfo. The helper functions below
 * turn nullable text-field data into hint strings and input states.
 */
package com.jalvera.feature.accountinformation.personalinformation

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.accountinformation.R
import com.ixterio.component.input.SInputData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun PersonalInformationScreen(
    viewModel: PersonalInformationViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val navigator = LocalLegacyAppNavigator.current
    val appConfig = LocalAppConfig.current
    val context = LocalContext.current
    // The State holder is kept as well as the delegated value, so the scaffold content gets the
    // holder itself rather than a single value.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK reloads the data. A cancelled result leaves the current state unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getMyInfo()
        }
    }

    // Only the Success state can carry a toast. Every other state gives null.
    val toastMessage = (uiState as? PersonalInformationUiState.Success)?.toastMessage
    // The key is whether a message exists, not its text. The effect therefore reruns only when a
    // message appears or disappears, not when one non-null message replaces another.
    LaunchedEffect(toastMessage != null) {
        toastMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // The delayed clear runs in the screen's remembered scope, not the effect's scope. It
            // is not cancelled when the key flips, only when the screen leaves composition.
            coroutineScope.launch {
                // Keep the message visible for five seconds before notifying the view model
                delay(5_000)
                viewModel.clearToastMessage()
            }
        }
    }

    SahiScreen(viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                with(
                    PersonalInformationSheetContent(
                        scope = coroutineScope,
                        state = modalSheetState,
                        model = viewModel,
                        provider = navigator,
                        context = context,
                        launcher = launcher
                    )
                ) { sheetContent() }
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp
            ),
            content = {
                PersonalInformationScaffoldContent(
                    onBack = onBack,
                    uiState = uiStateHolder,
                    source = interactionSource,
                    model = viewModel,
                    provider = navigator,
                    context = context,
                    launcher = launcher,
                    scope = coroutineScope,
                    sheetState = modalSheetState
                ).scaffoldContent()
            }
        )
    }
}

/**
 * A null resId returns null without any resource lookup.
 */
fun getStringOrNull(context: Context, @StringRes resId: Int?): String? = resId?.let { context.getString(it) }

/**
 * Only emptiness decides the result. Both null and "" get the empty-value string, and any other
 * text gets the filled-value string.
 */
fun resolveHintText(context: Context, text: String?): String {
    return if (text.isNullOrEmpty()) {
        context.getString(R.string.personal_information_empty_value)
    } else {
        context.getString(R.string.personal_information_filled_value)
    }
}

/**
 * The checks run in order, so missing text wins over an error. A field with an error but null text
 * is Disabled, one with text and an error is Error even if not enabled, and one with text, no
 * error and enabled true is Default.
 */
fun TextfieldData?.toInputState(): SInputData.InputState {
    val hasText = this?.text != null
    val hasError = this?.errorString != null
    return when {
        // A null receiver makes hasText false, so it ends here as Disabled.
        !hasText -> SInputData.InputState.Disabled
        hasError -> SInputData.InputState.Error
        // A null receiver counts as disabled, since only an explicit true passes.
        this?.enabled != true -> SInputData.InputState.Disabled
        else -> SInputData.InputState.Default
    }
}
