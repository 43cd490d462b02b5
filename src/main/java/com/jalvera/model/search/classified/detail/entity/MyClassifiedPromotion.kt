/*
 * Parcelable promotion on a classified, with an id defaulting to 0 and an optional name and expiry
 * time.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class MyClassifiedPromotion(var id: Long = 0,
                                 var name: String? = null,
                                 var expiryDateTime: Date? = null) : Entity()
