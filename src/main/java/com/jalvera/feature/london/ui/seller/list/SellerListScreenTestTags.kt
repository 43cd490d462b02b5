/*
 * Holder object for seller list screen test tags, which defines no constants.
 */
package com.jalvera.feature.london.ui.seller.list

internal object SellerListScreenTestTags
