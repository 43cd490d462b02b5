package com.jalvera.common.feature

import androidx.compose.runtime.staticCompositionLocalOf
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider

/**
 * The app bridge and navigator of the screens hosted by ComposeBaseActivity; reading either
 * outside a provider fails at once.
 */
val LocalAppBridge = staticCompositionLocalOf<AppBridgeProvider> { throw IllegalStateException("No AppBridge provided") }
val LocalAppNavigator = staticCompositionLocalOf<AppNavigatorProvider> { throw IllegalStateException("No AppNavigator provided") }

/*
 * Other names the screens read the locals of SahiActivity under.
 */
val LocalAppConfigProvider = LocalAppConfig
val LocalAppBridgeProvider = LocalAppBridge
val LocalLegacyAppBridgeProvider = LocalLegacyAppBridge
val LocalSahiBridgeController = LocalLegacyAppBridge
val LocalSahiActivityProvider = LocalLegacyAppBridge
@get:JvmName("getLowerLocalAppBridge")
val localAppBridge = LocalLegacyAppBridge
val LocalAppNavigatorProvider = LocalAppNavigator
val LocalLegacyAppNavigatorProvider = LocalLegacyAppNavigator
val LocalNavigatorProvider = LocalAppNavigator
@get:JvmName("getLowerLocalAppNavigator")
val localAppNavigator = LocalAppNavigator

fun getLocalLegacyAppBridge() = LocalLegacyAppBridge

fun getLocalLegacyAppNavigator() = LocalLegacyAppNavigator
