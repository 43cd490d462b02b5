/*
 * Holds a ready-made top-bar composable built from fixed sample strings, blue for both color
 * slots, fixed drawables and no-op callbacks.
 */
package com.ixterio.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ixterio.R

object ComposableSingletons {
  /**
   * JvmField exposes the lambda as a plain static field with no getter, created once when the
   * object initializes.
   */
  @field:kotlin.jvm.JvmField

  val sampleTopBar: @Composable () -> Unit = {
    STopBar(STopBarUIModel(
      title = "Title",
      subTitle = "Subtitle",
      pageTitle = "Page Title",
      lightColor = Color.Blue,
      darkColor = Color.Blue,
      navigationIcon = R.drawable.`n2`,
      navigationImage = R.drawable.`n2`,
      leadingIcon = R.drawable.`n2`,
      trailingIcon = R.drawable.`s3`,
      pageIcon = R.drawable.`n2`,
      onNavigation = {},
      onAction = {},
      onTrailing = {}
    ))
  }
}
