package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.TitleItem
import com.ixterio.theme.SColor
import java.util.Locale

@Composable
fun VehicleDamageInquiryComponent(
    modifier: Modifier,
    model: AuctionDetailViewModel = hiltViewModel(),
) {
    val vehicleDamageBitmap by model.vehicleDamageState.collectAsStateWithLifecycle()
    // Copied into a local val so the null check smart-casts; a delegated property cannot be
    // smart-cast.
    val bitmap = vehicleDamageBitmap

    // Nothing is shown, not even the title, until the view model emits a bitmap.
    if (bitmap != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TitleItem(
                title = stringResource(id = R.string.L).uppercase(Locale("tr", "TR"))
            )
        }
        // The caller's modifier goes only to the image; the title box builds its own modifier.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun ExpertiseWebViewComponent(
    url: String?,
    modifier: Modifier? = null
) {
    val bridge = LocalLegacyAppBridge.current

    // A null url renders nothing, so the web view state is never created.
    if (url != null) {
        val state = rememberWebViewState(url = url)
        Box(
            modifier = (modifier ?: Modifier).withTestTag(AuctionDetailWebTags.EXPERTISE_TAB_WEBVIEW),
            contentAlignment = Alignment.Center
        ) {
            WebView(
                state = state,
                modifier = modifier ?: Modifier,
                onCreated = { wv ->
                    wv.configureWebView(bridge)
                },
            )
            if (state.isLoading) {
                // The loading overlay reuses the same modifier as the web view so the white
                // background covers it exactly while the page loads.
                Box(
                    modifier = (modifier ?: Modifier)
                        .background(SColor.Global.white),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.withTestTag(AuctionDetailWebTags.EXPERTISE_TAB_LOADING_PROGRESS),
                        color = SColor.Primitive.indicatorColor,
                    )
                }
            }
        }
    }
}

/**
 * Test tags shared with UI tests; changing a value breaks tests that look nodes up by it.
 */
internal object AuctionDetailWebTags {
    const val EXPERTISE_TAB_WEBVIEW = "auction_detail_expertise_tab_webview"
    const val EXPERTISE_TAB_LOADING_PROGRESS = "auction_detail_expertise_tab_loading_progress"
}
