/*
 * Hands navigation an options callback whose body is empty, so the NavOptionsBuilder keeps its
 * defaults when invoked.
 */
package com.jalvera.feature.otobid

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options: nothing is configured.
 */
object OtobidNavGraphLambda30NavOptions : (NavOptionsBuilder) -> Unit {
  private fun applyNavOptions(builder: NavOptionsBuilder) {
  }

  override fun invoke(builder: NavOptionsBuilder) {
    applyNavOptions(builder)
  }
}
