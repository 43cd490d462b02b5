/*
 * Mutable, parcelable store record whose fields all default, so an empty instance can be built.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreObject(
    var id: Long = 0,
    var title: String? = null,
    var logoUrl: String? = null,
    var badgeUrl: String? = null,
    var isOwner: Boolean? = false,
    var privileges: List<String>? = null,
    var productType: String? = null,
    var name: String? = null,
) : Entity(), Parcelable {

    /**
     * Case-sensitive substring match; a null productType yields false.
     */
    val isPremium get() = productType?.contains("PREMIUM") == true
}
