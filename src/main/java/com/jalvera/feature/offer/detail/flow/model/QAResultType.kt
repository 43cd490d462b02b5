/*
 * Kinds of QAResult push; QUESTION is the only value.
 */
package com.jalvera.feature.offer.detail.flow.model

import androidx.annotation.Keep

@Keep
enum class QAResultType {
    QUESTION
}
