/*
 * Object declared as the namespace for seller detail test tags.
 */
package com.jalvera.feature.london.ui.seller.detail

internal object SellerDetailScreenTestTags
