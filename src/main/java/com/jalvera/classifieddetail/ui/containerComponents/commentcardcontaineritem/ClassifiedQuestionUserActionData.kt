/*
 * Parcelable key and label of one user action; both may be null.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedQuestionUserActionData(
    val key: String?,
    val text: String?,
) : Parcelable
