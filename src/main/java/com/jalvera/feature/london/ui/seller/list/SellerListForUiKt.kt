/*
 * Lookups that return the first entry whose type is exactly ACTIVE or PASSIVE, or null for a null
 * list or no match.
 */
package com.jalvera.feature.london.ui.seller.list

fun List<SellerListForUi>?.findActive(): SellerListForUi? {
    return this?.firstOrNull { n -> n.type == "ACTIVE" }
}

fun List<SellerListForUi>?.findPassive(): SellerListForUi? {
    return this?.firstOrNull { n -> n.type == "PASSIVE" }
}
