/*
 * Gson target for one issue type, where the JSON name, defaultValue and id fill mutable nullable
 * strings.
 */
package com.jalvera.model.feedback.entity

import com.google.gson.annotations.SerializedName

data class IssueTypeItem(
    @SerializedName("name")
    var issueType: String? = null,
    @SerializedName("defaultValue")
    var defaultValue: String? = null,
    @SerializedName("id")
    var askQuestionCategoryId: String? = null
)
