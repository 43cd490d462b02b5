/*
 * Mutable holder pairing a category id and title with a drawable resource id.
 */
package com.jalvera.model.classifieds.entity

import androidx.annotation.DrawableRes

data class FeaturedCategory(
    var id: Int? = null,
    @DrawableRes var drawableResId: Int? = null,
    var title: String? = null
)
