/*
 * Shows a small label with the sealed-auction string in white 12sp text on a gray background with
 * 2dp rounded corners, plus a preview. The background is added to the caller's modifier before the
 * padding, so the 2dp padding sits inside the gray shape. Swapping the two would leave the padding
 * outside the colored area.
 */
@file:JvmName("SealedAuctionItemKt")

package com.jalvera.london.ui.seller.detail.screenitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.jalvera.london.ui.theme.grayMedium

@Composable
fun SealedAuctionItem(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.sealed_auction),
        color = Color.White,
        modifier = modifier
            .background(
                color = grayMedium,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(2.dp)
            .withTestTag("sealed_auction_item_parent"),
        fontSize = 12.sp,
    )
}

/**
 * Preview only: the 16dp padding comes before the background in the chain, so it stays outside the
 * gray label.
 */
@Composable
@Preview
fun PreviewSealedAuction() {
    SealedAuctionItem(modifier = Modifier.padding(16.dp))
}
