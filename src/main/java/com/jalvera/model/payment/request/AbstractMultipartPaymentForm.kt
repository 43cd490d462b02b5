/*
 * Holds the inputs of a multipart payment request: a list of card entries, the EFT, cash, GSM POS
 * and BKM parameters, and the payment type, total amount, currency, redirect URLs and 3D flags.
 * Every field defaults to null or false, so an empty form can be built and then filled through
 * named constructor arguments or copy.
 */
package com.jalvera.model.payment.request

import android.os.Parcelable
import com.jalvera.api.Entity
import com.jalvera.model.payment.entity.AbstractBkmParam
import com.jalvera.model.payment.entity.AbstractCurrencyType
import com.jalvera.model.payment.entity.AbstractMultipartPaymentCCParam
import com.jalvera.model.payment.entity.AbstractMultipartPaymentCashParam
import com.jalvera.model.payment.entity.AbstractMultipartPaymentEftParam
import com.jalvera.model.payment.entity.AbstractMultipartPaymentGsmPosParam
import com.jalvera.model.payment.entity.PaymentType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property, private ones included. The data
 * class uses all of them for equals, hashCode and toString, but outside code can read only userId
 * and currencyType.
 */
@Parcelize
data class AbstractMultipartPaymentForm(
    var userId: Long? = null,
    private var addressId: Long? = null,
    private var invoiceId: Long? = null,
    var currencyType: AbstractCurrencyType? = null,
    private var basketId: String? = null,
    private var ipAddress: String? = null,
    private var okUrl: String? = null,
    private var failUrl: String? = null,
    private var ccParams: List<AbstractMultipartPaymentCCParam>? = null,
    private var eftParam: AbstractMultipartPaymentEftParam? = null,
    private var cashParam: AbstractMultipartPaymentCashParam? = null,
    private var gsmPosParam: AbstractMultipartPaymentGsmPosParam? = null,
    private var bkmParam: AbstractBkmParam? = null,
    private var paymentType: PaymentType? = null,
    private var use3D: Boolean = false,
    private var useSimple3DPage: Boolean = false,
    private var totalAmount: BigDecimal? = null,
    private var identityNumber: String? = null
) : Entity(), Parcelable
