/*
 * Holds the parcelable payload for paying for a basket: payment type, card entries, address, a
 * non-payable amount, a 3D flag, basket id and identity number. The secondary constructors each
 * fill a subset of these and leave the rest null. Among the private fields, only addressId can be
 * changed after construction.
 */
package com.jalvera.model.publishing.request

import com.jalvera.api.Entity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseBasketRequest(
    private var paymentType: String? = null,
    private var ccParams: List<CCObject>? = null,
    private var addressId: String? = null,
    private var nonPayableParam: NonPayableParam? = null,
    private var use3D: Boolean = false,
    private var basketId: String? = null,
    private var identityNumber: String? = null
) : Entity() {
    /**
     * One card entry; month, year, cvv and ccProfileParams are private, so they are set only
     * through the constructor.
     */
    @Parcelize
    data class CCObject(
        private var month: String? = null,
        var name: String? = null,
        private var cvv: String? = null,
        private var year: String? = null,
        var amount: BigDecimal? = null,
        var currency: String? = null,
        var installmentCount: Int = 0,
        var number: String? = null,
        private var ccProfileParams: Entity? = null
    ) : Entity()

    @Parcelize
    data class NonPayableParam(var amount: BigDecimal? = null) : Entity()

    /**
     * Leaves nonPayableParam and basketId null.
     */
    constructor(
        paymentType: String?,
        ccParams: List<CCObject>?,
        addressId: String?,
        use3D: Boolean,
        identityNumber: String?
    ) : this(paymentType, ccParams, addressId, null, use3D, null, identityNumber)

    constructor(
        paymentType: String?,
        ccParams: List<CCObject>?,
        addressId: String?,
        use3D: Boolean,
        basketId: String?,
        identityNumber: String?
    ) : this(
        paymentType,
        ccParams,
        addressId,
        null,
        use3D,
        basketId,
        identityNumber
    )

    /**
     * nonPayableParam comes before addressId here, unlike the primary order; the named
     * identityNumber argument skips basketId, which stays null.
     */
    constructor(
        paymentType: String?,
        ccParams: List<CCObject>?,
        nonPayableParam: NonPayableParam?,
        addressId: String?,
        use3D: Boolean,
        identityNumber: String?
    ) : this(
        paymentType,
        ccParams,
        addressId,
        nonPayableParam,
        use3D,
        identityNumber = identityNumber
    )

    /**
     * Changes the equality and hash of this data class instance in place.
     */
    fun setAddressId(addressId: String?) {
        this.addressId = addressId
    }
}
