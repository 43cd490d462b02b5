package com.jalvera.classifieddetail.ui.navigation.model

import androidx.annotation.Keep

/**
 * Whether a [QAResult] points at a question or at an answer.
 */
@Keep
enum class QAResultType {
    QUESTION,
    ANSWER
}
