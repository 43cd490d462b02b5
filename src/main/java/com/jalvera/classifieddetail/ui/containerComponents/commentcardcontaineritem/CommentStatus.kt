/*
 * Parcelable comment status: a code, its description text and whether it is shown; hidden by
 * default.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentStatus(
    val status: String = "",
    val description: String = "",
    val isVisible: Boolean = false,
) : Parcelable
