/*
 * Builds a feedback submission from a category, an attachment reason and a description, with one
 * image, a list of images or none. Each constructor sets the three required fields, and the
 * constructor chosen decides whether attachment, attachments or neither is set; the other stays
 * null.
 */
package com.jalvera.model.feedback.request

import com.jalvera.model.feedback.entity.FeedbackImageData

class FeedbackRequest {
    private var categoryId: Int
    private var attachmentReason: Int
    private var description: String
    private var attachment: FeedbackImageData? = null
    private var attachments: List<FeedbackImageData>? = null

    constructor(categoryId: Int, attachmentReason: Int, description: String) {
        this.categoryId = categoryId
        this.attachmentReason = attachmentReason
        this.description = description
    }

    constructor(
        categoryId: Int,
        attachmentReason: Int,
        description: String,
        attachment: FeedbackImageData?
    ) {
        this.categoryId = categoryId
        this.attachmentReason = attachmentReason
        this.description = description
        this.attachment = attachment
    }

    /**
     * A bare null as the fourth argument matches both this and the single-image constructor, so
     * Kotlin rejects it as ambiguous; type the null or use the three-argument form.
     */
    constructor(
        categoryId: Int,
        attachmentReason: Int,
        description: String,
        attachments: List<FeedbackImageData>?
    ) {
        this.categoryId = categoryId
        this.attachmentReason = attachmentReason
        this.description = description
        this.attachments = attachments
    }
}
