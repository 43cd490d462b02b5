/*
 * Holds ready-made Compose lambdas for the bid offer screen as vals of one object, so each lambda
 * is built once, when the object is first used, and the same instance is handed out on every use.
 * Two of them take a LazyItemScope receiver, so they can only be used as lazy list item content;
 * the rest take no receiver. None reads any screen state: text, colors, sizes and images are all
 * fixed. The visible elements carry test tags so UI tests can find them.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.testTag

object ComposableSingletonsBidOfferScreenKt {

    /**
     * Full-width message item with 72.dp of space above it. fillMaxWidth is needed so that
     * TextAlign.Center centers the text across the whole row rather than inside the text's own
     * width.
     */
    val noOfferTextLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text =  "Henüz teklif verilmedi.",
            modifier = Modifier
                .padding(top = 72.dp)
                .fillMaxWidth()
                .testTag("bid_offer_screen_content_lazy_column_no_offer_text"),
            color = colorResource(id = R.color.bid_offer_no_offer_text),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }


    /**
     * Fixed 8.dp vertical gap, usable as a separator item between lazy list entries.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }


    /**
     * Do-nothing lambdas in the shapes that Compose slots expect. The List<TabPosition> shape
     * matches the indicator slot of TabRow, so a caller can fill a required slot with nothing by
     * passing one shared instance.
     */
    val EmptyComposable: @Composable () -> Unit = {}
    val EmptyTabPositionsFunctionType: @Composable (List<TabPosition>) -> Unit = {}
    val EmptyTabComposable: @Composable () -> Unit = {}

    /**
     * Warning banner with a 20.dp icon on the left and a title and subtitle stacked to its right.
     * Alignment.Top keeps the icon level with the title while the subtitle wraps below it.
     */
    val warningRowLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(14.dp)
                .testTag("auto_offer_top_warning_row"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // ContentScale.Fit scales the drawable to fit the 20 by 20 dp box without changing its
            // aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_auto_offer_warning),
                contentDescription = "auto_offer_top_warning_icon",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .testTag("auto_offer_top_warning_icon")
            )

            // The start padding of 14.dp matches the row's own padding and separates the text from
            // the icon.
            Column(
                modifier = Modifier.padding(start = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    modifier = Modifier.testTag("auto_offer_top_warning_title"),
                    text = "Otomatik teklifinize ulaşıldı!",
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.auto_offer_warning_text)
                )
                // The long subtitle wraps within the width left beside the icon. Its 4.dp top
                // padding separates it from the title, and it uses the same color as the title.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("auto_offer_top_warning_subtitle"),
                    text = "İhalede otomatik teklif için belirlediğiniz maksimum teklif tutarına ulaşıldı. İhaleye teklif vermeye devam etmek için yeni bir otomatik teklif verebilir ya da teklif tutarını kendiniz artırabilirsiniz.",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.auto_offer_warning_text)
                )
            }
        }
    }

}
