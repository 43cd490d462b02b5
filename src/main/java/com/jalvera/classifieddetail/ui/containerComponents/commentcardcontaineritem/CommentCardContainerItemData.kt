package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import kotlinx.parcelize.Parcelize

/** A question with its answers, status and the user actions shown for it. */
@Parcelize
data class CommentCardContainerItemData(
    val classifiedId: Long? = null,
    val question: CommentCardItemData? = null,
    val answer: CommentCardItemData? = null,
    val commentStatusItem: CommentStatus? = null,
    val commentMessage: CommentMessage? = null,
    val cardItemType: CardItemType = CardItemType.ALL,
    val isShowUserAction: Boolean = false,
    val visibleUserActionsList: List<ClassifiedQuestionUserActionData>? = null,
    val publicPrivateSelectionText: String? = null,
    val publicPrivateSelectionInfoText: String? = null,
    val allAnswerVisible: Boolean = false,
    val isSelectionPrivate: Boolean = false,
    val answers: List<CommentCardItemData>? = null,
    var screenType: ScreenType? = null,
    var isSelected: Boolean = false,
) : BaseComponentData(), Parcelable
