/*
 * A prepared question's title, text, optional tooltip and its prepared answers; every field
 * defaults to null, so a missing field still decodes.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PreparedQuestionInfoData(
    val questionTitle: String? = null,
    val questionText: String? = null,
    val tooltip: ClassifiedTooltipData? = null,
    val preparedAnswers: List<PreparedAnswerItemData>? = null,
) : Parcelable
