/*
 * Extends UserInformation with favorite and notification details for a seller summary, passing the
 * user object and string list unchanged to the superclass constructor. Every added field is a
 * mutable nullable property that defaults to 0, false or null.
 */
package com.jalvera.model.classifiedmanagement.entity

import com.jalvera.model.account.base.entity.UserInformation

class SellerSummaryObject(s: UserInformation?,
                          list: MutableList<String>?,
                          public var favoriteId: Long? = 0,
                          public var favoriteTitle: String? = null,
                          public var favoriteEmail: Boolean? = false,
                          public var endDate: Int? = 0,
                          public var mode: String? = null,
                          public var notificationStatus: String? = null,
                          public var notificationStatusText: String? = null): UserInformation(s, list) {
}
