package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

/** Reasons a user can give for blocking the other side of a question thread; rows follow this order. */
enum class BlockReasonType {
    ADVERTISING,
    DIRECTING_OTHER_SITES,
    OFFENSIVE_MESSAGE,
    FRAUD,
}
