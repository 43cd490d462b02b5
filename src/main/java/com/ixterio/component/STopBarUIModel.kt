/*
 * Describes a top bar: three required titles and three click callbacks, with both colors and all
 * five drawable resource ids optional. The nested Builder mirrors these fields as nullable mutable
 * vars and adds an isDarkModeEnable flag.
 */
package com.ixterio.component

import androidx.compose.ui.graphics.Color

class STopBarUIModel(
  val title: String,
  val subTitle: String,
  val pageTitle: String,
  val lightColor: Color?,
  val darkColor: Color?,
  val navigationIcon: Int?,
  val navigationImage: Int?,
  val leadingIcon: Int?,
  val trailingIcon: Int?,
  val pageIcon: Int?,
  val onNavigation: () -> Unit,
  val onAction: () -> Unit,
  val onTrailing: () -> Unit
) {
  /**
   * Every Builder field defaults to null except isDarkModeEnable, which defaults to false; as a
   * data class, equals and copy cover all fourteen properties.
   */
  data class Builder(
    var title: String? = null,
    var subTitle: String? = null,
    var pageTitle: String? = null,
    var lightColor: Color? = null,
    var darkColor: Color? = null,
    var navigationIcon: Int? = null,
    var navigationImage: Int? = null,
    var leadingIcon: Int? = null,
    var trailingIcon: Int? = null,
    var pageIcon: Int? = null,
    var isDarkModeEnable: Boolean? = false,
    var onNavigation: (() -> Unit)? = null,
    var onAction: (() -> Unit)? = null,
    var onTrailing: (() -> Unit)? = null,
  )
}
