package com.jalvera.arch.ui.london.ui.common

/**
 * Test tags for bid item related components.
 */
private object BidItemTestTags
