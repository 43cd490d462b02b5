/*
 * Parcelable parameters for a favorite seller: title, duration and email flag.
 */
package com.jalvera.model.favorites.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class RalFavoriteSellerParam(
    var title: String? = null,
    var duration: Int = 0,
    var email: Boolean = false
) : Entity() {

    /**
     * The two-argument form always passes a duration of 0.
     */
    constructor(title: String?, email: Boolean) : this(title, 0, email)
}
