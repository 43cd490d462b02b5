package com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer

import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus

/** One visibility choice of an answer: who may see it, with its explanation. */
data class VisibilityOptionItemList(
    val title: String,
    val info: String,
    val status: VisibilityStatus,
    val isChecked: Boolean,
)
