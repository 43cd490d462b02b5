/*
 * Renders the given HTML string as body-medium text in the light palette's emphasis colour, in
 * either theme, and passes link taps to onClick with the String that HtmlText reports.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun FooterItem(modifier: Modifier = Modifier, text: String, onClick: (String) -> Unit) {
    HtmlText(
        modifier = modifier,
        html = text,
        style =
            STypography.Surface.getBodyMedium().copy(color = SColor.Jalvera.Light.Emphasis.getColor()),
        onLinkClicked = onClick
    )
}
