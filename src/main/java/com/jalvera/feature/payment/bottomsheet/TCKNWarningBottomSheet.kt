package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.payment.paris.ParisPaymentViewModel
import com.jalvera.feature.payment.payment.paris.model.toInputState
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData
import com.ixterio.icon.SIcons
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionHorizontalBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.shapes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the sheet only while the caller's SheetState reports it visible; the caller owns that
 * state and the coroutine scope, and the view model is resolved through Hilt from the nearest
 * ViewModelStoreOwner unless one is passed in.
 */
@Composable
fun TCKNWarningBottomSheet(
    bottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    model: ParisPaymentViewModel = hiltViewModel()
) {
    LaunchedEffect(bottomSheetState.isVisible) { bottomSheetState.isVisible }

    // While the sheet is hidden nothing below is composed, so the content stops collecting the
    // view model's state.
    if (bottomSheetState.isVisible) {
        // The primary button only calls onDismiss, while the ghost button calls onDismiss and then
        // launches hide() in the caller's scope, so the animated hide finishes after onDismiss has
        // already returned.
        SBottomSheet(
            data = SBottomSheetData(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = onDismiss,
                state = bottomSheetState,
                title = stringResource(R.string.j1),
                content = { TCKNWarningContent(model) },
                buttons = STwoActionHorizontalBottomSheetData(
                    primaryLabel = stringResource(R.string.e1),
                    primaryAction = onDismiss,
                    ghostLabel = stringResource(R.string.f1),
                    ghostAction = {
                        onDismiss()
                        coroutineScope.launch { bottomSheetState.hide() }
                    }
                )
            )
        )
    }
}

@Composable
private fun TCKNWarningContent(model: ParisPaymentViewModel) {
    // collectAsStateWithLifecycle recomposes this content for each new uiState while the lifecycle
    // is at least STARTED.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    // This may be null, so every use below falls back to empty text, length 0 or a null read-only
    // flag.
    val data = uiState.tcknTextFieldUiData

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.Primitive.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
        horizontalAlignment = Alignment.Start
    ) {
        TCKNWarningDisclaimer()

        // The field is controlled: each edit passes only the new text to updateAddressNameField,
        // and what is shown changes only when the model publishes a new tcknTextFieldUiData.
        val input = SInputData(
            modifier = Modifier
                .fillMaxWidth()
                .withTag("tckn_input_text_field"),
            type = SInputData.InputType.Default,
            value = TextFieldValue(
                text = data?.text ?: "",
                selection = TextRange(data?.text?.length ?: 0),
                composition = TextRange(0, data?.text?.length ?: 0)
            ),
            onValueChange = {
                model.updateAddressNameField(addressName = it.text)
            },
            label = SLabelData(text = stringResource(R.string.k)),
            state = data.toInputState(),
            hint = SHintData(
                text = stringResource(R.string.i1),
                iconEnable = true,
                hintType = HintType.ERROR
            ),
            isReadOnly = data?.readOnly,
            onFocusChanged = {
                model.updateAddressNameField(data?.text ?: "", it)
            }
        )
        SInput(data = input)
    }
}

/**
 * A static bordered box with an info icon on the left and two stacked texts on the right, shown
 * above the input.
 */
@Composable
private fun TCKNWarningDisclaimer() {
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = SColor.Alpha.Black.black80,
                shape = shapes.small
            )
            .padding(Spacing.Primitive.space8),
        horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null, so screen readers skip the icon and the texts beside it
        // carry the meaning.
        Icon(
            painter = painterResource(SIcons.infoV2Icon),
            tint = SColor.Alpha.Black.black60,
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
            horizontalAlignment = Alignment.Start
        ) {
            // The body-style text is tinted with the same grey as the icon.
            Text(
                stringResource(R.string.h1),
                style = STypography.Surface.bodyStyle.copy(
                    color = SColor.Alpha.Black.black60
                )
            )

            // The caption-style text under it uses the primary emphasis color, unlike the grey
            // text above it.
            Text(
                stringResource(R.string.g1),
                style = STypography.Surface.captionStyle.copy(
                    color = SColor.Jalvera.Light.Emphasis.primary
                )
            )
        }
    }
}
