/*
 * Bundles a file extension, a file name and a stream string, all private and non-null.
 */
package com.jalvera.model.feedback.entity

data class FeedbackImageData(private val fileExtension: String,
                             private val fileName: String, private val stream: String
)
