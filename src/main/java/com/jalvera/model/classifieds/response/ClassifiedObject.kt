/*
 * Extends ClassifiedSummaryObject with mutable counts that start at 0 and text fields that start
 * at null.
 */
package com.jalvera.model.classifieds.response

import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these primary-constructor properties.
 */
@Parcelize
open class ClassifiedObject(
    var favoriteCount: Int? = 0,
    var shippingEstimate: Int? = 0,
    var viewCount: Int? = 0,
    var sellerApprovalWaitingCount: Int? = 0,
    var stockAmount: Int? = 0,
    var cargoPayment: String? = null,
    var note: String? = null
) : ClassifiedSummaryObject()
