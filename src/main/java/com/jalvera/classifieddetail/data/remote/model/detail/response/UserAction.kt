/*
 * Carries optional per-action permission flags that kotlinx.serialization decodes and that
 * Parcelize lets Android pass between components.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to null, so JSON that leaves out a key still decodes, with that flag as
 * null.
 */
@Parcelize
@Serializable
data class UserAction(
    val isOwnerComplainable: Boolean? = null,
    val isBuyerComplainable: Boolean? = null,
    val isQuestionDeletable: Boolean? = null,
    val isAnswerDeletable: Boolean? = null,
    val isOwnerBannable: Boolean? = null,
    val isBuyerBannable: Boolean? = null,
    val isAnswerable: Boolean? = null
) : Parcelable
