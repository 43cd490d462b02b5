/*
 * Parcelable pair of a verification code and a route type, both null unless set.
 */
package com.jalvera.model.account.mobileapprovement.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobilePhoneVerificationObject(var verificationCode: String? = null, var routeType: String? = null) :
    Entity()
