package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItemWithCount
import com.ixterio.theme.SColor

/**
 * Shows nothing at all when url is null, so callers can pass an optional link straight through.
 */
@Composable
fun ExpertiseDamageInfoWebView(url: String?) {

    if (url != null) {
        val state = rememberWebViewState(url)
        var isPreChecked by mutableStateOf(false)
        Box(modifier = Modifier.defaultMinSize(minWidth = 296.dp)) {
            // The web view is emitted once before the first pass sets isPreChecked, and again
            // whenever loading has finished.
            if (!state.isLoading || !isPreChecked) {
                AccompanistWebView(
                    state = state,
                    onCreated = {
                        it.settings.apply {
                            // Wide viewport plus overview mode scales the page to fit the view's
                            // width instead of its desktop width.
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            javaScriptEnabled = true
                            // Pinch zoom stays available while the on-screen zoom buttons are
                            // hidden.
                            builtInZoomControls = true
                            displayZoomControls = false
                            domStorageEnabled = true
                        }
                    })
                // Set only after the web view has been emitted in this pass.
                isPreChecked = true
            }

            // The spinner is drawn over the web view inside the same Box, centred, while the page
            // loads.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(Color.White),
                    color = SColor.Primitive.progressIndicatorColor()
                )
            }
        }
    }
}

@Composable
fun VehicleDamageInquiryComponent(
    model: AuctionTabSectionDomainModel? = null,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val damageImage by viewModel.damageImage.collectAsStateWithLifecycle()
    // A null model or a blank image URL renders nothing, not even the title.
    if (model != null && !model.vehicleDamageInquiryImageUrl.isNullOrBlank()) {
        // Runs on every composition that reaches this line, not only the first.
        viewModel.fetchDamageImage(model.vehicleDamageInquiryImageUrl ?: "")
        // The title and image appear only once a bitmap is available, so there is no empty header
        // while fetching.
        damageImage?.asImageBitmap()?.let {
            TitleItemWithCount(title = stringResource(id = R.string.O1))
            Image(
                bitmap = it,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxSize()
                    .padding(horizontal = 12.dp)
                    .border(
                        width = 1.dp,
                        color = getPaletteColor17(),
                    ),
                contentScale = ContentScale.Crop
            )
        }
    }
}
