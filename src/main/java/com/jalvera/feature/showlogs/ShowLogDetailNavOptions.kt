package com.jalvera.feature.showlogs

import androidx.navigation.NavOptionsBuilder

/**
 * Passed as the builder to the log-detail navigate call; empty, so default options apply.
 */
val ShowLogDetailNavOptions: NavOptionsBuilder.() -> Unit = {
    // No extra navigation options.
}
