/*
 * Parcelable availability result for a number: a flag that defaults to false, plus nullable
 * reason, email, charge and HTML texts.
 */
package com.jalvera.model.account.mobileapprovement.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * The two private fields are still parcelled and still count in equals, hashCode, toString and
 * copy.
 */
@Parcelize
data class MobilePhoneApproveResult(
    var available: Boolean = false,
    var msisdnUnavailableReasonText: String? = null,
    var msisdnUnavailableReason: String? = null,
    private var dateOfAvailability: String? = null,
    var offendingUserEmailAddress: String? = null,
    private var relatedAddressId: String? = null,

    var standardSMSChargeText: String? = null,

    var numberInUseUpperTextHtml: String? = null,
    var numberInUseLowerTextHtml: String? = null
) : Entity()
