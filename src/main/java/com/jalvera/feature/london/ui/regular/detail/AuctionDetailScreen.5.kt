package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.toPrettySessionOrder
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.mediumGray
import com.ixterio.theme.SColor

/**
 * Shows the auction badge, title, city and attribute chips. Only the title comes from the caller;
 * everything else is read from the shared detail state, so a screen that has not loaded it yet
 * shows the title with an empty city and no badge.
 */
@Composable
fun TitleAndDescription(
    name: String,
    auctionDetailViewModel: AuctionDetailViewModel = hiltViewModel()
) {
    // The state is nullable until loaded, which is why every read below goes through safe calls.
    val detailContainer by auctionDetailViewModel.auctionDetailState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .background(SColor.Global.Helper.helper)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("auction_detail_title_and_description"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The badge row shows only for a live auction or one that is LISTED, STARTED or RESUMED; a
        // null state or any other status hides the whole row, including the session order.
        if (detailContainer?.isLive == true || detailContainer?.status == AuctionStatus.LISTED || detailContainer?.status == AuctionStatus.STARTED || detailContainer?.status == AuctionStatus.RESUMED)
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .withTestTag("auction_detail_title_and_description_live_info_row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The badge picks R.string.G2 with paletteColor13 whenever the auction is live or
                // not LISTED, so only a non-live LISTED auction gets R.string.H0 with
                // paletteColor15. Text and background test the same condition and must change
                // together.
                Text(
                    text = stringResource(if (detailContainer?.isLive == true || detailContainer?.status != AuctionStatus.LISTED) R.string.G2 else R.string.H0),
                    modifier = Modifier
                        .background(
                            if (detailContainer?.isLive == true || detailContainer?.status != AuctionStatus.LISTED) paletteColor13
                            else paletteColor15, shape = RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 3.dp)
                        .withTestTag("auction_detail_title_and_description_live_info_text"),
                    color = SColor.Global.white,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                // The session order text appears only when both the number and its formatted form
                // are non-null; otherwise the badge stands alone.
                detailContainer?.sessionOrderNumber?.toPrettySessionOrder()?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .withTestTag("auction_detail_title_and_description_live_info_session_order_text"),
                        color = mediumGray, fontSize = 11.sp,
                    )
                }
            }
        // The title is capped at two lines and ends in an ellipsis, so long names never push the
        // location row down further.
        Text(
            text = name,
            modifier = Modifier.withTestTag("auction_detail_title_and_description_title_text"),
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = 8.dp, bottom = 12.dp)
                .withTestTag("auction_detail_title_and_description_location_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty content description leaves the icon out of accessibility; the city text
            // beside it carries the meaning.
            Icon(
                painterResource(R.drawable.L),
                contentDescription = "", modifier = Modifier
                    .width(13.dp)
                    .height(13.dp)
                    .withTestTag("auction_detail_title_and_description_location_icon"), tint = paletteColor15
            )
            // A missing city renders as empty text rather than hiding the row, so the icon still
            // shows.
            Text(
                text = detailContainer?.cityName.orEmpty(),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .withTestTag("auction_detail_title_and_description_location_text"),
                color = paletteColor19,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }

        // Only attribute values are shown; when attributes are null, the list receives null
        // instead of an empty list.
        BulletTextChipList(data = BulletTextChipListData(detailContainer?.attributes?.map { it.value }))
    }
}
