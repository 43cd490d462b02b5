/*
 * Declares an empty private object with no members, visible only within this file.
 */
package com.jalvera.london.ui.seller.list

private object SellerListScreenTestTags
