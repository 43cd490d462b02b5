package com.jalvera.data.vehiclevirtualtour.remote.model.classifieds

import androidx.paging.PagingData

class GetClassifiedsDataModel {
    @JvmField
    var pagingData: PagingData<Any>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetClassifiedsDataModel) return false

        // Equality depends only on pagingData, compared with its own equals.
        if (pagingData != other.pagingData) return false

        return true
    }

    /**
     * Throws when pagingData is null, although equals treats two null pagingData values as equal.
     */
    override fun hashCode(): Int {
        return pagingData!!.hashCode()
    }

    override fun toString(): String {
        return "GetClassifiedsDataModel(pager=$pagingData)"
    }


}
