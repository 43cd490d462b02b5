/*
 * Shows a warning bottom sheet with a title, the caller's text, then a fixed sentence with one
 * highlighted link and a primary button. A click on the link calls linkInTextClicked, and the
 * button calls okButtonClicked. Both callbacks default to doing nothing.
 */
package com.jalvera.london.ui.otobid.otobidlanding.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.textColor
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.london.R

/**
 * As a data class, equality also compares the two lambdas, which only match when they are the same
 * instances.
 */
data class OtobidUnauthorizedUserWarning(
    val textContent: String,
    val linkInTextClicked: () -> Unit = {},
    val okButtonClicked: () -> Unit = {}
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The shared layout supplies the title and primary button, and this class fills only the
        // body text.
        SBottomSheetContentLayout(
            title = stringResource(R.string.I0),
            content = {
                val clickablePartCustomer = stringResource(R.string.H0)
                val annotatedString: AnnotatedString = buildAnnotatedString {
                    // The two line breaks put a blank line between the caller's text and the fixed
                    // sentence.
                    append(textContent + "\n\n")
                    append(stringResource(R.string.F0))
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1064BC)
                        )
                    ) {
                        // The link text is both tag and value. Closing withStyle also pops this
                        // annotation, so it covers only the link text and not the text from G0.
                        pushStringAnnotation(
                            tag = clickablePartCustomer,
                            annotation = clickablePartCustomer
                        )

                        append(clickablePartCustomer)
                    }
                    // The text after the link gets neither the link colour nor the annotation.
                    append(stringResource(R.string.G0))
                }
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = TextStyle(
                        color = textColor(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Left
                    )
                ) { offset ->
                    // Only a click on the annotated link part triggers the callback
                    annotatedString.getStringAnnotations(
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            // Only the link carries an annotation, so any result at the clicked
                            // offset means the link was hit. Clicks elsewhere return an empty list
                            // and do nothing.
                            linkInTextClicked.invoke()
                        }
                }
            },
            primaryButtonRes = com.jalvera.common.feature.R.string.L2,
            onPrimaryClick = okButtonClicked
        )
    }
}
