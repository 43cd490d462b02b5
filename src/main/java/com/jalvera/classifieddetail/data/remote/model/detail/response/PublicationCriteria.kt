/*
 * Carries an optional criterion title and body, decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PublicationCriteria(
    val criteriaTitle: String? = null,
    val criteriaBody: String? = null
): Parcelable
