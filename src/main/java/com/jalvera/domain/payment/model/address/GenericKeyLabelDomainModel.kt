/*
 * Pairs a nullable id with a nullable label and compares instances by both values, so lists of
 * them, as held in QuartersContainerDomainModel, compare element by element.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

class GenericKeyLabelDomainModel(val id: String?, val label: String?) : BaseDomainModel() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GenericKeyLabelDomainModel) return false
        if (id != o.id) return false
        if (label != o.label) return false
        return true
    }

    /**
     * With id null and label L, the hash is just hash(L). With both null it is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GenericKeyLabelDomainModel(id=$id, label=$label)"
    }
}
