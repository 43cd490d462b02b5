/*
 * Draws a seller's profile header: a centered username, then either a tenure badge in the
 * top-right corner or a created-date caption, then a spacer and a divider. Both choices rest on
 * one check, whether a store badge exists at all. So a seller with a badge never sees the created
 * date, even when the badge itself stays hidden.
 */
package com.jalvera.classifieddetail.ui.sellerprofile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.storebadge.StoreBadgeData
import com.jalvera.classifieddetail.ui.containerComponents.storebadge.StoreBadgeView
import com.jalvera.classifieddetail.ui.theme.onSurfaceColor
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.addTestId
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun SellerProfileHeader(
    modifier: Modifier = Modifier,
    sellerInfo: SellerInformation,
) {
    // Box stacks its children, so the badge can sit over the header's top-right corner, raised 8
    // dp.
    Box {
        val storeBadge = sellerInfo.storeBadge
        // This tests only that a badge object exists, not its preference or tenure.
        val showBadge = storeBadge != null
        val budgeYear = storeBadge?.tenure
        if (showBadge) {
            // The badge is drawn only when its preference is exactly "SHOW" and a non-zero tenure is set
            if (storeBadge?.preference.equals("SHOW") && budgeYear != null && budgeYear != 0) {
                // The check is case-sensitive. A preference of "show", or null, draws no badge,
                // and the caption stays hidden too because showBadge is still true.
                StoreBadgeView(
                    storeBadgeData = StoreBadgeData(budgeYear).apply {
                        // align comes from the enclosing BoxScope, so this block must stay inside
                        // the Box.
                        this.modifier = Modifier
                            .padding(end = 16.dp)
                            .size(30.dp)
                            .align(Alignment.TopEnd)
                            .offset(y = (-8).dp)
                    },
                )
            }
        }

        // The caller's modifier applies only to this column, not to the Box or the badge.
        Column(modifier = modifier) {
            Text(
                text = sellerInfo.prettyUsername.orEmpty(),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .addTestId("classified_detail_screen_seller_user_profile"),
                color = SColor.Primitive.textColor,
                style = STypography.Surface.titleStyle,
            )
            // With no badge, a null createdDate becomes an empty string in the resource text.
            if (!showBadge) {
                Text(
                    text = stringResource(id = R.string.seller_created_date, sellerInfo.createdDate.orEmpty()),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .addTestId("classified_detail_screen_seller_user_created_date"),
                    color = paletteColor15,
                    fontSize = 12.sp,
                    style = STypography.Surface.captionStyle,
                )
            }
            // Every header ends with 4 dp of space and a divider.
            Spacer(Modifier.height(4.dp).fillMaxWidth())
            HorizontalDivider(color = onSurfaceColor)
        }
    }
}
