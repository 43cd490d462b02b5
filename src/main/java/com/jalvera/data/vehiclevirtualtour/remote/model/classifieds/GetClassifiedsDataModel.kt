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
     * Returns 0 when pagingData is null, consistent with equals treating two null pagingData values as equal.
     */
    override fun hashCode(): Int {
        return pagingData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GetClassifiedsDataModel(pager=$pagingData)"
    }


}
