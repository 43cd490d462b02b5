package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

/** The question-answer block of a classified: criteria, prepared question, flags and the cards. */
data class QuestionAnswerDataDto(
    val publicationCriteria: PublicationCriteriaItemData? = null,
    val showGetSellerContactInfo: Boolean? = null,
    val preparedQuestion: PreparedQuestionInfoData? = null,
    val questionAnswerFlagData: QuestionAnswerFlagData? = null,
    val questionAnswersList: MutableList<CommentCardContainerItemData> = ArrayList(),
    /** Whether questions can be asked on the classified; null when the response has no availability. */
    var isQuestionAnswerEnabled: Boolean? = null,
)
