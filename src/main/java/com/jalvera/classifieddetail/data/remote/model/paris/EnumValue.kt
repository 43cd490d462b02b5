package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * One selectable value of an element.
 */
@Serializable
@Parcelize
data class EnumValue(
    val id: String? = null,
    val label: String? = null,
    @Contextual val elementMeta: @RawValue Any? = null,
    val selected: Boolean = false,
) : Parcelable
