/*
 * Renders one session card row, with an image on the left and a column to its right holding the
 * title, a line showing the session type and auction count, and a bottom line chosen by live
 * status. SessionCardItem reads every value from a single SessionCardItemData and hands slices of
 * it to private composables. SessionInfo and SessionStartTime each build a two-entry attribute
 * flow. SessionCardBottomContent picks its content by matching the session type string. Tapping
 * anywhere on the row invokes the optional action.
 */
package com.jalvera.feature.london.components.sessioncard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.accentColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.auctionicontextattribute.AuctionIconTextAttributeData
import com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlow
import com.jalvera.feature.london.ui.components.auctionicontextattributeflow.AuctionIconTextAttributeFlowData
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitle
import com.jalvera.feature.london.ui.components.auctionlisttitle.AuctionListTitleData
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimer
import com.jalvera.feature.london.ui.components.auctiontimer.AuctionTimerData
import com.ixterio.theme.SColor

@Composable
fun SessionCardItem(
    data: SessionCardItemData,
) {
    // clickable comes before fillMaxWidth and padding, so the tap area covers the whole row,
    // including its 8 dp padding. When action is null the row stays clickable, but a tap does
    // nothing.
    Row(
        modifier = Modifier
            .background(SColor.Global.background)
            .clickable { data.action?.invoke() }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .withTestTag("session_card_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier is assigned in apply after construction, which gives the image a fixed 112
        // by 84 dp box. With a null contentDescription, accessibility services treat the image as
        // decorative.
        val imageData =
            SahiAsyncImageData(
                url = data.imageUrl,
                contentDescription = null,
                tbCookies = data.tbCookies,
            ).apply {
                modifier =
                    Modifier
                        .width((112).dp)
                        .height(84.dp)
                        .withTestTag("session_card_image")
            }
        SahiAsyncImage(imageData)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            AuctionListTitle(
                data =
                    AuctionListTitleData(
                        title = data.title,
                    ),
            )
            Spacer(Modifier.height(8.dp))

            SessionInfo(data.type, data.typeDescription, data.auctionCount)

            Spacer(Modifier.height(8.dp))

            // isLive is nullable, so comparing with true treats null the same as false. Both cases
            // show the start date and time instead of the live bottom content.
            if (data.isLive == true) {
                // A live session whose type is neither "REGULAR_AUCTION" nor "BUY_NOW" draws
                // nothing here, because the when below has no else branch.
                SessionCardBottomContent(data.type, data.auctionSessionOrder, data.timeToShow)
            } else {
                SessionStartTime(data.startDate, data.startTime)
            }
        }
    }
}

@Composable
private fun SessionInfo(
    type: String?,
    typeDescription: String?,
    auctionCount: Int?,
) {
    // A null count falls back to 0, so null and 0 both show the empty-count string. For example, a
    // count of 3 formats session_auction_count with 3.
    val count = auctionCount ?: 0
    val auctionsText =
        if (count > 0) {
            stringResource(R.string.session_auction_count, count)
        } else {
            stringResource(R.string.session_auction_count_empty)
        }

    val data =
        AuctionIconTextAttributeFlowData(
            listOf(
                AuctionIconTextAttributeData(
                    iconResId = if (type == "REGULAR_AUCTION") R.drawable.ic_regular_auction else R.drawable.ic_session_type,
                    text = typeDescription ?: "",
                ),
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.ic_auction_count,
                    text = auctionsText,
                ),
            ),
        ).apply {
            modifier = Modifier.wrapContentSize()
        }

    AuctionIconTextAttributeFlow(data)
}

@Composable
private fun SessionStartTime(
    startDate: String?,
    startTime: String?,
) {
    // Unlike SessionInfo, which substitutes "" for a null description, this passes the nullable
    // date and time strings straight through to the attribute data.
    val data =
        AuctionIconTextAttributeFlowData(
            listOf(
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.ic_start_date,
                    text = startDate,
                ),
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.ic_start_time,
                    text = startTime,
                ),
            ),
        ).apply { modifier = Modifier.wrapContentSize() }
    AuctionIconTextAttributeFlow(data)
}

@Composable
private fun SessionCardBottomContent(
    type: String?,
    auctionSessionOrder: Int?,
    timeToShow: Long?,
) {
    // Regular auctions show their order in the session, buy-now sessions show a countdown.
    when (type) {
        "REGULAR_AUCTION" -> {
            // The 5 percent accent tint is applied before the padding, so the tinted area includes
            // the 2 dp padding around both texts.
            Row(
                modifier =
                    Modifier
                        .background(accentColor().copy(alpha = 0.05f))
                        .padding(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null order leaves only the dot, so the text reads ".". An order of 4 reads
                // "4.", followed by the format string in the next Text.
                Text(
                    text = "${auctionSessionOrder?.toString() ?: ""}.",
                    modifier = Modifier.withTestTag(testTag = "session_card_auction_session_order"),
                    style =
                        TextStyle(
                            color = accentColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                )

                Text(
                    text = stringResource(R.string.session_order_format),
                    modifier = Modifier.withTestTag(testTag = "session_card_auction_session_order_format"),
                    style =
                        TextStyle(
                            color = accentColor(),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                )
            }
        }

        "BUY_NOW" -> {
            // timeToShow is passed through unchanged and may be null. The timer is tinted with the
            // same accent color as the regular-auction label.
            AuctionTimer(
                data = AuctionTimerData(timeToShow = timeToShow, textColor = accentColor()),
            )
        }
    }
}
