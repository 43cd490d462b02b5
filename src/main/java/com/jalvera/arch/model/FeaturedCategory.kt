/*
 * Plain holder for a category's id, drawable resource and title.
 */
package com.jalvera.arch.model

import androidx.annotation.DrawableRes

data class FeaturedCategory(
    var id: Int? = null,
    @DrawableRes
    var drawableResId: Int? = null,
    var title: String? = null
)
