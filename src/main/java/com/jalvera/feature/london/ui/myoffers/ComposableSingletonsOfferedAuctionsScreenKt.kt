/*
 * Keeps the offered auctions screen's composable lambdas in one object, so each is created once
 * and reused: the first draws the screen title and the second draws nothing.
 */
package com.jalvera.feature.london.ui.myoffers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.setTestTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

internal object ComposableSingletonsOfferedAuctionsScreenKt {
  /**
   * The title uses the offered_auctions_title string resource in white, 18 sp and bold, and
   * carries the test tag "offered_auctions_screen_title".
   */
  internal var `lambda-1`: @Composable () -> Unit = {
    val modifier = Modifier.setTestTag("offered_auctions_screen_title")
    Text(
      text = stringResource(R.string.offered_auctions_title),
      modifier = modifier,
      color = SColor.Global.white,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
    )
  }

  /**
   * Emits no UI when invoked.
   */
  internal var `lambda-2`: @Composable () -> Unit = {
  }

  /**
   * The getter keeps the JVM name lambda-1 and returns whatever the backing var currently holds.
   */
  @get:JvmName(name = "lambda-1")
  public final val lambda_1: @Composable () -> Unit
    get() = `lambda-1`

  @get:JvmName(name = "lambda-2")
  public final val lambda_2: @Composable () -> Unit
    get() = `lambda-2`
}
