/*
 * Forwards each invocation to the helper's onShowAgreementActivity, packaged as a no-argument
 * callback.
 */
package com.jalvera.london.ui.sealed.detail

import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrHelper

private class EdrWarningAction(
    private val helper: SealedAuctionEdrHelper
) : () -> Unit {

    override fun invoke() {
        helper.onShowAgreementActivity()
    }
}
