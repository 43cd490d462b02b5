/*
 * A Parcelable holder for an optional comment message text, which defaults to null.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentMessage(
    val message: String? = null,
) : Parcelable
