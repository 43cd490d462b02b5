/*
 * Holds the destination content lambda, which ignores the back stack entry and shows
 * OfferedAuctionsScreen.
 */
package com.jalvera.feature.london.ui.myoffers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsScreen

internal object ComposableSingletonsOfferedAuctionsNavigationKt {
  internal var `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OfferedAuctionsScreen()
  }

  /**
   * Read-only access used as the content of the offeredAuctionsScreen destination.
   */
  public final val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    get() = `lambda-1`
}
