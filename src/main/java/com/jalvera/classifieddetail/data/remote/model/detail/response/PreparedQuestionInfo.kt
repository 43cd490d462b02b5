/*
 * Groups a prepared question's title, text, type, optional tooltip and its prepared answers into
 * one model that can be serialized and parcelled.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes, and callers must
 * handle absent answers or tooltip.
 */
@Parcelize
@Serializable
data class PreparedQuestionInfo(
    val questionTitle: String? = null,
    val questionText: String? = null,
    val preparedQuestionType: String? = null,
    val tooltip: ClassifiedTooltip? = null,
    val preparedAnswers: List<PreparedAnswers>? = null
) : Parcelable
