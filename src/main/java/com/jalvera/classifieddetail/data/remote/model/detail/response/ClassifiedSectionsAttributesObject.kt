package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Attribute entry whose value is kept as raw JsonElement, so any JSON shape survives parsing;
 * every field defaults to null when absent.
 */
@Serializable
@Parcelize
data class ClassifiedSectionsAttributesObject(
    var label: String? = null,
    var name: String? = null,
    var value: JsonElement? = null
) : Parcelable
