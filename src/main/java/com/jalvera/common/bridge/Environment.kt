package com.jalvera.common.bridge

/**
 * Server environment of the build; DEV lets the developer settings choose the server URL.
 */
enum class Environment {
    DEV,
    PROD
}
