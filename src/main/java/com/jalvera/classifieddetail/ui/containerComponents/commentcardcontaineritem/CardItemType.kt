package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

/** Who may see a question card: everyone, or only the asking user. */
enum class CardItemType {
    ALL,
    JUST_USER,
}
