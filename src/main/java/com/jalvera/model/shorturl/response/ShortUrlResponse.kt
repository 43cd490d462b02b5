/*
 * Holds a nullable long URL and its shortened form, parcelized as an Entity subclass.
 */
package com.jalvera.model.shorturl.response

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortUrlResponse(
    val longUrl: String?,
    val shortUrl: String?
) : Entity()
