/*
 * Lays out the sheet as a white, padded column whose three children are centred and spaced 16 dp
 * apart. The description is parsed from HTML, and both link taps and the button go to the caller's
 * lambdas.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.securitytips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor11
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.STypography

/**
 * The security tips sheet: the tips' title, their HTML description (a tapped link is handed to
 * [onClick] with its URL) and a primary button that calls [onPrimaryButtonClick].
 */
@Composable
fun SecurityTipsBottomSheet(
    title: String,
    description: String,
    onClick: (String) -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = STypography.Surface.titleStyle.copy(color = paletteColor11)
        )
        // Only LinkAnnotation.Url links reach onClick; any other link annotation is dropped by the
        // cast. Because a listener is given, a tapped URL is not opened on its own; onClick
        // receives it instead.
        Text(
            text = AnnotatedString.fromHtml(description, linkInteractionListener = { link ->
                (link as? LinkAnnotation.Url)?.let { onClick(it.url) }
            }),
            style = STypography.Surface.textStyle.copy(color = paletteColor11)
        )
        // The label comes from the common feature's ok string. The modifier is set on the data
        // after it is built, making the button full width.
        SButton(
            SButtonData(
                text = stringResource(com.jalvera.common.feature.R.string.ok),
                onClick = onPrimaryButtonClick
            ).apply { modifier = Modifier.fillMaxWidth() }
        )
    }
}
