package com.jalvera.model.payment.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Base class for payment params
 */
@Parcelize open class AbstractPaymentParam(
    open var amount: BigDecimal? = null,
    open var ip: String? = null,
    open var basketItemIds: List<String>? = null,
    open var paymentId: Long?,
    open var paymentType: PaymentType?
) : Entity(), Parcelable
