package com.jalvera.arch.ui.london.ui.common

/**
 * Test tags for the bullet text chip.
 */
private object BulletTextChipTestTags
