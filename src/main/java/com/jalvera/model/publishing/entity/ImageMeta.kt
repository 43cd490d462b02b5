/*
 * Holds read-only image flags with no defaults, so every field must be passed; only unenhancedName
 * may be null.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMeta(
    val enhanced: Boolean,
    val unenhancedName: String?,
    val improperImage: Boolean
) : Parcelable
