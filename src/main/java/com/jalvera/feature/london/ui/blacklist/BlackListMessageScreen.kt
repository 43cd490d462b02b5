/*
 * Shows a centered message screen whose text comes from the view model: a count headline, an HTML
 * body and a full-width button that calls onBack. The top bar shows a title formatted with the
 * model's title count, an optional subtitle and a drawer navigation icon. The model is told once
 * that the screen opened, and then all content is drawn inside SahiScreen with that same model.
 * The drawer state is passed from the screen down to the top bar's navigation icon.
 */
package com.jalvera.feature.london.ui.blacklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * The model and drawer state have defaults, so callers normally pass only onBack. A caller can
 * supply its own DrawerState to share it with a surrounding drawer.
 */
@Composable
internal fun BlacklistMessageScreen(
    onBack: () -> Unit,
    model: BlackListMessageViewModel = hiltViewModel(),
    state: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
) {
    // The key is the constant Unit, so this runs when the screen enters composition and not again
    // on recompositions.
    LaunchedEffect(Unit) {
        model.onScreenOpened()
    }
    SahiScreen(model) {
        Scaffold(
            topBar = {
                BlacklistTopBar(state, model)
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null count from the model is shown as an empty string.
                Text(
                    text = model.blacklistCount().orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacingMedium),
                    color = SColor.Jalvera.Light.Emphasis.textColor(),
                    style = STypography.Surface.headlineTextStyle()
                )
                // The message is rendered as HTML, and a null result from blacklistMessage is
                // shown as an empty message.
                HtmlText(
                    modifier = Modifier
                        .padding(
                            start = Spacing.spacingMedium,
                            top = Spacing.spacingMedium,
                            end = Spacing.spacingMedium,
                            bottom = Spacing.Primitive.space32
                        ),
                    html = model.blacklistMessage().orEmpty(),
                    style = STypography.Surface.bodyTextStyle().copy(
                        color = SColor.Jalvera.Light.Emphasis.textColor(),
                        textAlign = TextAlign.Center
                    )
                )
                // The button's click calls the caller's onBack directly, so tapping it has the
                // same effect as the caller's back action.
                val buttonData = SButtonData(
                    text = stringResource(id = R.string.blacklist_message_button),
                    onClick = onBack
                )
                // Extends the button's own default modifier rather than replacing it
                buttonData.modifier = buttonData.modifier
                    .padding(horizontal = Spacing.Primitive.space12)
                    .fillMaxWidth()
                // The modifier must be extended before this call, because sButton reads it from
                // the data it is given.
                sButton(
                    data = buttonData
                )
            }
        }
    }
}

/**
 * TopAppBar is an experimental Material3 API, so this opt-in is required for it to compile without
 * an opt-in error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BlacklistTopBar(state: DrawerState, model: BlackListMessageViewModel) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            TopAppBarTitle(
                title = stringResource(id = R.string.blacklist_message_title, model.blacklistTitleCount()?.toString().orEmpty()),
                subtitle = model.blacklistSubtitle()
            )
        },
        navigationIcon = {
            TopAppBarNavigationIcon(TopAppBarNavigationIconData(drawerState = state))
        }
    )
}

/**
 * Both lines are optional and stack top to start, with the title above the subtitle.
 */
@Composable
private fun TopAppBarTitle(
    title: String? = null,
    subtitle: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Text(
                text = it,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = STypography.Surface.titleTextStyle()
            )
        }

        // title is never null here (stringResource returns a String); subtitle is null when the
        // model has none, and then no subtitle line is shown.

        subtitle?.let {
            // The subtitle uses white at 60% alpha, so it appears dimmer than the fully opaque
            // bold title above it.
            Text(
                text = it,
                color = Color.White.copy(alpha = 0.6f),
                style = STypography.Surface.subtitleTextStyle()
            )
        }
    }
}
