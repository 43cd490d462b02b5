/*
 * Holds a classified's approval timing as nullable label and text fields plus a date, made
 * parcelable through Parcelize.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ClassifiedApprovalInfo(
	var dateLabel: String? = null,
	var approvalTime: String? = null,
	var approvalTimeText: String? = null,
	var slaTimeInfoText: String? = null,
	var date: Date? = null,
) : Entity()
