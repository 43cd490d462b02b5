package com.jalvera.classifieddetail.ui.containerComponents.commentcarditem

import android.os.Parcelable
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentStatus
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import kotlinx.parcelize.Parcelize

/** One question or answer card; thread screens also carry the container's selection fields here. */
@Parcelize
data class CommentCardItemData(
    val uniqueId: String? = null,
    val isQuestion: Boolean = false,
    val id: Long? = null,
    val name: String? = null,
    val profileImage: SahiAsyncImageData? = null,
    val profilePhotoDefaultDrawable: Int? = null,
    val commentText: String? = null,
    val commentDate: String? = null,
    val userId: Long? = null,
    val userUrl: String? = null,
    val corporateLogoUrl: Boolean? = null,
    val isFromSeller: Boolean? = null,
    val eyeIconText: String? = null,
    val commentStatus: CommentStatus? = null,
    val preparedQuestion: Boolean = false,
    val questionId: Long? = null,
    val isSelectionPrivate: Boolean? = null,
    val publicPrivateSelectionText: String? = null,
    val publicPrivateSelectionInfoText: String? = null,
    val showUserAction: Boolean? = null,
    val classifiedId: Long? = null,
    val question: CommentCardItemData? = null,
    val answer: CommentCardItemData? = null,
) : Parcelable
