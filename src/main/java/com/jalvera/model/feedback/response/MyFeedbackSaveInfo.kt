/*
 * Collects the values for saving feedback on one transaction: comment, rating and several numeric
 * feedback scores.
 */
package com.jalvera.model.feedback.response

import com.jalvera.api.Entity
import com.jalvera.model.feedback.entity.UserCommentType

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an empty instance can be created and then
 * filled in through the var properties.
 */
@Parcelize
data class MyFeedbackSaveInfo(var transactionId: Long? = null, var comment: String? = null, var rating: UserCommentType? = null, var feedbackDescription: Long? = null, var feedbackCommunication: Long? = null, var feedbackCargospeed: Long? = null, var feedbackCargoprice: Long? = null): Entity()
