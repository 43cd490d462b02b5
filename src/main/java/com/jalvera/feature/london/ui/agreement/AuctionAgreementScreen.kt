/*
 * Shows an agreement page whose text comes from AuctionAgreementViewModel's four state flows, and
 * closes itself by popping the NavController back stack once the acceptance flow reports true.
 * Data moves one way: the disclaimer, title and description flows feed the text composables, and
 * the bottom button calls model.acceptAgreement(). Leaving the screen happens only in the effect
 * that watches userAcceptAgreement, or through the onMenuIconClicked callback on the top bar icon.
 * A Box stacks a fixed disclaimer card and a scrollable title-and-HTML column under a button
 * column pinned to the bottom edge.
 */
package com.jalvera.feature.london.ui.agreement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor

@Composable
internal fun AuctionAgreementScreen(navController: NavController, onMenuIconClicked: () -> Unit, model: AuctionAgreementViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; reading
    // each .value during composition makes the screen recompose on new emissions. The ?: ""
    // fallbacks below show these values can be null.
    val disclaimerText = model.disclaimerText.collectAsStateWithLifecycle()
    val title = model.title.collectAsStateWithLifecycle()
    val description = model.description.collectAsStateWithLifecycle()
    val userAcceptAgreement = model.userAcceptAgreement.collectAsStateWithLifecycle()

    // Leave the screen once the agreement has been accepted.
    LaunchedEffect(userAcceptAgreement.value) {
        // Comparing with == true treats null and false alike, so a not-yet-loaded flag never
        // navigates. Because the effect is keyed on the value, it pops once per change to true
        // rather than on every recomposition.
        if (userAcceptAgreement.value == true) {
            navController.popBackStack()
        }
    }
    // The whole Scaffold is passed as SahiScreen's trailing content lambda, together with the same
    // view model.
    SahiScreen(model) {
        // innerPadding from the Scaffold is applied to the Box, so the content starts below the
        // top bar instead of under it.
        Scaffold(
            modifier = Modifier.fillMaxSize().setTestTag("bid_agreement_screen"),
            topBar = {
                TopBar(
                    title = stringResource(id = R.string.p),
                    onBackClick = onMenuIconClicked
                )
            },
            containerColor = SColor.Global.Helper.Background,
            content = { innerPadding ->
                Box(
                    modifier =
                    Modifier.fillMaxSize()
                        .padding(innerPadding)
                        .setTestTag("bid_agreement_screen_content"),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The disclaimer card sits outside the scrolling column, so it stays fixed at
                    // the top while the title and description scroll beneath it.
                    Column {
                        Card(
                            modifier =
                            Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .setTestTag("bid_agreement_screen_content_disclaimer"),
                            shape = BorderRadius.CardShape
                        ) {
                            Row(
                                modifier =
                                Modifier.fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(SColor.Global.White)
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .setTestTag("bid_agreement_screen_content_disclaimer_row"),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.Y),
                                    contentDescription = "bid_agreement_screen_content_disclaimer_row_icon",
                                    modifier =
                                    Modifier.size(24.dp).setTestTag(
                                        "bid_agreement_screen_content_disclaimer_row_icon"
                                    ),
                                    tint = SColor.Primitive.Accent
                                )
                                // A null disclaimer becomes an empty string, so the card and icon
                                // still lay out before any text arrives.
                                Text(
                                    text = disclaimerText.value ?: "",
                                    modifier =
                                    Modifier.padding(start = 10.dp)
                                        .setTestTag(
                                            "bid_agreement_screen_content_disclaimer_row_text"
                                        ),
                                    color = SColor.Primitive.Accent,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                        // rememberScrollState keeps the scroll position across recompositions
                        // triggered by new flow values.
                        Column(
                            modifier =
                            Modifier.verticalScroll(rememberScrollState())
                                .setTestTag("bid_agreement_screen_content_text")
                        ) {
                            Text(
                                text = title.value ?: "",
                                modifier =
                                Modifier.padding(top = 16.dp, end = 16.dp, start = 16.dp)
                                    .setTestTag(
                                        "bid_agreement_screen_content_text_title"
                                    ),
                                fontWeight = FontWeight.Bold,
                                fontSize = 17.sp
                            )
                            // The description is passed to HtmlText as markup rather than plain
                            // text; null is sent as an empty string.
                            HtmlText(
                                modifier =
                                Modifier.padding(top = 16.dp, end = 16.dp, start = 16.dp)
                                    .setTestTag(
                                        "bid_agreement_screen_content_text_description"
                                    ),
                                html = description.value ?: "",
                                style =
                                TextStyle(
                                    color = getPaletteColor11(),
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                            // The bottom button column overlaps this content, so this 72dp gap at
                            // the end of the scroll lets the last lines move up above it.
                            Spacer(modifier = Modifier.height(72.dp))
                        }
                    }
                    // As the Box's second child this column is drawn over the content column.
                    // BottomCenter pins it to the bottom edge, and the Surface background covers
                    // text scrolling behind it.
                    Column(
                        modifier =
                        Modifier.align(Alignment.BottomCenter)
                            .background(SColor.Global.Surface)
                            .setTestTag(
                                "bid_agreement_screen_content_button"
                            )
                    ) {
                        // The tap only calls acceptAgreement(); the screen closes only when
                        // userAcceptAgreement later turns true and the effect above pops the back
                        // stack.
                        PrimaryButton(
                            PrimaryButtonData(
                                label = stringResource(R.string.o),
                                action = { model.acceptAgreement() }
                            ).apply {
                                // The modifier is set through apply after construction, so
                                // PrimaryButtonData exposes it as a writable property rather than
                                // a constructor argument.
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                    .setTestTag("bid_agreement_screen_content_button_text")
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * A null title is shown as an empty string. The back icon calls onBackClick directly, so the
 * caller decides what going back means.
 */
@Composable
private fun TopBar(title: String?, onBackClick: () -> Unit) {
    // clickable comes after padding and size, so the touch area is the 18dp icon box and excludes
    // the 12dp start padding. Passing indication = null removes the press ripple, and the
    // remembered MutableInteractionSource keeps the same source across recompositions.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.setTestTag("bid_agreement_screen_top_bar_title"),
                text = title ?: "",
                color = SColor.Global.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            Icon(
                painter = painterResource(id = com.jalvera.common.feature.R.drawable.w),
                contentDescription = null,
                tint = SColor.Global.Surface,
                modifier =
                Modifier.padding(start = 12.dp)
                    .size(18.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBackClick
                    )
                    .setTestTag(
                        "bid_agreement_screen_top_bar_back_icon"
                    )
            )
        }
    )
}
