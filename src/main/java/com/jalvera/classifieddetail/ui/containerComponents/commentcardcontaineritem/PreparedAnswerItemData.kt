/*
 * One prepared answer's text and type, both nullable; it can be serialized with
 * kotlinx.serialization and parcelled.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PreparedAnswerItemData(
    val answerText: String? = null,
    val preparedAnswerType: String? = null,
) : Parcelable
