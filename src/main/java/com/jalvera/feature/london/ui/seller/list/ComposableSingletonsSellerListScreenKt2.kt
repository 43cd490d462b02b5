/*
 * Holds a composable lambda for the top app bar title, which reads its text from the string
 * resource P2 during composition.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvera.feature.london.R

internal object ComposableSingletonsSellerListScreenKt2 {
    var topAppBarTitle: @Composable () -> Unit = {
        TopAppBarTitle(stringResource(R.string.P2))
    }
}
