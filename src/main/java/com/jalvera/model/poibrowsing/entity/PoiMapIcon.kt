/*
 * Parcelable Entity holding optional default and selected icon URLs.
 */
package com.jalvera.model.poibrowsing.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiMapIcon(
    var defaultIconUrl: String? = null,
    var selectedIconUrl: String? = null
) : Entity()
