/*
 * Splits classified ids into eligible and not eligible lists; either list may be null.
 */
package com.jalvera.model.payment.response

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class RalCheckUptodateResponse(
    var eligibleClassifiedIds: List<Long>? = null,
    var notEligibleClassifiedIds: List<Long>? = null
) : Entity()
