package com.jalvera.london.ui.buynow.list

// No-op callback.
internal val BuyNowListScreenStartTimer: () -> Unit = {}
