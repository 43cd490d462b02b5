/*
 * Maps one issue-type entry from JSON onto three string fields through Gson, and its setters let
 * code build or change an entry after parsing.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;

public class IssueTypeItem {

    /**
     * The JSON key "id" fills this field even though the Java name is longer. Renaming the field
     * keeps the mapping, but editing the annotation breaks it.
     */
    @SerializedName("id")
    private String askQuestionCategoryId;

    @SerializedName("defaultValue")
    private String defaultValue;

    /**
     * Filled from the JSON key "name", not from "issueType".
     */
    @SerializedName("name")
    private String issueType;

    public String getAskQuestionCategoryId() {
        return askQuestionCategoryId;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setAskQuestionCategoryId(String askQuestionCategoryId) {
        this.askQuestionCategoryId = askQuestionCategoryId;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }
}
