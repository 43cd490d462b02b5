/*
 * Holds one bank installment option: an installment count for a price range, tied to a category,
 * classified and commission status. Every field is nullable and defaults to null.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBankInstallment constructor(
    var id: Long? = null,
    var installmentCount: Int? = null,
    var minPrice: BigDecimal? = null,
    var maxPrice: BigDecimal? = null,
    var categoryId: Long? = null,
    var classifiedId: Long? = null,
    var status: SecureTradeCommissionStatus? = null
) : Entity(), Parcelable {

    /**
     * Null fields print literally, such as id=null, and the status value appears under the label
     * state.
     */
    override fun toString(): String {
        return "GetBankInstallment{" +
                "id=" + id +
                ", installmentCount=" + installmentCount +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", categoryId=" + categoryId +
                ", classifiedId=" + classifiedId +
                ", state=" + status +
                '}'
    }

    override fun describeContents(): Int = 0
}
