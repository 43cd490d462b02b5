/*
 * Renders one clickable session card as a row: a fixed-size image on the left and a column on the
 * right holding the title, a line of type and count attributes, and a bottom line that depends on
 * whether the session is live. SessionCardItem reads every value from a single SessionCardItemData
 * and passes parts of it to private composables. SessionInfo picks its icon and text from the
 * streaming status and the type. SessionCardBottomContent branches on the type string, and
 * SessionStartTime shows the date and time. A tap goes through onSessionCardClick, which runs the
 * action lambda stored in the data.
 */
package com.jalvera.feature.london.ui.components.sessioncard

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
import com.jalvera.feature.london.ui.theme.errorTone
import com.ixterio.theme.SColor

/**
 * Runs the action lambda held in the card data; it is called from the root Row's clickable, so a
 * tap anywhere on the card, image included, triggers it.
 */
private fun onSessionCardClick(sessionCardItemData: SessionCardItemData) {
    sessionCardItemData.action.invoke()
}

@Composable
fun SessionCardItem(data: SessionCardItemData) {
    // Modifier order matters here: background and clickable come before padding, so the white fill
    // and the tap area also cover the 8dp padding; the test tag is applied last, to the whole
    // root.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .background(SColor.Global.white)
            .clickable { onSessionCardClick(data) }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .withTestTag(TestTags.SESSION_CARD_ROOT)
    ) {
        // The image gets a fixed 112 by 84 dp box through the modifier set in apply after the data
        // is built; its content description reuses the image test tag string, and tbCookies are
        // handed to the image component as they are.
        SahiAsyncImage(
            data = SahiAsyncImageData(
                url = data.imageUrl,
                contentDescription = TestTags.SESSION_CARD_IMAGE,
                tbCookies = data.tbCookies
            ).apply {
                modifier = Modifier
                    .width(112.dp)
                    .height(84.dp)
                    .withTestTag(TestTags.SESSION_CARD_IMAGE)
            }
        )

        // The start padding keeps the text column 8dp away from the image, and fillMaxWidth lets
        // it take the rest of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            AuctionListTitle(
                data = AuctionListTitleData(
                    title = data.title
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            SessionInfo(
                type = data.type,
                typeDescription = data.typeDescription,
                auctionCount = data.auctionCount,
                streamingStatus = data.streamingStatus
            )

            Spacer(modifier = Modifier.height(8.dp))

            // isLive chooses the bottom line: live sessions show the session order or a timer,
            // depending on the type, while other sessions show the start date and time.
            if (data.isLive) {
                SessionCardBottomContent(
                    auctionType = data.type,
                    auctionSessionOrder = data.auctionSessionOrder,
                    timeToShow = data.timeToShow
                )
            } else {
                SessionStartTime(
                    startDate = data.startDate,
                    startTime = data.startTime
                )
            }
        }
    }
}

/**
 * Branches on the raw type string: REGULAR_AUCTION shows the session order only when it is
 * non-null, BUY_NOW shows a countdown built from timeToShow, and any other value, null included,
 * renders nothing.
 */
@Composable
private fun SessionCardBottomContent(
    auctionType: String?,
    auctionSessionOrder: Int?,
    timeToShow: Long?,
) {
    when (auctionType) {
        "REGULAR_AUCTION" -> {
            if (auctionSessionOrder != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                        .background(errorTone.copy(alpha = 0.05f))
                        .padding(2.dp)
                ) {
                    // The order is printed with a trailing dot, so 3 becomes "3.", and is followed
                    // by a separate localized text inside the same tinted row.
                    Text(
                        text = "$auctionSessionOrder.",
                        style = TextStyle(
                            color = errorTone,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier.withTestTag(TestTags.SESSION_CARD_AUCTION_SESSION_ORDER)
                    )

                    Text(
                        text = stringResource(R.string.X0),
                        style = TextStyle(
                            color = errorTone,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        modifier = Modifier.withTestTag(TestTags.SESSION_CARD_AUCTION_SESSION_ORDER_FORMAT)
                    )
                }
            }
        }
        "BUY_NOW" -> {
            AuctionTimer(
                data = AuctionTimerData(
                    timeToShow = timeToShow,
                    textColor = errorTone
                )
            )
        }
        else -> {}
    }
}

/**
 * Builds a flow of two attributes: first the type or streaming label with its icon, then the
 * auction count.
 */
@Composable
private fun SessionInfo(
    type: String?,
    typeDescription: String?,
    auctionCount: Int?,
    streamingStatus: String?
) {
    // A null or non-positive count falls back to the U0 string; for example, 5 formats T0 with 5,
    // while 0, -1 or null use U0. The inner `?: 0` only satisfies the nullable type, because this
    // branch already excludes null.
    val countText = if ((auctionCount ?: 0) > 0) {
        stringResource(R.string.T0, auctionCount ?: 0)
    } else {
        stringResource(R.string.U0)
    }

    // Any non-null streamingStatus, even an empty one, overrides the type, so the icon and the
    // text both switch to the streaming ones; only when it is null does the type pick between two
    // icons, REGULAR_AUCTION versus every other value.
    val icon = when (streamingStatus) {
        null -> {
            when (type) {
                "REGULAR_AUCTION" -> R.drawable.P
                else -> R.drawable.p
            }
        }
        else -> R.drawable.e
    }

    val typeText = when (streamingStatus) {
        // A null typeDescription becomes empty text instead of null.
        null -> typeDescription.orEmpty()
        else -> stringResource(R.string.O0)
    }

    AuctionIconTextAttributeFlow(
        data = AuctionIconTextAttributeFlowData(
            attributeList = listOf(
                AuctionIconTextAttributeData(
                    iconResId = icon,
                    text = typeText
                ),
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.s,
                    text = countText
                )
            )
        ).apply {
            modifier = Modifier.wrapContentSize()
        }
    )
}

/**
 * Passes the start date and time through unchanged, nulls included, each paired with its own icon.
 */
@Composable
private fun SessionStartTime(
    startDate: String?,
    startTime: String?
) {
    AuctionIconTextAttributeFlow(
        data = AuctionIconTextAttributeFlowData(
            attributeList = listOf(
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.q,
                    text = startDate
                ),
                AuctionIconTextAttributeData(
                    iconResId = R.drawable.S,
                    text = startTime
                )
            )
        ).apply {
            modifier = Modifier.wrapContentSize()
        }
    )
}
