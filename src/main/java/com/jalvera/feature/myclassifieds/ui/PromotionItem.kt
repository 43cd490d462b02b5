/*
 * Lays out a promotion row with the promotion label on the left and its expiry date on the right.
 * The date is formatted with a shared pattern and then inserted into a localized string. The label
 * is 12 sp in the title colour, and the date is a smaller 10 sp in the date colour.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.utils.FormatUtils
import com.jalvera.feature.myclassifieds.utils.formatDate
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily
import java.util.Date

@Composable
fun PromotionItem(text: String?, date: Date?) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label all the width left after the date text is measured. A long
        // label therefore wraps instead of pushing the date off the row. A null text renders as an
        // empty label.
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag("my_classifieds_list_item_promotion_text"),
            text = text.orEmpty(),
            color = SColor.Primitive.titleColor,
            fontSize = 12.sp,
            fontFamily = fontFamily,
        )
        // The date may be null, and it is passed as-is to the formatDate extension. The formatted
        // result becomes the format argument of the string resource.
        Text(
            modifier = Modifier.testTag("my_classifieds_list_item_promotion_expire_date_text"),
            text = stringResource(
                id = R.string.splitContentRes42,
                date.formatDate(
                    FormatUtils.DOPING_EXPIRE_DATE_FORMAT.value
                )
            ),
            color = SColor.Primitive.dateColor,
            fontSize = 10.sp,
            fontFamily = fontFamily
        )
    }
}
