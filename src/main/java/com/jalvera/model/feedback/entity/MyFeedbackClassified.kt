/*
 * Parcelable Entity with an id, title, image URL, short name, price, currency and live flag, each
 * nullable and null by default.
 */
package com.jalvera.model.feedback.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * As a plain class, not a data class, it compares by reference.
 */
@Parcelize
class MyFeedbackClassified (
    var id: Long? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var shortName: String? = null,
    var price: Double? = null,
    var currency: String? = null,
    var live: Boolean? = null
): Entity()
