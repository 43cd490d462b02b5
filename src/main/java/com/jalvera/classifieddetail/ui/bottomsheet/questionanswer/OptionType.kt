package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

/**
 * The actions offered on a question or answer; the server lists them by these constant names and
 * a name it sends that is not listed here maps to NOT_IMPLEMENTED.
 */
enum class OptionType {
    REPLY_QUESTION,
    DELETE_QUESTION,
    DELETE_ANSWER,
    COMPLAINT_BUYER,
    COMPLAINT_ANSWER,
    BLOCK_BUYER,
    BLOCK_SELLER,
    UNBLOCK_BUYER,
    UNBLOCK_SELLER,
    NOT_IMPLEMENTED
}
