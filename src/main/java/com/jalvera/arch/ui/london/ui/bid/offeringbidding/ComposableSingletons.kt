/*
 * Holds two composable lambdas, one drawing the top bar and one a white, bold, 18sp title text. A
 * nested object exposes them through getters that return the same stored instances on every call.
 */
package com.jalvera.arch.ui.london.ui.bid.offeringbidding

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableSingletons {
    private val lambda1: @Composable () -> Unit = {
        TopBar()
    }

    private val lambda2: @Composable () -> Unit = {
        Text(
            text = "Önemli bilgilendirme",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    object BidListOfferingBiddingAgreementScreen {
        val lambda_1: @Composable () -> Unit get() = lambda1
        val lambda_2: @Composable () -> Unit get() = lambda2
    }
}
