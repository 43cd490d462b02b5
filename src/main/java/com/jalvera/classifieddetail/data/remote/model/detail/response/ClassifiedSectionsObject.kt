package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One section of the classified detail attributes.
 */
@Serializable
@Parcelize
data class ClassifiedSectionsObject(
    var attributes: List<ClassifiedSectionsAttributesObject>? = null,
    var formatting: String? = null,
    var id: String? = null,
    var label: String? = null,
) : Parcelable
