/*
 * An empty singleton object with no tags defined.
 */
package com.jalvera.london.ui.seller.detail

object SellerDetailScreenTestTags
