package com.jalvera.feature.london.ui.buynow.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.slider.floorMod
import com.ixterio.theme.SColor

@Composable
fun BoxScope.ImageIndexInfo(
    pagerState: PagerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val auctionDetail = (uiState as? BuyNowDetailUiState.Success)?.auctionDetail
    // The counter is hidden while loading, on error, or when there are no images, so it never
    // shows "1 / null" or "1 / 0".
    if (!auctionDetail?.images.isNullOrEmpty()) {
        Text(
            text = "${floorMod(pagerState.currentPage, auctionDetail?.images?.size ?: 1) + 1} / ${auctionDetail?.images?.size}",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ExpertiseTabContent(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The expertise section lives in the second tab of the auction detail.
    val expertiseSection = (uiState as? BuyNowDetailUiState.Success)?.auctionDetail?.tabs?.getOrNull(1)?.sections
        ?.firstOrNull { it.type == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE" }
    val endingStatus by viewModel.endingStatus.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The web view always gets a URL argument, which is null when the state is not Success or
        // the section is absent.
        expertiseDamageInfoWebView(expertiseSection?.webUrl)
        // The PDF link needs all three: a button text resource, a non-blank PDF URL, and a
        // public-data flag that is explicitly true. A null ending status hides the link.
        if (endingStatus?.expertisePdfButtonText != null &&
            !expertiseSection?.pdfUrl.isNullOrBlank() &&
            endingStatus?.showPublicData == true
        ) {
            Text(
                text = endingStatus?.expertisePdfButtonText?.let { context.getString(it) } ?: "",
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable { viewModel.onExpertisePdfClicked(context, expertiseSection?.pdfUrl) },
                color = SColor.Primitive.linkText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // The damage inquiry section can render with a null section; only the ending status
        // decides whether it appears.
        if (endingStatus?.showDamageInquiry == true) {
            DamageInquirySection(expertiseSection)
        }
        // A blank HTML description is skipped, so no empty 24dp padded block is added.
        if (!expertiseSection?.htmlDescription.isNullOrBlank()) {
            HtmlText(
                Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
                expertiseSection?.htmlDescription ?: "",
                TextStyle(color = paletteColor15, fontSize = 11.sp),
            )
        }
    }
}
