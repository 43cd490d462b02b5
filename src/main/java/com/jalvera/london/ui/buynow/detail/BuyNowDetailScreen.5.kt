package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.jalvera.common.components.theme.disclaimerTextColor
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.ixterio.theme.SColor

@Composable
fun ExpertiseDamageInfoWebView(url: String?) {
    // A null url renders nothing at all, not even the minimum-size box.
    val webViewUrl = url ?: return
    val state = rememberWebViewState(url = webViewUrl)
    val isLoaded = mutableStateOf(false)

    Box(
        modifier = Modifier.defaultMinSize(
            minWidth = 296.dp,
            minHeight = 296.dp,
        )
    ) {
        // The WebView is composed when the page is not loading or when isLoaded is still false,
        // and isLoaded is set to true after the first composition.
        if (!state.isLoading || !isLoaded.value) {
            WebView(
                state = state,
                onCreated = { webView -> webView.settings.javaScriptEnabled = true },
            )
            isLoaded.value = true
        }

        // The spinner is drawn after the WebView inside the Box, so it sits on top of the page
        // while loading, on a white background.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.White),
                color = SColor.Primitive.accentColor
            )
        }
    }
}

@Composable
private fun ExpertiseTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val uiState by viewModel.detailUiStateFlow.collectAsStateWithLifecycle()
    // Any state other than Success leaves every value below null, so the tab still renders its
    // column with only the null-tolerant parts.
    val currentUiState = uiState as? Success

    val tabResponse = currentUiState?.data
    // The second tab holds the expertise sections
    val expertiseDetails = tabResponse?.tabs?.getOrNull(1)
        ?.sections?.firstOrNull { it.id == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" }

    val negotiationEndingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The web view comes first so the damage map heads the tab.
        ExpertiseDamageInfoWebView(url = expertiseDetails?.expertiseDamageMapWebViewUrl)

        // The button needs three things: a label resource from the ending status, a non-blank PDF
        // url, and showPublicData set to true.
        if (negotiationEndingStatus?.expertisePdfButtonText != null &&
            !expertiseDetails?.expertisePdfUrl.isNullOrBlank() &&
            negotiationEndingStatus?.showPublicData == true
        ) {
            Text(
                text = context.getString(negotiationEndingStatus?.expertisePdfButtonText!!),
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable(
                        onClick = {
                            viewModel.downloadExpertisePdf(
                                context = context,
                                expertisePdfUrl = expertiseDetails?.expertisePdfUrl
                            )
                        },
                    ),
                color = SColor.Primitive.accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The damage inquiry block follows only the ending status flag and is called even when
        // expertiseDetails is null.
        if (negotiationEndingStatus?.showDamageInquiry == true) {
            vehicleDamageInquiryComponent(expertiseDetails)
        }

        // The disclaimer is shown only when its HTML is non-blank, so the empty-string fallback
        // below is never rendered.
        if (!expertiseDetails?.expertiseDisclaimerText.isNullOrBlank()) {
            HtmlText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
                html = expertiseDetails?.expertiseDisclaimerText ?: "",
                style = TextStyle(
                    color = disclaimerTextColor(),
                    fontSize = 11.sp,
                ),
            )
        }
    }
}
