package com.jalvera.common.bridge

/**
 * Store and device family the app is built for (AppConfigProvider.getPlatform()).
 */
enum class Platform {
    GOOGLE,
    HUAWEI,
    TOGG
}
