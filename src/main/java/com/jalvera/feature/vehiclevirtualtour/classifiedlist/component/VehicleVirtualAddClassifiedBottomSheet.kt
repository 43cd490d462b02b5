/*
 * Shows a modal bottom sheet that asks the user to accept or reject the vehicle virtual tour
 * classified terms, with the terms text carrying a tappable link. The public composable owns the
 * sheet state and a coroutine scope, and the button actions use both: each hides the sheet and
 * then reports the choice to the caller. The private terms composable builds styled text and sends
 * taps on annotated ranges to the link callback.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionHorizontalBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

/**
 * Reports the accept, reject and link taps to the caller through three callbacks, and keeps no
 * state of its own beyond the sheet state.
 */
@Composable
internal fun VehicleVirtualAddClassifiedBottomSheet(
    onRejectClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    // This callback declines every proposed value change, so any state change that asks it for
    // confirmation is refused.
    val bottomSheetState = rememberModalBottomSheetState(confirmValueChange = { false })
    // This scope is tied to the composition and runs the suspending hide calls started from the
    // click lambdas.
    val coroutineScope = rememberCoroutineScope()

    SBottomSheet(
        SBottomSheetData(
            state = bottomSheetState,
            title = stringResource(id = R.string.vehicleVirtualTourAddClassifiedTitle),
            content = { VehicleVirtualTourTerms(onLinkClick = { onLinkClick() }) },
            buttons = STwoActionHorizontalBottomSheetData(
                primaryLabel = stringResource(id = R.string.vehicleVirtualTourAddClassifiedAccept),
                // Each action hides the sheet first and notifies the caller once hiding completes
                primaryAction = { coroutineScope.launch { bottomSheetState.hide() }
                    .invokeOnCompletion { onAcceptClick() } },
                ghostLabel = stringResource(id = R.string.vehicleVirtualTourAddClassifiedReject),
                ghostAction = {
                    coroutineScope.launch { bottomSheetState.hide() }
                        .invokeOnCompletion { onRejectClick() }
                }
            ),
            onDismiss = {
                coroutineScope.launch {
                    // Dismissing only hides the sheet and calls none of the three callbacks, so
                    // the caller gets no accept or reject result.
                    bottomSheetState.hide()
                }
            }
        )
    )
}

@Composable
private fun VehicleVirtualTourTerms(onLinkClick: () -> Unit) {
    // Each segment ends with an appended space, so the resource strings need no trailing spaces of
    // their own.
    val annotatedText = buildAnnotatedString {
        append("${stringResource(id = R.string.vehicleVirtualTourTermsPrefix)} ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.vehicleVirtualTourTermsHighlight))
        }

        append("${stringResource(id = R.string.vehicleVirtualTourTermsMiddle)} ")

        val termsAndConditions = stringResource(id = R.string.vehicleVirtualTourTermsLink)
        // The link text serves as both the annotation tag and its value, and it is drawn in the
        // link colour.
        withStyle(style = SpanStyle(color = SColor.Primitive.linkColor())) {
            pushStringAnnotation(termsAndConditions, termsAndConditions)
            append("$termsAndConditions ")
        }
        append("${stringResource(id = R.string.vehicleVirtualTourTermsSuffix)} ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.vehicleVirtualTourTermsEnding))
        }
    }

    // A tap resolves its character offset to annotations; if the offset has none, the tap does
    // nothing.
    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        style = STypography.Surface.textStyle().copy(
            color = SColor.Jalvera.Light.Emphasis.textColor(),
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let {
                    // The callback is called whenever any annotation is found; its tag and value
                    // are not checked.
                    onLinkClick()
                }
        }
    )
}
