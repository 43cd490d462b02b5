/*
 * Gson model of one question category: the JSON id, name and parentCategoryId land in three string
 * fields.
 */
package com.jalvera.arch.model;

import com.google.gson.annotations.SerializedName;

public class CategoryListItem {

    /**
     * The JSON key id maps to askQuestionCategoryNumber, and name maps to askQuestionCategoryType
     * below.
     */
    @SerializedName("id")
    private String askQuestionCategoryNumber;

    @SerializedName("name")
    private String askQuestionCategoryType;

    /**
     * Kept as a string like the id, so no numeric parsing happens.
     */
    @SerializedName("parentCategoryId")
    private String parentCategoryId;

    /**
     * Gives Gson a no-argument constructor to call when deserializing.
     */
    public CategoryListItem() {
    }

    public String getAskQuestionCategoryNumber() {
        return askQuestionCategoryNumber;
    }

    public String getAskQuestionCategoryType() {
        return askQuestionCategoryType;
    }

    public void setAskQuestionCategoryNumber(String askQuestionCategoryNumber) {
        this.askQuestionCategoryNumber = askQuestionCategoryNumber;
    }

    public void setAskQuestionCategoryType(String askQuestionCategoryType) {
        this.askQuestionCategoryType = askQuestionCategoryType;
    }
}
