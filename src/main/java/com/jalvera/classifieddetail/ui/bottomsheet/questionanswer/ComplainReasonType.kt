package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

/** Reasons a user can give for a complaint about a question or answer; rows follow this order. */
enum class ComplainReasonType {
    ADVERTISEMENT,
    SPAM_MESSAGE,
    INSULT,
    FRAUD,
}
