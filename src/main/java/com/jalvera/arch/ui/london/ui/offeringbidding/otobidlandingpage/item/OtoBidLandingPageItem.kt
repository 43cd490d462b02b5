/*
 * Renders the parts of a bidding landing page from an OtoBidLandingPageModel: a main bordered
 * card, a divider row with a centered label, and a second card that holds one extra button. Each
 * composable reads only the model fields it needs, and a null model or null field renders empty
 * text or leaves that element out. Every tap goes through a small private helper. The helper calls
 * the supplied lambda at tap time to get the listener, then reports one OtobidButtonClickEnum
 * value through onButtonClicked. When the lambda returns null, the tap is ignored.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageScreen
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtobidButtonClickEnum
import com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.data.OtoBidLandingPageModel
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Builds the main card from the image, title, bullet lines, first button and link text. With a
 * null model the image still shows, the title and link become empty strings, and the bullets and
 * button are left out.
 */
@Composable
fun OtoBidLandingPageItem(
    model: OtoBidLandingPageModel?,
    onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?
) {
    // Modifier order matters here. The first padding sits outside the background and border, so it
    // spaces the card from its neighbours. The padding after the border insets the content, with
    // 24dp on top and 16dp on the other sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            .border(width = 1.dp, color = paletteColor17, shape = RoundedCornerShape(4.dp))
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 16.dp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.f6),
                    contentDescription = null
                )
                // The title is bold only when model.title.bold is exactly true, so a null model or
                // null title falls back to Normal weight. Because of orEmpty, the Text is still
                // laid out with its 8dp top padding when no title exists.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = model?.title?.text.orEmpty(),
                    fontWeight = if (model?.title?.bold == true) FontWeight.Bold else FontWeight.Normal,
                    color = paletteColor11,
                    style = STypography.Surface.a(),
                )
                // Draws one row per textList entry, with a bullet icon in the left column and the
                // entry's text in the right column. A null model or null list draws no rows. Each
                // row's weight comes from that entry's own bold flag.
                model?.textList?.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The 2dp top padding moves the icon down relative to the top of the
                            // text beside it.
                            Image(
                                modifier = Modifier.padding(top = 2.dp),
                                painter = painterResource(id = R.drawable.e6),
                                contentDescription = null,
                            )

                        }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = it.text.toString(),
                                color = paletteColor11,
                                fontWeight = if (it.bold) FontWeight.Bold else FontWeight.Normal,
                                style = STypography.Surface.a(),
                            )
                        }
                    }
                }
                // Only the first buttonList entry is shown here, and the second entry is rendered
                // by OtoBidLandingPageSingleButtonItem. A null or empty list shows no button, and
                // the link text below then follows the bullets directly.
                model?.buttonList?.firstOrNull()?.let {
                    // Both the clickable modifier and onClick send SELLOTOBID, so the listener
                    // sees the same value whichever handler receives the tap.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .clickable { onSellOtobidClicked(onOtobidClicked) },
                        onClick = { onSellOtobidSecondaryClicked(onOtobidClicked) },
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.d())
                    ) {
                        Text(
                            text = it.text.toString(),
                            style = STypography.Surface.b().copy(
                                color = SColor.Global.white,
                            )
                        )
                    }
                }
                // This link Text is always composed, even when the model or link is null, in which
                // case it shows an empty string. It falls back to Medium weight instead of Normal,
                // and a tap reports WHATISOTOBID.
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onWhatIsOtobidClicked(onOtobidClicked) },
                    text = model?.link?.text?.toString().orEmpty(),
                    fontWeight = if (model?.link?.bold == true) FontWeight.Bold else FontWeight.Medium,
                    color = SColor.Primitive.d(),
                    style = STypography.Surface.b()
                )
            }
        }
    }
}

/**
 * Each helper calls the lambda on every tap instead of holding a listener, so it reaches whatever
 * listener the lambda returns at that moment. When that result is null, no event is sent.
 */
private fun onWhatIsOtobidClicked(onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?) {
    onOtobidClicked()?.onButtonClicked(OtobidButtonClickEnum.WHATISOTOBID)
}

private fun onSellOtobidClicked(onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?) {
    onOtobidClicked()?.onButtonClicked(OtobidButtonClickEnum.SELLOTOBID)
}

/**
 * Sends the same SELLOTOBID value as onSellOtobidClicked and is bound to the Button's onClick.
 */
private fun onSellOtobidSecondaryClicked(onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?) {
    onOtobidClicked()?.onButtonClicked(OtobidButtonClickEnum.SELLOTOBID)
}

/**
 * Draws a separator made of a fixed label between two 1dp lines in paletteColor15. The label keeps
 * its own width, and the two weight(1f) boxes split the rest equally. For example, with 328dp
 * inside the side padding and a 60dp label plus 32dp of label padding, each line is (328 - 92) / 2
 * = 118dp wide.
 */
@Composable
fun OtoBidLandingPageOrItem() {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(1.dp)
                .weight(1f)
                .background(paletteColor15)
        )

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = "VEYA",
            style = STypography.Surface.c(),
        )

        Box(
            modifier = Modifier
                .height(1.dp)
                .weight(1f)
                .background(paletteColor15)
        )
    }
}

/**
 * Builds a card with the same border style as the main card but uniform 16dp inner padding, and it
 * shows only the second buttonList entry. getOrNull(1) yields null for a null, empty or one-item
 * list. In that case the bordered card is still drawn, with no button inside.
 */
@Composable
fun OtoBidLandingPageSingleButtonItem(
    model: OtoBidLandingPageModel?,
    onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(color = Color.White, shape = RoundedCornerShape(4.dp))
            .border(width = 1.dp, color = paletteColor17, shape = RoundedCornerShape(4.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                model?.buttonList?.getOrNull(1)?.let {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onClassifiedClicked(onOtobidClicked) },
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.d())
                    ) {
                        Text(
                            text = it.text.toString(),
                            style = STypography.Surface.b().copy(
                                color = SColor.Global.white,
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reports CLASSIFIED through the same lambda-then-listener path as the other helpers, and a null
 * listener drops the tap.
 */
private fun onClassifiedClicked(onOtobidClicked: () -> OtoBidLandingPageScreen.OtoBidLandingPageInterface?) {
    onOtobidClicked()?.onButtonClicked(OtobidButtonClickEnum.CLASSIFIED)
}
