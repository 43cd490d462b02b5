package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor5
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.f
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.ixterio.theme.SColor

@Suppress("LongMethod")
@Composable
fun ExpertiseTab(
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val expertiseSectionState = model.getExpertiseSectionState()
        .collectAsStateWithLifecycle()

    val finalizationMessageState = model.getFinalizationMessageState()
        .collectAsStateWithLifecycle()

    // Sized from the configuration's screen width in dp, not from the parent constraints, so the
    // web view ignores any padding applied around this tab.
    val webViewWidth = LocalConfiguration.current.screenWidthDp
    // Height keeps a 1.36:1 width-to-height ratio for the damage map; a 360 dp wide screen gives
    // 360 / 1.36 = 264.7, truncated to 264 dp.
    val webViewHeight = (webViewWidth / 1.36).toInt()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.getWhite())
            .padding(bottom = 24.dp)
            .f("auction_detail_expertise_tab")
    ) {
        // Null until the expertise section arrives; each child below then falls back to hiding
        // itself or passing a null URL.
        val expertiseTabSectionModel: AuctionTabSectionDomainModel? = expertiseSectionState.value
        ExpertiseWebViewComponent(
            url = expertiseTabSectionModel?.getExpertiseDamageMapWebViewUrl(),
            modifier = Modifier
                .width(webViewWidth.dp)
                .height(webViewHeight.dp)
                .clip(RectangleShape)
                .background(SColor.Global.getBackgroundColor())
                .f("auction_detail_expertise_tab_webview")
        )

        // orEmpty turns a missing model or URL into "", which the blank check below treats as no
        // PDF.
        val expertisePdfUrl = expertiseTabSectionModel?.getExpertisePdfUrl().orEmpty()

        val finalizationState: AuctionEndingStatus? = finalizationMessageState.value

        // The PDF link shows only when the URL is non-blank and a finalization status exists whose
        // showPublicData accepts the own-bid flag; a null status or a null own-bid answer (treated
        // as false) both hide it.
        if (expertisePdfUrl.isNotBlank() && finalizationState?.showPublicData(model.getIsOwnBid() == true) == true) {
            Text(
                text = context.getString(R.string.U),
                fontSize = 14.sp,
                color = SColor.Primitive.getActionColor(),
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .clickable {
                        // Needs the composable's context for the download; the view model receives
                        // it only on click.
                        model.downloadExpertiseFromSection(context)
                    }
                    .f("auction_detail_expertise_tab_expertise_pdf_button")
            )
        }

        // A null or empty image URL skips both the fetch and the inquiry component.
        expertiseTabSectionModel?.getVehicleDamageInquiryImageUrl()?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                // Called directly in the composition body, so it runs again on every recomposition
                // of this tab while the image URL stays non-empty; any dedup has to live in the
                // view model.
                model.fetchVehicleDamageData(imageUrl)
                VehicleDamageInquiryComponent(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                        .border(1.dp, getPaletteColor17())
                )
            }
        }

        // Blank disclaimer text is dropped so no empty HTML block adds its top padding.
        expertiseTabSectionModel?.getExpertiseDisclaimerText()?.takeIf { it.isNotBlank() }?.let {
            HtmlText(
                text = it,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp)
                    .f("auction_detail_expertise_tab_expertise_disclaimer_text"),
                style = TextStyle(
                    color = getPaletteColor15(),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
    }

    // Placed outside the Column, so it sits after the tab content rather than inside its white
    // background and bottom padding.
    BottomSpacer()
}

@Composable
fun TopNoteTextInput(
    onClick: () -> Unit,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val noteText = model.getNoteTextFlow().collectAsStateWithLifecycle()
    val topNoteModel = noteText.value
    // Visibility follows the note text: a null or blank note collapses the banner, any other text
    // expands it.
    AnimatedVisibility(
        modifier = Modifier.background(getPaletteColor5()),
        visible = !topNoteModel.isNullOrBlank(),
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
        content = {
            Surface(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .f("auction_detail_top_note"),
                color = SColor.Global.getWhite(),
                content = {
                    Text(
                        text = topNoteModel.orEmpty(),
                        modifier = Modifier.clickable(onClick = onClick)
                    )
                }
            )
        }
    )
}
