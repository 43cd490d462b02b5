/*
 * Wraps a SealedAuctionEdrHelper receiver as a zero-argument function, so code that expects a ()
 * -> Unit can trigger that helper's onShowAgreementActivity.
 */
package com.jalvera.feature.london.ui.sealed.detail

import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SealedAuctionEdrHelper.onShowAgreementActivity
internal class OnShowAgreementReference(receiver: Any) : FunctionReferenceImpl(
    0, receiver, SealedAuctionEdrHelper::class.java,
    "onShowAgreementActivity", "onShowAgreementActivity()V", 0
), Function0<Unit> {
    /**
     * The receiver is cast only when invoked, so a receiver of the wrong type fails here with
     * ClassCastException, not at construction.
     */
    override fun invoke() {
        (receiver as SealedAuctionEdrHelper).onShowAgreementActivity()
    }
}
