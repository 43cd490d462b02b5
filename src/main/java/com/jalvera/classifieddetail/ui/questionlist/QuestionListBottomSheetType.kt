/*
 * Wraps an Int code in an inline value class so each question-list bottom sheet kind has its own
 * type, with named constants for the known codes; two values are equal exactly when their wrapped
 * Ints match.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.runtime.Stable

@JvmInline
value class QuestionListBottomSheetType(val type: Int) {
    /**
     * The codes are not contiguous (5, then 9 through 17), and DEFAULT is -1, so match against
     * these constants rather than numeric ranges.
     */
    companion object {
        @Stable
        val PUBLICATION_CRITERIA = QuestionListBottomSheetType(5)
        @Stable
        val QUESTION_ANSWER_SHEET = QuestionListBottomSheetType(9)
        @Stable
        val PREPARED_QUESTION = QuestionListBottomSheetType(10)
        @Stable
        val PREPARED_ANSWERS = QuestionListBottomSheetType(11)
        val GENERAL_ERROR_MESSAGE = QuestionListBottomSheetType(12)
        val SHARE_PERSONAL_INFO_WARNING = QuestionListBottomSheetType(13)
        @Stable
        val SECURITY_TIPS_QA = QuestionListBottomSheetType(14)
        val PUBLIC_PRIVATE_MESSAGE = QuestionListBottomSheetType(15)
        val GENERAL_INFO_MESSAGE = QuestionListBottomSheetType(16)
        val SWITCH_INFO_MESSAGE = QuestionListBottomSheetType(17)
        @Stable
        val DEFAULT = QuestionListBottomSheetType(-1)
    }
}
