/*
 * Models one section decoded by kotlinx.serialization and passed through Android parcels; every
 * field defaults to null, so absent JSON keys decode without error.
 */
package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Section(
    var name: String? = null,
    var label: String? = null,
    var formatting: String? = null,
    var elements: List<Element>? = null,
    var step: String? = null,
    var info: String? = null,
) : Parcelable
