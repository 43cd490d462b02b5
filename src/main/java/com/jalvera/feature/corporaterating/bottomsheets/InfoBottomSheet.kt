/*
 * Shows a modal bottom sheet with an optional heading, image, message and up to two buttons, each
 * filled in only when its source parameters are given. Each piece of text is resolved first,
 * preferring a plain string and falling back to a string resource, and missing pieces are simply
 * not drawn. The sheet's own container is transparent and has no drag handle, so a white column
 * draws the visible body, a grey bar stands in for the handle, and the navigation-bar gap below
 * stays clear. The link button calls onPrimaryClick and the action button calls onSecondaryClick;
 * only a dismiss request from the sheet calls onDismiss.
 */
package com.jalvera.feature.corporaterating.bottomsheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Every parameter has a default except onDismiss, so callers pass just the pieces they want shown;
 * a piece whose string and resource are both null is left out of the layout.
 */
@Composable
fun InfoBottomSheet(
    iconRes: Int? = null,
    titleText: String? = null,
    titleRes: Int? = null,
    messageRes: Int? = null,
    messageText: String? = null,
    annotatedText: AnnotatedString? = null,
    subtitleText: String? = null,
    subtitleRes: Int? = null,
    linkText: String? = null,
    linkRes: Int? = null,
    actionText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Keyed on onDismiss, so the same wrapper lambda is reused across recompositions and a new one
    // is built only when the caller passes a different callback.
    val dismissAction = remember(onDismiss) { { onDismiss() } }
    val sheetState = rememberModalBottomSheetState()
    // Content insets cover only the display cutout, which is why the navigation-bar padding is
    // worked out by hand inside the content.
    ModalBottomSheet(
        onDismissRequest = dismissAction,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.displayCutout },
        contentColor = Color.White,
        dragHandle = null
    ) {
        // The padding is applied below the white column rather than inside it, so the area behind
        // the navigation bar shows the transparent container.
        val navigationBarBottomPadding =
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // The heading is titleText if given, otherwise the string resource iconRes; when both are
        // null no heading Text is drawn.
        val bottomSheetStateText =
            titleText ?: iconRes?.let { stringResource(id = it) }
        // Plain text wins over the resource, then the annotated text, then the HTML text
        val bottomSheetAnnotatedMessageText = messageText?.let { AnnotatedString.Builder().apply { append(messageText) }.toAnnotatedString() }
            ?: messageRes?.let {
                AnnotatedString.Builder()
                    .apply {
                        append(stringResource(id = messageRes))
                    }
                    .toAnnotatedString()
            }
            ?: annotatedText
            ?: subtitleText?.let {
                // The subtitle is parsed as HTML in legacy mode, so markup and entities such as
                // &amp; are turned into plain characters before being appended.
                AnnotatedString.Builder()
                    .apply { append(HtmlCompat.fromHtml(subtitleText, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
                    .toAnnotatedString()
            }
        // The link button's label comes from linkText, or else the string resource subtitleRes.
        val bottomSheetLinkText = linkText ?: subtitleRes?.let { stringResource(id = it) }
        // The action button's label comes from actionText, or else the string resource linkRes.
        val bottomSheetButtonText = actionText ?: linkRes?.let { stringResource(id = it) }

        // Padding comes before background in the chain, so the white fill stops above the
        // navigation-bar padding.
        Column(
            modifier = Modifier
                .padding(bottom = navigationBarBottomPadding)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 100 by 5 dp rounded bar drawn as a visual handle, since the sheet's dragHandle is
            // set to null.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(color = paletteColor18, shape = RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )

            // The test tag is built from the text, for example "Rate this branch" gives
            // "TAG_RATE_THIS_BRANCH".
            bottomSheetStateText?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .withTag("TAG_" + text.replace(' ', '_').uppercase()),
                    color = paletteColor11,
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.titleStyle()
                )
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14,
            )
            // titleRes is used as a drawable for a 56 dp image with no content description, so it
            // is skipped by accessibility services.
            titleRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp).size(56.dp),
                    contentScale = ContentScale.Fit
                )
            }
            bottomSheetAnnotatedMessageText?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    color = paletteColor11,
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.bodyStyle()
                )
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    when {
                        // The 8 dp gap is used only when both labels are non-empty; a label that
                        // is an empty string still draws its button, but with no gap next to it.
                        bottomSheetLinkText.isNullOrEmpty().not() && bottomSheetButtonText.isNullOrEmpty().not() -> 8.dp
                        else -> 0.dp
                    }
                ),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button has weight 1, so with both present they split the row evenly and a
                // single button takes the whole width.
                bottomSheetLinkText?.let { text ->
                    Button(
                        onClick = onPrimaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, SColor.Primitive.primary())
                    ) {
                        // An outlined style: white fill with primary-coloured border and text.
                        Text(
                            text = text,
                            modifier = Modifier.withTag("TAG_" + text.replace(' ', '_').uppercase()),
                            color = SColor.Primitive.primary(),
                            style = STypography.Surface.buttonStyle()
                        )
                    }
                }
                // Neither button hides the sheet here; the caller's onSecondaryClick or
                // onPrimaryClick must change state to close it.
                bottomSheetButtonText?.let { text ->
                    Button(
                        onClick = onSecondaryClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary())
                    ) {
                        // The filled counterpart: primary fill with white text, tagged the same
                        // way as the heading.
                        Text(
                            text = text,
                            modifier = Modifier.withTag("TAG_" + text.replace(' ', '_').uppercase()),
                            color = Color.White,
                            style = STypography.Surface.buttonStyle()
                        )
                    }
                }
            }
        }
    }
}
