/*
 * Builds a full-screen view with a centred title bar and a back button, and renders the agreement
 * HTML carried by the view model's arg beneath it. The screen body is passed to SahiScreen
 * together with the model. The Scaffold's inner padding keeps the content below the top bar, and
 * the only callback, onBack, fires from the navigation icon.
 */
package com.jalvera.feature.masterpass.htmlcontentview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor2
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * The model defaults to a Hilt-provided instance, so callers normally pass only onBack.
 */
@Composable
fun HtmlContentViewScreen(
    model: HtmlContentViewViewModel = hiltViewModel(),
    onBack: () -> Unit
) = SahiScreen(model) {
    // Inside the top bar, the title fills the width minus 24.dp at the end and centres itself
    // within that remaining space.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.html_content_view_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 24.dp)
                            .wrapContentSize(Alignment.Center),
                        fontWeight = FontWeight.Medium,
                        fontSize = 18.sp
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon is drawn at 24.dp, tinted white, and has no content
                        // description.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = SColor.Global.white
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The safe call on the next line handles the case where arg is null.
            val arg = model.arg
            // A null arg, or a null agreementText, falls back to an empty string, so HtmlText
            // always receives non-null html.
            val agreementText = arg?.agreementText ?: ""

            // The text is drawn on a white background with 8.dp of space below it. It uses the
            // body typography, recoloured to paletteColor2 and aligned to the start.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 8.dp),
                html = agreementText,
                style = STypography.Surface.body.copy(
                    color = paletteColor2,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
