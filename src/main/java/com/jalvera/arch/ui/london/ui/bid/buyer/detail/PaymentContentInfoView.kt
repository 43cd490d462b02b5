/*
 * Renders the given text as an InfoView with fixed colour and icon resources and margins of 12 dp
 * at the sides and 16 dp on top, with no bottom margin. It can only be called inside an
 * AnimatedVisibilityScope.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.InfoView

@Composable
internal fun AnimatedVisibilityScope.PaymentContentInfoView(infoText: String) = InfoView(
    description = infoText,
    margin = PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp),
    color = R.color.X,
    backgroundColor = R.color.K2,
    icon = R.drawable.k3
)
