package com.jalvera.common.feature

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.staticCompositionLocalOf
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider

/**
 * Each default throws, so reading any of these locals outside a provider that supplies a value
 * fails at once with IllegalStateException instead of silently using a fallback.
 */
val LocalAppConfig = staticCompositionLocalOf { defaultAppConfig() }
val LocalLegacyAppBridge = staticCompositionLocalOf { defaultLegacyAppBridge() }
val LocalLegacyAppNavigator = staticCompositionLocalOf { defaultLegacyAppNavigator() }
/**
 * Static locals make every reader recompose when the provided value changes, so these suit values
 * that rarely change.
 */
val LocalDrawerState = staticCompositionLocalOf { defaultDrawerState() }

fun defaultAppConfig(): AppConfigProvider {
    throw IllegalStateException("No AppConfig provided")
}

fun defaultLegacyAppBridge(): LegacyAppBridgeProvider {
    throw IllegalStateException("No LegacyAppBridge provided")
}

fun defaultLegacyAppNavigator(): LegacyAppNavigatorProvider {
    throw IllegalStateException("No LegacyAppNavigator provided")
}

fun defaultDrawerState(): DrawerState {
    throw IllegalStateException("No DrawerState provided")
}
