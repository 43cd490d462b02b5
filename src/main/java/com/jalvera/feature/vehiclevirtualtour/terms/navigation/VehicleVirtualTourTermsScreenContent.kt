/*
 * Composes the terms screen for a navigation destination and passes it the stored content
 * callback.
 */
package com.jalvera.feature.vehiclevirtualtour.terms.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.jalvera.feature.vehiclevirtualtour.terms.VehicleVirtualTourTermsScreen

public class VehicleVirtualTourTermsScreenContent {
  
  /**
   * Has to be assigned before the first composition; reading it earlier throws.
   */
  public lateinit var content: () -> Unit
  
  @Composable
  public operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
  ): Unit = animatedContentScope.composeScreen(navBackStackEntry)
  
  @Composable
  private fun AnimatedContentScope.composeScreen(
    backStackEntry: NavBackStackEntry,
  ) {
    VehicleVirtualTourTermsScreen(content)
  }
}
