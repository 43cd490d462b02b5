/*
 * Groups the classified, transaction and feedback entities for one feedback entry, plus a related
 * feedback.
 */
package com.jalvera.model.feedback.response

import com.jalvera.api.Entity
import com.jalvera.model.feedback.entity.MyFeedbackClassified
import com.jalvera.model.feedback.entity.MyFeedbackInfo
import com.jalvera.model.feedback.entity.MyFeedbackTransaction

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so each nested type must
 * itself be parcelable; all of them default to null.
 */
@Parcelize
data class MyFeedbackDetail(var classified: MyFeedbackClassified? = null, var transaction: MyFeedbackTransaction? = null, var feedback: MyFeedbackInfo? = null, var relatedFeedback: MyFeedbackInfo? = null) : Entity()
