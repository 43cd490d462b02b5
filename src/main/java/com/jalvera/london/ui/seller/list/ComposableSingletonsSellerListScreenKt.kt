/*
 * Holds a single composable lambda that draws TopAppBarTitle with the B0 string, so the same title
 * can be reused.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.london.R

internal object ComposableSingletonsSellerListScreenKt {
  val lambda: @Composable () -> Unit = {
    TopAppBarTitle(title = stringResource(id = R.string.B0))
  }
}
