package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity
import com.jalvera.model.account.store.entity.StoreStatus
import kotlinx.parcelize.Parcelize

/**
 * Meta data of a store of the user, as given in the my-info response.
 */
@Parcelize
data class MyStoreMeta(
    var id: Long? = null,
    var name: String? = null,
    var logoUrl: String? = null,
    var url: String? = null,
    var status: StoreStatus? = null,
    var corporateThemeColor: String? = null,
    var storeProductType: StoreProductType? = null,
    var storeType: StoreType? = null,
    var hasRecurringProduct: Boolean? = null,
    var tenure: Int = 0,
    var badgeUrl: String? = null
) : Entity()
