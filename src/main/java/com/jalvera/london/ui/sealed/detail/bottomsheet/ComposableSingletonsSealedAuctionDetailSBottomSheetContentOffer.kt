/*
 * Defines one composable lambda at file level that renders a single white, 14 sp, medium-weight
 * text from a string resource.
 */
package com.jalvera.london.ui.sealed.detail.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.london.R

/**
 * The RowScope receiver lets this be passed wherever row-scoped content is expected.
 */
internal val sealedAuctionDetailOfferButtonContent: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(R.string.w0),
		color = Color.White,
		fontSize = 14.sp,
		fontWeight = FontWeight.Medium,
	)
}
