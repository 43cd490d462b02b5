package com.jalvera.feature.corporaterating.components

/**
 * Test tags for AdviserItem component
 */
internal object AdviserItemTestTags {
}
