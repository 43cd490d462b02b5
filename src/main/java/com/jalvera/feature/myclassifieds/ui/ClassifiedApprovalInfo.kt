/*
 * Renders the status block for one classified item: a bold status line, then an optional
 * update-date line, then an optional approval-time row, all in deep orange. A null status hides
 * the whole block, including the approval details.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.applyTestTag
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.theme.deepOrange
import com.jalvera.feature.myclassifieds.utils.FormatUtils
import com.jalvera.feature.myclassifieds.utils.formatDate
import com.jalvera.feature.myclassifieds.utils.parseStatus
import com.ixterio.theme.fontFamily

@Composable
internal fun ClassifiedApprovalInfo(item: ClassifiedsUiModel) {
    item.status?.let {
        ClassifiedSubItem(
            iconRes = parseStatus(it).icon,
            textRes = parseStatus(it).title,
            color = deepOrange,
            fontWeight = FontWeight.Bold,
        )
        // The date line appears only when approval info exists and formatting its date gives a
        // non-empty string.
        item.classifiedApprovalInfo?.let { approvalInfo ->
            approvalInfo.date.formatDate(FormatUtils.CLASSIFIED_DATE_FORMAT.value)
        }?.takeIf { it.isNotEmpty() }?.let {
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .applyTestTag("my_classifieds_list_item_update_date_text"),
                text = stringResource(R.string.my_classifieds_update_date, it),
                color = deepOrange,
                fontSize = 12.sp,
                fontFamily = fontFamily,
            )
        }
        // The row needs a non-empty approvalTimeText label. The value beside it is approvalTime
        // converted with toString, so whatever that property holds is shown as is.
        item.classifiedApprovalInfo?.let { info ->
            info.approvalTimeText?.takeIf { it.isNotEmpty() }?.let {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(top = 2.dp),
                ) {
                    // The label gets a colon and space appended. For example, a label of Time
                    // becomes "Time: ", and the bold value follows in the same row.
                    Text(
                        text = "$it: ",
                        color = deepOrange,
                        fontSize = 12.sp,
                        fontFamily = fontFamily,
                    )

                    Text(
                        text = info.approvalTime.toString(),
                        color = deepOrange,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                    )
                }
            }
        }
    }
}
