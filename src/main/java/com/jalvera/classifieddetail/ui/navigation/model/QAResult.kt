package com.jalvera.classifieddetail.ui.navigation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What a question/answer notification or a caller asks the classified detail to show: the
 * question, answer or comment to scroll to, whether they were found, the error text to show and
 * flags of the caller. Every field is nullable with a default so a partial payload still decodes.
 */
@Keep
@Serializable
@Parcelize
data class QAResult(
    var questionId: String? = null,
    var answerId: String? = null,
    var commentId: String? = null,
    var questionNotFound: Boolean? = null,
    var answerNotFound: Boolean? = null,
    var errorMessage: String? = null,
    var type: QAResultType? = null,
    var scrollToQuestion: Boolean? = false,
    var isSecureMoneyEnabled: Boolean? = null,
    var isNewQuestion: Boolean? = null,
    var analyticExtras: Boolean? = null,
) : Parcelable {
    /**
     * The text shown for this result; the same as [errorMessage].
     */
    val message: String? get() = errorMessage
}
