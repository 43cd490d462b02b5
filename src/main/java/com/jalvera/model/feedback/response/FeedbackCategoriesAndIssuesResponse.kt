/*
 * Holds the category and issue-type lists that Gson maps from the JSON keys named in the
 * annotations.
 */
package com.jalvera.model.feedback.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.feedback.entity.CategoryListItem
import com.jalvera.model.feedback.entity.IssueTypeItem

/**
 * Either list may be null, so callers must check before iterating.
 */
data class FeedbackCategoriesAndIssuesResponse(
        @SerializedName("categoryList")
        val categoryList: List<CategoryListItem>? = null,

        @SerializedName("issueTypeList")
        val issueTypeList: List<IssueTypeItem>? = null
)
