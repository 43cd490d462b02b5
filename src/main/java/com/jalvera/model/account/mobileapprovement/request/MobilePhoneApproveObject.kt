/*
 * Parcelable holder for a phone number, operator id and route type, each null by default.
 */
package com.jalvera.model.account.mobileapprovement.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePhoneApproveObject(
    var mobilePhone: String? = null,
    var mobileOperatorId: String? = null,
    var routeType: String? = null
) : Entity()
