/*
 * Builds a bottom sheet that warns an unauthorized user, with a title, the supplied message
 * followed by a sentence containing a tappable link, and an OK button. The data class holds both
 * callbacks. The text click handler invokes one and the primary button invokes the other, and the
 * sheet keeps no state of its own.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.otobid.R
import com.ixterio.theme.STypography
import com.jalvera.common.feature.R as SResources

data class OtobidUnauthorizedUserWarning(
    val textContent: String,
    val linkInTextClicked: () -> Unit,
    val okButtonClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            title = stringResource(R.string.otobid_unauthorized_warning_title),
            content = {

                val termsAndConditions = stringResource(R.string.otobid_unauthorized_warning_link)
                val text = buildAnnotatedString {
                    // Two newlines leave a blank line between the caller's message and the link
                    // sentence.
                    append("$textContent\n\n")
                    append(stringResource(R.string.otobid_unauthorized_warning_prefix))
                    // The link is drawn in a fixed ARGB colour instead of the palette colour used
                    // for the rest of the text.
                    withStyle(style = SpanStyle(color = Color(0xFF1064BC))) {
                        // Tag and annotation are both the link text. The click handler ignores
                        // them and only checks whether any annotation covers the tapped offset.
                        pushStringAnnotation(
                            tag = termsAndConditions,
                            annotation = termsAndConditions
                        )
                        // Leaving withStyle pops back to its own push index, which also closes
                        // this annotation, so it spans exactly the link characters.
                        append(termsAndConditions)
                    }
                    // The suffix after the link is neither styled nor annotated, so tapping it
                    // does nothing.
                    append(stringResource(R.string.otobid_unauthorized_warning_suffix))
                }

                ClickableText(
                    text = text,
                    onClick = { offset ->
                        // Only taps on the annotated link text trigger the callback.
                        text.getStringAnnotations(
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let {
                            // The annotation's value is unused, and any hit on the link calls the
                            // callback with no arguments.
                            linkInTextClicked()
                        }
                    },
                    style = STypography.Surface.body
                        .copy(color = getPaletteColor11(), textAlign = TextAlign.Left),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            },
            primaryButtonRes = SResources.string.ok,
            onPrimaryClick = okButtonClicked
        )
    }
}
