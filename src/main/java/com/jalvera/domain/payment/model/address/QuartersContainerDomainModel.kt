/*
 * Groups a list of GenericKeyLabelDomainModel under a non-null id and label, and compares
 * containers by all three, including the list contents.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

class QuartersContainerDomainModel(
    val id: Int,
    val label: String,
    val quarters: List<GenericKeyLabelDomainModel>
) : BaseDomainModel() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is QuartersContainerDomainModel) return false
        if (id != o.id) return false
        if (label != o.label) return false
        // List equality checks size and then each element's equals in order, so the same quarters
        // in a different order make the containers unequal.
        if (quarters != o.quarters) return false
        return true
    }

    override fun hashCode(): Int {
        // id is a non-null Int, so it seeds the hash directly. For example, id 3 with label L
        // gives 93 plus hash(L) before the list's hash is mixed in.
        var result = id
        result = 31 * result + label.hashCode()
        result = 31 * result + quarters.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuartersContainerDomainModel(id=$id, label=$label, quarters=$quarters)"
    }
}
