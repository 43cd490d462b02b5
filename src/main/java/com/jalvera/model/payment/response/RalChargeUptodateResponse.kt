/*
 * Lists the classified ids a charge did and did not bring up to date, plus payment detail ids;
 * each list may be null.
 */
package com.jalvera.model.payment.response

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class RalChargeUptodateResponse(
    var uptodateAppliedClassifiedIds: List<Long>? = null,
    var uptodateNotAppliedClassifiedIds: List<Long>? = null,
    var paymentDetailIds: List<Long>? = null
) : Entity()
