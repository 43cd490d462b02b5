/*
 * Holds a nullable funnel form and loan type as var properties set after construction, with
 * equals, hashCode and toString written by hand over both.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.data.sahi360.remote.model.TraceFunnelEdrRemoteModel

class TraceFunnelLoanEdrDomainModel : BaseDomainModel() {
    var funnelForm: TraceFunnelEdrRemoteModel? = null
    var loanType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceFunnelLoanEdrDomainModel) return false

        // funnelForm is compared through TraceFunnelEdrRemoteModel's own equals.
        if (funnelForm != other.funnelForm) return false
        if (loanType != other.loanType) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two unset instances both hash to 31*0+0 = 0.
        var result = funnelForm?.hashCode() ?: 0
        result = 31 * result + (loanType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TraceFunnelLoanEdrDomainModel(funnelForm=$funnelForm, loanType=$loanType)"
    }


}
