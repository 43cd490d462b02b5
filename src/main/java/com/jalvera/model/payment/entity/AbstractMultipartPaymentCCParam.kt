/*
 * Carries a card payment's data as a Parcelable data class; it declares the shared payment fields
 * itself rather than extending AbstractPaymentParam.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Private fields are set only through the constructor or copy, yet they still count in equality
 * and parceling.
 */
@Parcelize
data class AbstractMultipartPaymentCCParam(
    var amount: BigDecimal?,
    var ip: String?,
    var basketItemIds: List<String>?,
    var paymentId: Long?,
    var paymentType: PaymentType?,
    var userId: Long? = null,
    var name: String? = null,
    var number: String? = null,
    private var cvv: String? = null,
    private var month: String? = null,
    private var year: String? = null,
    var currency: VirtualPosCurrency? = null,
    var installmentCount: Int = 0,
    private var orderId: String? = null,
    private var useSimple3DPage: Boolean = false,
    private var binNo: String? = null,
    private var ccProfileParams: Entity? = null
) : Parcelable
