/*
 * Models the outcome of a basket purchase: status is limited by annotation to SUCCESS or
 * OUTPUT_HTML, beside payment, redirect, HTML and error fields filled as the reply provides.
 */
package com.jalvera.model.publishing.response

import androidx.annotation.StringDef
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseBasketResult(
    @get:PurchaseBasketStatus
    @param:PurchaseBasketStatus
    var status: String? = null,
    var paymentId: String? = null,
    private var redirectUrl: String? = null,
    private var htmlContent: String? = null,
    var htmlContentEncoded: String? = null,
    private var errorDescription: String? = null
) : Entity() {

    // Throws if the description was never set
    fun getErrorDescription(): String = errorDescription!!

    /**
     * RUNTIME retention keeps the annotation visible to reflection, and StringDef lets lint flag
     * status values outside the two constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(SUCCESS, outputHtml)
    annotation class PurchaseBasketStatus

    companion object {
        const val SUCCESS = "SUCCESS"
        const val outputHtml = "OUTPUT_HTML"
    }
}
