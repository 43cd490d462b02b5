/*
 * Builds a bid agreement screen from nullable strings and two callbacks. A Scaffold holds a top
 * bar (BidAgreementScreen passes through TopBarEntry to TopBar), a disclaimer card that stays
 * fixed, a scrolling title and HTML description, and a button drawn over the bottom of the
 * content. Every null text is shown as an empty string. The callbacks are only forwarded: the
 * bar's navigation icon calls onMenuIconClicked and the button calls onButtonClicked. Beyond
 * remembered scroll, system UI controller and interaction source, the screen keeps no state.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement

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
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.HtmlText
import com.jalvera.arch.ui.london.ui.common.CustomColorButton
import com.jalvera.common.components.theme.toolbarBackgroundColor
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.extensions.applyStatusBarColor

/**
 * The caller supplies all text, so the same layout works with any wording, and a missing value
 * yields an empty label instead of hiding the element.
 */
@Composable
fun BidAgreementScreen(
    toolbarTitle: String?,
    contentDisclaimerText: String?,
    contentTitle: String?,
    contentDescription: String?,
    buttonText: String?,
    onMenuIconClicked: () -> Unit,
    onButtonClicked: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // The Unit key makes this effect run once when the screen enters composition, not on every
    // recomposition; it is re-run only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        systemUiController.applyStatusBarColor(false)
    }
    // innerPadding from the Scaffold is applied to the Box below so the content starts under the
    // top bar instead of behind it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .setTestTag("bid_agreement_screen"),
        topBar = {
            TopBarEntry(toolbarTitle, { onMenuIconClicked() })
        },
        containerColor = colorResource(id = R.color.g2),
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .setTestTag("bid_agreement_screen_content")
            ) {
                // This Column has no scroll modifier, so the disclaimer card stays in place and
                // only the inner Column with the title and description scrolls.
                Column {
                    // The card and its Row both use colour K2, so the Row's own background fills
                    // the card's content area with the same colour as the card.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .setTestTag("bid_agreement_screen_content_disclaimer"),
                        shape = MaterialTheme.shapes.large,
                        backgroundColor = colorResource(id = R.color.K2),
                        elevation = 4.dp
                    ) {
                        // Alignment.Top keeps the 24dp icon level with the first line of the
                        // disclaimer when the text wraps onto several lines.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(id = R.color.K2))
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .setTestTag("bid_agreement_screen_content_disclaimer_row"),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.n3),
                                contentDescription = "bid_agreement_screen_content_disclaimer_row_icon",
                                modifier = Modifier
                                    .size(24.dp)
                                    .setTestTag("bid_agreement_screen_content_disclaimer_row_icon"),
                                tint = colorResource(id = R.color.I1),
                            )
                            // The disclaimer takes its colour from I1, the same as the icon tint,
                            // so the icon and text read as one unit.
                            Text(
                                text = contentDisclaimerText ?: "",
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .setTestTag("bid_agreement_screen_content_disclaimer_row_text"),
                                color = colorResource(id = R.color.I1),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // rememberScrollState keeps the scroll offset across recompositions, so the
                    // reader's position holds when parent values change.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .setTestTag("bid_agreement_screen_content_text")
                    ) {
                        Text(
                            text = contentTitle ?: "",
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .setTestTag("bid_agreement_screen_content_text_title"),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // contentDescription is passed to HtmlText as markup, not plain text; null
                        // becomes an empty string.
                        HtmlText(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .setTestTag("bid_agreement_screen_content_text_description"),
                            html = contentDescription ?: "",
                            fontSize = 16.sp,
                            textColorRes = R.color.N0
                        )
                        // The Box draws the button Column on top of this content, so the 72dp
                        // spacer lets the end of the description scroll up above the overlaid
                        // button.
                        Spacer(Modifier.height(72.dp))
                    }
                }
                // As a later child of the Box it is drawn over the text, pinned to the bottom
                // centre whatever the scroll position.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(Color.Transparent)
                        .setTestTag("bid_agreement_screen_content_button")
                ) {
                    // Border and background both use o0, so the button shows no distinct outline,
                    // and the padding keeps it 16dp from the sides and bottom.
                    CustomColorButton(
                        text = buttonText ?: "",
                        onClick = { onButtonClicked() },
                        borderColorRes = R.color.o0,
                        bgColorRes = R.color.o0,
                        textColorRes = R.color.r3,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .setTestTag("bid_agreement_screen_content_button_text")
                    )
                }
            }
        }
    )
}

@Composable
fun TopBar(title: String?, onMenuIconClicked: () -> Unit) {
    // White title and content colours are set on a bar whose background comes from
    // toolbarBackgroundColor.
    TopAppBar(
        title = {
            Text(
                text = title ?: "",
                modifier = Modifier.setTestTag("bid_agreement_screen_top_bar_title"),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.c2),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(18.dp)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onMenuIconClicked
                    )
                    .setTestTag("bid_agreement_screen_top_bar_back_icon"),
                tint = Color.Unspecified
            )
        },
        backgroundColor = toolbarBackgroundColor(),
        contentColor = Color.White
    )
}

/**
 * Forwards its arguments unchanged to TopBar, and is the bar that BidAgreementScreen uses.
 */
@Composable
fun TopBarEntry(title: String?, onMenuIconClicked: () -> Unit) {
    TopBar(title, onMenuIconClicked)
}
