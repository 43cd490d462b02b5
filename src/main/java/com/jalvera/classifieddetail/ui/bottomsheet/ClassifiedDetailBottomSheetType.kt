/*
 * Identifies each bottom sheet on the classified detail screen by a typed Int code, so sheet kinds
 * cannot be mixed up with plain numbers. As a value class, two instances are equal exactly when
 * their wrapped codes match. The value is usually carried as a bare Int at runtime.
 */
package com.jalvera.classifieddetail.ui.bottomsheet

import androidx.compose.runtime.Stable

@JvmInline
value class ClassifiedDetailBottomSheetType(val type: Int) {

    companion object {
        @Stable
        val CATEGORY_SELECTION = ClassifiedDetailBottomSheetType(1)
        @Stable
        val SECURITY_TIPS = ClassifiedDetailBottomSheetType(3)
        @Stable
        val STORE_WEB_VIEW = ClassifiedDetailBottomSheetType(4)
        @Stable
        val PUBLICATION_CRITERIA = ClassifiedDetailBottomSheetType(5)
        @Stable
        val QUESTION_ANSWER_SHEET = ClassifiedDetailBottomSheetType(9)
        @Stable
        val PREPARED_QUESTION = ClassifiedDetailBottomSheetType(10)
        @Stable
        val PREPARED_ANSWERS = ClassifiedDetailBottomSheetType(11)
        @Stable
        val MESSAGE_INFO_QA_NOT_FOUND = ClassifiedDetailBottomSheetType(12)
        @Stable
        val GENERAL_ERROR_MESSAGE = ClassifiedDetailBottomSheetType(13)
        @Stable
        val SECURITY_TIPS_QA = ClassifiedDetailBottomSheetType(14)
        @Stable
        val ADULT_CONTENT_WARNING = ClassifiedDetailBottomSheetType(15)
        @Stable
        val SHARE_PERSONAL_INFO_WARNING = ClassifiedDetailBottomSheetType(16)
        @Stable
        val SECURITY_TIPS_COMMUNICATION_DETAIL = ClassifiedDetailBottomSheetType(17)
        @Stable
        val CUSTOM_SHARE_DETAIL = ClassifiedDetailBottomSheetType(18)
        @Stable
        val EYE_ICON_INFO = ClassifiedDetailBottomSheetType(19)
        /**
         * -1 is the only negative code here, so it cannot collide with any other constant above.
         */
        @Stable
        val DEFAULT = ClassifiedDetailBottomSheetType(-1)
    }
}
