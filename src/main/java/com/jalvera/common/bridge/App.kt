package com.jalvera.common.bridge

/**
 * Which app the shared code runs in: the main classifieds app or the pro (dealer) app.
 */
enum class App {
    MAIN,
    PRO
}
