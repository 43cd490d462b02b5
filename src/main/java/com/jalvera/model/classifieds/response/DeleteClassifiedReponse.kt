/*
 * Parcelable result of deleting a classified, where every field defaults to null and may be
 * absent.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteClassifiedReponse(
    val classifiedId: Long? = null,
    val success: Boolean? = null,
    val reason: Int? = null
): Parcelable
