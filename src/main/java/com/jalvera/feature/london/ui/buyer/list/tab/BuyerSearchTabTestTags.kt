/*
 * Declares an internal object with no members in this package.
 */
package com.jalvera.feature.london.ui.buyer.list.tab

internal object BuyerSearchTabTestTags
