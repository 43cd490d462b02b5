/*
 * Invoking this object hands the navigation options builder to applyNavOptions, which sets nothing
 * on it.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

object LondonNavGraphLambda57NavOptions : (NavOptionsBuilder) -> Unit {
  override fun invoke(p1: NavOptionsBuilder) {
    applyNavOptions(p1)
  }

  public fun applyNavOptions(navOptions: NavOptionsBuilder) {
  }
}
