/*
 * Plugs into navigation as a function on NavOptionsBuilder; invoke only forwards to configure,
 * which sets nothing.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

public object LondonNavGraph11NavOptions : (NavOptionsBuilder) -> Unit {
  // Default navigation: no options are applied.
  public fun configure(builder: NavOptionsBuilder) {
  }

  override fun invoke(builder: NavOptionsBuilder) {
    configure(builder)
  }
}
